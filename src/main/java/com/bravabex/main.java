/*
 * Runs the app's splash screen on the B4A runtime. Android lifecycle callbacks forward into a
 * process-wide BA object, which raises named events that land in the static underscore methods at
 * the bottom. Creation waits for the first layout pass, then runs process globals once,
 * per-instance globals and then activity_create, which drives a resumable splash sequence. That
 * sequence either asks the server for version info or, when offline, chooses between login and an
 * offline prompt; the version reply, the login reply and every dialog button then route through
 * further event handlers. Shared state lives in static fields, chiefly mostCurrent, processBA and
 * the dialog builder _mtr, and in internal files such as token, Mobile and userId.
 */
package com.bravabex;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import de.amberhome.materialdialogs.MaterialDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds at most one live instance in mostCurrent; the static event handlers below reach views and
 * helpers through it, so they must only run while an instance is current.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Points at the instance that last ran onCreate or onResume; onPause clears it unless
	 * dontPause is set, and the handlers below dereference it without null checks.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width; reset in each onCreate so a new instance waits
	 * for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; passed to
	 * activity_create as its firstTime argument and cleared right after.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the module process globals run once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built by the first onCreate and reused by later instances;
	 * activityBA is per instance and bound to that instance's layout.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem before the options menu is built; it stays null when nothing is added,
     * and onCreateOptionsMenu then shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that was paused without finishing; the next onCreate finishes it
     * if it is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    /**
     * Lazily cached results of subExists for the key handlers; null means the lookup has not
     * happened yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Target of the update dialogs' install button; _rtcheckupdate_onnext sets it before showing
     * the dialog, and _globals resets it to empty.
     */
    public static String _linkupdate = "";
    /**
     * Selects which version field of the check-update reply is compared; _process_globals sets it
     * to "direct", which takes the generic branch.
     */
    public static String _market = "";
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Per-instance objects, created in _globals, which afterFirstLayout runs before
     * activity_create.
     */
    public aghajari.retrofit.Retrofit _retrofit = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgback = null;
    public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mtr = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblversion = null;
    public b4a.example.dateutils _dateutils = null;
    /**
     * Module references never assigned in this class; they serve only as qualifiers for calls such
     * as mostCurrent._actlogin2.getObject().
     */
    public com.bravabex.acthome1 _acthome1 = null;
    public com.bravabex.actlogin2 _actlogin2 = null;
    public com.bravabex.starter _starter = null;
    public com.bravabex.srdownload _srdownload = null;
    public com.bravabex.actteacher _actteacher = null;
    public com.bravabex.actmba2 _actmba2 = null;
    public com.bravabex.actmba _actmba = null;
    public com.bravabex.actpack _actpack = null;
    public com.bravabex.actetebar _actetebar = null;
    public com.bravabex.actplaycourse3 _actplaycourse3 = null;
    public com.bravabex.actoffline2 _actoffline2 = null;
    public com.bravabex.actmaharat _actmaharat = null;
    public com.bravabex.actmessage _actmessage = null;
    public com.bravabex.actdastebandi _actdastebandi = null;
    public com.bravabex.actabout _actabout = null;
    public com.bravabex.actmarkcourse _actmarkcourse = null;
    public com.bravabex.actmycourse _actmycourse = null;
    public com.bravabex.actmydata _actmydata = null;
    public com.bravabex.actshow1 _actshow1 = null;
    public com.bravabex.actetebarmyket _actetebarmyket = null;
    public com.bravabex.actcomentcourse _actcomentcourse = null;
    public com.bravabex.actmyanjoman _actmyanjoman = null;
    public com.bravabex.actoffline _actoffline = null;
    public com.bravabex.actdaramadpage _actdaramadpage = null;
    public com.bravabex.actpay _actpay = null;
    public com.bravabex.downloads _downloads = null;
    public com.bravabex.actmoshaverall _actmoshaverall = null;
    public com.bravabex.actposhtibani _actposhtibani = null;
    public com.bravabex.actmoshaver _actmoshaver = null;
    public com.bravabex.acthelpdaramad _acthelpdaramad = null;
    public com.bravabex.act_notic _act_notic = null;
    public com.bravabex.actdoreha _actdoreha = null;
    public com.bravabex.actelan _actelan = null;
    public com.bravabex.mycodes _mycodes = null;
    public com.bravabex.erteghaaa _erteghaaa = null;
    public com.bravabex.canseldown _canseldown = null;
    public com.bravabex.actazmoon _actazmoon = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so WaitForLayout and afterFirstLayout can tell whether this
        // instance is still the current one.
        mostCurrent = this;
		// The first instance in the process builds the shared BA and records the display density;
		// later instances reuse it and instead finish a paused predecessor.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.bravabex", "com.bravabex.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout raises activity_resume, so events are not delivered
        // to a half-built activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the previous instance's activity BA; afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The 5 ms post starts the polling in WaitForLayout; when startFromActivity returns false,
        // the runnable is not posted here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
		    BA.handler.postDelayed(waitForLayout, 5);
	}

	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins the layout params to
	 * the measured size and completes creation once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
            // Stops if an earlier run already completed creation or if the activity was paused
            // away.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the measured height and width keeps later layouts at the size seen on the
			// first pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * Completes creation once the layout has a size: process globals, per-instance globals,
	 * activity_create and then the first activity_resume, in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending; only the
        // current one continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.bravabex", "com.bravabex.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for this instance's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode only, the runtime is told about the new activity before any globals run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.bravabex.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before _globals and activity_create read them, for example
        // _market and the starter's builder.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this activity or start another, which may clear mostCurrent;
		// in that case resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called reflectively so onCreateOptionsMenu runs again and picks
        // up menu items added during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Registers a menu entry for onCreateOptionsMenu; entries keep insertion order, and a
	 * duplicate is added again.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only if a handler named
            // activity_actionbarhomeclick exists; onOptionsItemSelected then raises it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Used only for items marked addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each entry raises its event name in lower case plus _click, with the item title as
			// sender; for example, event name "Refresh" raises refresh_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is consumed here; other items fall back to the listeners set in
        // onCreateOptionsMenu.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

    /**
     * Returns the class object; callers pass it to StartActivity to open this activity.
     */
    public static Class<?> getObject() {
		return main.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook may consume the key before activity_keypress is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, the back key is consumed at once and its handler runs on a later
			// message-loop pass; other keys are handled synchronously.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Raises activity_keypress and maps its result: null or true consumes the key, false with the
	 * back key finishes the activity, and false otherwise lets Android handle it.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// With _activity_keypress below, back returns true, so back is swallowed on this
			// screen and the activity is not finished; other keys return false and pass through.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}

    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same lazy lookup as onKeyDown; a null or true result from activity_keyup consumes the
		// key.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

    @Override
	public void onPause() {
		super.onPause();
        // _activity is null if afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its userClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause without finishing, such as a rotation, leaves this instance for the next
        // onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Once cleared, a later onCreate has no predecessor to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // When activityBA exists, activity_resume is posted so it runs after onResume returns;
        // otherwise afterFirstLayout raises it.
        if (activityBA != null) { //will be null during orientation change
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Delivers activity_resume later, and only if the instance it was made for is still
     * mostCurrent both before and after processBA is unpaused.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The BA processes the result first; the hook receives only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	/**
	 * Raises the globals event, which runs _globals to create this instance's views and dialog
	 * builder.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Both arrays are read by the same index, so grantResults must be at least as long as
        // permissions.
        for (int i = 0;i < permissions.length;i++) {
            // One activity_permissionresult event is raised per permission, in the order of the arrays.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // Each event carries the permission name and a boolean that is true when it was
            // granted.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * Returns true if any listed class currently has a mostCurrent instance; starter, srdownload,
 * mycodes and canseldown are not in the list, and the OR runs through every entry without stopping
 * early.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (acthome1.mostCurrent != null);
vis = vis | (actlogin2.mostCurrent != null);
vis = vis | (actteacher.mostCurrent != null);
vis = vis | (actmba2.mostCurrent != null);
vis = vis | (actmba.mostCurrent != null);
vis = vis | (actpack.mostCurrent != null);
vis = vis | (actetebar.mostCurrent != null);
vis = vis | (actplaycourse3.mostCurrent != null);
vis = vis | (actoffline2.mostCurrent != null);
vis = vis | (actmaharat.mostCurrent != null);
vis = vis | (actmessage.mostCurrent != null);
vis = vis | (actdastebandi.mostCurrent != null);
vis = vis | (actabout.mostCurrent != null);
vis = vis | (actmarkcourse.mostCurrent != null);
vis = vis | (actmycourse.mostCurrent != null);
vis = vis | (actmydata.mostCurrent != null);
vis = vis | (actshow1.mostCurrent != null);
vis = vis | (actetebarmyket.mostCurrent != null);
vis = vis | (actcomentcourse.mostCurrent != null);
vis = vis | (actmyanjoman.mostCurrent != null);
vis = vis | (actoffline.mostCurrent != null);
vis = vis | (actdaramadpage.mostCurrent != null);
vis = vis | (actpay.mostCurrent != null);
vis = vis | (downloads.mostCurrent != null);
vis = vis | (actmoshaverall.mostCurrent != null);
vis = vis | (actposhtibani.mostCurrent != null);
vis = vis | (actmoshaver.mostCurrent != null);
vis = vis | (acthelpdaramad.mostCurrent != null);
vis = vis | (act_notic.mostCurrent != null);
vis = vis | (actdoreha.mostCurrent != null);
vis = vis | (actelan.mostCurrent != null);
vis = vis | (erteghaaa.mostCurrent != null);
vis = vis | (actazmoon.mostCurrent != null);
return vis;}

public static void initializeProcessGlobals() {

     // The flag is set before the calls, so if one throws, the RuntimeException escapes and the
     // remaining globals are not retried on a later call.
     if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        // Globals initialize in this order; main's own _process_globals sets _market.
		        dateutils._process_globals();
main._process_globals();
acthome1._process_globals();
actlogin2._process_globals();
starter._process_globals();
srdownload._process_globals();
actteacher._process_globals();
actmba2._process_globals();
actmba._process_globals();
actpack._process_globals();
actetebar._process_globals();
actplaycourse3._process_globals();
actoffline2._process_globals();
actmaharat._process_globals();
actmessage._process_globals();
actdastebandi._process_globals();
actabout._process_globals();
actmarkcourse._process_globals();
actmycourse._process_globals();
actmydata._process_globals();
actshow1._process_globals();
actetebarmyket._process_globals();
actcomentcourse._process_globals();
actmyanjoman._process_globals();
actoffline._process_globals();
actdaramadpage._process_globals();
actpay._process_globals();
downloads._process_globals();
actmoshaverall._process_globals();
actposhtibani._process_globals();
actmoshaver._process_globals();
acthelpdaramad._process_globals();
act_notic._process_globals();
actdoreha._process_globals();
actelan._process_globals();
mycodes._process_globals();
erteghaaa._process_globals();
canseldown._process_globals();
actazmoon._process_globals();

        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}

/**
 * Splash sequence as a resumable state machine. Each Sleep returns from resume and continues at
 * the state set right after it (13, then 14). State -1 ends the sequence.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
/**
 * _activity_create passes parent as null; every parent.mostCurrent below is a static field read,
 * which Java allows through a null reference.
 */
public ResumableSub_Activity_Create(com.bravabex.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.bravabex.main parent;
boolean _firsttime;
/**
 * Loading indicator, created in state 13 and placed under the background image.
 */
de.donmanfred.AVLoadingIndicatorViewWrapper _indic = null;

// splash screen: show the loading indicator, then check for updates online or fall back to offline use
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state: break loops to the new state, while return suspends until Sleep
    // calls resume again, or ends the sequence.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The layout and the Retrofit client must exist before state 13 animates _imgback and state 3
// sends a request.
parent.mostCurrent._mycodes._setnavigationbarcolor(mostCurrent.activityBA,(int) (0xff0073a6));
parent.mostCurrent._activity.LoadLayout("lytSplash",mostCurrent.activityBA);
parent.mostCurrent._retrofit.Initialize(processBA,parent.mostCurrent._starter._builder);
// Sleep schedules resume after 500 ms; the state is set to 13 so that call continues at the
// animation step.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 13;
return;
case 13:
this.state = 1;
parent.mostCurrent._imgback.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
_indic = new de.donmanfred.AVLoadingIndicatorViewWrapper();
_indic.Initialize(processBA,(int) (15));
_indic.setIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Centres the 48 dip indicator horizontally, 16 dip below the image: left is 50% of the width
// minus 24 dip, so 1080 px at density 3 gives 540 - 72 = 468 px, spanning 468 to 612 with its
// centre at 540.
parent.mostCurrent._activity.AddView((android.view.View)(_indic.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),parent.mostCurrent._imgback.getTop()+parent.mostCurrent._imgback.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 14;
return;
case 14:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
// Online goes to state 3; offline goes through states 5 and 6 to the token check.
if (parent.mostCurrent._mycodes._checkconnection(mostCurrent.activityBA)) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
// The reply arrives later as rtCheckUpdate events, handled by _rtcheckupdate_onnext and
// _rtcheckupdate_onerror; the sequence itself ends after sending the request.
parent.mostCurrent._retrofit.Initialize(processBA,parent.mostCurrent._starter._builder);
parent.mostCurrent._retrofit.Json("rtCheckUpdate","/checkupdate",parent.mostCurrent._retrofit.toJson(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{}).getObject()));
 if (true) break;

case 5:
this.state = 6;
if (true) break;

case 6:
this.state = 11;
// without a saved token there is nothing to use offline, so go to login
if (!anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"token")) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 11;
// Opens login and closes the splash so back does not return to it.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actlogin2.getObject()));
parent.mostCurrent._activity.Finish();
 if (true) break;

case 10:
this.state = 11;
// The buttons go to _mtroffline_buttonpressed; Cancelable(False) keeps the dialog from being
// dismissed without a button choice.
parent.mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrOffline");
parent.mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._mtr.Content(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"شما به اینترنت متصل نیستید. به صورت آفلاین ادامه می دهید؟","Center").getObject()));
parent.mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"استفاده آفلاین","Center").getObject()));
parent.mostCurrent._mtr.NegativeText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"بررسی اتصال","Center").getObject()));
parent.mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"خروج","Center").getObject()));
parent.mostCurrent._mtr.Show();
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
// All branches meet here, and the sequence ends.
this.state = -1;
if (true) return ;
    }
}
}
}
/**
 * Starts the splash sequence; it runs synchronously up to the first Sleep and then continues
 * through later resume calls.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Returning true for back makes HandleKeyDelayed treat the key as consumed, so back never closes
 * the splash.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
return anywheresoftware.b4a.keywords.Common.True;
 }
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Login request failure: logs the error and shows the mtrDataError2 dialog, whose retry button
 * resends the update check rather than the login.
 */
public static String  _cheklogin_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("610944513",_error,0);
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrDataError2");
mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"خطا در برقراری ارتباط با سرور!","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"تلاش مجدد","Center").getObject()));
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"خروج","Center").getObject()));
mostCurrent._mtr.Show();
return "";
}
public static String  _cheklogin_onnext(aghajari.retrofit.Amir_ResponseBody _response) throws Exception{
JSONParser _parser = null;
List _replylist = null;
Map _reply = null;
// "0" means the stored login is no longer valid
if (_response.getString().trim().equals("0")) { 
// With both files removed, the next launch takes the no-token path to login.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"token");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Mobile");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actlogin2.getObject()));
mostCurrent._activity.Finish();
 }else {
_parser = new JSONParser();
_parser.Initialize(_response.getString());
// Any other reply must be a JSON array whose first element is an object; an empty array makes
// Get(0) fail.
_replylist = _parser.NextArray();
_reply = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_replylist.Get((int) (0))));
// A serialStatus of "0" blocks entry and shows the server's serialError text; its buttons go to
// _mtrserialerror_buttonpressed.
if (BA.ObjectToString(_reply.Get((Object)("serialStatus"))).trim().equals("0")) { 
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrSerialError");
mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mtr.ContentColor((int) (0xffd20000));
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_reply.Get((Object)("serialError")))),"Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"ورود با شماره دیگر","Center").getObject()));
mostCurrent._mtr.NegativeText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"خروج","Center").getObject()));
mostCurrent._mtr.Show();
 }else {
// Stores the fresh credentials, then rebuilds the starter's shared builder so later requests carry
// the new token in the Token header.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"token",BA.ObjectToString(_reply.Get((Object)("token"))));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kalit",BA.ObjectToString(_reply.Get((Object)("kalit"))));
mostCurrent._starter._builder.Initialize(processBA);
mostCurrent._starter._builder.baseUrl("https://www.app-backend.example/");
mostCurrent._starter._builder.addCache(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._builder.addCookie(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._builder.addHeader((java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Token"),_reply.Get((Object)("token"))}).getObject()));
// Profile and start-message fields are copied to starter, where other activities can read them.
mostCurrent._starter._name = BA.ObjectToString(_reply.Get((Object)("registeredName")));
mostCurrent._starter._mail = BA.ObjectToString(_reply.Get((Object)("registeredEmail")));
mostCurrent._starter._birthday = BA.ObjectToString(_reply.Get((Object)("brithdate")));
mostCurrent._starter._startmessage = BA.ObjectToString(_reply.Get((Object)("startMessage")));
mostCurrent._starter._messagetxt = BA.ObjectToString(_reply.Get((Object)("messageContent")));
mostCurrent._starter._messagelink = BA.ObjectToString(_reply.Get((Object)("messageLink")));
// userId is written before the next line reads it back, so the recent list belongs to the account
// just logged in: registeredId 42 reads the file lastrecent42.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"userId",BA.ObjectToString(_reply.Get((Object)("registeredId"))));
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lastrecent"+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"userId"))) { 
mostCurrent._starter._lastrecentlist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lastrecent"+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"userId"));
 };
// Success opens the home activity and closes the splash.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._acthome1.getObject()));
mostCurrent._activity.Finish();
 };
 };
return "";
}
/**
 * Runs once per instance through the globals event, so a recreated activity gets its own
 * _retrofit, _imgback and _mtr rather than the old instance's.
 */
public static String  _globals() throws Exception{
mostCurrent._retrofit = new aghajari.retrofit.Retrofit();
mostCurrent._imgback = new anywheresoftware.b4a.objects.ImageViewWrapper();
_linkupdate = "";
mostCurrent._mtr = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._lblversion = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Positive resends the login request with the stored mobile, the installed version code and the
 * android_id setting; neutral exits, and any other action matches no case.
 */
public static String  _mtrdataerror_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
String _mobile = "";
switch (BA.switchObjectToInt(_action,mostCurrent._mtr.ACTION_POSITIVE,mostCurrent._mtr.ACTION_NEUTRAL)) {
case 0:
_mobile = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Mobile");
mostCurrent._retrofit.Json("cheklogin","/fa/api/login?mobile="+_mobile+"&android="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+"&serial="+anywheresoftware.b4a.phone.Phone.GetSettings("android_id"),mostCurrent._retrofit.toJson(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{}).getObject()));
 break;
case 1:
mostCurrent._activity.Finish();
 break;
}
;
return "";
}
/**
 * Server-error dialog: positive repeats the update check, which leads back through
 * _rtcheckupdate_onnext; neutral exits.
 */
public static String  _mtrdataerror2_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._mtr.ACTION_POSITIVE,mostCurrent._mtr.ACTION_NEUTRAL)) {
case 0:
mostCurrent._retrofit.Json("rtCheckUpdate","/checkupdate",mostCurrent._retrofit.toJson(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{}).getObject()));
 break;
case 1:
mostCurrent._activity.Finish();
 break;
}
;
return "";
}
/**
 * Offline dialog: positive opens the offline activity; negative rechecks the connection and either
 * repeats the update check or shows this dialog again; neutral exits.
 */
public static String  _mtroffline_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._mtr.ACTION_POSITIVE,mostCurrent._mtr.ACTION_NEGATIVE,mostCurrent._mtr.ACTION_NEUTRAL)) {
case 0:
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actoffline.getObject()));
mostCurrent._activity.Finish();
 break;
case 1:
if (mostCurrent._mycodes._checkconnection(mostCurrent.activityBA)) { 
mostCurrent._retrofit.Json("rtCheckUpdate","/checkupdate",mostCurrent._retrofit.toJson(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{}).getObject()));
 }else {
// Initializing again with the same event name keeps this handler as the target of the re-shown
// dialog.
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrOffline");
mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"شما به اینترنت متصل نیستید. به صورت آفلاین ادامه می دهید؟","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"استفاده آفلاین","Center").getObject()));
mostCurrent._mtr.NegativeText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"بررسی اتصال","Center").getObject()));
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"خروج","Center").getObject()));
mostCurrent._mtr.Show();
 };
 break;
case 2:
mostCurrent._activity.Finish();
 break;
}
;
return "";
}
/**
 * Serial-error dialog: positive clears the stored token and mobile and returns to login; negative
 * exits.
 */
public static String  _mtrserialerror_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEGATIVE)) {
case 0:
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"token");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Mobile");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actlogin2.getObject()));
mostCurrent._activity.Finish();
 break;
case 1:
mostCurrent._activity.Finish();
 break;
}
;
return "";
}
/**
 * Optional-update dialog: positive opens _linkupdate with a VIEW intent and exits; neutral
 * continues as if up to date, sending the login request, showing the offline dialog, or opening
 * login when no token is stored.
 */
public static String  _optionalupdate_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _mobile = "";
switch (BA.switchObjectToInt(_action,mostCurrent._mtr.ACTION_POSITIVE,mostCurrent._mtr.ACTION_NEUTRAL)) {
case 0:
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// _linkupdate was set by _rtcheckupdate_onnext just before this dialog was shown.
_in.Initialize("android.intent.action.VIEW",_linkupdate);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
mostCurrent._activity.Finish();
 break;
case 1:
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"token")) { 
if (mostCurrent._mycodes._checkconnection(mostCurrent.activityBA)) { 
_mobile = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Mobile");
mostCurrent._retrofit.Json("cheklogin","/fa/api/login?mobile="+_mobile+"&android="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+"&serial="+anywheresoftware.b4a.phone.Phone.GetSettings("android_id"),mostCurrent._retrofit.toJson(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{}).getObject()));
 }else {
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrOffline");
mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"شما به اینترنت متصل نیستید. به صورت آفلاین ادامه می دهید؟","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"استفاده آفلاین","Center").getObject()));
mostCurrent._mtr.NegativeText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"بررسی اتصال","Center").getObject()));
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"خروج","Center").getObject()));
mostCurrent._mtr.Show();
 };
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actlogin2.getObject()));
mostCurrent._activity.Finish();
 };
 break;
}
;
return "";
}
/**
 * Process-wide; with "direct", _rtcheckupdate_onnext skips both market branches and uses the
 * reply's version, link, force and msg fields.
 */
public static String  _process_globals() throws Exception{
_market = "direct";
return "";
}
/**
 * Required-update dialog offers only install or exit; there is no way onward without updating.
 */
public static String  _requiredupdate_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
switch (BA.switchObjectToInt(_action,mostCurrent._mtr.ACTION_POSITIVE,mostCurrent._mtr.ACTION_NEUTRAL)) {
case 0:
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW",_linkupdate);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
mostCurrent._activity.Finish();
 break;
case 1:
mostCurrent._activity.Finish();
 break;
}
;
return "";
}
/**
 * Update-check failure: logs the error and shows the retry dialog handled by
 * _mtrdataerror2_buttonpressed.
 */
public static String  _rtcheckupdate_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611206657",_error,0);
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrDataError2");
mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"خطا در برقراری ارتباط با سرور!","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"تلاش مجدد","Center").getObject()));
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"خروج","Center").getObject()));
mostCurrent._mtr.Show();
return "";
}
/**
 * Parses the reply as one JSON object, picks the version field for _market and compares it with
 * the installed version code; an up-to-date app goes on to login or the offline dialog, while an
 * older one sees an update dialog.
 */
public static String  _rtcheckupdate_onnext(aghajari.retrofit.Amir_ResponseBody _response) throws Exception{
JSONParser _parser = null;
Map _reply = null;
String _mobile = "";
_parser = new JSONParser();
_parser.Initialize(_response.getString().trim());
_reply = _parser.NextObject();
// bazarVersion is saved to a file on every reply, whatever _market is.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bazarVersion",BA.ObjectToString(_reply.Get((Object)("bazarVersion"))));
// each market publishes its own latest version code
if (_market.equals("bazaar")) { 
// A server version not greater than the installed one counts as current: server 56 with 56
// installed proceeds, while server 57 shows the update dialog; a non-numeric value makes
// Double.parseDouble throw.
if ((double)(Double.parseDouble(BA.ObjectToString(_reply.Get((Object)("bazarVersion"))).trim()))<=anywheresoftware.b4a.keywords.Common.Application.getVersionCode()) { 
// The stored token and the connection decide the next step: login request, offline dialog or login
// screen.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"token")) { 
if (mostCurrent._mycodes._checkconnection(mostCurrent.activityBA)) { 
_mobile = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Mobile");
mostCurrent._retrofit.Json("cheklogin","/fa/api/login?mobile="+_mobile+"&android="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+"&serial="+anywheresoftware.b4a.phone.Phone.GetSettings("android_id"),mostCurrent._retrofit.toJson(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{}).getObject()));
 }else {
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrOffline");
mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"شما به اینترنت متصل نیستید. به صورت آفلاین ادامه می دهید؟","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"استفاده آفلاین","Center").getObject()));
mostCurrent._mtr.NegativeText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"بررسی اتصال","Center").getObject()));
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"خروج","Center").getObject()));
mostCurrent._mtr.Show();
 };
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actlogin2.getObject()));
mostCurrent._activity.Finish();
 };
 }else {
// The store link is built from this app's package name.
_linkupdate = "https://cafebazaar.ir/app/"+anywheresoftware.b4a.keywords.Common.Application.getPackageName();
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"optionalUpdate");
mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"نسخه جدید برنامه را از کافه بازار دریافت کنید.","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"دریافت و نصب","Center").getObject()));
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"فعلاً نه","Center").getObject()));
mostCurrent._mtr.Show();
 };
 }else if(_market.equals("Myket")) { 
// Second market branch: same flow as above, reading myketVersion and building the store link from
// the package name.
if ((double)(Double.parseDouble(BA.ObjectToString(_reply.Get((Object)("myketVersion"))).trim()))<=anywheresoftware.b4a.keywords.Common.Application.getVersionCode()) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"token")) { 
if (mostCurrent._mycodes._checkconnection(mostCurrent.activityBA)) { 
_mobile = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Mobile");
mostCurrent._retrofit.Json("cheklogin","/fa/api/login?mobile="+_mobile+"&android="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+"&serial="+anywheresoftware.b4a.phone.Phone.GetSettings("android_id"),mostCurrent._retrofit.toJson(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{}).getObject()));
 }else {
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrOffline");
mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"شما به اینترنت متصل نیستید. به صورت آفلاین ادامه می دهید؟","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"استفاده آفلاین","Center").getObject()));
mostCurrent._mtr.NegativeText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"بررسی اتصال","Center").getObject()));
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"خروج","Center").getObject()));
mostCurrent._mtr.Show();
 };
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actlogin2.getObject()));
mostCurrent._activity.Finish();
 };
 }else {
_linkupdate = "myket://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName();
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"optionalUpdate");
mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"نسخه جدید برنامه را از مایکت دریافت کنید.","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"دریافت و نصب","Center").getObject()));
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"فعلاً نه","Center").getObject()));
mostCurrent._mtr.Show();
 };
 }else {
// Generic branch, taken for "direct" and any other _market value; it reads the version field.
if ((double)(Double.parseDouble(BA.ObjectToString(_reply.Get((Object)("version"))).trim()))<=anywheresoftware.b4a.keywords.Common.Application.getVersionCode()) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"token")) { 
if (mostCurrent._mycodes._checkconnection(mostCurrent.activityBA)) { 
_mobile = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Mobile");
mostCurrent._retrofit.Json("cheklogin","/fa/api/login?mobile="+_mobile+"&android="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+"&serial="+anywheresoftware.b4a.phone.Phone.GetSettings("android_id"),mostCurrent._retrofit.toJson(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{}).getObject()));
 }else {
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrOffline");
mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"شما به اینترنت متصل نیستید. به صورت آفلاین ادامه می دهید؟","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"استفاده آفلاین","Center").getObject()));
mostCurrent._mtr.NegativeText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"بررسی اتصال","Center").getObject()));
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"خروج","Center").getObject()));
mostCurrent._mtr.Show();
 };
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actlogin2.getObject()));
mostCurrent._activity.Finish();
 };
 }else {
// In the generic branch, the download link and the dialog text both come from the reply.
_linkupdate = BA.ObjectToString(_reply.Get((Object)("link")));
// A force of "0" gives the optional dialog with a not-now button; any other value gives the
// required dialog, whose only alternative is exit.
if (BA.ObjectToString(_reply.Get((Object)("force"))).trim().equals("0")) { 
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"optionalUpdate");
mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,BA.ObjectToString(_reply.Get((Object)("msg"))),"Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"دریافت و نصب","Center").getObject()));
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"فعلاً نه","Center").getObject()));
mostCurrent._mtr.Show();
 }else {
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"requiredUpdate");
mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,BA.ObjectToString(_reply.Get((Object)("msg"))),"Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"دریافت و نصب","Center").getObject()));
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"خروج","Center").getObject()));
mostCurrent._mtr.Show();
 };
 };
 };
return "";
}
/**
 * Pause needs no work on this screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Resume needs no work on this screen.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Nothing runs on completion; the reply is fully handled in onnext or onerror.
 */
public static String  _rtcheckupdate_oncompleted() throws Exception{
return "";
}
}
