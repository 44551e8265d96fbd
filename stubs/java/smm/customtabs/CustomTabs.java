// Replacement for the smm CustomTabs library: opens a URL in a Chrome custom tab (androidx.browser).
package smm.customtabs;

import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class CustomTabs {
    private BA ba;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
    }

    public void chromeCustomTab(String url) {
        CustomTabsIntent tab = new CustomTabsIntent.Builder().build();
        tab.intent.setData(Uri.parse(url));
        Common.StartActivity(ba, tab.intent);
    }
}
