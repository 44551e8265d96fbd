// Replacement for the B4A runtime's BA (not served by any registry): the process, activity and class
// contexts of generated code, sub lookup by reflection and event raising.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static Context applicationContext;
    public static String packageName;
    /** Class modules' callSub sets it; Sender(ba) reads sharedProcessBA.sender instead. */
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

    public final Context context;
    public final Object eventsTarget;
    public HashMap<String, Method> htSubs;
    public final String className;
    public final SharedProcessBA sharedProcessBA;
    public final BALayout vg;
    /** The process BA of an activity or class BA; null for a process BA. */
    public final BA processBA;
    public Activity activity;
    public Service service;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean isActivityPaused = true;
        Object sender;
        Exception lastException;
        final HashMap<String, ArrayList<Object[]>> waitFor = new HashMap<String, ArrayList<Object[]>>();
    }

    /** Process BA (processBA == null) or activity BA (sharing the process BA's state). */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.vg = vg;
        this.className = className;
        this.eventsTarget = null;
        if (context instanceof Activity)
            activity = (Activity) context;
        if (context instanceof Service)
            service = (Service) context;
        if (applicationContext == null && context != null) {
            applicationContext = context.getApplicationContext();
            packageName = applicationContext.getPackageName();
        }
        this.processBA = processBA;
        if (processBA == null) {
            sharedProcessBA = new SharedProcessBA();
        } else {
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
        }
    }

    /** BA of a class instance: events go to the instance, the rest is shared with the creating BA. */
    public BA(BA otherBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = otherBA.context;
        this.vg = otherBA.vg;
        this.activity = otherBA.activity;
        this.service = otherBA.service;
        this.sharedProcessBA = otherBA.sharedProcessBA;
        this.eventsTarget = eventsTarget;
        this.processBA = otherBA.processBA != null ? otherBA.processBA : otherBA;
        this.htSubs = htSubs;
        this.className = className;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            String name = m.getName();
            if (name.startsWith("_") && !name.startsWith("__") && Modifier.isPublic(m.getModifiers()))
                htSubs.put(name.substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public void setActivityPaused(boolean value) {
        sharedProcessBA.isActivityPaused = value;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        event = event.toLowerCase(cul);
        if (resumeWaitFor(sender, event, params))
            return null;
        if (sharedProcessBA.isActivityPaused && !allowDuringPause ) {
            LogInfo("ignoring event: " + event);
            return null;
        }
        Object previousSender = sharedProcessBA.sender;
        sharedProcessBA.sender = sender;
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object o = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (o != SubDelegator.SubNotFound)
                    return o;
            }
            Method m = htSubs == null ? null : htSubs.get(event);
            if (m == null) {
                if (throwErrorIfMissing)
                    throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        } finally {
            sharedProcessBA.sender = previousSender;
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent(sender, event, params);
            }
        });
    }

    public Object raiseEventFromDifferentThread(final Object sender, final Object container, final int TaskId, final String event,
            final boolean throwErrorIfMissing, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, true, event, throwErrorIfMissing, params);
            }
        });
        return null;
    }

    /** Calls the instance sub named like the hook (e.g. starter's _onCreate) when the target has it. */
    public boolean runHook(String hookName, Object target, Object[] args) {
        for (Method m : target.getClass().getDeclaredMethods()) {
            if (m.getName().equalsIgnoreCase("_" + hookName) && !Modifier.isStatic(m.getModifiers())
                    && m.getParameterTypes().length == (args == null ? 0 : args.length)) {
                try {
                    Object o = m.invoke(target, args);
                    return o instanceof Boolean && (Boolean) o;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return false;
    }

    /** Makes the next raise of event (from sender, when given) resume rs with the event's arguments. */
    public void waitFor(String event, ResumableSub rs, Object sender) {
        event = event.toLowerCase(cul);
        ArrayList<Object[]> l = sharedProcessBA.waitFor.get(event);
        if (l == null)
            sharedProcessBA.waitFor.put(event, l = new ArrayList<Object[]>());
        l.add(new Object[] {rs, sender, this});
    }

    private boolean resumeWaitFor(Object sender, String event, Object[] params) {
        ArrayList<Object[]> l = sharedProcessBA.waitFor.get(event);
        if (l == null)
            return false;
        for (Iterator<Object[]> it = l.iterator(); it.hasNext();) {
            Object[] w = it.next();
            if (w[1] == null || w[1] == sender) {
                it.remove();
                ResumableSub rs = (ResumableSub) w[0];
                Object prev = sharedProcessBA.sender;
                sharedProcessBA.sender = sender;
                try {
                    rs.resume((BA) w[2], params);
                } catch (Exception e) {
                    throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                } finally {
                    sharedProcessBA.sender = prev;
                }
                return true;
            }
        }
        return false;
    }

    public Object getSender() {
        return sharedProcessBA.sender;
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    public BA getActivityBA() {
        WeakReference<BA> w = sharedProcessBA.activityBA;
        return w == null ? null : w.get();
    }

    /** The app starts no activity for a result, so no result has anyone waiting for it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Always false in this stub, unlike the B4A runtime, where it returns true while the app runs
     * in the debugger's shell mode, so callers here always take the non-shell path.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Boolean)
            return (Boolean) o ? 1 : 0;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o).trim());
    }

    public static String NumberToString(int i) {
        return Integer.toString(i);
    }

    /** Index of the first option equal to o (numbers compared by value), -1 when none is. */
    public static int switchObjectToInt(Object o, Object... options) {
        for (int i = 0; i < options.length; i++) {
            Object p = options[i];
            if (o instanceof Number && p instanceof Number) {
                if (((Number) o).doubleValue() == ((Number) p).doubleValue())
                    return i;
            } else if (o == null ? p == null : o.equals(p) || (p != null && String.valueOf(o).equals(String.valueOf(p)))) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return (T) Enum.valueOf((Class) cls, name);
    }

    /** A sub compiled as a state machine: resume runs it from its state until the next Sleep or Wait For. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** The view list of GetAllViewsRecursive and similar calls. */
    public interface IterableList {
        int getSize();
        Object Get(int index);
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
    public @interface Author { String value(); }

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
    public @interface ShortName { String value(); }

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
    public @interface Version { float value(); }
}
