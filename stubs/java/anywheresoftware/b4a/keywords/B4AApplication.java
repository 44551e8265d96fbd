// Replacement for the B4A runtime's B4AApplication (Common.Application): the app's package information.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4AApplication {
    private static PackageInfo info() {
        try {
            return BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static int getVersionCode() {
        return (int) info().getLongVersionCode();
    }

    public static String getPackageName() {
        return BA.packageName;
    }

    public static String getLabelName() {
        Context c = BA.applicationContext;
        return String.valueOf(c.getApplicationInfo().loadLabel(c.getPackageManager()));
    }

    /** The app icon drawn into a bitmap. */
    public static CanvasWrapper.BitmapWrapper getIcon() {
        Context c = BA.applicationContext;
        Drawable d = c.getApplicationInfo().loadIcon(c.getPackageManager());
        Bitmap b = Bitmap.createBitmap(Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, b.getWidth(), b.getHeight());
        d.draw(new Canvas(b));
        CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
        w.setObject(b);
        return w;
    }
}
