// Replacement for the B4A runtime's Phone: device settings and the SDK level.
package anywheresoftware.b4a.phone;

import android.os.Build;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class Phone {
    /** A Settings.Secure value such as android_id. */
    public static String GetSettings(String setting) {
        return Settings.Secure.getString(BA.applicationContext.getContentResolver(), setting);
    }

    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
