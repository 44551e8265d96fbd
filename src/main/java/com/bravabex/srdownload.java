/*
 * Runs a queue of file downloads one entry at a time as an Android service. The starter module
 * keeps two parallel lists, _downlist (maps describing each file) and _downlistid. Each time the
 * service starts, service_start reads the head map, shows a foreground notification, starts the
 * download and reports the start to the server, then runs a one-second timer. The timer copies the
 * percent stored by the progress callback into the notification and two screens. The success,
 * error and cancel paths remove the head entry from both lists, which keeps them aligned, and
 * restart the service while entries remain or tear down the notification, timer and service when
 * the queue is empty.
 */
package com.bravabex;

import android.app.Service;

import anywheresoftware.b4a.BA;

/**
 * Android entry point for the module; every sub below is static and shares state through processBA
 * and the static fields, not through the instance.
 */
public class srdownload extends  android.app.Service{
	/**
	 * Forwards any broadcast to the service: the received intent travels inside the new intent
	 * under the "b4a_internal_intent" extra and the runtime's StarterHelper starts the service.
	 */
	public static class srdownload_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (srdownload) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, srdownload.class);
            // A null broadcast intent still starts the service, just without the wrapped extra.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static subs reach the other modules' instances
     * (_starter, _downloads, _actplaycourse3, _mycodes) through it, so they depend on a live
     * service.
     */
    static srdownload mostCurrent;
	/**
	 * Shared by every instance of this service in the process; built only on the first creation
	 * and reused after that.
	 */
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
    public static Class<?> getObject() {
		return srdownload.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the BA, runs main's process-global
        // initialisation by reflection and loads the sub table; later recreations skip all of
        // this.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.bravabex", "com.bravabex.srdownload");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // A failure to find or run main.initializeProcessGlobals is rethrown unchecked, so
                // service creation aborts instead of running with uninitialised globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e1) {
            	throw new RuntimeException(e1);
            }
            // Fills htSubs, the table handleStart searches for "service_start".
            processBA.loadHtSubs(this.getClass());
             anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.bravabex.srdownload", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns true, service_create is raised right here; the runnable queued in
        // onStartCommand is the only other place that raises it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) ) {
			processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (srdownload) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

    @Override
    public void onStart(android.content.Intent intent, int startId) {
        // The legacy start callback is routed to onStartCommand with zero flags and start id, so
        // both callbacks follow one path.
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// StarterHelper either runs handleStart through the first runnable, or returns false; the
    	// second runnable is then queued, and it raises service_create before service_start and
    	// finally removes itself from the wait.
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
			public void run() {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Service (srdownload) Create **");
                processBA.raiseEvent(null, "service_create");
                handleStart(intent);
				anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
			}
		});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: if the system kills the service it is not recreated on its own, so the queue
		// continues only when this code calls StartService again.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises service_start only if the sub exists, passing a wrapped intent only when the sub
     * declares parameters; here it takes one, so the IntentWrapper branch is used.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (srdownload) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
    public void onDestroy() {
        // service_destroy is raised before service and mostCurrent are cleared, so the destroy sub
        // can still reach them.
        super.onDestroy();
        BA.LogInfo("** Service (srdownload) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returns no binder, so the service can only be started, not bound.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Handle returned by _rtdownload.Download for the running download; _cancelldownoad passes it to
 * Unsubscribe.
 */
public static Object _request = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Copy of the queue's head map for the running download; onSucess later reads fileid, courseId and
 * the title fields from it for the server report and the database row.
 */
public static anywheresoftware.b4a.objects.collections.Map _map = null;
/**
 * Last percent given by the progress callback; the timer publishes it and _cancelldownoad resets
 * it to 0.
 */
public static int _progressasli = 0;
public main _main = null;
public acthome1 _acthome1 = null;
public actlogin2 _actlogin2 = null;
public starter _starter = null;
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
/**
 * Builder used on SDK 21 and above; its notification id 1 is also the foreground id, and the timer
 * rebuilds it every tick.
 */
public static barxdroid.NotificationBuilder.NotificationBuilder _nb = null;
/**
 * Plain notification used below SDK 21; every teardown path cancels both _nb and _n with id 1
 * because either one may be the one showing.
 */
public static anywheresoftware.b4a.objects.NotificationWrapper _n = null;
/**
 * Drives _timer1_tick every 1000 ms once service_start enables it; each end-of-queue path disables
 * it.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public static aghajari.retrofit.Retrofit _rtdownload = null;
public static anywheresoftware.b4a.phone.Phone _p = null;
/**
 * Runs synchronously until the sub's first Sleep, then finishes on a later message.
 */
public static void  _cancelldownoad() throws Exception{
ResumableSub_cancelldownoad rsub = new ResumableSub_cancelldownoad(null);
rsub.resume(processBA, null);
}
/**
 * Cancels the current download: resets the percent, unsubscribes (a failure is logged and
 * skipped), removes the head of both lists, tells the downloads screen, yields once, then restarts
 * the service for the next entry or tears everything down. Case 18 then asks actplaycourse3 to
 * refresh its list on every route that reaches it.
 */
public static class ResumableSub_cancelldownoad extends BA.ResumableSub {
public ResumableSub_cancelldownoad(srdownload parent) {
this.parent = parent;
}
srdownload parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        // Each case sets the next state before its work; an exception moves to catchState, so code
        // under catchState 8 falls to case 8 and code under 17 falls to case 17.
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
// Reset first so the next tick, if any, shows 0 rather than the cancelled file's percent.
srdownload._progressasli = (int) (0);
 if (true) break;

case 1:
this.state = 18;
this.catchState = 17;
this.state = 3;
 if (true) break;

case 3:
this.state = 4;
this.catchState = 17;
 if (true) break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
 if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_rtdownload.Unsubscribe(_request);
 if (true) break;

// Catch state goes back to 17, so failures after this point are handled by the outer handler.
case 8:
// failure while unsubscribing the running download
this.state = 9;
this.catchState = 17;
anywheresoftware.b4a.keywords.Common.LogImpl("69371654",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 if (true) break;

case 9:
this.state = 10;
this.catchState = 17;
// An empty list makes RemoveAt throw; catch state 17 then logs it and jumps to case 18, skipping
// the queue check.
mostCurrent._starter._downlist.RemoveAt((int) (0));
mostCurrent._starter._downlistid.RemoveAt((int) (0));
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._downloads.getObject()),"nodownload_sub");
// Sleep(0) yields to the message loop; the sub resumes in case 19, which moves straight to the
// queue check in case 10.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 19;
return;

case 10:
this.state = 15;
// With entries left, case 12 starts the service again so service_start picks up the new head;
// otherwise case 14 ends the queue.
if (mostCurrent._starter._downlist.getSize()>0) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)("srDownload"));
 if (true) break;

case 14:
this.state = 15;
// Both ids are cancelled, since which builder produced the shown notification depends on SDK
// level.
_nb.Cancel(processBA,(int) (1));
_n.Cancel((int) (1));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StopService(processBA,srdownload.getObject());
 if (true) break;

case 15:
this.state = 18;
 if (true) break;

// Outer handler: any failure outside the unsubscribe step is logged and execution continues at
// case 18.
case 17:
this.state = 18;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("69371669",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 if (true) break;

case 18:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._actplaycourse3.getObject()),"Lv_notifyDataSetChanged");
 if (true) break;

case 19:
this.state = 10;
 if (true) break;

            }
        }
        catch (Exception e) {
			// With catch state 0 the exception escapes to the caller; otherwise it is stored as
			// LastException, which the log calls in cases 8 and 17 read.
			if (this.catchState == 0)
				throw e;
			else {
				this.state = this.catchState;
				processBA.setLastException(e);
			}
        }
    }
}
}
/**
 * On SDK 21+, builds the notification with NotificationBuilder, which also replaces the static _nb
 * that the timer later updates; it sets the app icon, opens _source, and adds two actions that go
 * to canseldown and downloads. On 26+ it also registers a channel and sets its id on the builder.
 * Below 21 it fills _n with sound and vibration off whatever the flags say.
 */
public static anywheresoftware.b4a.objects.NotificationWrapper  _createnotification(String _notificationtitle,String _notificationinfo,String _iconname,Object _source,boolean _sound,boolean _vibrate) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _result = null;
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _channel = null;
anywheresoftware.b4j.object.JavaObject _manager = null;
if (_p.getSdkVersion()>=21) { 
_nb = new barxdroid.NotificationBuilder.NotificationBuilder();
_nb.Initialize(processBA);
_nb.setLargeIcon(anywheresoftware.b4a.keywords.B4AApplication.getIcon().getObject());
_nb.setDefaultSound(_sound);
_nb.setDefaultVibrate(_vibrate);
_nb.setContentTitle(_notificationtitle);
_nb.setContentInfo(_notificationinfo);
_nb.setActivity(processBA,_source);
_nb.setSmallIcon(_iconname);
_nb.setParentActivity(processBA,mostCurrent._acthome1.getObject());
_nb.AddAction2(processBA,"","لغو کردن","cancell",(Object)(mostCurrent._canseldown.getObject()));
_nb.AddAction(processBA,"","صف دانلود","downs",(Object)(mostCurrent._downloads.getObject()));
if (_p.getSdkVersion()>=26) { 
// Android 8.0+ needs a notification channel
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(processBA);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("android.app.NotificationManager");
_channel = new anywheresoftware.b4j.object.JavaObject();
// The importance follows the sound flag: service_start passes False, giving IMPORTANCE_LOW.
// Android keeps the importance of an existing channel id, so the flag only counts on the first
// creation.
_channel.InitializeNewInstance("android.app.NotificationChannel",new Object[]{(Object)("MyChannelId1"),(Object)(anywheresoftware.b4a.keywords.B4AApplication.getLabelName()),_jo.GetField(BA.ObjectToString(_sound?"IMPORTANCE_DEFAULT":"IMPORTANCE_LOW"))});
_manager = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _context.RunMethod("getSystemService",new Object[]{(Object)("notification")}));
_manager.RunMethod("createNotificationChannel",new Object[]{_channel.getObject()});
// The channel id is set through reflection on the underlying builder object.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _nb.getObject());
_jo.RunMethod("setChannelId",new Object[]{(Object)("MyChannelId1")});
 };
_result = new anywheresoftware.b4a.objects.NotificationWrapper();
// The wrapper built on the line above is replaced by one wrapping the builder's notification.
_result = (anywheresoftware.b4a.objects.NotificationWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.NotificationWrapper(), _nb.GetNotification(processBA));
if (true) return _result;
 }else {
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_n.Initialize();
_n.setSound(anywheresoftware.b4a.keywords.Common.False);
_n.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_n.setIcon(_iconname);
_n.SetInfoNew(processBA,BA.ObjectToCharSequence(_notificationtitle),BA.ObjectToCharSequence(_notificationinfo),_source);
if (true) return _n;
 };
return null;
}
/**
 * Resets every static field to a fresh object; _request starts as Null until a download is
 * started.
 */
public static String  _process_globals() throws Exception{
_request = anywheresoftware.b4a.keywords.Common.Null;
_rtdownload = new aghajari.retrofit.Retrofit();
_nb = new barxdroid.NotificationBuilder.NotificationBuilder();
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_timer1 = new anywheresoftware.b4a.objects.Timer();
_map = new anywheresoftware.b4a.objects.collections.Map();
_progressasli = (int) (0);
_p = new anywheresoftware.b4a.phone.Phone();
return "";
}
/**
 * Cancel callback from the download library: zeroes the course screen's percent, clears both
 * notifications and stops the service; unlike _cancelldownoad it leaves both queue lists
 * unchanged.
 */
public static String  _rtdownload_oncancel() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._actplaycourse3.getObject()),"LvDarsad",(Object)(0));
_nb.Cancel(processBA,(int) (1));
_n.Cancel((int) (1));
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)("srDownload"));
return "";
}
/**
 * Runs synchronously until the sub's first Sleep.
 */
public static void  _rtdownload_onerror(String _error,int _code) throws Exception{
ResumableSub_rtDownload_onError rsub = new ResumableSub_rtDownload_onError(null,_error,_code);
rsub.resume(processBA, null);
}
/**
 * Error path: logs the message and shows one of two toasts, removes the head entry and refreshes
 * the screens with two yields. It then restarts the service and ends (state -1) if entries remain.
 * Otherwise it waits 2 s, shows the end-of-queue toast, stops the timer, cancels the notifications
 * and stops the service; case 12 then cancels and stops once more.
 */
public static class ResumableSub_rtDownload_onError extends BA.ResumableSub {
public ResumableSub_rtDownload_onError(srdownload parent,String _error,int _code) {
this.parent = parent;
this._error = _error;
this._code = _code;
}
srdownload parent;
String _error;
int _code;
anywheresoftware.b4a.objects.CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("69109517",_error,0);
if (true) break;

case 1:
this.state = 6;
// Only the exact "NOT_FOUND" text gets the first toast; every other error, and the numeric code,
// lead to the general toast.
if ((_error).equals("NOT_FOUND")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(processBA,"فایل یافت نشد!","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(processBA,"دانلود فایل با خطا مواجه شد!","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._starter._downlist.RemoveAt((int) (0));
parent.mostCurrent._starter._downlistid.RemoveAt((int) (0));
// Each Sleep(0) returns control to the message loop; the state set right after it picks the case
// that runs when the sub resumes.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 13;
return;
case 13:
this.state = 7;
// The course screen's percent is reset to 0 and all three lists are redrawn after the head entry
// is gone.
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(parent.mostCurrent._actplaycourse3.getObject()),"LvDarsad",(Object)(0));
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(parent.mostCurrent._actplaycourse3.getObject()),"lv_notifyDataSetChanged");
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(parent.mostCurrent._downloads.getObject()),"lv5_notifyDataSetChanged");
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 14;
return;
case 14:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if (parent.mostCurrent._starter._downlist.getSize()>0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = -1;
// State -1 is set before this call, so the loop ends after restarting and case 12's teardown never
// runs for this route.
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)("srDownload"));
 if (true) break;

case 11:
this.state = 12;
// A 2000 ms pause comes before the final message; the sub resumes in case 15.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (2000));
this.state = 15;
return;
case 15:
this.state = 12;
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(parent.mostCurrent._downloads.getObject()),"nodownload_sub");
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// The toast text is styled with a typeface loaded from the app's assets at size 14.
_cs.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf")).Size((int) (14)).Append(BA.ObjectToCharSequence("فایل‌های‌ موجود در صف دانلود به پایان رسید.")).PopAll();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),anywheresoftware.b4a.keywords.Common.False);
parent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._nb.Cancel(processBA,(int) (1));
parent._n.Cancel((int) (1));
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)("srDownload"));
 if (true) break;

// Case 12 runs after the queue has ended; a restart for the next entry (case 9) skips it.
case 12:
this.state = -1;
parent._nb.Cancel(processBA,(int) (1));
parent._n.Cancel((int) (1));
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)("srDownload"));
 if (true) break;

            }
        }
    }
}
/**
 * Runs synchronously until the sub's first Sleep.
 */
public static void  _rtdownload_onsucess(String _key,String _path,String _name,long _filesize) throws Exception{
ResumableSub_rtDownload_onSucess rsub = new ResumableSub_rtDownload_onSucess(null,_key,_path,_name,_filesize);
rsub.resume(processBA, null);
}
/**
 * Success path: stores the file and records it, removes the head entry, refreshes the screens with
 * two yields, then restarts the service for the next entry or ends the queue with a toast and full
 * teardown.
 */
public static class ResumableSub_rtDownload_onSucess extends BA.ResumableSub {
public ResumableSub_rtDownload_onSucess(srdownload parent,String _key,String _path,String _name,long _filesize) {
this.parent = parent;
this._key = _key;
this._path = _path;
this._name = _name;
this._filesize = _filesize;
}
srdownload parent;
String _key;
String _path;
String _name;
long _filesize;
aghajari.retrofit.Retrofit _snddownloadend = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
// Copies the file under the same name into the .mld folder of the default external directory; the
// source is deleted only after the copy and the database insert succeed.
anywheresoftware.b4a.keywords.Common.File.Copy(_path,_name,anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/.mld/",_name);
_snddownloadend = new aghajari.retrofit.Retrofit();
_snddownloadend.Initialize(processBA,parent.mostCurrent._starter._builder);
// Reports the finished download with status=end; the user id is read from the internal "userId"
// file and the file and course ids from the head map, with an empty JSON object as the body.
_snddownloadend.Json("snd","/fa/api/download?userId="+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"userId")+"&fileId="+BA.ObjectToString(parent._map.Get((Object)("fileid")))+"&cid="+BA.ObjectToString(parent._map.Get((Object)("courseId")))+"&status=end",_snddownloadend.toJson(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{}).getObject()));
// Placeholders follow the map keys in order: topTitle to course, lessonsName to lesson, mediaTitle
// to title, filename, teacherName to teacher, courseId, fileid and mediaType to filetype.
parent.mostCurrent._starter._sqloffline.ExecNonQuery2("INSERT INTO tbdata (course, lesson, title, filename, teacher, courseid,fileid,filetype) VALUES (?,?,?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{BA.ObjectToString(parent._map.Get((Object)("topTitle"))),BA.ObjectToString(parent._map.Get((Object)("lessonsName"))),BA.ObjectToString(parent._map.Get((Object)("mediaTitle"))),BA.ObjectToString(parent._map.Get((Object)("filename"))),BA.ObjectToString(parent._map.Get((Object)("teacherName"))),BA.ObjectToString(parent._map.Get((Object)("courseId"))),BA.ObjectToString(parent._map.Get((Object)("fileid"))),BA.ObjectToString(parent._map.Get((Object)("mediaType")))}));
anywheresoftware.b4a.keywords.Common.File.Delete(_path,_name);
// Both lists lose their first element together so index 0 stays the same download in each.
parent.mostCurrent._starter._downlist.RemoveAt((int) (0));
parent.mostCurrent._starter._downlistid.RemoveAt((int) (0));
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 7;
return;
case 7:
this.state = 1;
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(parent.mostCurrent._actplaycourse3.getObject()),"lv_notifyDataSetChanged");
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(parent.mostCurrent._downloads.getObject()),"lv5_notifyDataSetChanged");
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(parent.mostCurrent._actplaycourse3.getObject()),"LvDarsad",(Object)(0));
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 8;
return;
case 8:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// While entries remain, starting the service again runs service_start on the new head; with none
// left, case 5 finishes the queue.
if (parent.mostCurrent._starter._downlist.getSize()>0) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)("srDownload"));
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(parent.mostCurrent._downloads.getObject()),"nodownload_sub");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(processBA,"دانلود فایل‌ها با موفقیت انجام شد.","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
parent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._nb.Cancel(processBA,(int) (1));
parent._n.Cancel((int) (1));
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)("srDownload"));
 if (true) break;

case 6:
this.state = -1;
 if (true) break;

            }
        }
    }
}
/**
 * Tells the downloads screen to refresh its title when the transfer begins.
 */
public static String  _rtdownload_onstart(String _key) throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._downloads.getObject()),"changenametitle");
return "";
}
public static String  _rtdownload_onprogress(String _key,int _percent,long _downloadedbytes,long _filesize) throws Exception{
// The library's percent argument, not downloaded/filesize, is stored as the percentage; the timer
// shows it as "N%" and as progress out of 100.
_progressasli = _percent;
return "";
}
public static String  _rtdownload_oncompleted() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Starts the head entry. It goes to the foreground with the "0%" notification, reads the head map,
 * starts the download and keeps its handle, reports status=start to the server, and enables the
 * timer. Any failure, such as an empty list making Get(0) throw, is only logged, and steps already
 * done stay in effect.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
long[] _vibrate = null;
aghajari.retrofit.Retrofit _snddownload = null;
try {
// Initialises the download client with a fixed base URL; the file's full address comes from the
// head map's filePath.
_rtdownload.Initialize2(processBA,"https://www.google.com/");
_n = _createnotification("آماده سازی برای دانلود","0%","icon",(Object)(mostCurrent._downloads.getObject()),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
// Id 1 is the same id the timer notifies and every teardown path cancels, so ticks update this
// same notification.
mostCurrent._service.StartForeground((int) (1),(android.app.Notification)(_n.getObject()));
// The head entry is only read here; the success, error and cancel paths remove it.
_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._starter._downlist.Get((int) (0))));
if (_p.getSdkVersion()<=21) { 
// silent progress notification: no vibration, no sound
_nb.Initialize(processBA);
_vibrate = new long[(int) (5)];
_nb.setCustomVibrate(_vibrate);
_nb.setCustomSound("");
 };
_nb.setContentTitle(BA.ObjectToString(_map.Get((Object)("mediaTitle"))));
// The returned handle is kept in _request so a cancel can unsubscribe from this transfer.
_request = _rtdownload.Download("rtDownload",BA.ObjectToString(_map.Get((Object)("filePath"))));
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._downloads.getObject()),"changenametitle");
_snddownload = new aghajari.retrofit.Retrofit();
_snddownload.Initialize(processBA,mostCurrent._starter._builder);
// Same report as on success but with status=start, sent before the transfer has finished.
_snddownload.Json("snd","/fa/api/download?userId="+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"userId")+"&fileId="+BA.ObjectToString(_map.Get((Object)("fileid")))+"&cid="+BA.ObjectToString(_map.Get((Object)("courseId")))+"&status=start",_snddownload.toJson(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{}).getObject()));
mostCurrent._service.StopAutomaticForeground();
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._actplaycourse3.getObject()),"LvDarsad",(Object)(0));
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._actplaycourse3.getObject()),"lv_notifyDataSetChanged");
// The event name "Timer1" routes each tick, every 1000 ms, to _timer1_tick.
_timer1.Initialize(processBA,"Timer1",(long) (1000));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e60) {
			processBA.setLastException(e60);
anywheresoftware.b4a.keywords.Common.LogImpl("68716330",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Runs synchronously until the sub's first Sleep.
 */
public static void  _timer1_tick() throws Exception{
ResumableSub_Timer1_Tick rsub = new ResumableSub_Timer1_Tick(null);
rsub.resume(processBA, null);
}
/**
 * Publishes the stored percent. For 42 it sends 42 to the downloads screen's progress bar, sets
 * the notification text to "42%" plus a suffix, and shows progress 42 of 100 as determinate. It
 * re-posts id 1, yields once, then sends 42 to the course screen.
 */
public static class ResumableSub_Timer1_Tick extends BA.ResumableSub {
public ResumableSub_Timer1_Tick(srdownload parent) {
this.parent = parent;
}
srdownload parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._downloads.getObject()),"prb_update",(Object)(parent._progressasli));
parent._nb.setContentText(BA.NumberToString(parent._progressasli)+"% دانلود شد");
parent._nb.setProgress((int) (100),parent._progressasli,anywheresoftware.b4a.keywords.Common.False);
// Notify with id 1 replaces the foreground notification instead of adding a second one.
parent._nb.Notify(processBA,(int) (1));
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._actplaycourse3.getObject()),"LvDarsad",(Object)(parent._progressasli));
 if (true) break;

            }
        }
    }
}
}
