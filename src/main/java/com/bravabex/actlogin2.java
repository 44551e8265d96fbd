/*
 * Runs a B4A login screen: Android lifecycle callbacks are relayed as B4A events through the
 * shared processBA, and the static underscore subs carry out the login flow. The user enters a
 * mobile number or email, _lbllogin_click sends a GetCode request, and _getcode_onnext shows
 * either the register panel or the code panel. A 4-digit code sends ChekCode, and a non-"0" reply
 * sends cheklogin. _cheklogin_onnext then either shows a serial-error dialog or stores the session
 * and opens acthome1. Each _rt call's event name matches one _onnext/_onerror pair, and every sub
 * reaches its widgets through mostCurrent, which must be set first.
 */
package com.bravabex;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Retrofit;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;

import java.lang.ref.WeakReference;

public class actlogin2 extends Activity implements B4AActivity{
	/**
	 * Foreground instance that all static subs use to reach widgets and activityBA; set in
	 * onCreate and onResume, and cleared in onPause unless dontPause is true.
	 */
	public static actlogin2 mostCurrent;
	/**
	 * False from each onCreate until WaitForLayout sees a measured layout, so the create sequence
	 * in afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime and set to false right after, so only the first
	 * creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate and reused when the activity is recreated, so
	 * subs and loaded hooks survive recreation.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weakly holds an instance that paused without finishing; the next onCreate finishes it, so at
     * most one live copy of this screen remains.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps processBA unpaused and leaves
     * mostCurrent set.
     */
    public static boolean dontPause;
    
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation builds processBA and records the display density; later
		// creations instead finish a lingering earlier instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.bravabex", "com.bravabex.actlogin2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actlogin2).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView, or Android rejects it.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Clears the stale activity BA so nothing uses it before afterFirstLayout builds a new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size yet, so creation waits for a measured layout; the poll is posted
        // here only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, fixes its layout params to the
	 * measured size, and then hands over to afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if the first layout was already handled or no instance is in the foreground.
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
    /**
     * Builds the activity-level BA and wrapper, initializes globals, and raises activity_create
     * followed by activity_resume, which is the first resume for a new instance.
     */
    private void afterFirstLayout() {
        // A newer instance may have taken over while the layout poll was pending.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.bravabex", "com.bravabex.actlogin2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each creation before the layout is loaded.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first creation, and CREATE hands the runtime
        // objects over before the wrapper is re-initialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.bravabex.actlogin2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: _globals creates the wrappers that _activity_create then initializes, so
        // globals must be set up before activity_create is raised.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actlogin2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Create handlers can replace the foreground instance; in that case resume is skipped for
		// this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actlogin2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Invoked by reflection on API 11 and later so that menu items added during create get
        // rebuilt.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Collects items for onCreateOptionsMenu, creating the list on first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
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
		// With no items the method returns false, which tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Applied only to items marked addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is consumed here and raised as activity_actionbarhomeclick; other items go
    // to the default handling.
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
    // Always returns true, so the menu stays visible whatever the hook does.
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
       // Raised only if the sub exists, so screens without that sub pay no event cost.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event with the item title as sender.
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
     * Gives the class to callers that start this activity, as this file does with
     * acthome1.getObject().
     */
    public static Class<?> getObject() {
		return actlogin2.class;
	}
	@Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
	@Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
		// Stores the new intent so later getIntent calls return it rather than the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actlogin2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actlogin2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs finishing by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Reclaims the foreground slot that onPause cleared.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Resume is posted rather than raised inline, and is skipped before the first layout
        // because afterFirstLayout raises the first activity_resume itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
         // processBA handles the result first; the hook receives only the request and result
         // codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises "globals", which runs _globals and creates fresh widget wrappers for this instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Each permission raises its own event, the grant passed on as a boolean. The loop assumes
		// grantResults is at least as long as permissions.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
		}
		
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * These wrappers start empty in _globals and are bound when _activity_create loads the lytLogin
 * layout.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _etmobile = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllogin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitleregister = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitlecode = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etcode1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etcode2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etmoaref = null;
/**
 * Three panels: login (mobile or email), code (known user), and register (new user with name and
 * referrer). _getcode_onnext and the back key switch between them with 300 ms animations.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnllogin = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcode = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlregister = null;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Every request on this screen goes through this client, which _activity_create initializes from
 * the starter's builder.
 */
public Retrofit _rt = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fontb = null;
/**
 * Fires 1500 ms after the first Back press and closes the exit window.
 */
public anywheresoftware.b4a.objects.Timer _tmexit = null;
/**
 * Is 0 or 1; 1 means Back was pressed once within the last 1500 ms, so another press exits.
 */
public static byte _intexit = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblresendcode1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblresendcode2 = null;
/**
 * Name from the GetCode reply, sent as "name" when a code is checked from the code panel.
 */
public static String _username = "";
public b4a.example.dateutils _dateutils = null;
/**
 * Module references; in this screen only _mycodes, _starter and _acthome1 are used.
 */
public com.bravabex.main _main = null;
public com.bravabex.acthome1 _acthome1 = null;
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

/**
 * Runs after _globals has created the wrappers. It sets the navigation bar color, loads the
 * layout, starts the IME and the 1500 ms exit timer, initializes Retrofit, and makes the five
 * input backgrounds transparent.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._mycodes._setnavigationbarcolor(mostCurrent.activityBA,(int) (0xff0055a6));
mostCurrent._activity.LoadLayout("lytLogin",mostCurrent.activityBA);
mostCurrent._ime.Initialize("");
mostCurrent._tmexit.Initialize(processBA,"tmExit",(long) (1500));
mostCurrent._rt.Initialize(processBA,mostCurrent._starter._builder);
mostCurrent._etcode1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._etcode2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._etmobile.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._etname.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._etmoaref.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return "";
}
/**
 * The Back key is handled in this order: an open register panel returns to login, an open code
 * panel returns to login, and otherwise the two-press exit runs. The first press sets _intexit to
 * 1, shows a toast and starts the timer. A second press before the tick at 1500 ms calls
 * ExitApplication and falls through to return false. False lets HandleKeyDelayed finish the
 * activity on Back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnlregister.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlregister.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnllogin.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._pnlcode.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlcode.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnllogin.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (_intexit==1) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else if(_intexit==0) { 
_intexit = (byte) (1);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"برای خروج، کلید بازگشت را مجدداً فشار دهید.","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tmexit.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
return false;
}
/**
 * Hides the progress dialog from the code request and reports a connection error.
 */
public static String  _chekcode_onerror(String _error,int _statuscode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("67733249",_error,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._toastmsg(mostCurrent.activityBA,"خطا در برقراری ارتباط!").getObject()),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * A trimmed body of "0" means the code was rejected. Any other body triggers the cheklogin
 * request, with the mobile number, app version code and android_id as query parameters and an
 * empty JSON object as body.
 */
public static String  _chekcode_onnext(Amir_ResponseBody _content) throws Exception{
if ((_content.getString().trim()).equals("0")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._toastmsg(mostCurrent.activityBA,"کد وارد شده صحیح نیست!").getObject()),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }else {
anywheresoftware.b4a.phone.Phone _phone = new anywheresoftware.b4a.phone.Phone();
mostCurrent._rt.Json("cheklogin","/fa/api/login?mobile="+mostCurrent._etmobile.getText().trim()+"&android="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+"&serial="+_phone.GetSettings("android_id"),mostCurrent._rt.toJson(anywheresoftware.b4a.keywords.Common.createMap(new Object[0]).getObject()));
 };
return "";
}
/**
 * Same failure handling as the other error callbacks, without logging.
 */
public static String  _cheklogin_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._toastmsg(mostCurrent.activityBA,"خطا در برقراری ارتباط!").getObject()),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * After quotes are removed and the text is trimmed, "0" is a failure. Otherwise the body is parsed
 * as a JSON array whose first element is a map. serialStatus "0" shows the serial-error dialog;
 * any other value stores the session, reconfigures the starter, opens acthome1 and finishes this
 * screen.
 */
public static String  _cheklogin_onnext(Amir_ResponseBody _content) throws Exception{
if ((_content.getString().replace("\"","").trim()).equals("0")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._toastmsg(mostCurrent.activityBA,"خطا در برقراری ارتباط!").getObject()),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.objects.collections.JSONParser _parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_content.getString());
anywheresoftware.b4a.objects.collections.List _list = new anywheresoftware.b4a.objects.collections.List();
_list = _parser.NextArray();
anywheresoftware.b4a.objects.collections.Map _map = new anywheresoftware.b4a.objects.collections.Map();
// The array must hold at least one element, because Get(0) reads the first element directly.
_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get((int) (0))));
if ((BA.ObjectToString(_map.Get((Object)("serialStatus")))).trim().equals("0")) { 
// The dialog is not cancelable, so only its buttons close it; they are handled in
// _mtrserialerror_buttonpressed. The progress dialog stays up on this path.
MaterialDialogBuilderWrapper _m = new MaterialDialogBuilderWrapper();
_m.Initialize(mostCurrent.activityBA,"mtrSerialError");
_m.Cancelable(anywheresoftware.b4a.keywords.Common.False);
_m.ContentColor((int) (0xffd20000));
_m.Content((BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_map.Get((Object)("serialError")))),"Center").getObject())));
_m.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"بازگشت","Center").getObject()));
_m.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"خروج","Center").getObject()));
_m.Show();
 }else {
// Token and kalit are saved to internal storage, so later screens can read them.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"token",BA.ObjectToString(_map.Get((Object)("token"))));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kalit",BA.ObjectToString(_map.Get((Object)("kalit"))));
// Re-initializes the shared starter builder so requests built from it afterwards send the new
// token as a "Token" header, with cache and cookies turned off.
mostCurrent._starter._builder.Initialize(processBA);
mostCurrent._starter._builder.baseUrl("https://www.bravabex.ir/");
mostCurrent._starter._builder.addCache(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._builder.addCookie(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._builder.addHeader(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"Token",_map.Get((Object)("token"))}).getObject());
mostCurrent._starter._name = BA.ObjectToString(_map.Get((Object)("registeredName")));
mostCurrent._starter._mail = BA.ObjectToString(_map.Get((Object)("registeredEmail")));
// The key is read as "brithdate", exactly as written.
mostCurrent._starter._birthday = BA.ObjectToString(_map.Get((Object)("brithdate")));
mostCurrent._starter._startmessage = BA.ObjectToString(_map.Get((Object)("startMessage")));
mostCurrent._starter._messagetxt = BA.ObjectToString(_map.Get((Object)("messageContent")));
mostCurrent._starter._messagelink = BA.ObjectToString(_map.Get((Object)("messageLink")));
// Saves the trimmed text from the mobile field, which can be an email, because _lbllogin_click
// accepts either.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Mobile",mostCurrent._etmobile.getText().trim());
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"userId",BA.ObjectToString(_map.Get((Object)("registeredId"))));
// The recent list is stored per user, so userId 42 reads "lastrecent42" from the userId file that
// was just written.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lastrecent"+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"userId"))) { 
mostCurrent._starter._lastrecentlist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lastrecent"+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"userId"));
 };
// The home screen starts, and this login screen finishes so Back does not return to it.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._acthome1.getObject()));
mostCurrent._activity.Finish();
 };
 };
return "";
}
/**
 * Submits the code automatically once the untrimmed text reaches exactly 4 characters; nothing is
 * shown when the connection check fails.
 */
public static String  _etcode1_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._mycodes._checkconnection(mostCurrent.activityBA)) { 
if (_new.length()==4) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._toastmsg(mostCurrent.activityBA,"لطفاً منتظر بمانید...").getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
anywheresoftware.b4a.objects.collections.Map _map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
// Unlike the GetCode request, the mobile text is sent raw here, without trimming or digit
// conversion.
_map.Put((Object)("mobile"),(Object)(mostCurrent._etmobile.getText()));
_map.Put((Object)("code"),(Object)(mostCurrent._etcode1.getText().trim()));
_map.Put((Object)("name"),(Object)(_username));
mostCurrent._rt.Get("ChekCode","/fa/api/checkcodewithsms",_map.getObject());
 };
 };
return "";
}
/**
 * Logs the error text, then hides the progress dialog and reports a connection error.
 */
public static String  _getcode_onerror(String _error,int _statuscode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("67340033",_error,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._toastmsg(mostCurrent.activityBA,"خطا در برقراری ارتباط!").getObject()),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * After quotes are removed, the reply chooses one of three paths: "0" is an error, "new" opens the
 * register panel, and anything else is parsed as a JSON object with "name" and "sendcode" and
 * opens the code panel.
 */
public static String  _getcode_onnext(Amir_ResponseBody _content) throws Exception{
String _content_stringval = _content.getString().replace("\"","");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_content_stringval.trim().equals(BA.NumberToString(0))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._toastmsg(mostCurrent.activityBA,"خطا در ارسال اطلاعات!").getObject()),anywheresoftware.b4a.keywords.Common.False);
 }else if((_content_stringval.trim()).equals("new")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._pnllogin.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlregister.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
// Color and Typeface each open a span, so two Pop calls close both before the gray second line
// starts.
anywheresoftware.b4a.objects.CSBuilder _cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Typeface(mostCurrent._fontb.getObject()).Append(BA.ObjectToCharSequence("خوش آمدید.\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Typeface(mostCurrent._font.getObject()).Append(BA.ObjectToCharSequence("کد تایید برای شما ارسال شد.")).PopAll();
mostCurrent._lbltitleregister.setText(BA.ObjectToCharSequence(_cs.getObject()));
anywheresoftware.b4a.objects.CSBuilder _cs1 = new anywheresoftware.b4a.objects.CSBuilder();
// Clickable attaches ResendCode with tag 1, so tapping the green text runs _resendcode_click;
// EnableClickEvents makes the label respond to it.
_cs1.Initialize().Color((int) (0xff666666)).Append(BA.ObjectToCharSequence("هنوز کد دریافت نکردید؟ ")).Pop().Color((int) (0xff58bb00)).Clickable(processBA,"ResendCode",(Object)(1)).Append(BA.ObjectToCharSequence("دوباره ارسال کن")).PopAll();
mostCurrent._lblresendcode2.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_cs1.EnableClickEvents(mostCurrent._lblresendcode2.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._pnllogin.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlcode.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.objects.collections.JSONParser _parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_content.getString().trim());
anywheresoftware.b4a.objects.collections.Map _map = new anywheresoftware.b4a.objects.collections.Map();
_map = _parser.NextObject();
// Kept in a static field so later ChekCode requests from the code panel can send it.
_username = BA.ObjectToString(_map.Get((Object)("name")));
String _sendcode = BA.ObjectToString(_map.Get((Object)("sendcode")));
anywheresoftware.b4a.objects.CSBuilder _cs = new anywheresoftware.b4a.objects.CSBuilder();
// sendcode "1" means a code was sent and a resend link is offered. "0" asks for the password in
// the same field and clears the resend label.
if (_sendcode.trim().equals("1")) { 
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Typeface(mostCurrent._fontb.getObject()).Append(BA.ObjectToCharSequence(_username+" عزیز خوش آمدید.\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Typeface(mostCurrent._font.getObject()).Append(BA.ObjectToCharSequence("کد تایید برای شما ارسال شد.")).PopAll();
anywheresoftware.b4a.objects.CSBuilder _cs1 = new anywheresoftware.b4a.objects.CSBuilder();
_cs1.Initialize().Color((int) (0xff666666)).Append(BA.ObjectToCharSequence("هنوز کد دریافت نکردید؟ ")).Pop().Color((int) (0xff58bb00)).Clickable(processBA,"ResendCode",(Object)(1)).Append(BA.ObjectToCharSequence("دوباره ارسال کن")).PopAll();
_cs1.EnableClickEvents(mostCurrent._lblresendcode1.getObject());
mostCurrent._lblresendcode1.setText(BA.ObjectToCharSequence(_cs1.getObject()));
 }else if((_sendcode.trim()).equals("0")) { 
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Typeface(mostCurrent._fontb.getObject()).Append(BA.ObjectToCharSequence(_username+" عزیز خوش آمدید.\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Typeface(mostCurrent._font.getObject()).Append(BA.ObjectToCharSequence("رمز عبور خود را در کادر زیر وارد کنید.")).PopAll();
mostCurrent._lblresendcode1.setText(BA.ObjectToCharSequence(""));
 };
mostCurrent._lbltitlecode.setText(BA.ObjectToCharSequence(_cs.getObject()));
 };
return "";
}
/**
 * Each creation gets new empty wrappers and both asset typefaces, and the exit counter and stored
 * name are reset. _activity_create depends on all of these.
 */
public static String  _globals() throws Exception{
mostCurrent._etmobile = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbllogin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitleregister = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitlecode = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._etname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etcode1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etcode2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etmoaref = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pnllogin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcode = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlregister = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._rt = new Retrofit();
mostCurrent._font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf"));
mostCurrent._fontb = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._fontb = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSansMobile_Medium.ttf"));
mostCurrent._tmexit = new anywheresoftware.b4a.objects.Timer();
_intexit = (byte) (0);
mostCurrent._lblresendcode1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblresendcode2 = new anywheresoftware.b4a.objects.LabelWrapper();
_username = "";
return "";
}
/**
 * Manual submit for the code panel. A trimmed code that is not 4 characters long does nothing, and
 * offline shows a toast.
 */
public static String  _lblchekcode1_click() throws Exception{
if (mostCurrent._mycodes._checkconnection(mostCurrent.activityBA)) { 
if (mostCurrent._etcode1.getText().trim().length()==4) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._toastmsg(mostCurrent.activityBA,"لطفاً منتظر بمانید...").getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
anywheresoftware.b4a.objects.collections.Map _map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put((Object)("mobile"),(Object)(mostCurrent._etmobile.getText()));
_map.Put((Object)("code"),(Object)(mostCurrent._etcode1.getText().trim()));
_map.Put((Object)("name"),(Object)(_username));
mostCurrent._rt.Get("ChekCode","/fa/api/checkcodewithsms",_map.getObject());
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._toastmsg(mostCurrent.activityBA,"لطفاً به اینترنت متصل شوید!").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Register-panel submit. It needs a 4-character code and a non-empty name, and also sends the
 * referrer field as "moarref".
 */
public static String  _lblchekcode2_click() throws Exception{
if (mostCurrent._mycodes._checkconnection(mostCurrent.activityBA)) { 
if (mostCurrent._etcode2.getText().trim().length()==4) { 
if ((mostCurrent._etname.getText().trim()).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._toastmsg(mostCurrent.activityBA,"لطفاً منتظر بمانید...").getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
anywheresoftware.b4a.objects.collections.Map _map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put((Object)("mobile"),(Object)(mostCurrent._etmobile.getText()));
_map.Put((Object)("code"),(Object)(mostCurrent._etcode2.getText().trim()));
_map.Put((Object)("name"),(Object)(mostCurrent._etname.getText().trim()));
_map.Put((Object)("moarref"),(Object)(mostCurrent._etmoaref.getText().trim()));
mostCurrent._rt.Get("ChekCode","/fa/api/checkcodewithsms",_map.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._toastmsg(mostCurrent.activityBA,"لطفاً نام خود را وارد کنید.").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._toastmsg(mostCurrent.activityBA,"لطفاً به اینترنت متصل شوید!").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Accepts either an all-digit value after Persian digits are converted, which must be exactly 11
 * characters, or an email accepted by _verify_email. The length is checked on the unconverted
 * text; each Persian digit is a single character, so the count is the same. Both paths send the
 * converted text as "mobile".
 */
public static String  _lbllogin_click() throws Exception{
if (mostCurrent._mycodes._checkconnection(mostCurrent.activityBA)) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._mycodes._convertpersian(mostCurrent.activityBA,mostCurrent._etmobile.getText().trim()))) { 
if (mostCurrent._etmobile.getText().trim().length()==11) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._toastmsg(mostCurrent.activityBA,"لطفاً منتظر بمانید...").getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._rt.Get("GetCode","/fa/api/checkuserforsendcodeandroid",anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"mobile",mostCurrent._mycodes._convertpersian(mostCurrent.activityBA,mostCurrent._etmobile.getText().trim())}).getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._toastmsg(mostCurrent.activityBA,"شماره وارد شده صحیح نیست!").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
if (mostCurrent._mycodes._verify_email(mostCurrent.activityBA,mostCurrent._etmobile.getText().trim())) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._toastmsg(mostCurrent.activityBA,"لطفاً منتظر بمانید...").getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._rt.Get("GetCode","/fa/api/checkuserforsendcodeandroid",anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"mobile",mostCurrent._mycodes._convertpersian(mostCurrent.activityBA,mostCurrent._etmobile.getText().trim())}).getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._toastmsg(mostCurrent.activityBA,"ایمیل وارد شده صحیح نیست!").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._toastmsg(mostCurrent.activityBA,"لطفاً به اینترنت متصل شوید!").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _mtrserialerror_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
// Index 0 is the positive button, which clears the code, mobile, name and referrer fields and
// returns to the login panel; index 1 is the neutral button, which closes the screen.
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0: {
_dialog.Dismiss();
mostCurrent._etcode1.setText(BA.ObjectToCharSequence(""));
mostCurrent._etmobile.setText(BA.ObjectToCharSequence(""));
mostCurrent._etname.setText(BA.ObjectToCharSequence(""));
mostCurrent._etmoaref.setText(BA.ObjectToCharSequence(""));
mostCurrent._pnlcode.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnllogin.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
// The progress dialog from the code request is still up here, because _cheklogin_onnext does not
// hide it before showing this dialog.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 break; }
case 1: {
mostCurrent._activity.Finish();
 break; }
}
;
return "";
}
/**
 * Repeats the full login click, with validation, connection check and a new GetCode request, so
 * _getcode_onnext redraws the panel text.
 */
public static String  _resendcode_click(Object _senderfilter) throws Exception{
_lbllogin_click();
return "";
}
/**
 * Closes the exit window, so the next Back press starts over with the toast.
 */
public static String  _tmexit_tick() throws Exception{
_intexit = (byte) (0);
mostCurrent._tmexit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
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

/**
 * Runs the process globals of the main module by reflection; any failure is rethrown unchecked and
 * aborts the create sequence.
 */
public static void initializeProcessGlobals() {
     try {
         Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
}

/**
 * Null until the first key event, then caches whether activity_keypress or activity_keyup exists.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * Raises activity_keypress for a key. A null or true result consumes it. A false result on Back
 * finishes the activity, and on other keys it returns false so the default handling runs.
 */
private class HandleKeyDelayed implements Runnable {
 int kc;
 public void run() {
	 runDirectly(kc);
 }
 public boolean runDirectly(int keyCode) {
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
 * Posted by onResume; it holds the instance weakly and raises activity_resume only if that
 * instance is still the foreground one.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}

	public void run() {
		if (mostCurrent == null || mostCurrent != activity.get())
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (actlogin2) Resume **");
        // The log call lies between the two checks, so the instance is checked again before the
        // event is raised.
        if (mostCurrent != activity.get())
			return;
		processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
}
}
