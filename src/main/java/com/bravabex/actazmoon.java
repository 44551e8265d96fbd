/*
 * Runs one Android screen that shows a course's quiz questions as swipeable pages, records one
 * chosen answer per question, scores the answers and posts them to a server. The B4A runtime (BA)
 * drives the Activity lifecycle: onCreate waits for the first layout, afterFirstLayout raises the
 * globals and activity_create subs, and later events reach the static underscore-prefixed subs by
 * name. Those subs are static but read per-screen fields through mostCurrent, so they work only
 * while an instance is current. The questions come from actplaycourse3._listquiz and are used only
 * when the starting intent's "act" extra equals "PlayCourse"; otherwise every count is zero. State
 * shared between subs includes the pager counters, the shuffled answer maps and the list of
 * selected answers.
 */
package com.bravabex;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that hosts the quiz; it implements B4AActivity so the BA runtime can add menu items and
 * route lifecycle and key events to the subs in this class.
 */
public class actazmoon  extends Activity implements B4AActivity{
	/**
	 * The instance that is in front, set in onCreate and onResume and cleared in onPause; static
	 * subs reach every view and list through it.
	 */
	public static actazmoon mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero layout width, so the create sequence
	 * runs once per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed to that
	 * sub as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances; it raises
	 * events and runs hooks.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this layout; it stays null until afterFirstLayout, which onResume
	 * uses to tell whether create has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it
     * and only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists; it starts null so the lookup runs only on
     * the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Number of pager pages, which is the quiz size when act is PlayCourse and 0 otherwise.
	 */
	public static int _intpager = 0;
/**
 * Last position reported by the pager; the back and next subs step from it.
 */
public static int _intpositonpager = 0;
/**
 * One-based question number shown in the header, computed as _intpager minus the pager position.
 */
public static int _intques = 0;
/**
 * Score from 0 to 100 computed in _sendazmoon_click and shown in the result dialog.
 */
public static int _rateazmoon = 0;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that callbacks which check mostCurrent treat this new
        // instance as current.
        mostCurrent = this;
		// Only the first instance in the process builds processBA and loads the sub table; a later
		// one reuses them and instead finishes a stale previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.bravabex", "com.bravabex.actazmoon");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actazmoon).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout finishes, so events are held back until the layout
        // and globals exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the shared activity BA until afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for each new instance, because the flag is static and would otherwise skip the
		// layout wait.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll starts only when the starter helper returns true; otherwise the helper
        // takes over and runs wl later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a width, then freezes its layout params at the
	 * measured size and runs the create sequence once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the view yet; sizes such as
			// PerXToCurrent would be wrong, so it tries again after 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing explicit pixel sizes keeps the absolute positions used by the subs valid.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA, raises the globals sub and then activity_create, and finally raises
	 * activity_resume, because the real onResume ran earlier, while activityBA was still null.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one during the wait; in that case the stale one
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.bravabex", "com.bravabex.actazmoon");
        
        // Published as a weak reference so that process-level code can reach the current activity
        // without keeping it alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime gets the SHELL and CREATE events and the activity wrapper is
        // initialized again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.bravabex.actazmoon", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are initialized first, then this screen's globals, because _globals
        // replaces every per-screen field before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actazmoon) Create, isFirst = " + isFirst + " **");
        // isFirst is read before it is cleared on the next line, so activity_create gets true only
        // once per process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or finish this one; if mostCurrent changed,
		// the resume steps are skipped.
		if (this != mostCurrent)
			return;
        // Unpauses the BA and raises activity_resume, which onResume could not do while activityBA
        // was null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actazmoon) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called through reflection and
        // any failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	/**
	 * Collects menu items in order; they are turned into real menu entries when
	 * onCreateOptionsMenu runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is turned on through reflection only when an
            // activity_actionbarhomeclick sub exists; a missing API only prints the exception.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation, and the added items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no item was added tells Android to show no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is called through reflection because it only exists from API 11;
            // items flagged addToBar are shown on the bar if there is room.
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the runtime's locale because subs are looked up by
			// lower-case name, for example "mnuSave" raises mnusave_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home arrow is the only item handled here; every other item goes to the superclass or to
    // its own click listener.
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
    // Always returns true so the menu is shown, whatever the hook did.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Focus changes are forwarded only if the sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" from the UI thread, with the item title as the sender, and always
	 * reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * Lets runtime code get this activity's Class object through a static call.
	 */
	public static Class<?> getObject() {
		return actazmoon.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before the subs are asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The existence check runs once, so a sub added while the app is running is not seen.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// With no keypress sub, every key goes to the superclass.
		if (onKeySubExist) {
			// On API 18 and above, Back is handled on a posted runnable and reported as consumed
			// at once; the sub's result then decides later whether finish() runs.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				processBA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and Back below API 18, are handled synchronously so the sub's result
				// can decide the return value.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress, either from a posted runnable (for Back) or directly; kc holds the
	 * key code for the posted run.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A sub result of null or true consumes the key; false lets Back close the activity
			// and passes other keys on.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				// Back that the sub did not consume finishes the activity instead of calling the
				// superclass.
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same order as onKeyDown: hook first, then the activity_keyup sub, with null or true
        // consuming the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later reads of the starting intent see the newest
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has nothing to report, because _activity is still null.
        if (_activity == null)
            return;
        // Only the current instance raises pause events; a replaced instance just calls the
        // superclass.
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed in the log is true when the activity is finishing.
        if (!dontPause)
            BA.LogInfo("** Activity (actazmoon) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actazmoon) Pause event (activity is not paused). **");
        // activity_pause receives true when the activity is finishing, for example after Finish or
        // Back.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, clearing mostCurrent stops static subs and queued runnables
        // from using this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but live instance is remembered so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that a destroyed instance is never the one finished by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before the resume message is queued, since ResumeMessage compares
        // against it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted instead of raised now, so it runs after the current lifecycle
        	// callback returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that same activity is still
     * current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            actazmoon mc = mostCurrent;
			// A later pause or a newer instance changes mostCurrent, which cancels this resume.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actazmoon) Resume **");
            // Checked again because setActivityPaused can run queued events that replace the
            // current instance.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The BA first handles the result for the library call waiting on it; the hook then
		// receives only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises this screen's globals sub, which creates new empty wrappers for every per-screen
     * field.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult event per permission with its name and whether it was
     * granted; both arrays are read at the same index.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Per-screen fields start null and are all set by _globals before activity_create runs.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fontb = null;
public wir.hitex.recycler.Hitex_LayoutView _lvline = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnumber = null;
public com.porya.pagerbullet.PagerBulletWrapper _pb = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlimgpager = null;
public wir.hitex.recycler.Hitex_Utils _su = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnextquestitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnextquesicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbackquestitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbackquesicon = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlendazmoon = null;
/**
 * One Map per question in page order; each map's keys are the original answer indexes, in shuffled
 * order.
 */
public anywheresoftware.b4a.objects.collections.List _listallanswers = null;
/**
 * One Map per question with keys id and question, in the same order as _listallanswers.
 */
public anywheresoftware.b4a.objects.collections.List _listallques = null;
/**
 * Points at the answer map of the page being built by _addpager.
 */
public anywheresoftware.b4a.objects.collections.Map _maponeanswer = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlanswers = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlborderanswer = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mtr = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
/**
 * Chosen answers, each a Map holding a question id and an original answer index as strings, with
 * at most one entry per question id.
 */
public anywheresoftware.b4a.objects.collections.List _listanswerselected = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbackend = null;
/**
 * Starting intent, read for the act and cId extras.
 */
public anywheresoftware.b4a.objects.IntentWrapper _intendata = null;
public b4a.example.dateutils _dateutils = null;
public com.bravabex.main _main = null;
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

/**
 * Forwards to the main class's initializeProcessGlobals through reflection, found by package name;
 * any failure becomes a RuntimeException.
 */
public static void initializeProcessGlobals() {
     try {
	     Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
	 } catch (Exception e) {
		 throw new RuntimeException(e);
	 }
}
/**
 * Back closes the end-of-quiz overlay if it is showing, and otherwise asks before leaving;
 * returning true stops the runtime from finishing the activity.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// With the overlay showing, Back only fades it out over 300 ms.
if (mostCurrent._pnlbackend.getVisible()) { 
mostCurrent._pnlbackend.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
 }else {
// Button presses on this dialog arrive in _mtrexit_buttonpressed through the mtrExit event prefix.
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrExit");
mostCurrent._mtr.Typeface(mostCurrent._font.getObject(),mostCurrent._font.getObject());
mostCurrent._mtr.Content(BA.ObjectToCharSequence("آیا قصد خروج از آزمون را دارید؟"));
mostCurrent._mtr.ContentGravity(mostCurrent._mtr.GRAVITY_CENTER);
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"خروج","Center").getObject()));
mostCurrent._mtr.NegativeText(BA.ObjectToCharSequence(""));
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"بازگشت به آزمون","Center").getObject()));
mostCurrent._mtr.Show();
 };
// Only the Back key is consumed; returning false for other keys lets the runtime pass them to the
// superclass.
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Builds the whole screen in code, top to bottom: a 56dip header, a 4dip progress strip at 64dip,
 * the question pager from 68dip, a 56dip button bar at the bottom and a full-screen overlay above
 * everything.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblback = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
com.porya.pagerbullet.PagerBulletAdapter _ap = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lblendazmoon = null;
// Both the navigation bar and the activity background are colored before any view is added.
mostCurrent._mycodes._setnavigationbarcolor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (118),(int) (189)));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The act and cId extras read later come from this intent.
mostCurrent._intendata = mostCurrent._activity.GetStartingIntent();
_lblback = new anywheresoftware.b4a.objects.LabelWrapper();
_lblback.Initialize(mostCurrent.activityBA,"lblBack");
_lblback.setTypeface(mostCurrent._starter._fonticon.getObject());
_lblback.setTextSize((float) (26));
_lblback.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblback.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe913))));
_lblback.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// Back icon on the right edge: left = 100%x - 56dip, width 40dip, so on a 360dip-wide screen it
// spans 304 to 344dip.
mostCurrent._activity.AddView((android.view.View)(_lblback.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._listallanswers.Initialize();
mostCurrent._listanswerselected.Initialize();
// cd is the light gray, 16dip-rounded background of each answers block; cd2 is the white,
// 8dip-rounded background of each unselected answer.
mostCurrent._cd.Initialize((int) (0xfff7f7f7),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
mostCurrent._cd2.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"");
_lbltitle.setTypeface(mostCurrent._fontb.getObject());
_lbltitle.setTextSize((float) (18));
_lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbltitle.setText(BA.ObjectToCharSequence("آزمون پایانی"));
_lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// The title fills the gap between the two 56dip header slots, so its width is 100%x - 112dip.
mostCurrent._activity.AddView((android.view.View)(_lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (112))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lblnumber.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblnumber.setTypeface(mostCurrent._font.getObject());
mostCurrent._lblnumber.setTextSize((float) (22));
mostCurrent._lblnumber.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
// The question counter sits on the left of the header; its width is fixed to fit its text further
// down.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblnumber.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_cs = new anywheresoftware.b4a.objects.CSBuilder().Initialize();
// The counter reads "current / total", with the current number in black and the total in gray,
// both passed through _convertenglish; outside PlayCourse the builder stays empty.
if (mostCurrent._intendata.GetExtra("act").equals("PlayCourse")) { 
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(_intques)))).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Append(BA.ObjectToCharSequence(" / "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(mostCurrent._actplaycourse3._listquiz.getSize())))).PopAll();
 };
mostCurrent._lblnumber.setText(BA.ObjectToCharSequence(_cs.getObject()));
// The label is resized to the measured text width plus 12dip, so it grows as the numbers get more
// digits.
mostCurrent._lblnumber.setWidth((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))+mostCurrent._mycodes._gettextwidth(mostCurrent.activityBA,mostCurrent._lblnumber)));
// The horizontal RTL list becomes the progress strip; its lvLine_ callbacks below give the item
// count and color each segment.
mostCurrent._lvline.Initializer(mostCurrent.activityBA,"lvLine").ListView().Horizontal().RTL().Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lvline.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
mostCurrent._lvline.Show();
// _createlist must run before the pages are built, because _addpager reads _listallques and
// _listallanswers by page index.
_createlist();
// The page count equals the quiz size; without PlayCourse it stays 0 and no pages are added.
if (mostCurrent._intendata.GetExtra("act").equals("PlayCourse")) { 
_intpager = mostCurrent._actplaycourse3._listquiz.getSize();};
mostCurrent._pnlimgpager.Initialize(mostCurrent.activityBA,"");
// The pager area starts below the header and strip at 68dip and stops above the 56dip bar: height
// = 100%y - 124dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlimgpager.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (124))));
_ap = new com.porya.pagerbullet.PagerBulletAdapter();
_ap.Initialize(mostCurrent.activityBA);
{
final int step93 = 1;
// Pages 0 to _intpager - 1 are built; when _intpager is 0 the limit is -1 and the loop body never
// runs.
final int limit93 = (int) (_intpager-1);
for (_i = (int) (0); (step93 > 0 && _i <= limit93) || (step93 < 0 && _i >= limit93); _i = ((int)(0 + _i + step93))) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"p");
// Each page panel is filled with question _i and its answers before it is added to the adapter.
_addpager(_p,_i);
_ap.AddPage(_p.getObject());
 }
};
mostCurrent._pb = new com.porya.pagerbullet.PagerBulletWrapper();
mostCurrent._pb.Initialize(mostCurrent.activityBA,_ap,"pb");
mostCurrent._pb.setTransition((int) (0));
// Both dot colors have alpha 1 out of 255, so the dots are almost fully transparent; the progress
// strip serves as the position indicator.
mostCurrent._pb.setDotsColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (1),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (1),(int) (255),(int) (255),(int) (255)));
// The pager is sent to position _intpager; _pb_onpagechanged turns the position it reports into
// the question number shown.
mostCurrent._pb.GotoPage(_intpager);
// The pager fills the panel, so the panel's size must already be set by the AddView call above.
mostCurrent._pnlimgpager.AddView((android.view.View)(mostCurrent._pb.getObject()),(int) (0),(int) (0),mostCurrent._pnlimgpager.getWidth(),mostCurrent._pnlimgpager.getHeight());
mostCurrent._pnlbtn.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlbtn.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Button bar at the bottom of the screen: top = 100%y - 56dip, full width, 56dip tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlbtn.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lblbackquesicon.Initialize(mostCurrent.activityBA,"backques");
mostCurrent._lblbackquesicon.setTypeface(mostCurrent._starter._fonticon.getObject());
mostCurrent._lblbackquesicon.setTextSize((float) (18));
mostCurrent._lblbackquesicon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblbackquesicon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe913))));
mostCurrent._lblbackquesicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// "Previous" controls sit on the right of the bar; both the icon and the title use the backques
// event, so a tap on either runs _backques_click.
mostCurrent._pnlbtn.AddView((android.view.View)(mostCurrent._lblbackquesicon.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lblbackquesicon.setWidth((int) (mostCurrent._mycodes._gettextwidth(mostCurrent.activityBA,mostCurrent._lblbackquesicon)));
// After shrinking to its text width, the icon is moved so its right edge sits 16dip from the bar's
// right edge.
mostCurrent._lblbackquesicon.setLeft((int) (mostCurrent._pnlbtn.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))-mostCurrent._lblbackquesicon.getWidth()));
mostCurrent._lblbackquestitle.Initialize(mostCurrent.activityBA,"backques");
mostCurrent._lblbackquestitle.setTypeface(mostCurrent._font.getObject());
mostCurrent._lblbackquestitle.setTextSize((float) (14));
mostCurrent._lblbackquestitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblbackquestitle.setText(BA.ObjectToCharSequence("سؤال قبلی"));
mostCurrent._lblbackquestitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// The width given here is replaced at once by the text width below.
mostCurrent._pnlbtn.AddView((android.view.View)(mostCurrent._lblbackquestitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._lblbackquesicon.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lblbackquestitle.setWidth((int) (mostCurrent._mycodes._gettextwidth(mostCurrent.activityBA,mostCurrent._lblbackquestitle)));
// The title is placed left of the icon with a 4dip gap: left = barWidth - 20dip - titleWidth -
// iconWidth.
mostCurrent._lblbackquestitle.setLeft((int) (mostCurrent._pnlbtn.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))-mostCurrent._lblbackquestitle.getWidth()-mostCurrent._lblbackquesicon.getWidth()));
mostCurrent._lblnextquesicon.Initialize(mostCurrent.activityBA,"nextques");
mostCurrent._lblnextquesicon.setTypeface(mostCurrent._starter._fonticon.getObject());
mostCurrent._lblnextquesicon.setTextSize((float) (18));
mostCurrent._lblnextquesicon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblnextquesicon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe91f))));
mostCurrent._lblnextquesicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
// "Next" controls sit on the left; icon and title share the nextques event, so both run
// _nextques_click.
mostCurrent._pnlbtn.AddView((android.view.View)(mostCurrent._lblnextquesicon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lblnextquesicon.setWidth((int) (mostCurrent._mycodes._gettextwidth(mostCurrent.activityBA,mostCurrent._lblnextquesicon)));
mostCurrent._lblnextquestitle.Initialize(mostCurrent.activityBA,"nextques");
mostCurrent._lblnextquestitle.setTypeface(mostCurrent._font.getObject());
mostCurrent._lblnextquestitle.setTextSize((float) (14));
mostCurrent._lblnextquestitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblnextquestitle.setText(BA.ObjectToCharSequence("سؤال بعدی"));
mostCurrent._lblnextquestitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// Title starts 4dip right of the icon (16dip margin plus 4dip), and its 30dip width is replaced by
// the text width below.
mostCurrent._pnlbtn.AddView((android.view.View)(mostCurrent._lblnextquestitle.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))+mostCurrent._lblnextquesicon.getWidth()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lblnextquestitle.setWidth((int) (mostCurrent._mycodes._gettextwidth(mostCurrent.activityBA,mostCurrent._lblnextquestitle)));
mostCurrent._pnlendazmoon.Initialize(mostCurrent.activityBA,"endAzmoon");
// An orange gradient with 24dip corners, hidden until the last question is shown, when
// _pb_onpagechanged fades it in over the next controls.
_setpanelradii(mostCurrent._pnlendazmoon,(int) (0xffe48600),(int) (0xffffc317),new float[]{(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)))});
// Hidden at start; it is placed at the bar's left, 16dip in, 40% of the screen wide.
mostCurrent._pnlendazmoon.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbtn.AddView((android.view.View)(mostCurrent._pnlendazmoon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lblendazmoon = new anywheresoftware.b4a.objects.LabelWrapper();
_lblendazmoon.Initialize(mostCurrent.activityBA,"endAzmoon");
_lblendazmoon.setTypeface(mostCurrent._font.getObject());
_lblendazmoon.setTextSize((float) (14));
_lblendazmoon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblendazmoon.setText(BA.ObjectToCharSequence("پایان آزمون"));
_lblendazmoon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._pnlendazmoon.AddView((android.view.View)(_lblendazmoon.getObject()),(int) (0),(int) (0),mostCurrent._pnlendazmoon.getWidth(),mostCurrent._pnlendazmoon.getHeight());
// Full-screen dimming layer, black at alpha 180 of 255, raised 15dip so it draws above the other
// views; _endazmoon_click fills it with the confirm card.
mostCurrent._pnlbackend.Initialize(mostCurrent.activityBA,"pnlbackend");
mostCurrent._pnlbackend.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (180),(int) (0),(int) (0),(int) (0)));
mostCurrent._pnlbackend.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Its pnlbackend_click sub does nothing, so taps on the dim area are taken by the overlay and do
// not reach the views under it.
mostCurrent._pnlbackend.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlbackend.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Fills one page: a scroll view holding the question text, then a block with one bordered row per
 * answer; each row is sized to its text and rows are stacked with 8dip gaps.
 */
public static String  _addpager(anywheresoftware.b4a.objects.PanelWrapper _pager,int _index) throws Exception{
anywheresoftware.b4a.objects.ScrollViewWrapper _scrive = null;
anywheresoftware.b4a.objects.LabelWrapper _lblquestion = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _currenth = 0;
int _i1 = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblanswer = null;
// Views are cleared first so that calling this again on the same panel does not stack duplicate
// content.
_pager.RemoveAllViews();
_scrive = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// The inner panel starts 1200dip tall; its height is set to the content further down.
_scrive.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1200)));
_pager.AddView((android.view.View)(_scrive.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pnlimgpager.getHeight());
_scrive.getPanel().setColor((int) (0xfff7f7f7));
_lblquestion = new anywheresoftware.b4a.objects.LabelWrapper();
_lblquestion.Initialize(mostCurrent.activityBA,"");
_lblquestion.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblquestion.setTypeface(mostCurrent._font.getObject());
_lblquestion.setTextSize((float) (16));
_lblquestion.setTextColor((int) (0xff333333));
_map1 = new anywheresoftware.b4a.objects.collections.Map();
// Page _index reads entry _index of both lists, so the two lists must have the same order and at
// least _intpager entries.
_map1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listallques.Get(_index)));
_lblquestion.setText(BA.ObjectToCharSequence(_map1.Get((Object)("question"))));
_lblquestion.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblquestion.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0)});
// The question label has a fixed height of 148dip; a longer question is cut off instead of pushing
// the answers down.
_scrive.getPanel().AddView((android.view.View)(_lblquestion.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (148)));
mostCurrent._pnlanswers.Initialize(mostCurrent.activityBA,"");
// The block is tagged with the question id; the answer rows carry their own tags with the id.
mostCurrent._pnlanswers.setTag(_map1.Get((Object)("id")));
mostCurrent._pnlanswers.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd.getObject()));
// The answers block starts 8dip above the question label's bottom edge, at 140dip, overlapping it
// slightly.
_scrive.getPanel().AddView((android.view.View)(mostCurrent._pnlanswers.getObject()),(int) (0),(int) (_lblquestion.getTop()+_lblquestion.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (900)));
mostCurrent._maponeanswer.Initialize();
// Key i in this map is an original answer index, and the keys are in shuffled order, so rows
// appear shuffled while their tags keep the original index.
mostCurrent._maponeanswer = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listallanswers.Get(_index)));
// _currenth is the running top of the next answer row inside the block, starting 16dip from its
// top.
_currenth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16));
{
final int step66 = 1;
final int limit66 = (int) (mostCurrent._maponeanswer.getSize()-1);
for (_i1 = (int) (0); (step66 > 0 && _i1 <= limit66) || (step66 < 0 && _i1 >= limit66); _i1 = ((int)(0 + _i1 + step66))) {
mostCurrent._pnlborderanswer.Initialize(mostCurrent.activityBA,"selectAnswer");
// Tag format is "questionId#originalIndex", e.g. "12#0"; _selectanswer_click splits it on # to
// record the choice.
mostCurrent._pnlborderanswer.setTag((Object)(BA.ObjectToString(_map1.Get((Object)("id")))+"#"+BA.ObjectToString(mostCurrent._maponeanswer.GetKeyAt(_i1))));
mostCurrent._pnlborderanswer.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd2.getObject()));
mostCurrent._pnlanswers.AddView((android.view.View)(mostCurrent._pnlborderanswer.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),_currenth,(int) (mostCurrent._pnlanswers.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lblanswer = new anywheresoftware.b4a.objects.LabelWrapper();
_lblanswer.Initialize(mostCurrent.activityBA,"");
_lblanswer.setTypeface(mostCurrent._font.getObject());
_lblanswer.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblanswer.setTextSize((float) (14));
_lblanswer.setTextColor((int) (0xff333333));
_lblanswer.setText(BA.ObjectToCharSequence(mostCurrent._maponeanswer.Get(mostCurrent._maponeanswer.GetKeyAt(_i1))));
mostCurrent._pnlborderanswer.AddView((android.view.View)(_lblanswer.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (mostCurrent._pnlborderanswer.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// The label is resized to the height its text needs, with a 40dip minimum, so long answers wrap to
// more lines.
_lblanswer.setHeight((int) (mostCurrent._su.GetTextHeight(_lblanswer)));
if (_lblanswer.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
_lblanswer.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));};
// Each row is 8dip padding above and below its label, e.g. a 40dip label gives a 56dip row.
mostCurrent._pnlborderanswer.setHeight((int) (_lblanswer.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
// Example with two one-line answers: 16 → 16 + 56 + 8 = 80 → 80 + 56 + 8 = 144dip.
_currenth = (int) (_currenth+mostCurrent._pnlborderanswer.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
 }
};
// Adds 32dip below the last row; with the 144dip example the block is 176dip tall.
mostCurrent._pnlanswers.setHeight((int) (_currenth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))));
// 164dip covers the question area above the block plus bottom space; the 144dip example gives
// 308dip.
_scrive.getPanel().setHeight(_currenth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (164)));
// The scroll content is never shorter than the pager area (100%y - 124dip), so short pages still
// fill the panel.
if (_scrive.getPanel().getHeight()<(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (124)))) { 
_scrive.getPanel().setHeight((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (124)))));};
return "";
}
/**
 * Lifecycle subs with no work on this screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Goes to the previous question by moving the pager one position up, because the question number
 * is _intpager minus the position.
 */
public static String  _backques_click() throws Exception{
// On question 1 there is no previous question, so nothing happens; _pb_onpagechanged also grays
// these controls at that point.
if (_intques>1) { 
mostCurrent._pb.GotoPage((int) (_intpositonpager+1));
 };
return "";
}
/**
 * Hides the confirm overlay over 300 ms without sending anything.
 */
public static String  _cancelend_click() throws Exception{
mostCurrent._pnlbackend.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Builds _listallques and _listallanswers from actplaycourse3._listquiz: for each quiz map it
 * keeps questionId and question, and shuffles that question's answers list.
 */
public static String  _createlist() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map_question = null;
int _i1 = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.List _answers = null;
anywheresoftware.b4a.objects.collections.List _shuffledindexes = null;
anywheresoftware.b4a.objects.collections.Map _map_allanswers = null;
// Only _listallques is reset here; _listallanswers is initialized in activity_create before this
// runs.
mostCurrent._listallques.Initialize();
_map_question = new anywheresoftware.b4a.objects.collections.Map();
_i1 = 0;
_i = 0;
{
final int step3 = 1;
// Outside PlayCourse the limit is -1, so both lists stay empty.
final int limit3 = mostCurrent._intendata.GetExtra("act").equals("PlayCourse") ? mostCurrent._actplaycourse3._listquiz.getSize()-1 : -1;
for (_i1 = (int) (0); (step3 > 0 && _i1 <= limit3) || (step3 < 0 && _i1 >= limit3); _i1 = ((int)(0 + _i1 + step3))) {
if (mostCurrent._intendata.GetExtra("act").equals("PlayCourse")) { 
_map_question = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._actplaycourse3._listquiz.Get(_i1)));
 };
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
// Each quiz entry must hold questionId, question and an answers list; the id is stored under the
// key "id".
_map1.Put((Object)("id"),_map_question.Get((Object)("questionId")));
_map1.Put((Object)("question"),_map_question.Get((Object)("question")));
mostCurrent._listallques.Add(_map1.getObject());
_answers = new anywheresoftware.b4a.objects.collections.List();
// setObject wraps the quiz's own answers list, without building a new one.
_answers.setObject((java.util.List)(_map_question.Get((Object)("answers"))));
// Random permutation of the answer indexes; each answer keeps its original index as its key
_shuffledindexes = new anywheresoftware.b4a.objects.collections.List();
_shuffledindexes.Initialize();
// Keeps drawing random indexes and adds the ones not yet drawn, so the loop ends once every index
// from 0 to size - 1 is present exactly once; an empty answers list skips the loop.
while (_shuffledindexes.getSize()<_answers.getSize()) {
// Rnd includes the lower bound and excludes the upper one, so with 4 answers each draw is 0 to 3.
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_answers.getSize());
if (_shuffledindexes.IndexOf((Object)(_i))==-1) { 
_shuffledindexes.Add((Object)(_i));};
 }
;
// The Map keeps insertion order, which GetKeyAt relies on in _addpager to show the shuffled order.
_map_allanswers = new anywheresoftware.b4a.objects.collections.Map();
_map_allanswers.Initialize();
{
final int step32 = 1;
final int limit32 = (int) (_answers.getSize()-1);
for (_i = (int) (0); (step32 > 0 && _i <= limit32) || (step32 < 0 && _i >= limit32); _i = ((int)(0 + _i + step32))) {
// Example with answers [A, B, C] and draws 2, 0, 1: the map is {2: C, 0: A, 1: B}, so the rows
// show C, A, B with original indexes 2, 0, 1.
_map_allanswers.Put(_shuffledindexes.Get(_i),_answers.Get((int) (BA.ObjectToNumber(_shuffledindexes.Get(_i)))));
 }
};
// Added in the same order as the question, so index i in both lists refers to the same question.
mostCurrent._listallanswers.Add(_map_allanswers.getObject());
 }
};
return "";
}
/**
 * Shows a centered confirm card on the overlay with an answered-count header, a summary line, a
 * warning, a cancel label and an orange send button; with no answers it shows only a toast.
 */
public static String  _endazmoon_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblheader = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcontent = null;
anywheresoftware.b4a.objects.LabelWrapper _lblwarnig = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcancel = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlsend = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsend = null;
// Any earlier card is removed first, so repeated taps do not stack cards on the overlay.
if (mostCurrent._listanswerselected.getSize()>0) { 
mostCurrent._pnlbackend.RemoveAllViews();
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
// Replaces the shared _cd with a white 8dip-rounded drawable for the card's background.
mostCurrent._cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_pnl.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd.getObject()));
// The card spans 10% to 90% of the width; it starts 360dip tall centered on the screen, and is
// resized and re-centered at the end.
mostCurrent._pnlbackend.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (360)));
_lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
_lblheader.Initialize(mostCurrent.activityBA,"");
_lblheader.setTypeface(mostCurrent._font.getObject());
_lblheader.setTextSize((float) (22));
_lblheader.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pnl.AddView((android.view.View)(_lblheader.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
if (mostCurrent._intendata.GetExtra("act").equals("PlayCourse")) { 
// The header shows "answered / total", e.g. 3 / 5, with the first number black and the total gray.
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(mostCurrent._listanswerselected.getSize())))).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Append(BA.ObjectToCharSequence(" / "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(mostCurrent._actplaycourse3._listquiz.getSize())))).PopAll();
 };
_lblheader.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lblcontent = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcontent.Initialize(mostCurrent.activityBA,"");
_lblcontent.setTypeface(mostCurrent._font.getObject());
_lblcontent.setTextSize((float) (16));
_lblcontent.setTextColor((int) (0xff333333));
_lblcontent.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
if (mostCurrent._intendata.GetExtra("act").equals("PlayCourse")) { 
_lblcontent.setText(BA.ObjectToCharSequence("شما به "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(mostCurrent._listanswerselected.getSize()))+" از "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(mostCurrent._actplaycourse3._listquiz.getSize()))+" سؤال پاسخ دادید."));
 };
_pnl.AddView((android.view.View)(_lblcontent.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lblheader.getTop()+_lblheader.getHeight()),(int) (_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)));
_lblwarnig = new anywheresoftware.b4a.objects.LabelWrapper();
_lblwarnig.Initialize(mostCurrent.activityBA,"");
_lblwarnig.setTypeface(mostCurrent._font.getObject());
_lblwarnig.setTextSize((float) (14));
_lblwarnig.setTextColor((int) (0xff999999));
_lblwarnig.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblwarnig.setText(BA.ObjectToCharSequence("در صورت پایان دادن به آزمون، پاسخ\u200cها برای مدیریت ارسال شده و دیگر قابل ویرایش نخواهد بود."));
_pnl.AddView((android.view.View)(_lblwarnig.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lblcontent.getTop()+_lblcontent.getHeight()),(int) (_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)));
// The warning label is resized to its text height plus 16dip; the buttons below are placed from
// its new bottom edge.
_lblwarnig.setHeight((int) (mostCurrent._su.GetTextHeight(_lblwarnig)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
_lblcancel = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcancel.Initialize(mostCurrent.activityBA,"CancelEnd");
_lblcancel.setTypeface(mostCurrent._font.getObject());
_lblcancel.setTextSize((float) (16));
_lblcancel.setTextColor((int) (0xff666666));
_lblcancel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblcancel.setText(BA.ObjectToCharSequence("انصراف"));
// Cancel fills the right half of the card; its CancelEnd event runs _cancelend_click.
_pnl.AddView((android.view.View)(_lblcancel.getObject()),(int) (_pnl.getWidth()/(double)2),(int) (_lblwarnig.getTop()+_lblwarnig.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_pnl.getWidth()/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_pnlsend = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsend.Initialize(mostCurrent.activityBA,"SendAzmoon");
_setpanelradii(_pnlsend,(int) (0xffe48600),(int) (0xffffc317),new float[]{(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)))});
// Send sits on the left half, 16dip in, with a width of half the card minus 16dip; the panel and
// its label both use the SendAzmoon event.
_pnl.AddView((android.view.View)(_pnlsend.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lblwarnig.getTop()+_lblwarnig.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_pnl.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_lblsend = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsend.Initialize(mostCurrent.activityBA,"SendAzmoon");
_lblsend.setTypeface(mostCurrent._font.getObject());
_lblsend.setTextSize((float) (16));
_lblsend.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblsend.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblsend.setText(BA.ObjectToCharSequence("پایان آزمون"));
_pnlsend.AddView((android.view.View)(_lblsend.getObject()),(int) (0),(int) (0),_pnlsend.getWidth(),_pnlsend.getHeight());
// The card height ends 32dip below the buttons, so it fits its content exactly.
_pnl.setHeight((int) (_lblcancel.getTop()+_lblcancel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))));
// Re-centered vertically: top = 50%y - height / 2.
_pnl.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-_pnl.getHeight()/(double)2));
mostCurrent._pnlbackend.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
 }else {
// With no answer chosen, only a short toast is shown and the overlay stays hidden.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"شما به هیچ سؤالی پاسخ نداده\u200cاید!","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Resets every per-screen field to a new empty wrapper, loads the regular and medium fonts from
 * the assets, and sets the counters to their start values.
 */
public static String  _globals() throws Exception{
mostCurrent._font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf"))));
mostCurrent._fontb = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._fontb = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSansMobile_Medium.ttf"))));
// Question numbers are 1-based, so the counter starts at 1.
_intques = (int) (1);
mostCurrent._lvline = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._lblnumber = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pb = new com.porya.pagerbullet.PagerBulletWrapper();
mostCurrent._pnlimgpager = new anywheresoftware.b4a.objects.PanelWrapper();
_intpager = (int) (0);
mostCurrent._su = new wir.hitex.recycler.Hitex_Utils();
mostCurrent._pnlbtn = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblnextquestitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnextquesicon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbackquestitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbackquesicon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlendazmoon = new anywheresoftware.b4a.objects.PanelWrapper();
_intpositonpager = (int) (0);
mostCurrent._listallanswers = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listallques = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._maponeanswer = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._pnlanswers = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlborderanswer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mtr = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._listanswerselected = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pnlbackend = new anywheresoftware.b4a.objects.PanelWrapper();
_rateazmoon = (int) (0);
mostCurrent._intendata = new anywheresoftware.b4a.objects.IntentWrapper();
return "";
}
/**
 * The header back icon finishes the activity without a confirm dialog.
 */
public static String  _lblback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * One strip segment per question; outside PlayCourse the strip is empty.
 */
public static int  _lvline_getitemcount() throws Exception{
if (mostCurrent._intendata.GetExtra("act").equals("PlayCourse")) { 
return mostCurrent._actplaycourse3._listquiz.getSize();}
return 0;
}
/**
 * Colors a segment orange when it is the current question (position + 1 == _intques) and gray
 * otherwise, and sets each holder to an equal share of the strip width.
 */
public static String  _lvline_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
// notifyDataSetChanged in _pb_onpagechanged rebinds the segments, which moves the orange mark.
if (_position+1==_intques) { 
_p.setColor((int) (0xffffa800));
 }else {
_p.setColor((int) (0xffe2e2e2));
 };
if (mostCurrent._intendata.GetExtra("act").equals("PlayCourse")) { 
// Holder width = (100%x - 32dip) / count, e.g. (360 - 32) / 4 = 82dip on a 360dip screen.
_holder.setWidth((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)))/(double)mostCurrent._actplaycourse3._listquiz.getSize()));};
return "";
}
/**
 * Each holder gets one inner panel that is 4dip narrower than its share, which leaves a 4dip gap
 * between segments; the bind sub reads it back with GetView(0).
 */
public static String  _lvline_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._intendata.GetExtra("act").equals("PlayCourse")) { 
// Example: with 4 questions on a 360dip screen the bar is 82 - 4 = 78dip wide and 4dip tall.
_holder.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)))/(double)mostCurrent._actplaycourse3._listquiz.getSize()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));};
return "";
}
/**
 * The body is empty; the result dialog's button press is received through WaitFor in
 * ResumableSub_sendazmoon_onNext.
 */
public static void  _mtrazmoon_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
}
public static String  _mtrexit_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
// switchObjectToInt gives 0 for positive and 1 for neutral: positive finishes the activity and
// neutral only closes the dialog.
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0: {
mostCurrent._activity.Finish();
 break; }
case 1: {
_dialog.Dismiss();
 break; }
}
;
return "";
}
/**
 * Goes to the next question by moving the pager one position down, since the question number is
 * _intpager minus the position.
 */
public static String  _nextques_click() throws Exception{
int _intsize = 0;
_intsize = (int) (0);
if (mostCurrent._intendata.GetExtra("act").equals("PlayCourse")) { 
_intsize = mostCurrent._actplaycourse3._listquiz.getSize();};
// Nothing happens on the last question; outside PlayCourse _intsize is 0, so nothing ever happens.
if (_intques<_intsize) { 
mostCurrent._pb.GotoPage((int) (_intpositonpager-1));
 };
return "";
}
/**
 * Runs on every page change: it stores the position, works out the question number, moves the
 * strip mark, rewrites the counter, and switches the bar between next controls and the end button.
 */
public static String  _pb_onpagechanged(int _pos) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _intsize = 0;
_intpositonpager = _pos;
// Example with 5 pages: position 4 gives question 1 and position 0 gives question 5.
_intques = (int) (_intpager-_pos);
// Rebinds the strip so _lvline_onbindviewholder moves the orange segment to the new question.
mostCurrent._lvline.notifyDataSetChanged();
_cs = new anywheresoftware.b4a.objects.CSBuilder();
if (mostCurrent._intendata.GetExtra("act").equals("PlayCourse")) { 
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(_intques)))).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Append(BA.ObjectToCharSequence(" / "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(mostCurrent._actplaycourse3._listquiz.getSize())))).PopAll();
 };
mostCurrent._lblnumber.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._lblnumber.setWidth((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))+mostCurrent._mycodes._gettextwidth(mostCurrent.activityBA,mostCurrent._lblnumber)));
_intsize = (int) (0);
if (mostCurrent._intendata.GetExtra("act").equals("PlayCourse")) { 
_intsize = mostCurrent._actplaycourse3._listquiz.getSize();};
// On the last question the end button fades in and the next controls are hidden; on any other
// question the reverse happens.
if (_intques==_intsize) { 
mostCurrent._pnlendazmoon.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblnextquesicon.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblnextquestitle.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pnlendazmoon.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblnextquesicon.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblnextquestitle.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// On the first question the previous controls turn light gray, while _backques_click does nothing
// there.
if (_intques==1) { 
mostCurrent._lblbackquesicon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._lblbackquestitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 }else {
mostCurrent._lblbackquesicon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblbackquestitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
return "";
}
/**
 * The empty handler exists so the overlay takes the tap and the views behind it do not.
 */
public static String  _pnlbackend_click() throws Exception{
return "";
}
/**
 * No process-wide globals are declared for this screen.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Handles a tap on an answer row: every row on that page is reset to white, the tapped row is
 * highlighted in orange, and the choice replaces any earlier one for the same question.
 */
public static String  _selectanswer_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
anywheresoftware.b4a.BA.IterableList _lst = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _currentlbl = null;
String[] _tag = null;
anywheresoftware.b4a.objects.collections.Map _mapselected = null;
int _i1 = 0;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the tapped row panel; its parent is that page's answers block.
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_p2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p.getParent()));
// Visits every view under the block, both row panels and their labels, so the previous highlight
// is cleared.
_lst = _p2.GetAllViewsRecursive();
final anywheresoftware.b4a.BA.IterableList group6 = _lst;
final int groupLen6 = group6.getSize();
for (int index6 = 0;index6 < groupLen6 ;index6++){
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group6.Get(index6)));
// Row panels get the white cd2 background and labels get dark gray text again.
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
_v.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd2.getObject()));
 }else if(_v.getObjectOrNull() instanceof android.widget.TextView) { 
_currentlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_currentlbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v.getObject()));
_currentlbl.setTextColor((int) (0xff333333));
 };
 }
;
// The chosen row gets the orange gradient with 8dip corners, and its label turns white below.
_setpanelradii(_p,(int) (0xffe48600),(int) (0xffffc317),new float[]{(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))});
_currentlbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The row's first child is its answer label, as _addpager adds it.
_currentlbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (0)).getObject()));
_currentlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// "12#0" splits into id "12" and answer "0"; both are stored as strings.
_tag = anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(_p.getTag()));
_mapselected = new anywheresoftware.b4a.objects.collections.Map();
_mapselected.Initialize();
_mapselected.Put((Object)("id"),(Object)(_tag[(int) (0)]));
_mapselected.Put((Object)("answer"),(Object)(_tag[(int) (1)]));
{
final int step15 = 1;
final int limit15 = (int) (mostCurrent._listanswerselected.getSize()-1);
// Looks for an earlier entry for this question id so that at most one answer per question is kept.
for (_i1 = (int) (0); (step15 > 0 && _i1 <= limit15) || (step15 < 0 && _i1 >= limit15); _i1 = ((int)(0 + _i1 + step15))) {
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listanswerselected.Get(_i1)));
// Both ids are strings taken from tags, so equals compares like with like.
if ((_map1.Get((Object)("id"))).equals(_mapselected.Get((Object)("id")))) { 
mostCurrent._listanswerselected.RemoveAt(_i1);
anywheresoftware.b4a.keywords.Common.LogImpl("639714843","remove",0);
// Stops after removing one entry, so the next entry's index is not skipped after the list shifts.
break;
 };
 }
};
// The new choice goes at the end, so the list is in order of when questions were last answered.
mostCurrent._listanswerselected.Add(_mapselected.getObject());
return "";
}
/**
 * With a connection, counts the correct answers, turns them into a 0-100 score, builds the result
 * string and sends it in one request, then shows a progress dialog; without a connection it shows
 * a toast.
 */
public static String  _sendazmoon_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _lsttrue = null;
double _percentperquestion = 0;
String _result = "";
int _i1 = 0;
anywheresoftware.b4a.objects.collections.Map _mapselected = null;
Retrofit _r = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
// Nothing is sent and the overlay stays open when there is no connection.
if (mostCurrent._mycodes._checkconnection(mostCurrent.activityBA)) { 
_lsttrue = new anywheresoftware.b4a.objects.collections.List();
_lsttrue.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._listanswerselected.getSize()-1);
for (_i1 = (int) (0); (step3 > 0 && _i1 <= limit3) || (step3 < 0 && _i1 >= limit3); _i1 = ((int)(0 + _i1 + step3))) {
_mapselected = new anywheresoftware.b4a.objects.collections.Map();
_mapselected = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listanswerselected.Get(_i1)));
// An answer whose original index is 0 counts as correct
if ((_mapselected.Get((Object)("answer"))).equals((Object)("0"))) { 
_lsttrue.Add((Object)(_mapselected.getObject()));};
 }
};
// Stays 0 outside PlayCourse, which makes the score 0.
_percentperquestion = 0;
if (mostCurrent._intendata.GetExtra("act").equals("PlayCourse")) { 
// Each question is worth 100 / quiz size points, e.g. 25 for a 4-question quiz.
_percentperquestion = (100/(double)mostCurrent._actplaycourse3._listquiz.getSize());};
// Round of correct × points: 3 of 4 gives 75, and 2 of 3 gives 66.67, rounded to 67.
_rateazmoon = (int) anywheresoftware.b4a.keywords.Common.Round(_lsttrue.getSize()*_percentperquestion);
_result = "";
{
final int step15 = 1;
final int limit15 = (int) (mostCurrent._listanswerselected.getSize()-1);
for (_i1 = (int) (0); (step15 > 0 && _i1 <= limit15) || (step15 < 0 && _i1 >= limit15); _i1 = ((int)(0 + _i1 + step15))) {
_mapselected = new anywheresoftware.b4a.objects.collections.Map();
_mapselected = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listanswerselected.Get(_i1)));
// Each answer adds "id*index@", e.g. "12*0@15*2@" for two answers.
_result = _result+BA.ObjectToString(_mapselected.Get((Object)("id")))+"*"+BA.ObjectToString(_mapselected.Get((Object)("answer")))+"@";
 }
};
_r = new Retrofit();
// The Retrofit wrapper uses the builder held by the starter service and is tied to processBA.
_r.Initialize(processBA,mostCurrent._starter._builder);
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.Initialize();
_data.Put((Object)("userId"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"userId")));
_data.Put((Object)("cId"),(Object)(mostCurrent._intendata.GetExtra("cId")));
_data.Put((Object)("rate"),(Object)(_rateazmoon));
_data.Put((Object)("result"),(Object)(_result));
// userId, cId, rate and result all go in the query string and the body is an empty JSON object;
// responses come back through the sendazmoon_ callbacks below.
_r.Json("sendazmoon","/fa/api/nazarsanji?userId="+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"userId")+"&cId="+BA.ObjectToString(mostCurrent._intendata.GetExtra("cId"))+"&rate="+BA.NumberToString(_rateazmoon)+"&result="+_result,_r.toJson(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{}).getObject()));
// The progress dialog cannot be cancelled by the user; _sendazmoon_onnext and _sendazmoon_onerror
// hide it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"در حال ارسال پاسخنامه ...","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"اتصال به اینترنت نیاز است!","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Completion needs no extra work, since onnext and onerror handle the outcome.
 */
public static String  _sendazmoon_oncompleted() throws Exception{
return "";
}
/**
 * On a failed request the progress dialog is hidden, the error toast is shown and the error text
 * is logged.
 */
public static String  _sendazmoon_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"خطا در ثبت پاسخنامه!","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("640239107",_error,0);
return "";
}
/**
 * Passes the response to a resumable sub so it can wait for the result dialog's button; the parent
 * is null because the sub reaches the screen through mostCurrent.
 */
public static void  _sendazmoon_onnext(Amir_ResponseBody _responsebody) throws Exception{
ResumableSub_sendazmoon_onNext rsub = new ResumableSub_sendazmoon_onNext(null,_responsebody);
rsub.resume(processBA, null);
}
/**
 * State machine for the server response: hide progress, check the body, then either show an error
 * toast or show the score dialog and wait for its button.
 */
public static class ResumableSub_sendazmoon_onNext extends BA.ResumableSub {
public ResumableSub_sendazmoon_onNext(com.bravabex.actazmoon parent,Amir_ResponseBody _responsebody) {
this.parent = parent;
this._responsebody = _responsebody;
}
com.bravabex.actazmoon parent;
Amir_ResponseBody _responsebody;
CSBuilder _csrateazmoon = null;
CSBuilder _cstitleazmoon = null;
de.amberhome.materialdialogs.MaterialDialogWrapper _dialog = null;
String _action = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // Each case sets the next state and breaks so the loop runs that state; returning at state
        // 5 pauses until WaitFor calls resume again.
        switch (state) {
            case -1:
return;

// The progress dialog is hidden before the body is read.
case 0:
this.state = 1;
Common.ProgressDialogHide();
break;

// A body of "0" (after trimming) goes to the error toast in state 3; anything else goes to state
// 5.
case 1:
this.state = 10;
if ((_responsebody.getString()).trim().equals("0")) { 
this.state = 3;
}else {
this.state = 5;
}break;

// After the toast the overlay stays open, so the user can try to send again.
case 3:
this.state = 10;
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"خطا در ثبت پاسخنامه!!","Center").getObject()),Common.False);
break;

// Hides the overlay and builds a dialog that cannot be cancelled, with the score as its title.
case 5:
this.state = 6;
mostCurrent._pnlbackend.SetVisibleAnimated((int) (300),Common.False);
_csrateazmoon = new CSBuilder();
// Title shows the score at size 30 in orange, then " / 100 " in light gray, e.g. "75 / 100".
_csrateazmoon.Initialize().Size((int) (30)).Color((int) (0xffe48600)).Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(_rateazmoon)))).Pop().Color((int) (0xffb0b0b0)).Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA," / 100 "))).PopAll();
_cstitleazmoon = new CSBuilder();
_cstitleazmoon.Initialize().Size((int) (17)).Color(Common.Colors.Black).Append(BA.ObjectToCharSequence("امتیاز شما در این آزمون")).PopAll();
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrAzmoon");
mostCurrent._mtr.Title(BA.ObjectToCharSequence(_csrateazmoon.getObject()));
mostCurrent._mtr.TitleGravity(mostCurrent._mtr.GRAVITY_CENTER);
mostCurrent._mtr.Typeface(mostCurrent._font.getObject(),mostCurrent._font.getObject());
// The dialog cannot be dismissed without pressing its button, so the flow always reaches state 6.
mostCurrent._mtr.Cancelable(Common.False);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(_cstitleazmoon.getObject()));
mostCurrent._mtr.ContentGravity(mostCurrent._mtr.GRAVITY_CENTER);
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"بازگشت به صفحه دوره","Center").getObject()));
mostCurrent._mtr.Show();
// Registers this sub for the next mtrazmoon_buttonpressed event and returns; the event calls
// resume with result holding the dialog and the action, which state 11 reads.
Common.WaitFor("mtrazmoon_buttonpressed", processBA, this, null);
this.state = 11;
return;

// Only the positive action leads to state 8; any other action ends without closing the screen.
case 6:
this.state = 9;
// switchObjectToInt returns 0 when _action equals ACTION_POSITIVE and -1 otherwise.
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0: {
this.state = 8;
break; }
}
break;

// The positive button closes this screen.
case 8:
this.state = 9;
mostCurrent._activity.Finish();
break;

case 9:
this.state = 10;
break;

// State -1 makes the next loop pass return and end the sub.
case 10:
this.state = -1;
break;

// Runs first after WaitFor resumes; result[0] is the dialog and result[1] the action string, then
// it moves to state 6.
case 11:
this.state = 6;
_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
_action = (String) result[1];
break;
            }
        }
    }
}
/**
 * Gives a panel a two-color gradient with the given corner radii by calling setPanelRadii by name
 * on this class through JavaObject.
 */
public static String  _setpanelradii(anywheresoftware.b4a.objects.PanelWrapper _p,int _color1,int _color2,float[] _radius) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
// The radius array holds 8 values, an x and y pair for each corner; the callers pass the same dip
// value for all 8.
_jo.RunMethod("setPanelRadii",new Object[]{(Object)(_p.getObject()),(Object)(_color1),(Object)(_color2),(Object)(_radius)});
return "";
}
// Called by name through JavaObject from _setpanelradii
public void setPanelRadii(View view, int color1, int color2, float[] radii) {
    // RIGHT_LEFT draws color1 at the right edge and color2 at the left, so the callers' panels go
    // from dark orange on the right to yellow on the left.
    GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{color1, color2});
    // The array is read as pairs for the top-left, top-right, bottom-right and bottom-left
    // corners, in that order.
    gd.setCornerRadii(radii);
    // setBackground exists only from API 16; older versions use setBackgroundDrawable, which does
    // the same thing.
    if (Build.VERSION.SDK_INT >= 16)
        view.setBackground(gd);
    else
        view.setBackgroundDrawable(gd);
}
}
