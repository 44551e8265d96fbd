/*
 * An Android activity for the course screen's event subs, which also owns the static _listquiz
 * list. onCreate builds the shared process BA once and shows an empty BALayout; WaitForLayout
 * polls until it is measured; afterFirstLayout then makes the activity BA and raises
 * activity_create and activity_resume. Callbacks compare against the static mostCurrent, so only
 * the live instance raises events, and previousOne lets a new instance finish a paused
 * predecessor.
 */
package com.bravabex;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The course screen; it fills _listquiz with the final exam's questions. Its code is missing from the project: this is the generated activity plumbing only,
 * trimmed to what a started screen needs; the screen shows nothing it can't know.
 */
public class actplaycourse3 extends Activity implements B4AActivity{
	public static actplaycourse3 mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    public static WeakReference<Activity> previousOne;
    /**
     * This stays null until _process_globals runs, which replaces it with a new, empty List.
     */
    public static anywheresoftware.b4a.objects.collections.List _listquiz = null;

    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned first so that the layout polling and the later checks see this instance.
        mostCurrent = this;
		// processBA is static and is not cleared here, so only the first instance creates it.
		// Later ones finish a paused older instance, if one is still reachable and is not this
		// one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.bravabex", "com.bravabex.actplaycourse3");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actplaycourse3).");
				p.finish();
			}
		}
        // Events stay blocked until afterFirstLayout unpauses the BA.
        processBA.setActivityPaused(true);
        // Android requires feature requests before any content view is set, so this order is
        // fixed.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The static flag may be left true by an earlier instance; without this reset, no create
		// event would be raised.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms polling starts from here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// A zero width means the layout has not been measured yet, so the check runs again in
			// 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezes the layout params at the measured pixel size; a height of 1920 stays 1920.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Setting the flag first makes any duplicate runnable return at its first check.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    private void afterFirstLayout() {
        // A newer instance may have become current during the wait; this one then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.bravabex", "com.bravabex.actplaycourse3");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for this screen.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        BA.LogInfo("** Activity (actplaycourse3) Create, isFirst = " + isFirst + " **");
        // firsttime is isFirst, which is true only on the first create in the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent is checked again because it may have changed during the create event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actplaycourse3) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
    public static Class<?> getObject() {
		return actplaycourse3.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // Pausing before the first layout, or pausing an instance that is no longer current,
        // raises no event.
        if (_activity == null || this != mostCurrent)
            return;
        BA.LogInfo("** Activity (actplaycourse3) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Kept weakly only when not finishing, so a later onCreate can finish it.
        if (!isFinishing())
			previousOne = new WeakReference<Activity>(this);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // This is null before the first layout, when afterFirstLayout raises resume itself. So
        // only later resumes are posted here, and the runnable checks again that this instance is
        // still current.
        if (activityBA != null) {
            BA.handler.post(new Runnable() {
                public void run() {
                    if (mostCurrent != actplaycourse3.this)
                        return;
                    processBA.setActivityPaused(false);
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
	}
/**
 * The event subs are empty and return an empty string.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// Each call makes a new list, so items added before are no longer reachable through this field.
_listquiz = new anywheresoftware.b4a.objects.collections.List();
// The list can be used only after Initialize.
_listquiz.Initialize();
return "";
}
}
