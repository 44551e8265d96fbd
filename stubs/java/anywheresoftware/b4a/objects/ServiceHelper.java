// Replacement for the B4A runtime's ServiceHelper: foreground handling of a service and StarterHelper,
// which makes sure the `starter` service is created before any other module runs.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /**
     * Called when a module's processBA is made: installs, once per process, the handler that hands an
     * uncaught exception to starter's Application_Error; the previous handler gets it when that sub
     * is missing or returns True. Services start plainly and go to the foreground only by StartForeground.
     */
    public static void init() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous instanceof ApplicationError)
            return;
        Thread.setDefaultUncaughtExceptionHandler(new ApplicationError(previous));
    }

    private static class ApplicationError implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        ApplicationError(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        public void uncaughtException(Thread thread, Throwable e) {
            Object handled = null;
            try {
                BA starter = starterBA(BA.packageName);
                if (starter != null && starter.htSubs != null && starter.htSubs.containsKey("application_error")) {
                    B4AException error = new B4AException();
                    error.setObject(e instanceof Exception ? (Exception) e : new Exception(e));
                    java.io.StringWriter trace = new java.io.StringWriter();
                    e.printStackTrace(new java.io.PrintWriter(trace));
                    BA.LogInfo(trace.toString());
                    handled = starter.raiseEvent2(null, true, "application_error", false, error, trace.toString());
                }
            } catch (Throwable t) {
                BA.LogInfo("Application_Error failed: " + t);
            }
            if (!Boolean.FALSE.equals(handled) && previous != null)
                previous.uncaughtException(thread, e);
        }
    }

    /** starter's processBA: null until starter has been created. */
    private static BA starterBA(String packageName) throws Exception {
        return (BA) Class.forName(packageName + ".starter").getField("processBA").get(null);
    }

    public void StartForeground(int id, Notification notification) {
        service.startForeground(id, notification);
    }

    /** Services are never put in the foreground automatically here, so there is nothing to stop. */
    public void StopAutomaticForeground() {
    }

    public static class StarterHelper {
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();

        private static boolean starterCreated(Context context) {
            try {
                return starterBA(context.getPackageName()) != null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        private static void startStarter(Context context) {
            context.startService(new Intent().setClassName(context, context.getPackageName() + ".starter"));
        }

        /** True when starter exists; otherwise keeps waitForLayout until starter calls runWaitForLayouts. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean notUsed) {
            if (starterCreated(activity))
                return true;
            addWaitForLayout(waitForLayout);
            startStarter(activity);
            return false;
        }

        /** A service's service_create runs now when starter exists, else later from its start runnable. */
        public static boolean startFromServiceCreate(BA processBA, boolean notUsed) {
            if (starterCreated(processBA.context))
                return true;
            startStarter(processBA.context);
            return false;
        }

        /** Handles the start now when starter exists; false tells the service to queue it. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!starterCreated(processBA.context))
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waitForLayouts.add(r);
        }

        /** Queued runnables leave the queue when runWaitForLayouts takes them, so nothing is left to remove. */
        public static void removeWaitForLayout() {
        }

        public static void runWaitForLayouts() {
            ArrayList<Runnable> l = new ArrayList<Runnable>(waitForLayouts);
            waitForLayouts.clear();
            for (Runnable r : l)
                r.run();
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean isStarter, Class<?> notUsed) {
            context.startService(intent);
        }

        /** The intent the service was started with, or the receiver's intent it carries. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper iw = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                intent = (Intent) intent.getParcelableExtra("b4a_internal_intent");
            iw.setObject(intent);
            return iw;
        }
    }
}
