/*
 * An Android service whose start event asks srdownload to cancel, then stops this service.
 * onCreate sets up a static process BA once, initialising process globals through main by
 * reflection, and raises service_create when the starter helper allows. onStartCommand raises
 * service_start either at once or, if the starter is not ready, from a queued runnable that raises
 * create first.
 */
package com.bravabex;

import anywheresoftware.b4a.BA;

/**
 * The service that the download notification's "Cancel" action starts: it cancels the running
 * download through srdownload. Its code is missing from the project; this is the generated service
 * plumbing trimmed to that one job.
 */
public class canseldown extends android.app.Service{
    static canseldown mostCurrent;
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
    public static Class<?> getObject() {
		return canseldown.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The static processBA is built once per process; later creates reuse it.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.bravabex", "com.bravabex.canseldown");
            try {
                // This looks up main by the package name. Any failure is rethrown unchecked, so
                // the service creation fails.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e1) {
            	throw new RuntimeException(e1);
            }
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        // A new helper is made on every create, even when processBA already exists.
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        // If this returns false, service_create is not raised here; the queued runnable in
        // onStartCommand raises it instead.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) ) {
			processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (canseldown) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the starter helper cannot run the start now, a runnable is queued that raises
    	// create, then start, and then removes itself.
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart();
            }}))
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
			public void run() {
                processBA.setActivityPaused(false);
                processBA.raiseEvent(null, "service_create");
                handleStart();
				anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
			}
		});
		// START_NOT_STICKY: if the process is killed, Android does not restart the service with a
		// null intent.
		return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart() {
    	BA.LogInfo("** Service (canseldown) Start **");
    	processBA.raiseEvent(null, "service_start");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (canseldown) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		// Pauses events once the service is gone.
		processBA.setActivityPaused(true);
    }
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind; the service works only through start requests.
		return null;
	}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start() throws Exception{
// Cancels the running download, then this service stops.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(srdownload.getObject()),"CancellDownoad");
// The sub name is matched as a string, so it must keep srdownload's exact spelling. StopService
// then ends this service, which raises service_destroy.
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(canseldown.getObject()));
return "";
}
}
