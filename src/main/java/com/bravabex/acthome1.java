/*
 * An Android activity that hosts the screen's event subs. onCreate builds a process-wide BA once,
 * shows an empty BALayout and polls until it has a size; afterFirstLayout then builds the
 * activity's own BA and raises activity_create and activity_resume. The static mostCurrent names
 * the live instance, and every callback checks it, so an instance that has been replaced raises no
 * events. Pause and resume events fire only after that first layout, and previousOne lets a new
 * instance finish an older paused one.
 */
package com.bravabex;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The home screen, opened after a login. Its code is missing from the project: this is the generated activity plumbing only,
 * trimmed to what a started screen needs; the screen shows nothing it can't know.
 */
public class acthome1 extends Activity implements B4AActivity{
	public static acthome1 mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    public static WeakReference<Activity> previousOne;

    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that WaitForLayout and the checks in afterFirstLayout see this instance.
        mostCurrent = this;
		// processBA is static and is never reset here, so only the first instance in the process
		// builds it. Later instances reuse it and instead finish any paused instance still held in
		// previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.bravabex", "com.bravabex.acthome1");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (acthome1).");
				p.finish();
			}
		}
        // Events are held back from this point until afterFirstLayout unpauses the BA.
        processBA.setActivityPaused(true);
        // Android accepts requestFeature only before content is set, so this line must stay ahead
        // of setContentView.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is static and may still be true from an earlier instance. Without this reset,
		// WaitForLayout would return at once and no create event would fire.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout check is posted from here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// A width of 0 means no layout pass has run yet, so the check re-posts itself every 5
			// ms until the layout is sized.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured pixels; a 1080×1920 layout keeps exactly
			// those values from then on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call, so any second queued runnable exits at its first
			// check.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one waited for its layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.bravabex", "com.bravabex.acthome1");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this screen creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        BA.LogInfo("** Activity (acthome1) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as the firsttime flag. It is true only for the first create in the
        // process, because the next line clears it and nothing sets it again.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because mostCurrent may have changed while the create event ran.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (acthome1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
    public static Class<?> getObject() {
		return acthome1.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // _activity stays null until the first layout is done, so a pause before that raises
        // nothing.
        if (_activity == null || this != mostCurrent)
            return;
        BA.LogInfo("** Activity (acthome1) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any runnable still posted for this instance do nothing.
        mostCurrent = null;
        // Only an instance that is paused but not finishing is kept. The reference is weak, so the
        // next onCreate can finish it while it can still be garbage-collected.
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
        // activityBA is null before the first layout, and afterFirstLayout raises resume itself
        // then. So this path covers only later resumes, and the posted runnable drops the event if
        // another instance has taken over.
        if (activityBA != null) {
            BA.handler.post(new Runnable() {
                public void run() {
                    if (mostCurrent != acthome1.this)
                        return;
                    processBA.setActivityPaused(false);
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
	}
/**
 * The event subs do nothing and return an empty string.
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
return "";
}
// The screen's inline Java: the course lists (clslv2, clslvlastrecent) call it through JavaObject on the activity.
public void limittext(android.widget.TextView tv, int maxLines) {
    // With maxLines 2, a text that runs to four lines shows two lines, and the second ends in an
    // ellipsis.
    tv.setMaxLines(maxLines);
    tv.setEllipsize(android.text.TextUtils.TruncateAt.END);
}
}
