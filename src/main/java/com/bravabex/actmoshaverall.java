/*
 * Shows one consultation's question and answer in an Android activity run on the B4A runtime.
 * onCreate builds a process-wide BA and waits for the first layout through WaitForLayout;
 * afterFirstLayout then creates the activity BA, runs the globals and raises activity_create,
 * which builds the screen from the starting intent's extras. The answer appears as text, a video
 * player or a sound player, chosen by the "answerType" extra. For sound, the file is kept at
 * "Soundbox/<consultationId>.mp3" under the default external folder and is downloaded first when
 * absent. A MediaPlayer, a one-second Timer and a SeekBar work together through the static _isplay
 * state, and every static sub reaches the live views through mostCurrent.
 */
package com.bravabex;

import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import com.madelephantstudios.MESShareLibrary.MESShareLibrary;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;

import wir.hitex.recycler.Hitex_LayoutView;

/**
 * Activity that takes part in the B4A lifecycle through B4AActivity. Most state is static, so it
 * outlives a single instance and is shared with any later instance of this activity in the same
 * process.
 */
public class actmoshaverall extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * sub below reads views and wrappers through it, so those subs only work while an instance is
	 * current.
	 */
	public static actmoshaverall mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout once the layout has a real
	 * size. It stops further polling and prevents a second run of afterFirstLayout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It is passed as the
	 * firsttime argument and decides whether the SHELL event is raised.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and reused by later instances, so
	 * process-level event routing survives when the activity is recreated.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout builds it. onResume checks it to tell a normal resume from
	 * one that happens during creation.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Filled lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
	/**
	 * Weak reference recorded by onPause when the activity is not finishing. The next onCreate
	 * finishes that older instance if it is still alive and is not the new one.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
	 * process BA as paused.
	 */
	public static boolean dontPause;

	public LabelWrapper _lbltitle = null;
public LabelWrapper _lblcreatedate = null;
public ScrollViewWrapper _sv = null;
/**
 * Holds the starting intent. Its extras (subject, createDate, question, answerType, answer,
 * answerDate, attach, consultationId) drive both the layout and the sound file path.
 */
public IntentWrapper _intendata = null;
public TypefaceWrapper _font = null;
public PanelWrapper _pnltop = null;
public com.glide.Hitex_Glide _glide = null;
public com.zoomkade.video.player.PHD_StandardVideoPlayer _video = null;
public MediaPlayerWrapper _mp = null;
/**
 * Playback state read by _lblplaysound_click: 0 means no player is running, 1 means playing and 2
 * means paused. _playsound and resume set it to 1, pause sets 2, and _mp_complete and _globals
 * reset it to 0.
 */
public static int _isplay = 0;
public LabelWrapper _lblplaysound = null;
public LabelWrapper _lbltimesound = null;
public LabelWrapper _lbldurationsound = null;
/**
 * Initialized only in the sound branch with a 1000 ms interval and the event name "Timer", so it
 * drives _timer_tick. It is switched on while playing and off on pause or completion.
 */
public Timer _timer = null;
/**
 * Its value is treated as a percentage of the sound's duration, both when _timer_tick sets it and
 * when _seekbar1_valuechanged seeks.
 */
public SeekBarWrapper _seekbar1 = null;
public dateutils _dateutils = null;
public main _main = null;
public acthome1 _acthome1 = null;
public actlogin2 _actlogin2 = null;
public starter _starter = null;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that WaitForLayout and afterFirstLayout can find this
        // instance.
        mostCurrent = this;
        // Only the first creation in the process builds processBA from the application context,
        // loads its subs and gives BALayout the display density.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.bravabex", "com.bravabex.actmoshaverall");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (actmoshaverall).");
                previous.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the link to the previous activity BA so nothing reaches the old views before the
        // new BA exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Cleared so that WaitForLayout runs again for this instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The same runnable is handed to the starter helper. Polling is started here, 5 ms later,
        // only when the helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
            BA.handler.postDelayed(waitForLayout, 5);
    }

    /**
     * Polls every 5 ms until the layout has a nonzero width. It then fixes the layout params to
     * the measured size and calls afterFirstLayout exactly once.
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
            // Copies the measured height and width into the layout params so the root layout keeps
            // that size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout; in that case
        // the stale instance does nothing.
        if (this != mostCurrent)
            return;
        // The activity BA wraps this activity and its layout, with processBA as parent. Process
        // code reaches it through the weak reference stored on the next line.
        activityBA = new BA(this, layout, processBA, "com.bravabex", "com.bravabex.actmoshaverall");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids start again from 0 for this activity's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first creation only and CREATE on every creation,
        // and the activity wrapper is then reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.bravabex.actmoshaverall", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must be set up before globals, and _globals must run before
        // activity_create, because activity_create initializes the wrappers (_font, _video, _mp,
        // _timer) that _globals creates.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (actmoshaverall) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can leave another instance current; if so, the resume steps below are
        // skipped for this one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actmoshaverall) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection on API 11 and later; any failure is only
        // printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

/**
 * Continues handling a finished download as a small state machine. State 0 hides the progress
 * dialog, copies the file into Soundbox and sleeps for 0 ms. When the framework calls resume
 * again, state 1 deletes the downloaded file and plays the copy. State -1 ends the loop.
 */
public static class ResumableSub_rtSound_onSucess extends BA.ResumableSub {
public ResumableSub_rtSound_onSucess(com.bravabex.actmoshaverall parent,String _key,String _path,String _name,long _filesize) {
this.parent = parent;
this._key = _key;
this._path = _path;
this._name = _name;
this._filesize = _filesize;
}
com.bravabex.actmoshaverall parent;
String _key;
String _path;
String _name;
long _filesize;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = -1;
// Hides the dialog shown by _lblplaysound_click when the download started.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// keep a copy of the downloaded sound in the app folder
anywheresoftware.b4a.keywords.Common.File.Copy(_path,_name,anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/Soundbox/",BA.ObjectToString(mostCurrent._intendata.GetExtra("consultationId"))+".mp3");
// Sleep(0) hands control back to the message loop. The method returns here, and the next call to
// resume enters case 1.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 1;
return;

case 1:
this.state = -1;
// Deletes the download's own file once it is copied, so the copy under Soundbox is the only one
// left.
anywheresoftware.b4a.keywords.Common.File.Delete(_path,_name);
// Plays from the Soundbox copy, which is the same path _lblplaysound_click checks, so later taps
// skip the download.
_playsound();
 break;
            }
        }
    }
}
/**
 * Builds the screen from top to bottom inside the scroll view's panel. Each block is placed 16dip
 * below the previous one using that block's top plus its height, and the panel's height is set
 * last.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
PanelWrapper _pnl = null;
PanelWrapper _pnlmedia = null;
PanelWrapper _pnlrec = null;
LabelWrapper _lbl = null;
mycodes._setnavigationbarcolor(mostCurrent.activityBA,((int)0xff0055a6));
// Loads the layout that provides the title label, date label, scroll view and top panel used
// below.
mostCurrent._activity.LoadLayout("lytMoshaverehAll",mostCurrent.activityBA);
mostCurrent._intendata = mostCurrent._activity.GetStartingIntent();
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._intendata.GetExtra("subject")));
mostCurrent._lblcreatedate.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._intendata.GetExtra("createDate")))));
LabelWrapper _lblquestion = new LabelWrapper();
_lblquestion.Initialize(mostCurrent.activityBA,"");
_lblquestion.setGravity(Common.Gravity.RIGHT);
_lblquestion.setTextSize((float) (14));
_lblquestion.setTypeface(mostCurrent._font.getObject());
_lblquestion.setTextColor(((int)0xff666666));
_lblquestion.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._intendata.GetExtra("question")))));
// The question label spans the full width less 16dip on each side; for example, 100% of a
// 360dip-wide screen minus 32dip gives 328dip. The 60dip height is only a starting value.
mostCurrent._sv.getPanel().AddView(_lblquestion.getObject(),Common.DipToCurrent(16),Common.DipToCurrent(8),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(32),Common.DipToCurrent(60));
// The label is measured after it has been added, because the measured height depends on the width
// it was given.
_lblquestion.setHeight(new StringUtils().MeasureMultilineTextHeight(_lblquestion.getObject(),BA.ObjectToCharSequence(_lblquestion.getText())));
// Only one of _pnl, _pnlmedia and _pnlrec is created, matching answerType, and the placement code
// further down reads only that one.
if (mostCurrent._intendata.GetExtra("answerType").equals((Object)("text"))) {
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize((int) (0x3378b22b),Common.DipToCurrent(8));
_pnl = new PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.setBackground(_cd.getObject());
// The answer panel starts 16dip below the bottom of the question label.
mostCurrent._sv.getPanel().AddView(_pnl.getObject(),Common.DipToCurrent(16),_lblquestion.getTop()+_lblquestion.getHeight()+Common.DipToCurrent(16),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(32),Common.DipToCurrent(60));
_lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setGravity(Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT);
_lbl.setTextSize((float) (14));
_lbl.setTypeface(mostCurrent._font.getObject());
_lbl.setTextColor(((int)0xff333333));
// Header label in the right half of the panel: it starts at half the panel width and is half the
// width minus 12dip wide.
_pnl.AddView(_lbl.getObject(),(int) (_pnl.getWidth()/(double)2),Common.DipToCurrent(4),(int) (_pnl.getWidth()/(double)2-Common.DipToCurrent(12)),Common.DipToCurrent(40));
_lbl.setText(BA.ObjectToCharSequence("\u067e\u0627\u0633\u062e"));
_lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setGravity(Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT);
_lbl.setTextSize((float) (12));
_lbl.setTypeface(mostCurrent._font.getObject());
_lbl.setTextColor(((int)0xff999999));
// Date label in the left half, starting 12dip from the left edge.
_pnl.AddView(_lbl.getObject(),Common.DipToCurrent(12),Common.DipToCurrent(4),(int) (_pnl.getWidth()/(double)2-Common.DipToCurrent(12)),Common.DipToCurrent(40));
_lbl.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._intendata.GetExtra("answerDate")))));
_lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setGravity(Common.Gravity.RIGHT);
_lbl.setTextSize((float) (14));
_lbl.setTypeface(mostCurrent._font.getObject());
_lbl.setTextColor(((int)0xff666666));
// The answer text starts at 44dip, below the two 40dip header labels, and is as wide as the panel
// less 16dip on each side.
_pnl.AddView(_lbl.getObject(),Common.DipToCurrent(16),Common.DipToCurrent(44),_pnl.getWidth()-Common.DipToCurrent(32),Common.DipToCurrent(60));
_lbl.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._intendata.GetExtra("answer")))));
_lbl.setHeight(new StringUtils().MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText())));
// Panel height is 56dip plus the measured answer height: the 44dip offset plus 12dip below the
// text. An answer measured at 200px gives 56dip + 200px.
_pnl.setHeight(Common.DipToCurrent(56)+_lbl.getHeight());
}else if (mostCurrent._intendata.GetExtra("answerType").equals((Object)("video"))) {
_pnlmedia = new PanelWrapper();
_pnlmedia.Initialize(mostCurrent.activityBA,"");
_pnlmedia.setColor(((int)0xff8dc63f));
// Height is the panel width divided by 1.914, plus 40dip for the caption row. For example, a width
// of 957px gives 500px + 40dip.
mostCurrent._sv.getPanel().AddView(_pnlmedia.getObject(),Common.DipToCurrent(16),_lblquestion.getTop()+_lblquestion.getHeight()+Common.DipToCurrent(16),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(32),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(32))/(double)1.914+Common.DipToCurrent(40)));
_lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setGravity(Common.Gravity.CENTER);
_lbl.setTextSize((float) (14));
_lbl.setTypeface(mostCurrent._font.getObject());
_lbl.setTextColor(Common.Colors.White);
_pnlmedia.AddView(_lbl.getObject(),Common.DipToCurrent(4),(int) (0),_pnlmedia.getWidth()-8,Common.DipToCurrent(40));
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._intendata.GetExtra("answer")));
// The event name "video" routes the player's events to subs with that prefix.
mostCurrent._video.Initialize(mostCurrent.activityBA,"video");
// The player sits under the 40dip caption, 4dip in from each side, and keeps the same
// width-to-height ratio of 1.914 used for the panel.
_pnlmedia.AddView(mostCurrent._video.getObject(),Common.DipToCurrent(4),Common.DipToCurrent(40),_pnlmedia.getWidth()-Common.DipToCurrent(8),(int) ((_pnlmedia.getWidth()-Common.DipToCurrent(8))/(double)1.914));
// The thumbnail comes from an asset, with starter._path as the placeholder GIF, center-cropped
// into the player's thumbnail view.
mostCurrent._glide.Load(mostCurrent.activityBA,File.getDirAssets(),"home-tab.jpg").PlaceholderGif(processBA,starter._path).Apply(mostCurrent._glide.getRO().CenterCrop()).Into(mostCurrent._video.getThumbnail());
// Releases any videos already playing before this answer's "attach" location is loaded.
if (mostCurrent._video.IsInitialized()) {
mostCurrent._video.ReleaseAllVideos();
}
mostCurrent._video.Load2(BA.ObjectToString(mostCurrent._intendata.GetExtra("attach")),mostCurrent._video.SCREEN_LAYOUT_NORMAL,"");
}else if (mostCurrent._intendata.GetExtra("answerType").equals((Object)("sound"))) {
_pnlrec = new PanelWrapper();
_pnlrec.Initialize(mostCurrent.activityBA,"");
_pnlrec.setColor(((int)0xff8dc63f));
// 80dip tall: a 40dip caption row on top and a 40dip row of controls below it.
mostCurrent._sv.getPanel().AddView(_pnlrec.getObject(),Common.DipToCurrent(16),_lblquestion.getTop()+_lblquestion.getHeight()+Common.DipToCurrent(16),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(32),Common.DipToCurrent(80));
_lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setGravity(Common.Gravity.CENTER);
_lbl.setTextSize((float) (14));
_lbl.setTypeface(mostCurrent._font.getObject());
_lbl.setTextColor(Common.Colors.White);
_pnlrec.AddView(_lbl.getObject(),Common.DipToCurrent(4),(int) (0),_pnlrec.getWidth()-8,Common.DipToCurrent(40));
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._intendata.GetExtra("answer")));
// The event name "lblPlaySound" sends taps to _lblplaysound_click; the field is kept so other subs
// can swap its glyph.
mostCurrent._lblplaysound.Initialize(mostCurrent.activityBA,"lblPlaySound");
mostCurrent._lblplaysound.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._lblplaysound.setGravity(Common.Gravity.CENTER);
// Starts with glyph 57401, the same glyph that pause and completion put back.
mostCurrent._lblplaysound.setText(BA.ObjectToCharSequence(Common.Chr((int) (57401))));
mostCurrent._lblplaysound.setTextColor(Common.Colors.White);
mostCurrent._lblplaysound.setTextSize((float) (28));
_pnlrec.AddView(mostCurrent._lblplaysound.getObject(),(int) (0),Common.DipToCurrent(40),Common.DipToCurrent(40),Common.DipToCurrent(40));
LabelWrapper _lblsharesound = new LabelWrapper();
// The event name "lblShareSound" sends taps to _lblsharesound_click.
_lblsharesound.Initialize(mostCurrent.activityBA,"lblShareSound");
_lblsharesound.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lblsharesound.setGravity(Common.Gravity.CENTER);
_lblsharesound.setText(BA.ObjectToCharSequence(Common.Chr((int) (59405))));
_lblsharesound.setTextColor(Common.Colors.White);
_lblsharesound.setTextSize((float) (22));
// The share control takes the last 40dip of the control row.
_pnlrec.AddView(_lblsharesound.getObject(),_pnlrec.getWidth()-Common.DipToCurrent(40),Common.DipToCurrent(40),Common.DipToCurrent(40),Common.DipToCurrent(40));
mostCurrent._lbltimesound.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltimesound.setGravity(Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT);
mostCurrent._lbltimesound.setTextSize((float) (12));
mostCurrent._lbltimesound.setTypeface(mostCurrent._font.getObject());
mostCurrent._lbltimesound.setTextColor(Common.Colors.White);
// The elapsed-time label sits just right of the play control, at 40dip from the left.
_pnlrec.AddView(mostCurrent._lbltimesound.getObject(),Common.DipToCurrent(40),Common.DipToCurrent(40),Common.DipToCurrent(40),Common.DipToCurrent(40));
mostCurrent._lbltimesound.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,"00:00")));
mostCurrent._lbldurationsound.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbldurationsound.setGravity(Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT);
mostCurrent._lbldurationsound.setTextSize((float) (12));
mostCurrent._lbldurationsound.setTypeface(mostCurrent._font.getObject());
mostCurrent._lbldurationsound.setTextColor(Common.Colors.White);
// The duration label ends 40dip before the right edge, just left of the share control.
_pnlrec.AddView(mostCurrent._lbldurationsound.getObject(),_pnlrec.getWidth()-Common.DipToCurrent(80),Common.DipToCurrent(40),Common.DipToCurrent(40),Common.DipToCurrent(40));
mostCurrent._lbldurationsound.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,"00:00")));
mostCurrent._seekbar1.Initialize(mostCurrent.activityBA,"SeekBar1");
// The seek bar runs from 64dip to 64dip before the right edge.
_pnlrec.AddView(mostCurrent._seekbar1.getObject(),Common.DipToCurrent(64),Common.DipToCurrent(40),_pnlrec.getWidth()-Common.DipToCurrent(128),Common.DipToCurrent(40));
mostCurrent._seekbar1.setValue((int) (0));
// Ticks every 1000 ms. _playsound and resume turn it on, and pause and _mp_complete turn it off.
mostCurrent._timer.Initialize(processBA,"Timer",(long) (1000));
}
// suggested courses are shown below the answer when the consultation list has any
if (actmoshaver._listcourses.IsInitialized()) {
// The suggestion block uses a list held in actmoshaver's static field and is only built when that
// list has at least one item.
if (actmoshaver._listcourses.getSize()>0) {
PanelWrapper _pnlpishnahad = new PanelWrapper();
_pnlpishnahad.Initialize(mostCurrent.activityBA,"pnlPishnahad");
_pnlpishnahad.setColor(((int)0x33aeaeae));
// Placed 16dip below whichever answer panel exists, full width and a fixed 270dip tall.
if (mostCurrent._intendata.GetExtra("answerType").equals((Object)("text"))) {
mostCurrent._sv.getPanel().AddView(_pnlpishnahad.getObject(),(int) (0),_pnl.getTop()+_pnl.getHeight()+Common.DipToCurrent(16),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent(270));
}else if (mostCurrent._intendata.GetExtra("answerType").equals((Object)("video"))) {
mostCurrent._sv.getPanel().AddView(_pnlpishnahad.getObject(),(int) (0),_pnlmedia.getTop()+_pnlmedia.getHeight()+Common.DipToCurrent(16),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent(270));
}else if (mostCurrent._intendata.GetExtra("answerType").equals((Object)("sound"))) {
mostCurrent._sv.getPanel().AddView(_pnlpishnahad.getObject(),(int) (0),_pnlrec.getTop()+_pnlrec.getHeight()+Common.DipToCurrent(16),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent(270));
}
LabelWrapper _label = new LabelWrapper();
_label.Initialize(mostCurrent.activityBA,"");
_label.setGravity(Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT);
_label.setTextSize((float) (14));
_label.setTypeface(mostCurrent._font.getObject());
_label.setTextColor(((int)0xff333333));
_label.setText(BA.ObjectToCharSequence("\u062f\u0648\u0631\u0647\u200c\u0647\u0627\u06cc \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc"));
_pnlpishnahad.AddView(_label.getObject(),Common.DipToCurrent(16),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(32),Common.DipToCurrent(48));
// _initialize receives the course list, a new layout view and the panel to fill, with 0 as the
// last argument.
clslv _courselist = new clslv();
Hitex_LayoutView _layoutview = new Hitex_LayoutView();
_courselist._initialize(mostCurrent.activityBA,actmoshaver._listcourses,_layoutview,_pnlpishnahad,(int) (0));
// The scroll content ends at the bottom of the suggestion panel. The return skips the size
// settings below, which only apply when there are no suggestions.
mostCurrent._sv.getPanel().setHeight(_pnlpishnahad.getTop()+_pnlpishnahad.getHeight());
return "";
}
}
if (mostCurrent._intendata.GetExtra("answerType").equals((Object)("text"))) {
// Content height is the answer panel's bottom plus 16dip of space.
mostCurrent._sv.getPanel().setHeight((int) (_pnl.getTop()+_pnl.getHeight()+Common.DipToCurrent(16)));
}else if (mostCurrent._intendata.GetExtra("answerType").equals((Object)("video"))) {
mostCurrent._sv.getPanel().setHeight((int) (_pnlmedia.getTop()+_pnlmedia.getHeight()+Common.DipToCurrent(16)));
}else if (mostCurrent._intendata.GetExtra("answerType").equals((Object)("sound"))) {
// The sound panel is a fixed 80dip tall, so top plus 96dip is its bottom plus 16dip.
mostCurrent._sv.getPanel().setHeight((int) (_pnlrec.getTop()+Common.DipToCurrent(96)));
}
return "";
}
/**
 * Looks up the initializeProcessGlobals method on <package>.main by reflection and calls it. Any
 * failure is rethrown as a RuntimeException, which stops the activity from being created.
 */
public static void initializeProcessGlobals() {
    try {
    Class<?> cls = Class.forName(BA.applicationContext.getPackageName() + ".main");
    Method m = cls.getMethod("initializeProcessGlobals");
    m.invoke(null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

 /**
  * Collects items before the menu exists; onCreateOptionsMenu turns them into real entries.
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
	        // The action bar home button is enabled only when an activity_actionbarhomeclick
	        // handler exists.
	        if (processBA.subExists("activity_actionbarhomeclick")) {
	            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	            	    getClass().getMethod("getActionBar").invoke(this), true);
	        }
        } catch (Exception e) {
            e.printStackTrace();
        }
	// A hook that returns true takes over building the whole menu.
	if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
		return true;
	if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                if (bmi.addToBar) {
				    // Items marked addToBar are shown in the action bar when there is room; this
				    // is set through reflection.
				    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Each item raises "<eventName>_click", with the event name lower-cased using BA.cul.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is consumed and raised as activity_actionbarhomeclick; any other item goes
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
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		// The item's title is passed as the event sender.
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
    public static Class<?> getObject() {
		return actmoshaverall.class;
	}
	/**
	 * Caches of whether the key handlers exist; each is looked up on the first matching key event
	 * and then reused.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before activity_keypress is asked.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and activity_keypress runs later from
			// the handler, so the decision to finish comes from HandleKeyDelayed.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys run activity_keypress right away; if it returns false, the key goes
				// to the default handling.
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
			// A null result is treated like true, so the key is consumed.
			if (res == null || res.booleanValue())
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so later calls to getIntent return the new one.
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
		// Returns early when the activity was never fully created, or when another instance is
		// already current.
		if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actmoshaverall) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actmoshaverall) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            // With mostCurrent cleared, static subs cannot reach this instance's views until
            // onResume sets it again.
            mostCurrent = null;
        }
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        // Takes back the current role. The resume event is posted only if creation has finished,
        // because afterFirstLayout raises its own resume.
        mostCurrent = this; 
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
		
	}
    /**
     * Posted resume work. It holds the activity weakly and runs only if that same instance is
     * still mostCurrent when the message is handled.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			actmoshaverall mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actmoshaverall) Resume **");
            // activity_resume is skipped if another instance became current meanwhile.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA handles the result first; the hook then receives only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which runs _globals and creates this instance's fresh wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        // One event is raised for each permission, in the order given.
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        // Each argument pair is the permission name and whether it was granted.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Handles Back only. If the video is in full screen, it shrinks back and the key is consumed
 * (true). Otherwise the videos are released and false is returned, and HandleKeyDelayed then
 * finishes the activity. Without a video, a playing sound is stopped first. Any other key also
 * returns false.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
if (mostCurrent._video.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._video.checkFullScreen()) { 
mostCurrent._video.setToSmallScreen();
return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._video.ReleaseAllVideos();
return anywheresoftware.b4a.keywords.Common.False;
 }
 }else if(mostCurrent._mp.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._mp.IsPlaying()) { 
mostCurrent._mp.Stop();
 }
 };
 break; }
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Turns milliseconds into "m:ss". For example, 125600 ms rounds to 126 seconds, which gives 2
 * minutes and 6 seconds, shown as "2:06". Minutes have no upper limit: 3700000 ms gives "61:40".
 */
public static String  _converttotimeformat(int _mili) throws Exception{
int _pos = 0;
int _min = 0;
int _second = 0;
String _timestring = "";
_pos = (int) (anywheresoftware.b4a.keywords.Common.Round(_mili/(double)1000));
_min = (int) (anywheresoftware.b4a.keywords.Common.Floor(_pos/(double)60));
_second = (int) (_pos%60);
_timestring = anywheresoftware.b4a.keywords.Common.NumberFormat(_min,(int) (1),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_second,(int) (2),(int) (0));
return _timestring;
}
/**
 * Runs once per activity creation and replaces every wrapper with a new object. The typeface is
 * loaded from assets, and _isplay goes back to 0 so the sound controls start in the stopped state.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcreatedate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._intendata = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("iransansmobile.ttf"));
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._glide = new com.glide.Hitex_Glide();
mostCurrent._video = new com.zoomkade.video.player.PHD_StandardVideoPlayer();
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_isplay = (int) (0);
mostCurrent._lblplaysound = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltimesound = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldurationsound = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._seekbar1 = new anywheresoftware.b4a.objects.SeekBarWrapper();
return "";
}
/**
 * Back arrow handling that matches _activity_keypress but finishes the activity itself. A
 * full-screen video only shrinks; a playing sound is stopped before the activity finishes.
 */
public static String  _lblback_click() throws Exception{
if (mostCurrent._video.IsInitialized()) { 
if (mostCurrent._video.checkFullScreen()) { 
mostCurrent._video.setToSmallScreen();
 }else {
mostCurrent._video.ReleaseAllVideos();
mostCurrent._activity.Finish();
 };
 }else if(mostCurrent._mp.IsInitialized()) { 
if (mostCurrent._mp.IsPlaying()) { 
mostCurrent._mp.Stop();
mostCurrent._activity.Finish();
 }else {
mostCurrent._activity.Finish();
 };
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _lblplaysound_click() throws Exception{
// switchObjectToInt gives the index of the matching value, so _isplay values 0, 1 and 2 select the
// three cases; any other value does nothing.
switch (BA.switchObjectToInt(_isplay,(int) (0),(int) (1),(int) (2))) {
case 0: {
RuntimePermissions _runper = new RuntimePermissions();
_runper.GetSafeDirDefaultExternal("Soundbox");
// Creates the Soundbox folder when it is missing, so the copy done after a download has a target.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"Soundbox")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"Soundbox");
 };
// A file already saved for this consultationId is played without downloading it again.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/Soundbox/",BA.ObjectToString(mostCurrent._intendata.GetExtra("consultationId"))+".mp3")) { 
_playsound();
 }else {
if (mycodes._checkconnection(mostCurrent.activityBA)) { 
Retrofit _rt = new Retrofit();
_rt.Initialize(processBA,starter._builder);
// The "rtSound" key ties the download's callbacks to the _rtsound_ subs below, which hide the
// dialog.
_rt.Download("rtSound",BA.ObjectToString(mostCurrent._intendata.GetExtra("attach")));
CSBuilder _b = new CSBuilder();
_b.Initialize().Typeface(mostCurrent._font.getObject()).Size((int) (14)).Append(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0635\u0648\u062a ...")).PopAll();
// The progress dialog cannot be cancelled by the user; onsucess, onerror and oncancel close it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_b.getObject()),anywheresoftware.b4a.keywords.Common.False);
 }else {
CSBuilder _b = new CSBuilder();
_b.Initialize().Typeface(mostCurrent._font.getObject()).Size((int) (14)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627\u064b \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u0648\u06cc\u062f!")).PopAll();
// With no connection nothing is downloaded and only a centered toast is shown.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_b.getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 break; }
case 1: {
// Pause: the state becomes 2, the 57401 glyph returns and the timer stops, so the seek bar and
// elapsed time stay where they are.
mostCurrent._mp.Pause();
_isplay = (int) (2);
mostCurrent._lblplaysound.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57401))));
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
// Resume from pause continues from the current position and switches back to glyph 57398.
mostCurrent._mp.Play();
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_isplay = (int) (1);
mostCurrent._lblplaysound.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57398))));
 break; }
}
;
return "";
}
public static String  _lblsharesound_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/Soundbox/",BA.ObjectToString(mostCurrent._intendata.GetExtra("consultationId"))+".mp3")) { 
MESShareLibrary _sh = new MESShareLibrary();
_sh.sharebinary(mostCurrent.activityBA,"file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/Soundbox/",BA.ObjectToString(mostCurrent._intendata.GetExtra("consultationId"))+".mp3"),"audio/*","\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0628\u0648\u0633\u06cc\u0644\u0647 : ","\u067e\u0627\u0633\u062e \u0645\u0634\u0627\u0648\u0631\u0647 \u0631\u0627\u06cc\u06af\u0627\u0646 \u06a9\u0633\u0628 \u0648 \u06a9\u0627\u0631\nsoundbox.example","");
 }else {
CSBuilder _b = new CSBuilder();
_b.Initialize().Typeface(mostCurrent._font.getObject()).Size((int) (14)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("\u0627\u0628\u062a\u062f\u0627 \u06cc\u06a9 \u0645\u0631\u062a\u0628\u0647 \u0641\u0627\u06cc\u0644 \u0631\u0627 \u067e\u062e\u0634 \u06a9\u0646\u06cc\u062f!")).PopAll();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_b.getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _mp_complete() throws Exception{
// Runs when playback ends ("MP" events). The state returns to 0, so the next tap goes through case
// 0 and plays the saved file again from the start.
mostCurrent._mp.Stop();
_isplay = (int) (0);
mostCurrent._lblplaysound.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57401))));
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._seekbar1.setValue((int) (0));
mostCurrent._lbltimesound.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,"00:00")));
return "";
}
public static String  _playsound() throws Exception{
// A new player is initialized on every call with the event name "MP", which routes completion to
// _mp_complete.
mostCurrent._mp.Initialize2(processBA,"MP");
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/Soundbox/",BA.ObjectToString(mostCurrent._intendata.GetExtra("consultationId"))+".mp3");
// The duration label is set from the loaded file; for example, 185000 ms is shown as "3:05".
mostCurrent._lbldurationsound.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,_converttotimeformat(mostCurrent._mp.getDuration()))));
mostCurrent._mp.Play();
_isplay = (int) (1);
mostCurrent._lblplaysound.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57398))));
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _rtsound_oncancel() throws Exception{
// Closes the download dialog when the download is cancelled.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _rtsound_oncompleted() throws Exception{
return "";
}
public static String  _rtsound_onerror(String _key,int _code) throws Exception{
// Closes the dialog and shows a centered toast; the download is not retried.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
CSBuilder _b = new CSBuilder();
_b.Initialize().Typeface(mostCurrent._font.getObject()).Size((int) (14)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!")).PopAll();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_b.getObject()),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _rtsound_onprogress(String _key,int _percent,long _doneByte,long _totalByte) throws Exception{
return "";
}
public static void  _rtsound_onsucess(String _key,String _path,String _name,long _filesize) throws Exception{
// Starts the resumable handler at state 0 on processBA; it copies the downloaded file and then
// plays it.
ResumableSub_rtSound_onSucess rsub = new ResumableSub_rtSound_onSucess(null,_key,_path,_name,_filesize);
rsub.resume(processBA, null);
}
public static String  _rtsound_onstart(String _key) throws Exception{
return "";
}
public static String  _seekbar1_valuechanged(int _value,boolean _userchanged) throws Exception{
// Only user drags seek, and only once play has loaded the player. Values set by _timer_tick also raise this event but have userchanged
// false, so they do not feed back into a seek.
if (_userchanged==anywheresoftware.b4a.keywords.Common.True && mostCurrent._mp.IsInitialized()) { 
// Converts the percentage back to milliseconds: a value of 40 with a 200000 ms duration seeks to
// 80000 ms. _timer_tick then updates the bar and the time label at once, without waiting for the
// next tick.
mostCurrent._mp.setPosition((int) (_value/(double)100*mostCurrent._mp.getDuration()));
_timer_tick();
 };
return "";
}
public static String  _sv_scrollchanged(int _scrolly) throws Exception{
// The top panel is raised by 2dip while the content is scrolled, and goes flat at the top.
if (_scrolly>0) { 
mostCurrent._pnltop.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
 }else {
mostCurrent._pnltop.setElevation((float) (0));
 };
return "";
}
public static String  _timer_tick() throws Exception{
// Position over duration, scaled to 0..100. For example, 30000 of 120000 ms gives 25. If the
// duration is 0 the division gives NaN at position 0 (cast to 0), otherwise Infinity (cast to
// Integer.MAX_VALUE).
mostCurrent._seekbar1.setValue((int) (mostCurrent._mp.getPosition()/(double)mostCurrent._mp.getDuration()*100));
// The elapsed-time label follows the same "m:ss" format as the duration label.
mostCurrent._lbltimesound.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,_converttotimeformat(mostCurrent._mp.getPosition()))));
return "";
}

/**
 * Runs activity_keypress either from a posted message (with kc set before posting) or directly
 * from onKeyDown.
 */
private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result for Back finishes the
			// activity, and any other key returns false so onKeyDown falls back to the default
			// handling.
			if (res == null || res.booleanValue()) {
				return true;
			}
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
/**
 * Limits the TextView to a fixed number of lines and ends text that does not fit with an ellipsis.
 */
public void  limittext(android.widget.TextView tv,int lines){
	tv.setLines(lines);
	tv.setEllipsize(android.text.TextUtils.TruncateAt.END);
}
}
