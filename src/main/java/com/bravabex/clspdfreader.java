/*
 * Opens a course PDF with an outside viewer app and records that the file was seen. _initialize
 * stores the file name, file id and course id; _start then makes sure a public folder exists under
 * the external Download directory. If the PDF is not already there, _start copies it from the
 * app's ".mld" folder, opens it, and adds "courseId-fileId" to the internal "ListSeenFull" list.
 * Opening first tries a chooser around a VIEW intent; if that throws, it tries a plain VIEW
 * intent, and if that also fails it logs the error and shows a toast.
 */
package com.bravabex;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clspdfreader  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub table found by reflection, shared by all instances and loaded only by the first one to
     * initialize.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Runs class_globals on every call, which clears the three id and name fields before
     * _initialize sets them again.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.bravabex.clspdfreader");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.bravabex.clspdfreader.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mtr = null;
public anywheresoftware.b4a.objects.IntentWrapper _openpdf = null;
/**
 * Bare file name with no extension; the copy source uses it as it is, and ".pdf" is added for the
 * public copy.
 */
public String _filenamehere = "";
public String _courseidhere = "";
public String _fileidhere = "";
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
public com.bravabex.actazmoon _actazmoon = null;

public String  _class_globals() throws Exception{
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_mtr = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_openpdf = new anywheresoftware.b4a.objects.IntentWrapper();
_filenamehere = "";
_courseidhere = "";
_fileidhere = "";
return "";
}
/**
 * Must be called before _start, which reads all three stored values.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _filename,String _fileid,String _cid) throws Exception{
innerInitialize(_ba);
_filenamehere = _filename;
_courseidhere = _cid;
_fileidhere = _fileid;
return "";
}
// Records the given key in the internal "ListSeenFull" list if it is not there yet.
public String  _listseenfull(String _url) throws Exception{
// Starts from an empty list so that a missing "ListSeenFull" file is treated as no entries.
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ListSeenFull")) { 
_lst = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ListSeenFull");
 };
// IndexOf compares by equality, so recording "12-5" twice leaves one entry.
if (_lst.IndexOf((Object)(_url))==-1) { 
_lst.Add((Object)(_url));
 };
// The file is written again on every call, even when the key was already there.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ListSeenFull",_lst);
return "";
}
/**
 * Both attempts open the same file; the second one runs only if the first one throws.
 */
public String  _openpdffile() throws Exception{
anywheresoftware.b4j.object.JavaObject _jfile = null;
anywheresoftware.b4j.object.JavaObject _intent = null;
try {
_openpdf.Initialize(_openpdf.ACTION_VIEW,"file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Download/Ghasedak/"+_filenamehere+".pdf"));
_openpdf.SetType("application/pdf");
// Wrapping in a chooser makes the system ask which app to use, with the given Persian title.
_openpdf.WrapAsIntentChooser("انتخاب کنید");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_openpdf.getObject()));
 } 
       catch (Exception e17) {
			ba.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("618808839",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
// Fallback: build a plain VIEW intent with a file Uri.
try {
_jfile = new anywheresoftware.b4j.object.JavaObject();
// The path is rebuilt exactly as in the first attempt, so both attempts point to the same PDF.
_jfile.InitializeNewInstance("java.io.File",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Download/Ghasedak/"+_filenamehere+".pdf"))});
_intent = new anywheresoftware.b4j.object.JavaObject();
_intent.InitializeNewInstance("android.content.Intent",new Object[]{(Object)("android.intent.action.VIEW")});
// The data URI comes from Uri.fromFile and the MIME type is set together with it, using the
// Android Intent API directly through JavaObject.
_intent.RunMethod("setDataAndType",new Object[]{new anywheresoftware.b4j.object.JavaObject().InitializeStatic("android.net.Uri").RunMethod("fromFile",new Object[]{_jfile.getObject()}),(Object)("application/pdf")});
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_intent.getObject());
 } 
       catch (Exception e42) {
			ba.setLastException(e42);
anywheresoftware.b4a.keywords.Common.LogImpl("618808852",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
// Shown only after both attempts fail; the text goes through mycodes._farsifont with "Center" and
// is shown for a short time.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_mycodes._farsifont(ba,"لطفاً برنامه PDF Reader را نصب کنید!","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Creates the folder first, so the copy below has a place to write.
 */
public String  _start() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Download/Ghasedak")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Download/Ghasedak");
 };
// A PDF copied earlier is opened directly, and in that case the seen list is not updated.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Download/Ghasedak/"+_filenamehere+".pdf")) { 
_openpdffile();
 }else {
// Copy the downloaded file out of the app's hidden folder before opening it.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/.mld/",_filenamehere,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Download/Ghasedak/"+_filenamehere+".pdf");
// File.Copy on the line above is outside any try block, so a missing source file makes _start
// throw before the PDF is opened or recorded.
_openpdffile();
// The key joins the course id and the file id with "-", for example "12-5".
_listseenfull(_courseidhere+"-"+_fileidhere);
 };
return "";
}
/**
 * Stores the sender, then returns SubNotFound for every sub name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
