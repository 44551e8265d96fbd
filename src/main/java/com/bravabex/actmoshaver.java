/*
 * Shows a consultation screen: the user picks one of six subjects from a popup, types a question
 * and sends it to a server, and earlier questions appear in a recycler list. Android lifecycle
 * callbacks forward into a BA event bus. onCreate builds a root layout, and WaitForLayout polls
 * until that layout has a width; afterFirstLayout then creates the activity-level BA, runs
 * _globals and raises activity_create and activity_resume. _activity_create fills the subject
 * list, builds the list with a header panel and requests earlier questions, and the two
 * ResumableSub classes parse server replies into _listdata, which the list callbacks read by
 * position. The static handlers reach the views through the shared static mostCurrent.
 */
package com.bravabex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACPopupMenuWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class actmoshaver extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set; the static
	 * handlers below dereference it, so they assume a live instance.
	 */
	public static actmoshaver mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the layout has a size, so the
	 * setup in afterFirstLayout runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process; cleared right after that event is
	 * raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created once by the first onCreate and reused by later instances; every
	 * event raised here goes through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Stored by onPause when the activity is not finishing, so the next onCreate can finish a
     * stale instance; cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the BA
     * marked as not paused.
     */
    public static boolean dontPause;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// For the first instance in the process, the process BA is built, its subs are loaded from
		// this class and the display density is recorded for dip conversions. Later instances
		// instead finish any older instance still held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.bravabex", "com.bravabex.actmoshaver");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actmoshaver).");
				p.finish();
			}
		}
        // The BA stays marked paused until afterFirstLayout clears it after raising
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the weak reference to the earlier activity BA; afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The layout wait is reset here and then posted with a 5 ms delay, but only when
		// startFromActivity returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the root layout has a size, and ignores calls for an instance that is no longer
	 * mostCurrent. Order matters: process globals and then _globals must run before
	 * activity_create, because _globals creates the view and list wrappers that _activity_create
	 * fills in.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.bravabex", "com.bravabex.actmoshaver");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero before this instance loads its layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised first, and SHELL is raised only on
        // the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.bravabex.actmoshaver", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actmoshaver) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity that became mostCurrent; in that case
		// resume is skipped here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actmoshaver) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up, invalidateOptionsMenu is called by reflection so the menu is rebuilt
        // with items added during create; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Creates the list lazily. Items become real menu entries in onCreateOptionsMenu, which
	 * returns false while the list is still null.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
		    // The action bar home button is enabled, by reflection, only when an
		    // activity_actionbarhomeclick sub exists; onOptionsItemSelected then turns a home
		    // press into that event.
		    if (processBA.subExists("activity_actionbarhomeclick")) {
		        Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
		            getClass().getMethod("getActionBar").invoke(this), true);
		    }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the menu and skips the items below.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null) {
				mi.setIcon(bmi.drawable);
			}
			// On API 11 and up, items flagged addToBar are shown in the action bar when there is
			// room.
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so an item with event name "Save" raises
			// "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName plus "_click" with the item title as sender, and always reports the click
	 * as consumed.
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
    public static Class<?> getObject() {
		return actmoshaver.class;
	}
    /**
     * A hook can consume the key first. Whether activity_keypress exists is looked up once and
     * cached in onKeySubExist. On API 18 and up the back key is consumed at once and its event is
     * raised later through the handler; other keys are raised directly and consumed only when
     * runDirectly returns true.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
		return false;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress counts as handled. A false result for the
		 * back key finishes the activity and is also reported as handled; any other key with a
		 * false result falls through to the platform.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeyDownHandler(keyCode, event))
            return true;
		return super.onKeyDown(keyCode, event);
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Uses the same caching as key down: activity_keyup is looked up once, a null or true
		// result consumes the key, and false passes it to super.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent for code that runs after this.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing before afterFirstLayout has created _activity, or for an instance that is
        // no longer current. Open message boxes are dismissed and activity_pause gets isFinishing
        // as its UserClosed value. Unless dontPause is set, the BA is then marked paused and
        // mostCurrent is cleared.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actmoshaver) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actmoshaver) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on first activity create
            // Posting defers activity_resume to the handler, and ResumeMessage drops it if another
            // instance has become current by then.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	 protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
         // Results go to the process BA before the hook runs; the hook receives only the request
         // and result codes, not the data intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
	/**
	 * Raises the globals event, which runs _globals and gives the view fields fresh wrappers for
	 * this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // grantResults[i] is the result for permissions[i]; for example, permissions {"A","B"}
        // with results {GRANTED, DENIED} raise two events, with (A, true) and (B, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // Each permission raises its own event.
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection. Any failure, such
     * as the class or method not being found, is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View, list and helper wrappers; _globals gives each a fresh instance before activity_create uses
 * them.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public wir.hitex.recycler.Hitex_LayoutView _lv = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etcat = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ettxt = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
/**
 * Holds the six subject titles; subject id n maps to index n-1, so id 1 is the first title.
 */
public anywheresoftware.b4a.objects.collections.List _listsub = null;
/**
 * One map per earlier question, replaced whole by each server reply; the list's item count is its
 * size.
 */
public anywheresoftware.b4a.objects.collections.List _listdata = null;
public aghajari.retrofit.Retrofit _rt = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmymoshavereh = null;
/**
 * Initialized with the process context in activity_create and used to call limittext by name.
 */
public anywheresoftware.b4j.object.JavaObject _j = null;
public b4a.example.dateutils _dateutils = null;
/**
 * References to other modules; only _mycodes and _starter are used in this file.
 */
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
public com.bravabex.acthelpdaramad _acthelpdaramad = null;
public com.bravabex.act_notic _act_notic = null;
public com.bravabex.actdoreha _actdoreha = null;
public com.bravabex.actelan _actelan = null;
public com.bravabex.mycodes _mycodes = null;
public com.bravabex.erteghaaa _erteghaaa = null;
public com.bravabex.canseldown _canseldown = null;
public com.bravabex.actazmoon _actazmoon = null;
/**
 * Process-wide list, reset on each item click and filled with the clicked item's "courses" value
 * when its status is "1".
 */
public static anywheresoftware.b4a.objects.collections.List _listcourses = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlheader = null;
// Sets the navigation bar colour through _mycodes before the layout is loaded.
mostCurrent._mycodes._setnavigationbarcolor(mostCurrent.activityBA,-16755290);
mostCurrent._activity.LoadLayout("lytMoshavereh",mostCurrent.activityBA);
mostCurrent._j.InitializeContext(processBA);
mostCurrent._listdata.Initialize();
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0648\u0631\u0647 \u06a9\u0633\u0628 \u0648 \u06a9\u0627\u0631"));
mostCurrent._listsub.Initialize();
mostCurrent._listsub.Add((Object)("\u0628\u0627\u0632\u0627\u0631\u06cc\u0627\u0628\u06cc \u0648 \u0641\u0631\u0648\u0634"));
mostCurrent._listsub.Add((Object)("\u062d\u0642\u0648\u0642\u06cc"));
mostCurrent._listsub.Add((Object)("\u0645\u0634\u0627\u0648\u0631\u0647 \u0628\u06cc\u0645\u0647 \u0648 \u0645\u0627\u0644\u06cc\u0627\u062a"));
mostCurrent._listsub.Add((Object)("\u06a9\u0633\u0628 \u0648 \u06a9\u0627\u0631 \u062f\u06cc\u062c\u06cc\u062a\u0627\u0644"));
mostCurrent._listsub.Add((Object)("\u062a\u06cc\u0645 \u0633\u0627\u0632\u06cc \u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0631\u06a9\u0627"));
mostCurrent._listsub.Add((Object)("\u0633\u0627\u06cc\u0631 \u0645\u0648\u0627\u0631\u062f"));
// The list is built with a 456 dip header, placed under a 56 dip top bar and sized to fill the
// rest of the activity; on a screen 640 dip tall at density 2, its height is 1280 - 112 = 1168 px.
mostCurrent._lv.Initializer(mostCurrent.activityBA,"LV").ListView().Header(mostCurrent.__c.DipToCurrent((int) (456))).Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lv.getObject()),(int) (0),mostCurrent.__c.DipToCurrent((int) (56)),mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent.__c.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent.__c.DipToCurrent((int) (56))));
_pnlheader = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlheader.Initialize(mostCurrent.activityBA,"");
// The header panel is inset 16 dip on each side; at 360 dip wide and density 2, it is 720 - 64 =
// 656 px wide and 912 px tall.
mostCurrent._lv.getHeaderPanel().AddView((android.view.View)(_pnlheader.getObject()),mostCurrent.__c.DipToCurrent((int) (16)),(int) (0),(int) (mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent.__c.DipToCurrent((int) (32))),mostCurrent.__c.DipToCurrent((int) (456)));
_pnlheader.LoadLayout("lytMoshaverehPnl",mostCurrent.activityBA);
mostCurrent._etcat.setColor(mostCurrent.__c.Colors.Transparent);
mostCurrent._ettxt.setColor(mostCurrent.__c.Colors.Transparent);
mostCurrent._lv.Show();
// The Retrofit wrapper is built from the starter module's builder; replies come back as
// rtQuesList_onNext or rtQuesList_onError.
mostCurrent._rt.Initialize(processBA,mostCurrent._starter._builder);
// The userId saved in the internal files directory is appended to the query, and the request body
// is an empty JSON map.
mostCurrent._rt.Json("rtQuesList",("/fa/api/allconsultation?userId="+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"userId")),mostCurrent._rt.toJson(Common.createMap(new Object[0]).getObject()));
return "";
}
/**
 * Must run before activity_create, since it replaces each view wrapper with a new, empty one.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lv = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._etcat = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ettxt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listsub = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listdata = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._rt = new aghajari.retrofit.Retrofit();
mostCurrent._lblmymoshavereh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._j = new anywheresoftware.b4j.object.JavaObject();
return "";
}
public static String  _lblback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens a popup anchored at the clicked label. The loop runs i from 0 to 5 inclusive, which gives
 * six entries with ids 1 to 6, one for each title in _listsub; the chosen id later becomes the
 * subject sent to the server.
 */
public static String  _lblbordercat_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _tmp = null;
ACPopupMenuWrapper _menu = null;
int _i = 0;
_tmp = new LabelWrapper();
// Sender returns the view that raised the click.
_tmp = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA)));
_menu = new ACPopupMenuWrapper();
_menu.Initialize(mostCurrent.activityBA,"Popup",(android.view.View)(_tmp.getObject()));
{
final int step3 = 1;
final int limit3 = (int) (5);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_menu.AddMenuItem((int) (_i+1),BA.ObjectToCharSequence(_menuitemfarsi(BA.ObjectToString(mostCurrent._listsub.Get(_i))).getObject()),(Drawable)(Common.Null));
 }
};
_menu.Show();
return "";
}
/**
 * Sends only when both the question text and the subject box are non-empty; otherwise a toast is
 * shown. The non-cancelable progress dialog stays up until rtSendQuestion_onNext or
 * rtSendQuestion_onError hides it.
 */
public static String  _lblsend_click() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs6 = null;
anywheresoftware.b4a.objects.CSBuilder _cs7 = null;
if ((mostCurrent._ettxt.getText().equals("") == false) && (mostCurrent._etcat.getText().equals("") == false)) { 
_cs6 = new anywheresoftware.b4a.objects.CSBuilder();
_cs6.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf")).Size((int) (14)).Append(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627\u064b \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f...")).PopAll();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_cs6.getObject()),anywheresoftware.b4a.keywords.Common.False);
// The subject comes from the tag that the popup set on etcat, not from its text; only the question
// text is URL-encoded as UTF-8.
mostCurrent._rt.Json("rtSendQuestion",("/fa/api/sendconsultation?userId="+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"userId")+"&subject="+BA.ObjectToString(mostCurrent._etcat.getTag())+"&consultationText="+java.net.URLEncoder.encode(mostCurrent._ettxt.getText(),"UTF-8")),mostCurrent._rt.toJson(Common.createMap(new Object[0]).getObject()));
 }else {
_cs7 = new anywheresoftware.b4a.objects.CSBuilder();
_cs7.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf")).Size((int) (14)).Append(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627\u064b \u062a\u0645\u0627\u0645 \u0641\u06cc\u0644\u062f\u0647\u0627 \u0631\u0627 \u06a9\u0627\u0645\u0644 \u06a9\u0646\u06cc\u062f!")).PopAll();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_cs7.getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Row count is the size of _listdata, which is zero before the first reply.
 */
public static int  _lv_getitemcount() throws Exception{
return mostCurrent._listdata.getSize();
}
/**
 * position is treated as one-based against _listdata, so position 1 reads entry 0, and the numeric
 * subject maps to a title by the same n-1 rule. Only an item with status "1" opens actmoshaverall
 * with its fields as extras; any other status shows a toast.
 */
public static String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
Map _item = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
int _type = 0;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_item = new Map();
_item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._listdata.Get((int) (_position-1))));
_type = (int)(BA.ObjectToNumber(_item.Get((Object)("subject"))));
_listcourses.Initialize();
if (BA.ObjectToString(_item.Get((Object)("status"))).trim().equals("1")) { 
_listcourses = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_item.Get((Object)("courses"))));
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("","");
// The component is the package name plus "/.actmoshaverall", a class name relative to the package.
_i.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actmoshaverall");
_i.PutExtra("subject",mostCurrent._listsub.Get((int) (_type-1)));
_i.PutExtra("createDate",_item.Get((Object)("createDate")));
_i.PutExtra("question",_item.Get((Object)("consultationText")));
_i.PutExtra("answerDate",_item.Get((Object)("answerDate")));
_i.PutExtra("answer",_item.Get((Object)("answer")));
_i.PutExtra("answerType",_item.Get((Object)("answerType")));
_i.PutExtra("attach",_item.Get((Object)("attach")));
_i.PutExtra("consultationId",_item.Get((Object)("consultationId")));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 }else {
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf")).Size((int) (14)).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("\u067e\u0627\u0633\u062e \u0627\u06cc\u0646 \u0633\u0624\u0627\u0644 \u0647\u0646\u0648\u0632 \u062f\u0627\u062f\u0647 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a!")).PopAll();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Fills a row created by onCreateViewHolder. The row's first child holds labels at child indexes
 * 0, 1 and 2, and a nested panel at index 4 whose children 1 and 2 show the answer date and the
 * answer. Status "1" gives that panel one background colour and any other status the other. The
 * row height is set to 260 dip even when _listdata is empty.
 */
public static String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _index) throws Exception{
Map _item = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
int _type = 0;
anywheresoftware.b4a.objects.LabelWrapper _date = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
if (mostCurrent._listdata.getSize()>0) { 
_item = new Map();
_item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._listdata.Get(_index)));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panel.GetView((int) (0)).getObject()));
_title = new LabelWrapper();
_title = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (0)).getObject()));
// For example, subject 3 shows _listsub entry 2.
_type = (int)(BA.ObjectToNumber(_item.Get((Object)("subject"))));
_title.setText(BA.ObjectToCharSequence(mostCurrent._listsub.Get((int) (_type-1))));
mostCurrent._mycodes._truncatelabelcontent(mostCurrent.activityBA,_title);
_date = new LabelWrapper();
_date = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (1)).getObject()));
// Dates and texts pass through _convertenglish before display.
_date.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_item.Get((Object)("createDate"))))));
mostCurrent._mycodes._truncatelabelcontent(mostCurrent.activityBA,_date);
_label1 = new LabelWrapper();
_label1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (2)).getObject()));
_label1.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_item.Get((Object)("consultationText")))).trim()));
// limittext runs on this instance through JavaObject and clamps the question to two lines ending
// in an ellipsis.
mostCurrent._j.RunMethod("limittext",new Object[]{(Object)(_label1.getObject()),(Object)(2)});
_pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnl.GetView((int) (4)).getObject()));
if (BA.ObjectToString(_item.Get((Object)("status"))).trim().equals("1")) { 
_pnl2.setColor(863547947);
 }else {
_pnl2.setColor(872395264);
 };
_label2 = new LabelWrapper();
_label2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl2.GetView((int) (1)).getObject()));
_label2.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_item.Get((Object)("answerDate"))))));
mostCurrent._mycodes._truncatelabelcontent(mostCurrent.activityBA,_label2);
_label3 = new LabelWrapper();
_label3 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl2.GetView((int) (2)).getObject()));
_label3.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_item.Get((Object)("answer"))))));
mostCurrent._j.RunMethod("limittext",new Object[]{(Object)(_label3.getObject()),(Object)(2)});
 };
_panel.setHeight(mostCurrent.__c.DipToCurrent((int) (260)));
return "";
}
public static String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _viewtype) throws Exception{
// onBindViewHolder reaches this layout's views by child index, so the layout's child order must
// stay in step with those indexes.
_panel.LoadLayout("lytMoshverehLv",mostCurrent.activityBA);
return "";
}
public static String  _lv_onscrolllistener(int _firstvisibleitem,int _visibleitemcount) throws Exception{
// The top panel gets a 2 dip shadow once the list is scrolled past its first position, and none at
// the top.
if (mostCurrent._lv.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True)>0) { 
mostCurrent._pnltop.setElevation((float)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
 }else {
mostCurrent._pnltop.setElevation((float)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))));
 };
return "";
}
/**
 * Styles a popup entry with the asset font at size 13.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _menuitemfarsi(String _txt) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csuserautomenu = null;
_csuserautomenu = new anywheresoftware.b4a.objects.CSBuilder();
_csuserautomenu.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf")).Size((int) (13)).Append(BA.ObjectToCharSequence(_txt)).PopAll();
return _csuserautomenu;
}
/**
 * Shows the chosen title in etcat and keeps the item id, 1 to 6, as its tag for the send request.
 * The item's string form is used with the "(MenuItemImpl)" text removed.
 */
public static String  _popup_itemclicked(ACMenuItemWrapper _item) throws Exception{
String _title = "";
_title = BA.ObjectToString(_item);
mostCurrent._etcat.setText(BA.ObjectToCharSequence(_title.replace("(MenuItemImpl)","")));
mostCurrent._etcat.setTag((Object)(_item.getId()));
return "";
}
/**
 * Creates _listcourses once per process.
 */
public static String  _process_globals() throws Exception{
_listcourses = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Hides any progress dialog and shows a centred toast.
 */
public static String  _rtqueslist_onerror(String _error) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs2 = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_cs2 = new anywheresoftware.b4a.objects.CSBuilder();
_cs2.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf")).Size((int) (14)).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0633\u0624\u0627\u0644\u0627\u062a \u0642\u0628\u0644\u06cc \u0634\u0645\u0627 \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f!")).PopAll();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_cs2.getObject()),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _rtqueslist_oncompleted() throws Exception{
return "";
}
/**
 * Runs the resumable sub at once, with no parent instance.
 */
public static void  _rtqueslist_onnext(final aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
ResumableSub_rtQuesList_onNext rsub = new ResumableSub_rtQuesList_onNext(null,_responsebody);
rsub.resume(processBA, null);
}
/**
 * A state machine over state. State 0 hides the dialog and reads the body; state 1 goes to state 8
 * and ends when the body is "0"; state 3 parses the body as a JSON array into _listdata; state 4
 * goes to state 6 only for a non-empty list. State 6 shows the label and sleeps 0 ms, and the
 * handler later re-enters at state 9, which refreshes the list. The refresh therefore happens only
 * for a non-empty array.
 */
public static class ResumableSub_rtQuesList_onNext extends BA.ResumableSub {
public ResumableSub_rtQuesList_onNext(com.bravabex.actmoshaver parent,aghajari.retrofit.Amir_ResponseBody _responsebody) {
this.parent = parent;
this._responsebody = _responsebody;
}
com.bravabex.actmoshaver parent;
aghajari.retrofit.Amir_ResponseBody _responsebody;
String _txtques = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
    switch (state) {
        case -1:
return;
        case 0: {
state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_txtques = _responsebody.getString();
 break;
        }
        case 1: {
state = 8;
// anything other than "0" is a JSON array of earlier questions
if (!_txtques.trim().equals("0")) { 
state = 3;
}
 break;
        }
        case 3: {
state = 4;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_responsebody.getString());
mostCurrent._listdata = _parser.NextArray();
 break;
        }
        case 4: {
state = 7;
if (mostCurrent._listdata.getSize()>0) { 
state = 6;
}
 break;
        }
        case 6: {
state = 7;
mostCurrent._lblmymoshavereh.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Sleep(0) yields to the message queue before notifyDataSetChanged runs in state 9.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 9;
return;
        }
        case 7: {
state = 8;
 break;
        }
        case 8: {
state = -1;
 break;
        }
        case 9: {
state = 7;
mostCurrent._lv.notifyDataSetChanged();
 break;
        }
        default:
 break;
            }
        }
}
}

/**
 * Hides the dialog shown by _lblsend_click and shows a centred toast.
 */
public static String  _rtsendquestion_onerror(String _error) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs3 = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_cs3 = new anywheresoftware.b4a.objects.CSBuilder();
_cs3.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf")).Size((int) (14)).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637")).PopAll();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_cs3.getObject()),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _rtsendquestion_oncompleted() throws Exception{
return "";
}
public static void  _rtsendquestion_onnext(final aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
ResumableSub_rtSendQuestion_onNext rsub = new ResumableSub_rtSendQuestion_onNext(null,_responsebody);
rsub.resume(processBA, null);
}
/**
 * A body of "0" leads to state 3, an error toast, and then the end. Any other body goes to state
 * 5, which clears both fields and parses the reply into _listdata. State 6 shows the label only
 * for a non-empty list, state 11 sleeps 0 ms, and state 13 refreshes the list and shows a
 * one-button message box. Unlike the list request, the refresh and the message box happen whatever
 * the array size.
 */
public static class ResumableSub_rtSendQuestion_onNext extends BA.ResumableSub {
public ResumableSub_rtSendQuestion_onNext(com.bravabex.actmoshaver parent,aghajari.retrofit.Amir_ResponseBody _responsebody) {
this.parent = parent;
this._responsebody = _responsebody;
}
com.bravabex.actmoshaver parent;
aghajari.retrofit.Amir_ResponseBody _responsebody;
String _txtques = "";
anywheresoftware.b4a.objects.CSBuilder _cs7 = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.CSBuilder _cs6 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
    switch (state) {
        case -1:
return;
        case 0: {
state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_txtques = _responsebody.getString();
 break;
        }
        case 1: {
state = 12;
// "0" means the server rejected the question
if (_txtques.trim().equals("0")) { 
state = 3;
}
else {
state = 5;
}
 break;
        }
        case 3: {
state = 12;
_cs7 = new anywheresoftware.b4a.objects.CSBuilder();
_cs7.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf")).Size((int) (14)).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0633\u0624\u0627\u0644 \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f!")).PopAll();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_cs7.getObject()),anywheresoftware.b4a.keywords.Common.False);
 break;
        }
        case 5: {
state = 6;
// The fields are cleared only on this path, so a send answered with "0" keeps the user's input.
mostCurrent._ettxt.setText(BA.ObjectToCharSequence(""));
mostCurrent._etcat.setText(BA.ObjectToCharSequence(""));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_responsebody.getString());
mostCurrent._listdata = _parser.NextArray();
 break;
        }
        case 6: {
state = 11;
if (mostCurrent._listdata.getSize()>0) { 
state = 8;
}
 break;
        }
        case 8: {
state = 11;
mostCurrent._lblmymoshavereh.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break;
        }
        case 11: {
state = 12;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 13;
return;
        }
        case 12: {
state = -1;
 break;
        }
        case 13: {
state = 12;
mostCurrent._lv.notifyDataSetChanged();
_cs6 = new anywheresoftware.b4a.objects.CSBuilder();
_cs6.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf")).Size((int) (14)).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("\u0633\u0648\u0627\u0644 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062f\u0631\u06cc\u0627\u0641\u062a \u0648 \u0632\u0645\u0627\u0646 \u0627\u0631\u0633\u0627\u0644 \u067e\u0627\u0633\u062e \u0622\u0646 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u067e\u06cc\u0627\u0645\u06a9 \u0645\u06cc \u06af\u0631\u062f\u062f. \u067e\u0633 \u0627\u0632 \u067e\u0627\u0633\u062e \u06a9\u0627\u0631\u0634\u0646\u0627\u0633\u0627\u0646\u060c \u0645\u062a\u0646 \u0622\u0646 \u062f\u0631 \u0647\u0645\u06cc\u0646 \u0635\u0641\u062d\u0647 (\u0635\u0641\u062d\u0647 \u0645\u0634\u0627\u0648\u0631\u0647) \u0642\u0627\u0628\u0644 \u0645\u0634\u0627\u0647\u062f\u0647 \u062e\u0648\u0627\u0647\u062f \u0628\u0648\u062f.")).PopAll();
// Msgbox2Async shows a single positive button with no icon and is not cancelable; its result is
// not awaited here.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_cs6.getObject()),BA.ObjectToCharSequence(""),"","\u062a\u0627\u06cc\u06cc\u062f","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),actmoshaver.processBA,anywheresoftware.b4a.keywords.Common.False);
 break;
        }
        default:
 break;
            }
        }
}
}

/**
 * Fixes the label to the given number of lines and ends overflowing text with an ellipsis; it is
 * an instance method so that JavaObject can call it on this activity.
 */
public void  limittext(TextView label,int lines) {
label.setLines(lines);
label.setEllipsize(android.text.TextUtils.TruncateAt.END);
}
/**
 * Empty handlers; the pause and resume events still reach them.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the post runs, so a resume for a replaced or paused instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            actmoshaver mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actmoshaver) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }
    /**
     * Re-posts itself every 5 ms while the root layout width is 0 and stops if mostCurrent is null
     * or setup is already done. Once the layout is sized, it pins the layout params to the
     * measured size and calls afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
