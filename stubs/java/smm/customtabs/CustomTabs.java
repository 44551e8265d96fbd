// Replacement for the smm CustomTabs library: opens a URL in a Chrome custom tab (androidx.browser).
package smm.customtabs;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import anywheresoftware.b4a.BA;

public class CustomTabs {
    private BA ba;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
    }

    public void chromeCustomTab(String url) {
        CustomTabsIntent tab = new CustomTabsIntent.Builder().build();
        Activity act = ba.activity != null ? ba.activity : (ba.getActivityBA() != null ? ba.getActivityBA().activity : null);
        Context c = act != null ? act : ba.context;
        if (act == null)
            tab.intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        tab.launchUrl(c, Uri.parse(url));
    }
}
