// Replacement for the B4A runtime's Common: the keywords generated code calls (Sleep, CallSub, StartActivity,
// toasts and dialogs, conversions) and the constant groups hanging off it.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final float Density = Resources.getSystem().getDisplayMetrics().density;
    public static final Colors Colors = null;
    public static final Gravity Gravity = null;
    public static final KeyCodes KeyCodes = null;
    public static final File File = null;
    public static final TypefaceWrapper Typeface = null;
    public static final Regex Regex = null;
    public static final B4AApplication Application = null;
    private static final Random random = new Random();

    public static int DipToCurrent(int length) {
        return (int) (length * Density);
    }

    /** Size of the activity's layout, of the BA's own layout, or else of the screen. */
    private static int[] screenSize(BA ba) {
        BA a = ba.getActivityBA();
        android.view.ViewGroup vg = a != null && a.vg != null ? a.vg : ba.vg;
        if (vg != null && vg.getWidth() > 0)
            return new int[] {vg.getWidth(), vg.getHeight()};
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        return new int[] {dm.widthPixels, dm.heightPixels};
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * screenSize(ba)[0]);
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * screenSize(ba)[1]);
    }

    /** Resumes rs after the delay, on the main looper. */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    rs.resume(ba, null);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, Math.max(0, milliseconds));
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        ba.waitFor(event, rs, sender);
    }

    private static Class<?> componentClass(Object component) {
        if (component instanceof Class)
            return (Class<?>) component;
        try {
            return Class.forName(BA.packageName + "." + String.valueOf(component).toLowerCase(BA.cul));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private static Object staticField(Class<?> c, String name) {
        try {
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        } catch (NoSuchFieldException e) {
            return null;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Calls the module's sub when the module is running (activity shown, service created); otherwise nothing. */
    public static Object CallSubNew(BA ba, Object component, String sub) {
        return callSub(component, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) {
        return callSub(component, sub, argument);
    }

    private static Object callSub(Object component, String sub, Object... args) {
        Class<?> c = componentClass(component);
        boolean running = staticField(c, "mostCurrent") != null
                || (android.app.Service.class.isAssignableFrom(c) && staticField(c, "processBA") != null);
        if (!running)
            return null;
        for (Method m : c.getDeclaredMethods()) {
            if (m.getName().equalsIgnoreCase("_" + sub) && Modifier.isStatic(m.getModifiers()) && m.getParameterTypes().length == args.length) {
                try {
                    m.setAccessible(true);
                    return m.invoke(null, args);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable t = e.getCause();
                    throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return null;
    }

    /** The activity shown by this process, else the BA's own context. */
    private static Context currentContext(BA ba) {
        BA a = ba.getActivityBA();
        if (a != null && a.activity != null)
            return a.activity;
        return ba.activity != null ? ba.activity : ba.context;
    }

    /** An Intent given as is (or in its wrapper), else one for the module given by class or name. */
    public static Intent componentIntent(Context context, Object o) {
        if (o instanceof ObjectWrapper)
            o = ((ObjectWrapper<?>) o).getObject();
        if (o instanceof Intent)
            return (Intent) o;
        return new Intent(context, componentClass(o));
    }

    public static void StartActivity(BA ba, Object activity) {
        Context c = currentContext(ba);
        Intent i = componentIntent(c, activity);
        if (!(c instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    public static void StartService(BA ba, Object service) {
        Context c = ba.context;
        c.startService(componentIntent(c, service));
    }

    public static void StopService(BA ba, Object service) {
        Context c = ba.context;
        c.stopService(componentIntent(c, service));
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    @SuppressWarnings("deprecation")
    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        ProgressDialog pd = new ProgressDialog(currentContext(ba));
        pd.setMessage(text);
        pd.setIndeterminate(true);
        pd.setCancelable(cancelable);
        pd.show();
        Msgbox.progressDialog = pd;
    }

    public static void ProgressDialogHide() {
        Msgbox.dismissProgress();
    }

    /** Shows the message box and returns it; its answer is raised as msgbox_result(result) with the dialog as sender. */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
            CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        AlertDialog.Builder b = new AlertDialog.Builder(currentContext(ba)).setMessage(message).setCancelable(cancelable);
        if (title != null && title.length() > 0)
            b.setTitle(title);
        if (icon != null && icon.getObjectOrNull() != null)
            b.setIcon(new BitmapDrawable(ba.context.getResources(), icon.getObject()));
        final AlertDialog[] d = new AlertDialog[1];
        DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ba.raiseEvent(d[0], "msgbox_result", which);
            }
        };
        if (positive.length() > 0)
            b.setPositiveButton(positive, l);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, l);
        if (negative.length() > 0)
            b.setNegativeButton(negative, l);
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                ba.raiseEvent(d[0], "msgbox_result", DialogInterface.BUTTON_NEUTRAL);
            }
        });
        d[0] = b.create();
        d[0].show();
        Msgbox.register(d[0]);
        return d[0];
    }

    /** Ends the process. */
    public static void ExitApplication() {
        Process.killProcess(Process.myPid());
    }

    public static void LogImpl(String line, String message, int color) {
        // The line and color arguments are ignored in this stub, which only writes the message to
        // logcat under the tag B4A; in B4A, LogColor's colour shows in the IDE's logs.
        Log.i("B4A", message);
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.getLastException());
        return e;
    }

    public static Object Sender(BA ba) {
        return ba.getSender();
    }

    /** A Map of the key/value pairs given one after the other. */
    public static Map createMap(Object[] data) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i + 1 < data.length; i += 2)
            m.Put(data[i], data[i + 1]);
        return m;
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.setObject(new ArrayList<Object>(Arrays.asList(array)));
        return l;
    }

    public static boolean IsNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static char Chr(int code) {
        return (char) code;
    }

    /** Random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static long Round(double d) {
        return Math.round(d);
    }

    public static double Floor(double d) {
        return Math.floor(d);
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        java.text.NumberFormat f = java.text.NumberFormat.getInstance(BA.cul);
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        return f.format(number);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }
}
