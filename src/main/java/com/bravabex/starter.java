/*
 * Acts as the app's starter service, holding process-wide state in static fields: an offline
 * database, download lists, a recent list, an icon typeface, an HTTP client builder and storage
 * paths. On the first creation in a process, onCreate builds the shared BA, calls main's
 * initializeProcessGlobals by reflection and loads the event subs, then raises service_create.
 * onStartCommand hands each start to handleStart, either at once or queued until layouts are
 * ready. _process_globals only allocates objects, and _service_create then initializes them, so it
 * depends on _process_globals having run first.
 */
package com.bravabex;

import aghajari.retrofit.Builder;
import aghajari.retrofit.Retrofit;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.StrictMode;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.util.Map;

public class starter extends Service {
	/**
	 * Forwards any broadcast it receives to this service, wrapping the original intent as the
	 * b4a_internal_intent extra.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, starter.class);
            // With a null intent the service is still started, just without the extra.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
        }

    }
    public static String _birthday = "";
    public static Builder _builder;
    public static List _downlist;
    public static List _downlistid;
    public static TypefaceWrapper _fonticon;
    public static String _imginvitelink = "";
    public static List _lastrecentlist;
    public static String _mail = "";
    public static String _messagelink = "";
    public static String _messagetxt = "";
    public static String _name = "";
    public static String _path = "";
    public static RuntimePermissions _rp;
    public static String _shared = "";
    public static SQL _sqloffline;
    public static String _startmessage = "";
    /**
     * Set to the newest instance on every onCreate.
     */
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public acthome1 _acthome1 = null;
    public actlogin2 _actlogin2 = null;
    public srdownload _srdownload = null;
    public actteacher _actteacher = null;
    public actmba2 _actmba2 = null;
    public actmba _actmba = null;
    public actpack _actpack = null;
    public actetebar _actetebar = null;
    public actplaycourse3 _actplaycourse3 = null;
    public actoffline2 _actoffline2 = null;
    public actmaharat _actmaharat = null;
    public actmessage _actmessage = null;
    public actdastebandi _actdastebandi = null;
    public actabout _actabout = null;
    public actmarkcourse _actmarkcourse = null;
    public actmycourse _actmycourse = null;
    public actmydata _actmydata = null;
    public actshow1 _actshow1 = null;
    public actetebarmyket _actetebarmyket = null;
    public actcomentcourse _actcomentcourse = null;
    public actmyanjoman _actmyanjoman = null;
    public actoffline _actoffline = null;
    public actdaramadpage _actdaramadpage = null;
    public actpay _actpay = null;
    public downloads _downloads = null;
    public actmoshaverall _actmoshaverall = null;
    public actposhtibani _actposhtibani = null;
    public actmoshaver _actmoshaver = null;
    public acthelpdaramad _acthelpdaramad = null;
    public act_notic _act_notic = null;
    public actdoreha _actdoreha = null;
    public actelan _actelan = null;
    public mycodes _mycodes = null;
    public erteghaaa _erteghaaa = null;
    public canseldown _canseldown = null;
    public actazmoon _actazmoon = null;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in the process builds the BA and runs the globals setup, and
        // later creations reuse it and just attach the new service instance.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.bravabex", "com.bravabex.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                // A reflection failure is rethrown unchecked, so service creation fails instead of
                // continuing with uninitialized globals.
                throw new RuntimeException(e);
            }
            
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.bravabex.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
		processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper returns false, the start is queued, and the queued runnable raises
    	// service_create again, runs handleStart and then removes its own wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Android will not recreate the service on its own after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// If no service_start sub is registered, nothing is raised. A sub that declares parameters
    	// receives the start intent wrapped, and otherwise it is called with none.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only logs, and no service_destroy event is raised from here.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
    public void _onCreate(){
 
            // installs a default (empty) VM policy
            if (android.os.Build.VERSION.SDK_INT >= 18) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                builder.detectFileUriExposure();
            }
    }

/**
 * Returning false keeps the default error handling from running after the report is sent.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
// The client is built from the shared _builder, so the report goes to the base URL set in
// _service_create.
Retrofit _rt = new Retrofit();
_rt.Initialize(processBA, _builder);
// reports the error message to the server, tagged with the stored mobile number
_rt.Post("senderror", "/fa/api/saveerror?userId=" + File.ReadString(File.getDirInternal(), "Mobile"), (Map) Common.createMap(new Object[] {"errorContent", _error.getMessage()}).getObject());
return false;
}
public static String  _process_globals() throws Exception{
_name = "";
_mail = "";
_birthday = "";
_startmessage = "";
_messagetxt = "";
_messagelink = "";
_builder = new Builder();
_sqloffline = new SQL();
_downlist = new List();
_downlistid = new List();
_path = "";
_lastrecentlist = new List();
_fonticon = new TypefaceWrapper();
// Replaces the empty wrapper from the previous line with the icon font loaded from the bundled
// assets.
_fonticon = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("icomoon.ttf"));
_shared = "";
_imginvitelink = "";
_rp = new RuntimePermissions();
return "";
}
public static String  _service_create() throws Exception{
// The .mld call is made only so that the folder exists, and its result is unused because the
// database path below is built from getDirDefaultExternal.
_shared = _rp.GetSafeDirDefaultExternal("shared");
_rp.GetSafeDirDefaultExternal(".mld");
// copies the bundled offline database on first run
if (!File.Exists(File.getDirDefaultExternal() + "/.mld/", "db")) { 
// The copy happens only when the file is absent, so an existing database and its data are kept
// across starts.
File.Copy(File.getDirAssets(), "db.db", File.getDirDefaultExternal() + "/.mld/", "db");
 };
// Opened with create set to false, which relies on the copy above having put the file in place.
_sqloffline.Initialize(File.getDirDefaultExternal() + "/.mld/", "db", false);
_downlist.Initialize();
_downlistid.Initialize();
_lastrecentlist.Initialize();
// The old shared lastrecent file and the user's lastrecentlist file are deleted on each create.
if (File.Exists(File.getDirInternal(), "lastrecent")) { 
File.Delete(File.getDirInternal(), "lastrecent");
 };
if (File.Exists(File.getDirInternal(), "userId")) { 
// The per-user file name is built by appending the stored userId, so the deletion only happens
// when that id file exists.
if (File.Exists(File.getDirInternal(), "lastrecentlist" + File.ReadString(File.getDirInternal(), "userId"))) { 
File.Delete(File.getDirInternal(), "lastrecentlist" + File.ReadString(File.getDirInternal(), "userId"));
 };
 };
_builder.Initialize(processBA);
_builder.baseUrl("https://www.learning-portal.example/");
// Caching and cookies are both turned off for requests made with this builder.
_builder.addCache(false);
_builder.addCookie(false);
// _path holds the location of the loading animation in the assets folder.
_path = File.Combine(File.getDirAssets(), "loading2.gif");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and is only started.
        return null;
    }
}
