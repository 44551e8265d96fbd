// The host that stands for the Android device: launches the app under Robolectric as Android does
// (starter service created, then the launcher activity), follows the activities it starts, runs the
// main looper while replies arrive from the backend replacement, and reports the screen reached.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import backend.Backend;

import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class Host {
    public final Backend backend;
    public Activity current;

    /**
     * A new process for each run: the app's modules and the runtime lose the statics of an earlier run
     * in this JVM. Then starts the backend replacement and points the app's requests at it.
     */
    public Host() {
        newProcess();
        backend = Backend.start(0);
        System.setProperty("backend.url", backend.url());
    }

    private static void newProcess() {
        try {
            java.io.File dir = new java.io.File(Host.class.getClassLoader().getResource("com/bravabex/main.class").toURI()).getParentFile();
            for (String f : dir.list()) {
                if (!f.endsWith(".class") || f.contains("$"))
                    continue;
                Class<?> c = Class.forName("com.bravabex." + f.substring(0, f.length() - 6));
                for (java.lang.reflect.Field fd : c.getDeclaredFields()) {
                    int m = fd.getModifiers();
                    if (!java.lang.reflect.Modifier.isStatic(m) || java.lang.reflect.Modifier.isFinal(m))
                        continue;
                    fd.setAccessible(true);
                    Class<?> t = fd.getType();
                    fd.set(null, fd.getName().equals("isFirst") ? Boolean.TRUE : t == boolean.class ? Boolean.FALSE
                            : t == byte.class ? (Object) (byte) 0 : t == int.class ? (Object) 0 : t == long.class ? (Object) 0L
                            : t == double.class ? (Object) 0d : t == float.class ? (Object) 0f : t == String.class ? "" : null);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        BA.applicationContext = null;
        BA.packageName = null;
    }

    public void stop() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    /** Creates the starter service, then launches the launcher activity (main). */
    public Activity launch() {
        startService(com.bravabex.starter.class, null);
        return launch(com.bravabex.main.class, null);
    }

    public <T extends Service> T startService(Class<T> cls, Intent intent) {
        T s = Robolectric.buildService(cls, intent).create().startCommand(0, 1).get();
        idle();
        return s;
    }

    public <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        current = c.get();
        idle();
        return c.get();
    }

    /** Launches the activity the app started last, if any; returns it or null. */
    public Activity follow() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null)
            return null;
        try {
            return launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper (its clock moving 50 ms a step) for at most ms of real time, until done. */
    public boolean runUntil(BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (done.getAsBoolean())
                return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The texts of the visible views of a window, one a line. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), sb);
    }

    /** Writes a picture of the window, with the dialog drawn over it in the middle when one is given. */
    public static void png(View v, Dialog d, String path) throws Exception {
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        if (d != null) {
            View w = d.getWindow().getDecorView();
            c.drawColor(0x99000000);
            c.translate((v.getWidth() - w.getWidth()) / 2f, (v.getHeight() - w.getHeight()) / 2f);
            w.draw(c);
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
