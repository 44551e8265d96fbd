// Replacement for the B4A runtime's Msgbox: keeps the open message and progress dialogs so an activity's pause closes them.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    public static Dialog progressDialog;
    static final ArrayList<Dialog> dialogs = new ArrayList<Dialog>();

    public static void register(Dialog d) {
        dialogs.add(d);
    }

    public static void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        progressDialog = null;
    }

    /** Closes the open message boxes, and the progress dialog too when includeProgress. */
    public static void dismiss(boolean includeProgress) {
        isDismissing = true;
        for (Dialog d : new ArrayList<Dialog>(dialogs))
            if (d.isShowing())
                d.dismiss();
        dialogs.clear();
        if (includeProgress)
            dismissProgress();
    }
}
