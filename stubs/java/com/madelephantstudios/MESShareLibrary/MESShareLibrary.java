// Replacement for the MESShareLibrary: shares a file (by URI) through the system share chooser.
package com.madelephantstudios.MESShareLibrary;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MESShareLibrary {
    /** Starts ACTION_SEND with the file at uri, of type mimeType, under the chooser title. */
    public void sharebinary(BA ba, String uri, String mimeType, String chooserTitle, String text, String subject) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(mimeType);
        send.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        if (text != null && !text.isEmpty())
            send.putExtra(Intent.EXTRA_TEXT, text);
        if (subject != null && !subject.isEmpty())
            send.putExtra(Intent.EXTRA_SUBJECT, subject);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Common.StartActivity(ba, Intent.createChooser(send, chooserTitle));
    }
}
