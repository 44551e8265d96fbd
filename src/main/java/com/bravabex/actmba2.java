package com.bravabex;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implementing B4AActivity lets the B4A runtime treat this Android activity as one of its own.
 * State that must outlive a single instance, such as processBA, mostCurrent, isFirst and
 * previousOne, is kept in static fields.
 */
public class actmba2 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The posted
	 * runnables and the static subs read it to find the instance whose views and wrappers they
	 * should use.
	 */
	public static actmba2 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. Each onCreate resets it to
	 * false, so a new instance waits for its own layout before it is built.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime and cleared right after that event. It is therefore
	 * true only for the first creation in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created only when it is still null, so instances created later
	 * reuse it and the event subs it loaded stay registered across activity recreation.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime object built in afterFirstLayout. It stays null until then, and
     * onResume relies on that to tell whether creation has finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. It stays null when no item was ever added, which makes
     * onCreateOptionsMenu return false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it if it is still alive and is not the new instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Holds the btnLink URL from topData, stored only when the module is locked for the user.
     * _imgnotenable_click opens it, and _globals resets it to an empty string.
     */
    public static String _imgnotenablelink = "";

	/**
	 * Returns the class literal for callers that need this activity's type without an instance.
	 */
	public static Class<?> getObject() {
		return actmba2.class;
	}
    /**
     * Tri-state caches: null means subExists has not been asked yet. The key handlers fill them on
     * the first key event of each instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Runs for each new instance. Because the window has no size yet, it only prepares the runtime
	 * and the root layout, and leaves building the page to afterFirstLayout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Must be set before WaitForLayout runs, because that runnable reaches the layout only
        // through mostCurrent.
        mostCurrent = this;
		// The first instance in the process creates processBA, loads the subs of this class into
		// it, and records the display density that later dip conversions use.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.bravabex", "com.bravabex.actmba2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// An older instance that onPause left unfinished is finished here so it does not stay
			// alive next to the new one. The p != this check keeps the new instance from finishing
			// itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actmba2).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout has raised activity_create and
        // then clears the flag before raising activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the weak reference to the previous instance's activityBA. afterFirstLayout
        // publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout posted below runs for this instance, even if an earlier
		// instance had already set the flag.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout poll is posted to start after 5 ms. The
        // same runnable is also handed to startFromActivity.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then runs afterFirstLayout once
	 * for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops polling once the page has been built, or when no instance is current, for
			// example after onPause cleared mostCurrent.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout has not been measured yet. Positions computed from
            // 100%x or 100%y would all be zero at this point, so the poll re-posts itself.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured height and width into the layout params as fixed pixel values
			// before any view is added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime and activity wrapper, runs process and activity globals,
	 * then raises activity_create followed by activity_resume.
	 */
	private void afterFirstLayout() {
        // Skips the build when a newer instance became current while the poll was waiting.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.bravabex", "com.bravabex.actmba2");
        
        // Publishes this instance's activityBA through a weak reference in the shared process
        // state, replacing the null set in onCreate.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter kept in ViewWrapper before this activity creates its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only the first time and CREATE hands the runtime objects
        // over; the activity wrapper is then reinitialized against activityBA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.bravabex.actmba2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Both globals must run before activity_create, because _activity_create uses _rt, _indic
        // and _j, which _globals creates. initializeProcessGlobals throws if the main class cannot
        // be reached, and that aborts the build.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actmba2) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as the FirstTime argument and cleared right afterwards, so every later
        // creation receives false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Code run by activity_create can leave this instance no longer current. In that case
		// activity_resume is not raised and the process stays marked paused.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actmba2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated through reflection, so it is rebuilt
        // from any items added during activity_create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Items are kept in the order they are added, and duplicates are kept. They only appear once
	 * the platform calls onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * When an activity_actionbarhomeclick sub exists, the action bar home button is enabled
	 * through reflection, and onOptionsItemSelected then routes it. A hook returning true replaces
	 * the default menu building entirely.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		// With no items added, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		// For each item: its title, its icon if one is set, placement in the action bar when
		// addToBar is set and there is room (API 11 and later), and a click listener.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so an item named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 /**
  * Items built from menuItems are handled by their own click listeners; this override only decides
  * what happens to the home button.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button is routed to activity_actionbarhomeclick and consumed.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * The hook's return value is ignored and true is always returned, so the menu is always shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to hooks; they raise no B4A event.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The event is raised only when an activity_windowfocuschanged sub exists, and it carries the
     * new focus state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event with the menu item title as the sender, and always reports the click
	 * as consumed.
	 */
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
     * Hooks get the first chance at the key. After that, keys go to activity_keypress only when
     * that sub exists. On API 18 and later the back key is posted to run later and is consumed at
     * once; every other key is handled synchronously and falls through to the platform when it is
     * not consumed.
     */
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
           if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
               return true;
		// subExists is asked only once per instance; the answer is cached in onKeySubExist.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress for one key code, either posted through run() or called directly
     * through runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // A return of true or null consumes the key. A false return on the back key finishes
            // the activity; a false return on any other key returns false so the platform handles
            // it. For example, a sub returning False for a volume key lets the volume change.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
    }
	/**
	 * Same pattern as onKeyDown, but it uses activity_keyup and gives the back key no special
	 * treatment.
	 */
	@Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Filled on the first key-up of each instance.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res)
                return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent makes getIntent return the new intent, so later reads of the starting intent see
	 * it rather than the one the activity was created with.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing while creation is still waiting for layout (_activity is null) or when this is
     * not the current instance. Otherwise it dismisses any message box and raises activity_pause
     * with UserClosed set to isFinishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actmba2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actmba2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared. That
        // stops pending WaitForLayout and ResumeMessage runnables from acting.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne no matter which instance it refers to.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	/**
	 * When creation has already finished, activity_resume is raised later through ResumeMessage.
	 * During the first creation, afterFirstLayout raises it instead, so it is raised once on
	 * either path.
	 */
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume. It holds only a weak reference, so a queued message does not keep a
     * destroyed activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            actmba2 current = mostCurrent;
            // Skips the resume when no instance is current or a different instance has become
            // current since the message was posted.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actmba2) Resume **");
		    // mostCurrent is read again just before raising, so the event goes only to the
		    // instance that is still current.
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result goes to processBA first. The hook then receives only the request and result
	 * codes, not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and gives each creation fresh wrapper objects.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Permissions and grant results are paired by index, so grantResults needs at least as many
     * entries as permissions. For example, two permissions with only the second granted raise (p0,
     * false) and then (p1, true).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // One event is raised per permission.
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);                 
        }
        
    }
    /**
     * Looks up the main class of the package by name and calls its initializeProcessGlobals
     * through reflection. Any failure is rethrown as a RuntimeException, which stops
     * afterFirstLayout before activity_create is raised.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Starting intent, read in _activity_create. Its moduleId extra names both the cache file and the
 * id sent in the request.
 */
public anywheresoftware.b4a.objects.IntentWrapper _intentdata = null;
/**
 * HTTP client whose rtdata job reports back through _rtdata_onnext and _rtdata_onerror.
 */
public aghajari.retrofit.Retrofit _rt = null;
/**
 * Spinner shown in the middle of the screen while the request runs. _rtdata_onnext fades it out.
 */
public de.donmanfred.AVLoadingIndicatorViewWrapper _indic = null;
public com.glide.Hitex_Glide _glide = null;
/**
 * Regular typeface, loaded from assets in _globals. _fontb below holds the medium typeface used
 * for headings and values.
 */
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fontb = null;
/**
 * Measures the height of wrapped text so each comment row can grow to fit its info text.
 */
public anywheresoftware.b4a.objects.StringUtils _su = null;
/**
 * Course maps from coursesData. A card's tag holds its index into this list. _globals leaves it
 * uninitialized, and that is what sends _createdata to its no-courses branch.
 */
public anywheresoftware.b4a.objects.collections.List _courselist = null;
/**
 * Bound to this activity's context in _activity_create, so RunMethod("limittext", ...) calls the
 * limittext method at the end of this class.
 */
public anywheresoftware.b4j.object.JavaObject _j = null;
public b4a.example.dateutils _dateutils = null;
public com.bravabex.main _main = null;
public com.bravabex.acthome1 _acthome1 = null;
public com.bravabex.actlogin2 _actlogin2 = null;
public com.bravabex.starter _starter = null;
public com.bravabex.srdownload _srdownload = null;
public com.bravabex.actteacher _actteacher = null;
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
/**
 * Sets the navigation bar color, reads the starting intent, and binds _j. It then renders from the
 * cache only when the cache file exists and there is no connection; when online it always requests
 * fresh data, even if a cache file exists.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._mycodes._setnavigationbarcolor(mostCurrent.activityBA,(int)(0xff0055a6));
mostCurrent._intentdata = mostCurrent._activity.GetStartingIntent();
mostCurrent._j.InitializeContext(processBA);
// Offline with cached module data: build the page from the cache.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mbaDataModule-"+BA.ObjectToString(mostCurrent._intentdata.GetExtra("moduleId"))) && mostCurrent._mycodes._checkconnection(mostCurrent.activityBA)==false) { 
_createdata();
if (true) return "";
 };
// The request path carries the user id, read from the internal userId file, and the module id from
// the intent. The body is an empty JSON object. The reply arrives in the rtdata_ subs.
mostCurrent._rt.Initialize(processBA,mostCurrent._starter._builder);
mostCurrent._rt.Json("rtdata","/fa/api/getspecialmoduledata?userId="+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"userId")+"&id="+BA.ObjectToString(mostCurrent._intentdata.GetExtra("moduleId")),mostCurrent._rt.toJson((java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{}).getObject())));
// Spinner 22 is passed to the wrapper's Initialize. The view is 48dip square, centered by
// subtracting half its size from 50%x and 50%y. On a 1080x1920 px screen at density 3 it is placed
// at (540-72, 960-72) = (468, 888), and it is 144 px wide.
mostCurrent._indic.Initialize(processBA,(int)(22));
mostCurrent._indic.setIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._indic.getObject()),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(24))),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(24))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(48)));
return "";
}
/**
 * Raised from onPause with UserClosed set to isFinishing. It does no work, so views and the cache
 * file stay as they are.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Runs when a course card is tapped. The card's tag gives the index into _courselist. An enabled
 * course starts a player activity with the course extras; a disabled one only shows a short toast.
 */
public static String  _courseclick_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _s = null;
anywheresoftware.b4a.objects.collections.Map _c = null;
anywheresoftware.b4a.objects.IntentWrapper _inp = null;
String _txtextra = "";
_s = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Sender is the CardView created in _createdata, wrapped here so its tag can be read.
_s = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_s, (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_c = new anywheresoftware.b4a.objects.collections.Map();
_c = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_c, (java.util.Map)(mostCurrent._courselist.Get((int)(BA.ObjectToNumber(_s.getTag())))));
// The trimmed string form of enableLink must equal NumberToString(1). Any other value, including a
// missing key, counts as disabled.
if (BA.ObjectToString(_c.Get((Object)("enableLink"))).trim().equals(BA.NumberToString(1))) { 
_inp = new anywheresoftware.b4a.objects.IntentWrapper();
// Empty action and data. Only the component set below decides which activity starts.
_inp.Initialize("","");
_txtextra = "";
// The "recent" extra is the course fields joined with "##".
if (_c.ContainsKey((Object)("onlyStream"))) { 
// Compares against the string "1", so onlyStream has to be stored as that string to choose the
// stream player. Any other value, or a missing key, falls back to actplaycourse3 without the
// suffix.
if (_c.Get((Object)("onlyStream")).equals((Object)("1"))) { 
// Six course fields joined with ##, plus ##onlyStream##1. For example id 7, name N, image a.jpg,
// teacher T, duration 90 and price 0 give 7##N##a.jpg##T##90##0##onlyStream##1.
_txtextra = BA.ObjectToString(_c.Get((Object)("coursesId")))+"##"+BA.ObjectToString(_c.Get((Object)("coursesName")))+"##"+BA.ObjectToString(_c.Get((Object)("image2")))+"##"+BA.ObjectToString(_c.Get((Object)("teachersName")))+"##"+BA.ObjectToString(_c.Get((Object)("duration")))+"##"+BA.ObjectToString(_c.Get((Object)("coursePrice")))+"##onlyStream##"+BA.ObjectToString(_c.Get((Object)("onlyStream")));
// The component is the package name followed by a relative class name starting with a dot, which
// resolves inside this package.
_inp.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actplaycoursestream");
 }else {
_txtextra = BA.ObjectToString(_c.Get((Object)("coursesId")))+"##"+BA.ObjectToString(_c.Get((Object)("coursesName")))+"##"+BA.ObjectToString(_c.Get((Object)("image2")))+"##"+BA.ObjectToString(_c.Get((Object)("teachersName")))+"##"+BA.ObjectToString(_c.Get((Object)("duration")))+"##"+BA.ObjectToString(_c.Get((Object)("coursePrice")));
_inp.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actplaycourse3");
 };
 }else {
_txtextra = BA.ObjectToString(_c.Get((Object)("coursesId")))+"##"+BA.ObjectToString(_c.Get((Object)("coursesName")))+"##"+BA.ObjectToString(_c.Get((Object)("image2")))+"##"+BA.ObjectToString(_c.Get((Object)("teachersName")))+"##"+BA.ObjectToString(_c.Get((Object)("duration")))+"##"+BA.ObjectToString(_c.Get((Object)("coursePrice")));
_inp.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actplaycourse3");
 };
// cid carries the raw coursesId value; recent carries the joined string.
_inp.PutExtra("cid",_c.Get((Object)("coursesId")));
_inp.PutExtra("recent",(Object)(_txtextra));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_inp.getObject()));
 }else {
// The message is passed through mycodes._farsifont with center alignment, and False selects the
// short toast duration.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"این دوره غیر فعال است!","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Builds the whole page from the cache file. The header is added directly to the activity. A
 * full-screen scroll view is added on top of it, and its content panel begins 16dip above the
 * header's bottom edge, so the rounded white panel overlaps the header image.
 */
public static String  _createdata() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _myjson = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.collections.Map _topdata = null;
anywheresoftware.b4a.objects.collections.List _clist = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlheader = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imghead = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcname = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmgname = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _svdata = null;
anywheresoftware.b4a.agraham.reflection.Reflection _reflection = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _headercd = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlmasir = null;
anywheresoftware.b4a.objects.PanelWrapper _line = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgweekicon = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtimeicon = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmaasirweek = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmaasirweektitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmaasirtime = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmaasirtimetitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _dcd = null;
anywheresoftware.b4a.objects.PanelWrapper _pnllist = null;
int _i1 = 0;
int _tt = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcommenttitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcommentinfo = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgnotenable = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlcourselist = null;
de.amberhome.objects.CardViewWrapper _courseclick = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlcourse = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgcourse = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcoursecname = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcoursedrun = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcoursedruntitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcoursectighname = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcoursectighnametitle = null;
_myjson = new anywheresoftware.b4a.objects.collections.JSONParser();
// Always parses the file rather than a response string, so the offline path and the online path
// render identical data.
_myjson.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mbaDataModule-"+BA.ObjectToString(mostCurrent._intentdata.GetExtra("moduleId"))));
_data = new anywheresoftware.b4a.objects.collections.Map();
_data = _myjson.NextObject();
_topdata = new anywheresoftware.b4a.objects.collections.Map();
// topData supplies the header, the summary figures, the comments list, the enableForUser flag and
// the locked-content fields.
_topdata = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_topdata, (java.util.Map)(_data.Get((Object)("topData"))));
_clist = new anywheresoftware.b4a.objects.collections.List();
_clist = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_clist, (java.util.List)(_topdata.Get((Object)("comments"))));
// Only when coursesData is present is _courselist replaced with that list. Otherwise it stays
// uninitialized from _globals.
if (_data.ContainsKey((Object)("coursesData"))) { 
mostCurrent._courselist.Initialize();
mostCurrent._courselist = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_data.Get((Object)("coursesData"))));
 };
_pnlheader = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlheader.Initialize(mostCurrent.activityBA,"");
// Full width and a 1.9:1 aspect ratio. A 1080 px wide screen gives a header (int)(1080/1.9) = 568
// px tall.
mostCurrent._activity.AddView((android.view.View)(_pnlheader.getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA)/(double)1.9));
_imghead = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imghead.Initialize(mostCurrent.activityBA,"");
_imghead.setTag(anywheresoftware.b4a.keywords.Common.Null);
// The image covers the whole header, and Glide center-crops the topPic URL into it.
_pnlheader.AddView((android.view.View)(_imghead.getObject()),(int)(0),(int)(0),_pnlheader.getWidth(),_pnlheader.getHeight());
mostCurrent._glide.Load2(mostCurrent.activityBA,BA.ObjectToString(_topdata.Get((Object)("topPic")))).Apply(mostCurrent._glide.getRO().CenterCrop()).Into(_imghead);
_lblcname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcname.Initialize(mostCurrent.activityBA,"");
_lblcname.setTextSize((float)(22));
_lblcname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcname.setTypeface((android.graphics.Typeface)(mostCurrent._fontb.getObject()));
_lblcname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM);
_lblcname.setText(BA.ObjectToCharSequence(_topdata.Get((Object)("courseName"))));
// The course name takes the top half, aligned to its bottom; the group name takes the bottom half,
// aligned to its top, so the two lines meet at the middle of the header.
_pnlheader.AddView((android.view.View)(_lblcname.getObject()),(int)(0),(int)(0),_pnlheader.getWidth(),(int)(_pnlheader.getHeight()/(double)2));
_lblmgname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmgname.Initialize(mostCurrent.activityBA,"");
_lblmgname.setTextSize((float)(18));
_lblmgname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblmgname.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lblmgname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_lblmgname.setText(BA.ObjectToCharSequence(_topdata.Get((Object)("mainGroupName"))));
_pnlheader.AddView((android.view.View)(_lblmgname.getObject()),(int)(0),(int)(_pnlheader.getHeight()/(double)2),_pnlheader.getWidth(),(int)(_pnlheader.getHeight()/(double)2));
_svdata = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// The inner panel starts 3000dip tall and is resized once the content height is known. Its
// vertical scroll bar is turned off through reflection, with false passed as a string typed
// java.lang.boolean.
_svdata.Initialize2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(3000)),"svData");
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflection.Target = (Object)(_svdata.getObject());
_reflection.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
mostCurrent._activity.AddView((android.view.View)(_svdata.getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),mostCurrent.activityBA));
_headercd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// White background with 16dip rounded corners. The panel is placed 16dip higher than the header's
// bottom, so its rounded top sits over the image.
_headercd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(16)));
_pnlmasir = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmasir.Initialize(mostCurrent.activityBA,"");
_pnlmasir.setBackground((android.graphics.drawable.Drawable)(_headercd.getObject()));
// Starts at header height minus 16dip and fills the rest of the 3000dip panel for now. Each branch
// below sets its real height.
_svdata.getPanel().AddView((android.view.View)(_pnlmasir.getObject()),(int)(0),(int)(_pnlheader.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(16))),_svdata.getWidth(),(int)(_svdata.getPanel().getHeight()-(_pnlheader.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(16)))));
_line = new anywheresoftware.b4a.objects.PanelWrapper();
_line.Initialize(mostCurrent.activityBA,"");
_line.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// A 1dip vertical divider at the horizontal center, from 30dip to 120dip, between the week column
// and the time column.
_pnlmasir.AddView((android.view.View)(_line.getObject()),(int)(_pnlmasir.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(0))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(90)));
_imgweekicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgweekicon.Initialize(mostCurrent.activityBA,"");
_imgweekicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgweekicon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mbaicons2.png").getObject()));
// Centered at a quarter of the width: x = width/4 - 14dip, half of the 28dip icon. At 1080 px and
// density 3 that is 270 - 42 = 228 px.
_pnlmasir.AddView((android.view.View)(_imgweekicon.getObject()),(int)(_pnlmasir.getWidth()/(double)4-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(14))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(28)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(28)));
_imgtimeicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtimeicon.Initialize(mostCurrent.activityBA,"");
_imgtimeicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgtimeicon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mbaicons1.png").getObject()));
// Centered at three quarters of the width: x = width - width/4 - 16dip, half of the 32dip icon
// width.
_pnlmasir.AddView((android.view.View)(_imgtimeicon.getObject()),(int)(_pnlmasir.getWidth()-_pnlmasir.getWidth()/(double)4-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(27)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(22)));
_lblmaasirweek = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmaasirweek.Initialize(mostCurrent.activityBA,"");
_lblmaasirweek.setTextSize((float)(15));
_lblmaasirweek.setTextColor((int)(0xff333333));
_lblmaasirweek.setTypeface((android.graphics.Typeface)(mostCurrent._fontb.getObject()));
_lblmaasirweek.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblmaasirweek.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_topdata.Get((Object)("modWeek"))))));
// Left column value: x = 16dip, width = half - 32dip, placed 8dip under the week icon. The time
// value below mirrors it at x = half + 16dip.
_pnlmasir.AddView((android.view.View)(_lblmaasirweek.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(16)),(int)(_imgweekicon.getTop()+_imgweekicon.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8))),(int)(_pnlmasir.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)));
_lblmaasirweektitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmaasirweektitle.Initialize(mostCurrent.activityBA,"");
_lblmaasirweektitle.setTextSize((float)(12));
_lblmaasirweektitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblmaasirweektitle.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lblmaasirweektitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_lblmaasirweektitle.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_topdata.Get((Object)("modWeekSubtitle"))))));
// Subtitle directly under its value, 60dip tall, in the same column.
_pnlmasir.AddView((android.view.View)(_lblmaasirweektitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(16)),(int)(_lblmaasirweek.getTop()+_lblmaasirweek.getHeight()),(int)(_pnlmasir.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(60)));
_lblmaasirtime = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmaasirtime.Initialize(mostCurrent.activityBA,"");
_lblmaasirtime.setTextSize((float)(15));
_lblmaasirtime.setTextColor((int)(0xff333333));
_lblmaasirtime.setTypeface((android.graphics.Typeface)(mostCurrent._fontb.getObject()));
_lblmaasirtime.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblmaasirtime.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_topdata.Get((Object)("modTime"))))));
_pnlmasir.AddView((android.view.View)(_lblmaasirtime.getObject()),(int)(_pnlmasir.getWidth()/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(16))),(int)(_imgweekicon.getTop()+_imgweekicon.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8))),(int)(_pnlmasir.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)));
_lblmaasirtimetitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmaasirtimetitle.Initialize(mostCurrent.activityBA,"");
_lblmaasirtimetitle.setTextSize((float)(12));
_lblmaasirtimetitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblmaasirtimetitle.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lblmaasirtimetitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_lblmaasirtimetitle.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_topdata.Get((Object)("modTimeSubtitle"))))));
_pnlmasir.AddView((android.view.View)(_lblmaasirtimetitle.getObject()),(int)(_pnlmasir.getWidth()/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(16))),(int)(_lblmaasirtime.getTop()+_lblmaasirtime.getHeight()),(int)(_pnlmasir.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(60)));
_lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl3.Initialize(mostCurrent.activityBA,"");
_lbl3.setTextSize((float)(16));
_lbl3.setTextColor((int)(0xff999999));
_lbl3.setTypeface((android.graphics.Typeface)(mostCurrent._fontb.getObject()));
_lbl3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lbl3.setText(BA.ObjectToCharSequence("ماژول در یک نگاه"));
// Fixed heading, right-aligned, placed 8dip under the time subtitle and spanning the panel minus
// 16dip on each side.
_pnlmasir.AddView((android.view.View)(_lbl3.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(16)),(int)(_lblmaasirtimetitle.getTop()+_lblmaasirtimetitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8))),(int)(_pnlmasir.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(40)));
_dcd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Light background with 8dip rounded corners behind the comment rows.
_dcd.Initialize((int)(0xfff5f5f5),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
_pnllist = new anywheresoftware.b4a.objects.PanelWrapper();
_pnllist.Initialize(mostCurrent.activityBA,"");
_pnllist.setBackground((android.graphics.drawable.Drawable)(_dcd.getObject()));
// Placed under the heading with a temporary 200dip height. Its height is reset to the summed row
// heights after the loop.
_pnlmasir.AddView((android.view.View)(_pnllist.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(16)),(int)(_lbl3.getTop()+_lbl3.getHeight()),(int)(_pnlmasir.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(200)));
// Running y offset where the next comment row starts.
_tt = (int)(0);
{
final int step35 = 1;
// Iterates indices 0 to size-1. An empty comments list gives limit -1, so no rows are added and
// the list ends up 12dip tall.
final int limit35 = (int)(_clist.getSize()-1);
for (_i1 = (int)(0) ; (step35 > 0 && _i1 <= limit35) || (step35 < 0 && _i1 >= limit35); _i1 = ((int)(0 + _i1 + step35)) ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// Each row starts 80dip tall and is resized below once its info text has been measured.
_pnllist.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(16)),_tt,(int)(_pnllist.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(80)));
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_m, (java.util.Map)(_clist.Get(_i1)));
_lblcommenttitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcommenttitle.Initialize(mostCurrent.activityBA,"");
_lblcommenttitle.setTextSize((float)(14));
_lblcommenttitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblcommenttitle.setTypeface((android.graphics.Typeface)(mostCurrent._fontb.getObject()));
_lblcommenttitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM);
_lblcommenttitle.setText(BA.ObjectToCharSequence(_m.Get((Object)("title"))));
// Title strip 32dip tall at the top of the row, aligned right and to the bottom.
_p.AddView((android.view.View)(_lblcommenttitle.getObject()),(int)(0),(int)(0),_p.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(32)));
_lblcommentinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcommentinfo.Initialize(mostCurrent.activityBA,"");
_lblcommentinfo.setTextSize((float)(14));
_lblcommentinfo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lblcommentinfo.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lblcommentinfo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblcommentinfo.setText(BA.ObjectToCharSequence(_m.Get((Object)("info"))));
_p.AddView((android.view.View)(_lblcommentinfo.getObject()),(int)(0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(32)),_p.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(40)));
// Grow the info label and its row to fit the wrapped text.
_lblcommentinfo.setHeight(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_lblcommentinfo.getObject()),BA.ObjectToCharSequence(_lblcommentinfo.getText())));
// Row height is 32dip for the title plus the measured info height. At density 3 with a 120 px info
// label that is 96 + 120 = 216 px, and _tt advances by 216.
_p.setHeight((int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(32))+_lblcommentinfo.getHeight()));
_tt = (int)(_tt+_p.getHeight());
 }
};
// List height is the sum of all rows plus 12dip of bottom padding.
_pnllist.setHeight((int)(_tt+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(12))));
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2.Initialize(mostCurrent.activityBA,"");
_lbl2.setTextSize((float)(16));
_lbl2.setTextColor((int)(0xff999999));
_lbl2.setTypeface((android.graphics.Typeface)(mostCurrent._fontb.getObject()));
_lbl2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lbl2.setText(BA.ObjectToCharSequence("دوره\u200cهای آموزشی این ماژول"));
// Course heading placed 16dip below the comment list. Its text is cleared again when there are no
// courses to show.
_pnlmasir.AddView((android.view.View)(_lbl2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(16)),(int)(_pnllist.getTop()+_pnllist.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(16))),(int)(_pnlmasir.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(40)));
// Three outcomes: enableForUser of "0" after trimming shows the locked image and stores its link;
// otherwise loaded course data shows one card per course; otherwise the course heading is blanked
// and the page ends under the comments.
if (BA.ObjectToString(_topdata.Get((Object)("enableForUser"))).trim().equals("0")) { 
_imgnotenable = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The imgNotEnable event name makes a tap on this image run _imgnotenable_click.
_imgnotenable.Initialize(mostCurrent.activityBA,"imgNotEnable");
_imgnotenable.setTag(anywheresoftware.b4a.keywords.Common.Null);
// The lockedcontent URL is center-cropped into the view, with the GIF at starter's _path shown as
// a placeholder while it loads.
mostCurrent._glide.Load2(mostCurrent.activityBA,BA.ObjectToString(_topdata.Get((Object)("lockedcontent")))).Apply(mostCurrent._glide.getRO().CenterCrop()).PlaceholderGif(processBA,mostCurrent._starter._path).Into(_imgnotenable);
// Width is the panel minus 32dip, and height is that width divided by 1.05, so the image is
// slightly wider than tall.
_pnlmasir.AddView((android.view.View)(_imgnotenable.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(16)),(int)(_lbl2.getTop()+_lbl2.getHeight()),(int)(_pnlmasir.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(32))),(int)((_pnlmasir.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(32)))/(double)1.05));
_imgnotenablelink = BA.ObjectToString(_topdata.Get((Object)("btnLink")));
_pnlmasir.setHeight((int)(_imgnotenable.getTop()+_imgnotenable.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(16))));
// The scroll content ends at the bottom of the white panel, so scrolling stops 16dip below the
// image.
_svdata.getPanel().setHeight((int)(_pnlmasir.getTop()+_pnlmasir.getHeight()));
 }else if(mostCurrent._courselist.IsInitialized()) { 
_pnlcourselist = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcourselist.Initialize(mostCurrent.activityBA,"");
// Reserves 120dip per course. Three courses give a 360dip tall list.
_pnlmasir.AddView((android.view.View)(_pnlcourselist.getObject()),(int)(0),(int)(_lbl2.getTop()+_lbl2.getHeight()),_pnlmasir.getWidth(),(int)(mostCurrent._courselist.getSize()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(120))));
{
final int step87 = 1;
final int limit87 = (int)(mostCurrent._courselist.getSize()-1);
for (_i1 = (int)(0) ; (step87 > 0 && _i1 <= limit87) || (step87 < 0 && _i1 >= limit87); _i1 = ((int)(0 + _i1 + step87)) ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_m, (java.util.Map)(mostCurrent._courselist.Get(_i1)));
_courseclick = new de.amberhome.objects.CardViewWrapper();
// The CourseClick event name makes a tap on any card run _courseclick_click.
_courseclick.Initialize(mostCurrent.activityBA,"CourseClick");
// The tag holds the course index read back in CourseClick_Click.
_courseclick.setTag((Object)(_i1));
_courseclick.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4)));
_courseclick.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
// Card i sits at y = 120dip * i + 4dip and is 108dip tall, leaving a 12dip step between cards. At
// density 3, card 2 starts at 720 + 12 = 732 px.
_pnlcourselist.AddView((android.view.View)(_courseclick.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(16)),(int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(120))*_i1+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4))),(int)(_pnlcourselist.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(108)));
_pnlcourse = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcourse.Initialize(mostCurrent.activityBA,"");
_courseclick.AddView((android.view.View)(_pnlcourse.getObject()),(int)(0),(int)(0),(int)(_pnlcourselist.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(108)));
_imgcourse = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgcourse.Initialize(mostCurrent.activityBA,"");
_imgcourse.setTag(anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._glide.Load2(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("image2")))).Apply(mostCurrent._glide.getRO().CenterCrop()).PlaceholderGif(processBA,mostCurrent._starter._path).Into(_imgcourse);
// The image is 156dip wide, pinned to the card's right edge, with a placeholder GIF shown while it
// loads.
_pnlcourse.AddView((android.view.View)(_imgcourse.getObject()),(int)(_pnlcourse.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(156))),(int)(0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(156)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(108)));
_lblcoursecname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcoursecname.Initialize(mostCurrent.activityBA,"");
_lblcoursecname.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lblcoursecname.setTextSize((float)(14));
_lblcoursecname.setTextColor((int)(0xff333333));
_lblcoursecname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_lblcoursecname.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("coursesName"))))));
// Calls limittext on this activity through _j, capping the course name at 2 lines with a trailing
// ellipsis.
mostCurrent._j.RunMethod("limittext",new Object[]{(Object)(_lblcoursecname.getObject()),(Object)(2)});
// Text column from 8dip to width - 164dip, which leaves 8dip before the image at width - 156dip.
_pnlcourse.AddView((android.view.View)(_lblcoursecname.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)),(int)(_pnlcourse.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(172))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(52)));
_lblcoursectighname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcoursectighname.Initialize(mostCurrent.activityBA,"");
_lblcoursectighname.setTextSize((float)(16));
_lblcoursectighname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lblcoursectighname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblcoursectighname.setTypeface((android.graphics.Typeface)(mostCurrent._starter._fonticon.getObject()));
// Shows a single glyph from starter's icon font as the marker for the teacher line.
_lblcoursectighname.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe915))));
// The 24dip icon spans width - 188dip to width - 164dip, so its right edge lines up with the text
// column.
_pnlcourse.AddView((android.view.View)(_lblcoursectighname.getObject()),(int)(_pnlcourse.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(188))),(int)(_lblcoursecname.getTop()+_lblcoursecname.getHeight()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(22)));
_lblcoursectighnametitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcoursectighnametitle.Initialize(mostCurrent.activityBA,"");
_lblcoursectighnametitle.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lblcoursectighnametitle.setTextSize((float)(11));
_lblcoursectighnametitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lblcoursectighnametitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblcoursectighnametitle.setText(BA.ObjectToCharSequence(_m.Get((Object)("teachersName"))));
// The teacher name spans 8dip to width - 186dip, 2dip left of the icon, and matches the icon's top
// and height.
_pnlcourse.AddView((android.view.View)(_lblcoursectighnametitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)),(int)(_lblcoursectighname.getTop()),(int)(_pnlcourse.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(194))),_lblcoursectighname.getHeight());
_lblcoursedrun = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcoursedrun.Initialize(mostCurrent.activityBA,"");
_lblcoursedrun.setTextSize((float)(16));
_lblcoursedrun.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lblcoursedrun.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblcoursedrun.setTypeface((android.graphics.Typeface)(mostCurrent._starter._fonticon.getObject()));
_lblcoursedrun.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe90d))));
// The second icon row sits directly under the teacher row and uses the same column, with its
// duration text beside it.
_pnlcourse.AddView((android.view.View)(_lblcoursedrun.getObject()),(int)(_pnlcourse.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(188))),(int)(_lblcoursectighname.getTop()+_lblcoursectighname.getHeight()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(22)));
_lblcoursedruntitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcoursedruntitle.Initialize(mostCurrent.activityBA,"");
_lblcoursedruntitle.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lblcoursedruntitle.setTextSize((float)(11));
_lblcoursedruntitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lblcoursedruntitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblcoursedruntitle.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("duration"))))));
_pnlcourse.AddView((android.view.View)(_lblcoursedruntitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)),(int)(_lblcoursedrun.getTop()),(int)(_pnlcourse.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(194))),_lblcoursedrun.getHeight());
 }
};
// The white panel ends 8dip below the last course slot, and the scroll content height follows it.
_pnlmasir.setHeight((int)(_pnlcourselist.getTop()+_pnlcourselist.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8))));
_svdata.getPanel().setHeight((int)(_pnlmasir.getTop()+_pnlmasir.getHeight()));
 }else {
// No courses and no lock: the course heading text is emptied and the page ends 16dip under the
// comment list.
_lbl2.setText(BA.ObjectToCharSequence(""));
_pnlmasir.setHeight((int)(_pnllist.getTop()+_pnllist.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(16))));
_svdata.getPanel().setHeight((int)(_pnlmasir.getTop()+_pnlmasir.getHeight()));
 };
return "";
}
/**
 * Runs through the globals event before each activity_create. It gives the instance fresh
 * wrappers, loads both typefaces from assets, clears the stored link, and leaves _courselist
 * uninitialized.
 */
public static String  _globals() throws Exception{
mostCurrent._intentdata = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._rt = new aghajari.retrofit.Retrofit();
mostCurrent._indic = new de.donmanfred.AVLoadingIndicatorViewWrapper();
mostCurrent._glide = new com.glide.Hitex_Glide();
mostCurrent._font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("iransansmobile.ttf"));
mostCurrent._fontb = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._fontb = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("IRANSansMobile_Medium.ttf"));
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
_imgnotenablelink = "";
mostCurrent._courselist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._j = new anywheresoftware.b4j.object.JavaObject();
return "";
}
/**
 * Opens the stored btnLink URL in a custom tab. The image that raises this event only exists when
 * the link has been stored.
 */
public static String  _imgnotenable_click() throws Exception{
smm.customtabs.CustomTabs _ct = null;
_ct = new smm.customtabs.CustomTabs();
_ct.Initialize(mostCurrent.activityBA,"");
_ct.chromeCustomTab(_imgnotenablelink);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Nothing is done here; rendering happens in _rtdata_onnext.
 */
public static String  _rtdata_oncompleted() throws Exception{
return "";
}
/**
 * Any request error shows a short toast and closes the screen; the error text itself is not shown.
 */
public static String  _rtdata_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"خطا در برقراری ارتباط!","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
return "";
}
/**
 * A body longer than 15 characters after trimming is written to the cache file first, so
 * _createdata reads it back from disk, and the spinner then fades out over 300 ms. A reply of {}
 * counts as a failure and closes the screen.
 */
public static String  _rtdata_onnext(aghajari.retrofit.Amir_ResponseBody _amir_responsebody) throws Exception{
// Very short bodies are treated as a failed request.
if (_amir_responsebody.getString().trim().length()>15) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mbaDataModule-"+BA.ObjectToString(mostCurrent._intentdata.GetExtra("moduleId")),_amir_responsebody.getString());
_createdata();
mostCurrent._indic.SetVisibleAnimated((int)(300),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"خطا در برقراری ارتباط!","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 };
return "";
}
// Called by name through JavaObject.RunMethod to cap a label at the given number of lines.
public void limittext(TextView _view, int _lines) {
// setLines makes the label exactly _lines lines tall, and END ellipsizing ends overflowing text
// with an ellipsis on the last line.
_view.setLines(_lines);
_view.setEllipsize(TextUtils.TruncateAt.END);
}
}
