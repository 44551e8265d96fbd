/*
 * Static helpers shared by the app's screens. They convert between ASCII and Persian digits,
 * insert thousands separators, and build styled text with fonts loaded from the assets. Others
 * handle view geometry and styling, check connectivity and installed packages, open a browser and
 * check e-mail addresses. The helpers are static methods and most take a BA context first; the
 * ones that need an Android context use its processBA when present. Calls share no state, and the
 * instance fields only hold module references that nothing here assigns. _openbrowser reaches back
 * into this same class by reflection to build its Intent through the plain Java OpenBrowser.
 */
package com.bravabex;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;

public class mycodes {
/**
 * Sole instance, created when the class loads; the methods below are static and never read it.
 */
private static mycodes mostCurrent = new mycodes();
/**
 * Always throws, so this module cannot be passed around as an object.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * References to the app's other modules; all start as null and none is assigned in this file.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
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
public com.bravabex.erteghaaa _erteghaaa = null;
public com.bravabex.canseldown _canseldown = null;
public com.bravabex.actazmoon _actazmoon = null;

    public static boolean _checkconnection(BA _ba) throws Exception{
		// Queries ConnectivityManager.getActiveNetworkInfo() through reflection
		Reflection cm = new Reflection();
		// An activity-level BA carries a non-null processBA, which is used for the context in
		// preference to the caller's own BA.
		cm.Target = cm.GetContext(_ba.processBA != null ? _ba.processBA : _ba);
		cm.Target = cm.RunMethod2("getSystemService", "connectivity", "java.lang.String");
		cm.Target = cm.RunMethod("getActiveNetworkInfo");
		// getActiveNetworkInfo returns null when there is no default network, so that case reports
		// false without calling isConnectedOrConnecting.
		if (cm.Target != null)
			return BA.ObjectToBoolean(cm.RunMethod("isConnectedOrConnecting"));
		else
			return false;
	}
public static boolean  _chekisaappinstall(BA _ba,String _name) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper pckm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
boolean _reuslt = false;
anywheresoftware.b4a.objects.collections.List _r = null;
// The list holds package name strings, so IndexOf needs an exact, case-sensitive package name; -1
// means it is absent.
_r = pckm.GetInstalledPackages();
if (_r.IndexOf((Object)(_name))==-1) { 
_reuslt = anywheresoftware.b4a.keywords.Common.False;
 }else {
_reuslt = anywheresoftware.b4a.keywords.Common.True;
 };
return _reuslt;
}
public static String  _commanumbersplit(BA _ba,String _normalnumber) throws Exception{
int _i = 0;
int _j = 0;
_i = 0;
_j = 0;
// Walks the digits from right to left and inserts a comma before every third one
{
// The loop counts down from the last index to 0; step3 and limit3 are constants, so only the step3
// < 0 half of the condition ever applies.
final int step3 = -1;
final int limit3 = (int) (0);
_i = (int) (_normalnumber.length()-1) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
// Non-digit characters are skipped and leave the group counter unchanged.
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_normalnumber.charAt(_i)))==anywheresoftware.b4a.keywords.Common.True) { 
// j counts the first two digits of a group; the third digit triggers the comma and resets j.
if (_j<2) { 
_j = (int) (_j+1);}
else if(_j==2 && _i!=0) { 
// Inserting at i only shifts characters at i and beyond, so the indices still to be visited stay
// valid. For "1234567" the result is "1,234,567".
_normalnumber = _normalnumber.substring((int) (0),_i)+","+_normalnumber.substring(_i,_normalnumber.length());
_j = (int) (0);
 };
 };
 }
};
return _normalnumber;
}
public static String  _convertenglish(BA _ba,String _txt) throws Exception{
// Maps each ASCII digit to the matching Extended Arabic-Indic (Persian) digit; all other
// characters pass through unchanged.
_txt = _txt.replace("0","۰");
_txt = _txt.replace("1","۱");
_txt = _txt.replace("2","۲");
_txt = _txt.replace("3","۳");
_txt = _txt.replace("4","۴");
_txt = _txt.replace("5","۵");
_txt = _txt.replace("6","۶");
_txt = _txt.replace("7","۷");
_txt = _txt.replace("8","۸");
_txt = _txt.replace("9","۹");
return _txt;
}
public static String  _convertpersian(BA _ba,String _txt) throws Exception{
// Reverse of _convertenglish: Persian digits become ASCII digits, so the text can be parsed as a
// number.
_txt = _txt.replace("۰","0");
_txt = _txt.replace("۱","1");
_txt = _txt.replace("۲","2");
_txt = _txt.replace("۳","3");
_txt = _txt.replace("۴","4");
_txt = _txt.replace("۵","5");
_txt = _txt.replace("۶","6");
_txt = _txt.replace("۷","7");
_txt = _txt.replace("۸","8");
_txt = _txt.replace("۹","9");
return _txt;
}
public static String  _disablescroolbar(BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _scroll) throws Exception{
Reflection _r = new Reflection();
_r.Target = (Object)(_scroll.getObject());
// The value is passed as the text of False, and Reflection converts it to the primitive type named
// in the third argument before invoking the setter.
_r.RunMethod2("setVerticalScrollBarEnabled", BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
public static anywheresoftware.b4a.objects.CSBuilder  _farsifont(BA _ba,String _mytext,String _allegn) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csb = null;
_csb = new anywheresoftware.b4a.objects.CSBuilder();
// Alignment matching is exact and case-sensitive; any other value, such as "right" or "Left",
// returns Null instead of a builder.
if (_allegn.equals("Right")==anywheresoftware.b4a.keywords.Common.True) { 
// PopAll closes every span opened by Typeface, Alignment and Size, so the appended text gets all
// three styles.
return _csb.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf")).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_RIGHT")).Size((int) (14)).Append(BA.ObjectToCharSequence(_mytext)).PopAll();
 }else if(_allegn.equals("Center")==anywheresoftware.b4a.keywords.Common.True) { 
return _csb.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf")).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Size((int) (14)).Append(BA.ObjectToCharSequence(_mytext)).PopAll();
 }else {
return (anywheresoftware.b4a.objects.CSBuilder)(anywheresoftware.b4a.keywords.Common.Null);
 }
}
public static anywheresoftware.b4a.objects.CSBuilder  _farsifontb(BA _ba,String _mytext,String _allegn,int _size) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csb = null;
_csb = new anywheresoftware.b4a.objects.CSBuilder();
// Same as _farsifont, but with the medium-weight font and a caller-chosen size.
if (_allegn.equals("Right")==anywheresoftware.b4a.keywords.Common.True) { 
return _csb.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSansMobile_Medium.ttf")).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_RIGHT")).Size((int) (_size)).Append(BA.ObjectToCharSequence(_mytext)).PopAll();
 }else if(_allegn.equals("Center")==anywheresoftware.b4a.keywords.Common.True) { 
return _csb.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSansMobile_Medium.ttf")).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Size((int) (_size)).Append(BA.ObjectToCharSequence(_mytext)).PopAll();
 }else {
return (anywheresoftware.b4a.objects.CSBuilder)(anywheresoftware.b4a.keywords.Common.Null);
 }
}
public static anywheresoftware.b4a.objects.CSBuilder  _farsifontback(BA _ba,String _mytext) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csb = null;
_csb = new anywheresoftware.b4a.objects.CSBuilder();
// Always centred, size 14, in the green RGB(0, 166, 81).
return _csb.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSansMobile_Medium.ttf")).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (166),(int) (81))).Size((int) (14)).Append(BA.ObjectToCharSequence(_mytext)).PopAll();
}
public static int  _getbotoom(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _cv) throws Exception{
// Bottom edge in the parent's coordinates, e.g. top 40 plus height 100 gives 140.
return (int) (_cv.getTop()+_cv.getHeight());
}
public static String  _getenglishdigit(BA _ba,String _txt) throws Exception{
_txt = _txt.replace("۰","0");
_txt = _txt.replace("۱","1");
_txt = _txt.replace("۲","2");
_txt = _txt.replace("۳","3");
_txt = _txt.replace("۴","4");
_txt = _txt.replace("۵","5");
_txt = _txt.replace("۶","6");
_txt = _txt.replace("۷","7");
_txt = _txt.replace("۸","8");
_txt = _txt.replace("۹","9");
return _txt;
}
public static int  _gethightlabel(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception{
anywheresoftware.b4a.objects.StringUtils _mm = null;
_mm = new anywheresoftware.b4a.objects.StringUtils();
// Height the label's current text needs when wrapped to the label's width with its font and size.
return (int) (_mm.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),BA.ObjectToCharSequence(_lb.getText())));
}
public static int  _gethightlabelorgin(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception{
anywheresoftware.b4a.objects.StringUtils _mm = null;
_mm = new anywheresoftware.b4a.objects.StringUtils();
// Gives the same measurement as _gethightlabel.
return (int) (_mm.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),BA.ObjectToCharSequence(_lb.getText())));
}
public static int  _getright(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _cv) throws Exception{
// Right edge in the parent's coordinates, e.g. left 20 plus width 300 gives 320.
return (int) (_cv.getLeft()+_cv.getWidth());
}
public static float  _getsize(BA _ba) throws Exception{
double _baseusersize = 0;
double _useroptionscale = 0;
anywheresoftware.b4a.objects.Accessibility.Accessibility2 _a = null;
_baseusersize = 15;
_useroptionscale = 0;
_a = new anywheresoftware.b4a.objects.Accessibility.Accessibility2();
// Base size compensated for the user's font scale setting
_useroptionscale = _a.GetUserFontScale();
// Dividing by the scale cancels the system's font scaling, e.g. a scale of 1.5 gives 10, which the
// system enlarges back to about 15 on screen.
return (float) (_baseusersize/(double)_useroptionscale);
}
public static float  _gettextwidth(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
// A 1x1 bitmap only gives the canvas something to measure with
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.InitializeMutable((int) (1),(int) (1));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_b.getObject()));
// Measures the label's text as one unwrapped line using the label's own typeface and text size.
return _cvs.MeasureStringWidth(_lb.getText(),_lb.getTypeface(),(float) (_lb.getTextSize()));
}
public static String  _gradient(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _firceol,int _secondcolor,String _kind,int _cornor) throws Exception{
int[] _newcolor = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
_newcolor = new int[(int) (2)];
{
// The zero fill is overwritten at once by the two colours; index 0 is the start colour and index 1
// the end colour.
int d0 = _newcolor.length;
for (int i0 = 0;i0 < d0;i0++) {
_newcolor[i0] = 0;
}
}
;
_newcolor[(int) (0)] = _firceol;
_newcolor[(int) (1)] = _secondcolor;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// _kind is a GradientDrawable.Orientation name, e.g. TOP_BOTTOM
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,_kind),_newcolor);
// The radius is in pixels and rounds all four corners.
_gd.setCornerRadius((float) (_cornor));
// Replaces whatever background the view had before.
_v.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
return "";
}
public static String  _openbrowser(BA _ba,String _url) throws Exception{
anywheresoftware.b4j.object.JavaObject _p = null;
anywheresoftware.b4a.objects.IntentWrapper _intw = null;
_p = new anywheresoftware.b4j.object.JavaObject();
// The helper class is found by name, built from the running package name plus ".mycodes".
_p.InitializeStatic(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".mycodes");
_intw = new anywheresoftware.b4a.objects.IntentWrapper();
// OpenBrowser returns a plain Intent, which is wrapped so StartActivity can take it. This lookup
// only resolves to this class when the application package name is com.bravabex.
_intw = (anywheresoftware.b4a.objects.IntentWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), (android.content.Intent)(_p.RunMethod("OpenBrowser",new Object[]{(Object)(_url)})));
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,(Object)(_intw.getObject()));
return "";
}
public static int  _parsecolor(BA _ba,String _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
int _result = 0;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("android.graphics.Color");
_result = 0;
// parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", e.g. "#FF0000" gives the opaque red
// 0xFFFF0000.
_result = (int)(BA.ObjectToNumber(_jo.RunMethod("parseColor",new Object[]{(Object)(_color)})));
return _result;
}
public static String  _pn_onanimationend(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _ran) throws Exception{
ir.PN.SmallBang.PNSmallBang _pns = null;
_pns = new ir.PN.SmallBang.PNSmallBang();
// Events from the effect are raised with the "pns" prefix.
_pns.Initialize(_ba.processBA != null ? _ba.processBA : _ba,"pns");
_pns.SetColors(new int[]{(int) (0xfffbc02d),(int) (0xff00c853)});
_pns.SetDotNumber((int) (30));
_pns.SetDuration((long) (500));
// _ran sets the radius range of the burst of 30 dots, coloured in yellow and green, that lasts 500
// ms.
_pns.SetRadiusRange(_ran);
// The view passed in is where the burst is centred.
_pns.StartAnimation((android.view.View)(_v.getObject()),"1");
return "";
}
public static String  _process_globals() throws Exception{
// The module has no process globals, so there is nothing to initialise.
return "";
}
public static String  _setlabel(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lb,int _gravity,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,float _textsize,int _colore) throws Exception{
_lb.setGravity(_gravity);
// Sets gravity, typeface, size and colour in one call so labels across screens can share one
// style.
_lb.setTypeface(_font.getObject());
_lb.setTextSize(_textsize);
_lb.setTextColor(_colore);
return "";
}
public static String  _setnavigationbarcolor(BA _ba,int _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("android.os.Build$VERSION");
// setNavigationBarColor exists from API 21
if (BA.ObjectToNumber(_jo.GetField("SDK_INT"))>20) { 
// The window comes from the resolved context; on API 20 and below the method returns without
// changing anything.
_jo.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba).RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setNavigationBarColor",new Object[]{(Object)(_color)});
 };
return "";
}
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper  _tfontbold(BA _ba) throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _mt = null;
_mt = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// Loads the typeface from the assets on every call and wraps it for use with labels.
_mt = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("mitra.ttf")));
return _mt;
}
public static anywheresoftware.b4a.objects.CSBuilder  _toastmsg(BA _ba,String _text) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csb = null;
_csb = new anywheresoftware.b4a.objects.CSBuilder();
// Same styling as _farsifont with "Center": regular font, size 14, centred.
return _csb.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf")).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Size((int) (14)).Append(BA.ObjectToCharSequence(_text)).PopAll();
}
public static String  _truncatelabelcontent(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(_lbl.getObject()));
// A single line is required, because ellipsizing only cuts the text when it cannot wrap.
_jo.RunMethod("setSingleLine",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
// JavaObject turns the string "END" into the TruncateAt.END constant, so overflow is replaced by
// an ellipsis at the end.
_jo.RunMethod("setEllipsize",new Object[]{(Object)("END")});
return "";
}
public static boolean  _verify_email(BA _ba,String _email) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
// The pattern is word characters, "@", word characters, a dot, then word characters; \w excludes
// dots and hyphens.
_m = anywheresoftware.b4a.keywords.Regex.Matcher("\\w+@\\w+\\.\\w+",_email);
return (_m.Find());
}
public static Intent OpenBrowser(String _url) {
// Builds an ACTION_VIEW intent for the URL without starting it; Uri.parse does not check the text,
// so the URL's scheme decides which app can handle it.
return new Intent("android.intent.action.VIEW", Uri.parse(_url));
}
}
