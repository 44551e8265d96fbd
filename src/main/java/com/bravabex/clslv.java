/*
 * Builds and drives a scrolling list of course cards inside a host panel, then opens a course
 * player when a card is tapped. `_initialize` must run first. It calls `innerInitialize`, which
 * creates `ba` and runs `_class_globals` to load the fonts and helpers. It then stores the item
 * list and layout type, builds the list view and adds it to the panel. The list view then calls
 * back through the "LV" event prefix. `_lv_getitemcount` sizes the list, `_lv_oncreateviewholder`
 * builds an empty card tree for a row, and `_lv_onbindviewholder` fills that tree from the item
 * map at a position. `_lv_itemclick` reads the same map to start an activity. The handlers share
 * `_list`, `_lvtype`, the two typefaces, the price builder and the context `JavaObject`.
 */
package com.bravabex;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class clslv extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Reflected sub table shared by every instance through the static field. Only the first
     * instance pays for `loadHtSubs`; later instances pass the cached table into their `BA`.
     */
    private static HashMap<String, java.lang.reflect.Method> htSubs; 
    private void innerInitialize(BA _ba) throws Exception {
        // `ba` is created at most once per instance, so calling `_initialize` again reuses the
        // same `BA` but still reruns the globals step below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.bravabex.clslv");
            // Fills the static cache on first use. A second instance finds it non-null and skips
            // the reflection scan.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Runs `_class_globals` to reset every field and load the fonts. Without this step
        // `_font`, `_fontb`, `_csprice` and `_j` would still be null when the list handlers use
        // them.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.bravabex.clslv.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Runtime keyword helper holder; the code here reaches the keywords through static calls instead.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
public com.glide.Hitex_Glide _glide = null;
/**
 * Item source passed to `_initialize`. Each element is a `java.util.HashMap` for types 1 and 3 and
 * a `java.util.Map` for the other types, and the bind and click handlers cast it that way.
 */
public anywheresoftware.b4a.objects.collections.List _list = null;
/**
 * Layout selector. 0 gives the horizontal right-to-left list of 180 dip cards. Any other value
 * gives the vertical full-width list. Types 1 and 3 read `HashMap` items, types 0 and 3 cap the
 * count at 8, and type 2 differs from 1 only in how its item is cast.
 */
public int _lvtype = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fontb = null;
/**
 * Scratch values for the price of the row being bound. They are fields, so each bind overwrites
 * them. `_orgprice` is only read in the same bind that just set it.
 */
public int _intprice = 0;
public int _orgprice = 0;
/**
 * Reused for every discounted price. Each bind starts it with `Initialize()`, so no spans from the
 * previous row carry over.
 */
public anywheresoftware.b4a.objects.CSBuilder _csprice = null;
/**
 * Bound to the current context in `_initialize`. `_lv_onbindviewholder` calls "limittext" on that
 * context with a label and a count.
 */
public anywheresoftware.b4j.object.JavaObject _j = null;
public b4a.example.dateutils _dateutils = null;
public com.bravabex.main _main = null;
public com.bravabex.acthome1 _acthome1 = null;
public com.bravabex.actlogin2 _actlogin2 = null;
/**
 * Of these module references, the handlers here read `_starter` for the icon typeface and the
 * placeholder path, and `_mycodes` for number formatting and the toast text font.
 */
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
 * Resets all instance state and loads both typefaces from the app assets. It is run by
 * `innerInitialize` on every `_initialize`, so fields from an earlier setup are replaced.
 */
public String  _class_globals() throws Exception{
_glide = new com.glide.Hitex_Glide();
_list = new anywheresoftware.b4a.objects.collections.List();
_lvtype = 0;
_pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// `LoadFromAssets` returns a raw `Typeface`. `ConvertToWrapper` puts it in a new wrapper, so the
// plain wrapper created on the line above is discarded.
_font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("iransansmobile.ttf")));
_fontb = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_fontb = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("IRANSansMobile_Medium.ttf")));
_intprice = 0;
_orgprice = 0;
_csprice = new anywheresoftware.b4a.objects.CSBuilder();
_j = new anywheresoftware.b4j.object.JavaObject();
return "";
}
// Replaces the ASCII digits with Persian digits.
public String  _convertenglish(String _str) throws Exception{
// Each digit is replaced independently and no Persian digit maps back to an ASCII one, so the
// chain order does not matter. For example "12:05" becomes the same pattern in Persian digits. A
// null `_str` throws a `NullPointerException`.
return _str.replace("0","\u06f0").replace("1","\u06f1").replace("2","\u06f2").replace("3","\u06f3").replace("4","\u06f4").replace("5","\u06f5").replace("6","\u06f6").replace("7","\u06f7").replace("8","\u06f8").replace("9","\u06f9");
}
/**
 * Entry point for the owner. `_tlist` is kept by reference, not copied, so later changes to that
 * list show up in the counts and binds. `_t` picks the layout, `_lv` is the list view to build,
 * and `_p` is the panel that receives it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _tlist,wir.hitex.recycler.Hitex_LayoutView _lv,anywheresoftware.b4a.objects.PanelWrapper _p,int _t) throws Exception{
innerInitialize(_ba);
// Must follow `innerInitialize`, since `_class_globals` there replaces `_j` with a fresh
// `JavaObject`.
_j.InitializeContext(ba);
_list = _tlist;
_lvtype = _t;
if (_t==0) { 
// "LV" is the event prefix, which routes the list callbacks to the `_lv_` methods of this class.
_lv.Initializer(ba,"LV").ListView().Horizontal().RTL().Build();
// Type 0 strip: left 0, top 48 dip, width of the host panel less 8 dip, height 274 dip. That
// height matches the 274 dip row height set in `_lv_onbindviewholder` for type 0.
_p.AddView((android.view.View)(_lv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (274)));
 }else {
_lv.Initializer(ba,"LV").ListView().Build();
// Vertical list: 8 dip in from the left, full screen width less 8 dip on each side (100%x − 16
// dip), and as tall as the host panel.
_p.AddView((android.view.View)(_lv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))*2),_p.getHeight());
 };
_lv.Show();
_pnl2 = _p;
return "";
}
// Lists of type 0 and 3 show at most 8 items.
public int  _lv_getitemcount() throws Exception{
// With 12 items, type 0 or 3 reports 8; with 5 items it reports 5. Other types always report the
// full size, and an empty list reports 0.
if (_lvtype==0 || _lvtype==3) { 
if (_list.getSize()<8) { 
return _list.getSize();
 }else {
return (int) (8);
 }
 }else {
return _list.getSize();
 }
}
/**
 * `_i` is the tapped position in `_list`. The item must be cast the same way as in
 * `_lv_onbindviewholder`, or the cast to `HashMap` or `Map` fails.
 */
public String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _p,int _i) throws Exception{
ir.teameight.hasantorabi.CastB4AMap _t2 = null;
anywheresoftware.b4a.objects.collections.Map _t1 = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _rc = "";
_t2 = new ir.teameight.hasantorabi.CastB4AMap();
_t1 = new anywheresoftware.b4a.objects.collections.Map();
if (_lvtype==1 || _lvtype==3) { 
_t1 = _t2.convertToMap((java.util.HashMap)(_list.Get(_i)));
 }else {
_t1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get(_i)));
 };
// The field is stringified and trimmed before the check, so `1`, "1" and " 1 " all enable the
// link. Any other value, including a missing key (null), shows the toast in the else branch
// instead.
if (BA.ObjectToString(_t1.Get((Object)("enableLink"))).trim().equals(BA.NumberToString(1))) { 
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("","");
// Course details joined with "##", passed to the player activity.
_rc = "";
// Only the exact string "1" under "onlyStream" routes to the stream player. A missing key, "0", or
// a non-string value such as a number goes to `actplaycourse3`.
if (_t1.ContainsKey((Object)("onlyStream"))==anywheresoftware.b4a.keywords.Common.True) { 
if ((_t1.Get((Object)("onlyStream"))).equals((Object)("1"))) { 
// For coursesId 12 the stream variant reads
// "12##name##image##teacher##duration##price##onlyStream##1". The extra "onlyStream" tag and value
// are appended after the six fields that the other branches send.
_rc = BA.ObjectToString(_t1.Get((Object)("coursesId")))+"##"+BA.ObjectToString(_t1.Get((Object)("coursesName")))+"##"+BA.ObjectToString(_t1.Get((Object)("image2")))+"##"+BA.ObjectToString(_t1.Get((Object)("teachersName")))+"##"+BA.ObjectToString(_t1.Get((Object)("duration")))+"##"+BA.ObjectToString(_t1.Get((Object)("coursePrice")))+"##onlyStream##"+BA.ObjectToString(_t1.Get((Object)("onlyStream")));
// The component string is the package name plus a class name that starts with a dot, which the
// system resolves relative to that package.
_in.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actplaycoursestream");
 }else {
_rc = BA.ObjectToString(_t1.Get((Object)("coursesId")))+"##"+BA.ObjectToString(_t1.Get((Object)("coursesName")))+"##"+BA.ObjectToString(_t1.Get((Object)("image2")))+"##"+BA.ObjectToString(_t1.Get((Object)("teachersName")))+"##"+BA.ObjectToString(_t1.Get((Object)("duration")))+"##"+BA.ObjectToString(_t1.Get((Object)("coursePrice")));
_in.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actplaycourse3");
 };
 }else {
_rc = BA.ObjectToString(_t1.Get((Object)("coursesId")))+"##"+BA.ObjectToString(_t1.Get((Object)("coursesName")))+"##"+BA.ObjectToString(_t1.Get((Object)("image2")))+"##"+BA.ObjectToString(_t1.Get((Object)("teachersName")))+"##"+BA.ObjectToString(_t1.Get((Object)("duration")))+"##"+BA.ObjectToString(_t1.Get((Object)("coursePrice")));
_in.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actplaycourse3");
 };
// "cid" carries the raw `coursesId` value as stored in the map, while "recent" carries the joined
// string built above.
_in.PutExtra("cid",_t1.Get((Object)("coursesId")));
_in.PutExtra("recent",(Object)(_rc));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 }else {
// The message passes through `_mycodes._farsifont` with "Center" before being shown as a short
// toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_mycodes._farsifont(ba,"\u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0627\u0633\u062a!","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * `_r` is a row panel already filled by `_lv_oncreateviewholder`, and `_i` is the position in
 * `_list`. The row is resized on every bind because a recycled row keeps the size set by its last
 * bind.
 */
public String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _r,int _i) throws Exception{
anywheresoftware.b4a.objects.collections.Map _t1 = null;
ir.teameight.hasantorabi.CastB4AMap _t2 = null;
de.amberhome.objects.CardViewWrapper _c = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _name = null;
anywheresoftware.b4a.objects.LabelWrapper _teachername = null;
anywheresoftware.b4a.objects.LabelWrapper _duration = null;
anywheresoftware.b4a.objects.LabelWrapper _price = null;
_t1 = new anywheresoftware.b4a.objects.collections.Map();
_t2 = new ir.teameight.hasantorabi.CastB4AMap();
if (_lvtype==1 || _lvtype==3) { 
_t1 = _t2.convertToMap((java.util.HashMap)(_list.Get(_i)));
// Vertical rows are 340 dip high, which holds the 324 dip card placed 8 dip from the top.
_r.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (340)));
 }else if(_lvtype==2) { 
_t1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get(_i)));
_r.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (340)));
 }else {
_t1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get(_i)));
// Type 0 rows are 274 by 196 dip, wide enough for the 180 dip card at 8 dip from the left.
_r.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (274)));
_r.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (196)));
 };
_c = new de.amberhome.objects.CardViewWrapper();
// The order of the AddView calls in _lv_oncreateviewholder fixes every child index read below: the
// card is child 0 of the row, the inner panel is child 0 of the card, and inside it the children
// run image 0, name 1, teacher icon 2, teacher name 3, duration icon 4, duration 5, divider 6,
// price 7. Changing that order or inserting a view shifts these indexes.
_c = (de.amberhome.objects.CardViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.amberhome.objects.CardViewWrapper(), (androidx.cardview.widget.CardView)(_r.GetView((int) (0)).getObject()));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_c.getObject()));
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p.GetView((int) (0)).getObject()));
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_p1.GetView((int) (0)).getObject()));
// Clears the tag before the new load, since the image view is reused across positions.
_image.setTag(anywheresoftware.b4a.keywords.Common.Null);
// Loads "image2" with the placeholder GIF from `_starter._path`, center-cropped into the reused
// image view, so the previous row's picture is replaced.
_glide.Load2(ba,BA.ObjectToString(_t1.Get((Object)("image2")))).PlaceholderGif(ba,_starter._path).Apply(_glide.getRO().CenterCrop()).Into(_image);
_name = new anywheresoftware.b4a.objects.LabelWrapper();
_name = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p1.GetView((int) (1)).getObject()));
// Course names go through this class's `_convertenglish`, while the duration below uses the one in
// `_mycodes`.
_name.setText(BA.ObjectToCharSequence(_convertenglish(BA.ObjectToString(_t1.Get((Object)("coursesName"))))));
// Asks the context method "limittext" to limit the name label with the value 2. The teacher label
// gets 1 below.
_j.RunMethod("limittext",new Object[]{(Object)(_name.getObject()),(Object)(2)});
_teachername = new anywheresoftware.b4a.objects.LabelWrapper();
_teachername = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p1.GetView((int) (3)).getObject()));
_duration = new anywheresoftware.b4a.objects.LabelWrapper();
_duration = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p1.GetView((int) (5)).getObject()));
_teachername.setText(BA.ObjectToCharSequence(_t1.Get((Object)("teachersName"))));
_j.RunMethod("limittext",new Object[]{(Object)(_teachername.getObject()),(Object)(1)});
_duration.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_t1.Get((Object)("duration"))))));
_price = new anywheresoftware.b4a.objects.LabelWrapper();
_price = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p1.GetView((int) (7)).getObject()));
// `ObjectToNumber` yields a double that is truncated to int, so 90000.7 becomes 90000. A
// non-numeric value fails here.
_intprice = (int) (BA.ObjectToNumber(_t1.Get((Object)("intPrice"))));
// A price of 0 shows a fixed label and skips the "orgPrice" lookup entirely.
if (_intprice==0) { 
_price.setText(BA.ObjectToCharSequence("\u062f\u0648\u0631\u0647 \u0631\u0627\u06cc\u06af\u0627\u0646"));
 }else {
_orgprice = (int) (BA.ObjectToNumber(_t1.Get((Object)("orgPrice"))));
// The struck-through pair is shown only when `intPrice` is strictly below `orgPrice`. An equal or
// higher `orgPrice`, such as 90000 vs 90000, shows `intPrice` alone in the else branch.
if (_intprice<_orgprice) { 
// Struck-through original price followed by the discounted price.
_csprice.Initialize().Strikethrough().Color(((int)0xffa90000)).Size((int) (11)).Append(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,_mycodes._commanumbersplit(ba,BA.NumberToString(_orgprice))+" "+BA.ObjectToString(_t1.Get((Object)("typePrice")))))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("    "+_mycodes._convertenglish(ba,_mycodes._commanumbersplit(ba,BA.NumberToString(_intprice)))+" "+BA.ObjectToString(_t1.Get((Object)("typePrice"))))).PopAll();
// Strikethrough, color and size are three pushed styles, and the three `Pop` calls close them.
// That way only the `orgPrice` text is styled and the discounted text after the four spaces uses
// the label's own style.
_price.setText(BA.ObjectToCharSequence(_csprice.getObject()));
 }else {
// Same formatting path as the discounted part: the number goes through
// `_mycodes._commanumbersplit`, then `_mycodes._convertenglish`, then gets the "typePrice" suffix.
_price.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,_mycodes._commanumbersplit(ba,BA.NumberToString(_intprice)))+" "+BA.ObjectToString(_t1.Get((Object)("typePrice")))));
 };
 };
return "";
}
// The children of the inner panel are read back by index in _lv_onbindviewholder.
public String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _r,int _i) throws Exception{
// Two sets of locals, one per branch. Both branches add children in the same order, so the indexes
// that `_lv_onbindviewholder` reads hold for every type.
de.amberhome.objects.CardViewWrapper _headerview = null;
anywheresoftware.b4a.objects.PanelWrapper _insideheaderpan = null;
anywheresoftware.b4a.objects.ImageViewWrapper _headerimage = null;
anywheresoftware.b4a.objects.LabelWrapper _name = null;
anywheresoftware.b4a.objects.LabelWrapper _teachericon = null;
anywheresoftware.b4a.objects.LabelWrapper _teachername = null;
anywheresoftware.b4a.objects.LabelWrapper _durationicon = null;
anywheresoftware.b4a.objects.LabelWrapper _duration = null;
anywheresoftware.b4a.objects.PanelWrapper _line = null;
anywheresoftware.b4a.objects.LabelWrapper _price = null;
de.amberhome.objects.CardViewWrapper _headerview1 = null;
anywheresoftware.b4a.objects.PanelWrapper _insideheaderpan1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _headerimage1 = null;
anywheresoftware.b4a.objects.LabelWrapper _name1 = null;
anywheresoftware.b4a.objects.LabelWrapper _teachericon1 = null;
anywheresoftware.b4a.objects.LabelWrapper _teachername1 = null;
anywheresoftware.b4a.objects.LabelWrapper _durationicon1 = null;
anywheresoftware.b4a.objects.LabelWrapper _duration1 = null;
anywheresoftware.b4a.objects.PanelWrapper _line1 = null;
anywheresoftware.b4a.objects.LabelWrapper _price1 = null;
// Only type 0 uses fixed card sizes. Every other type sizes the card from the row width.
if (_lvtype==0) { 
_headerview = new de.amberhome.objects.CardViewWrapper();
_headerview.Initialize(ba,"");
_headerview.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_headerview.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// The card is placed at 8 dip left, 180 by 266 dip, inside the 274 by 196 row that the bind step
// sets.
_r.AddView((android.view.View)(_headerview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (266)));
_insideheaderpan = new anywheresoftware.b4a.objects.PanelWrapper();
_insideheaderpan.Initialize(ba,"");
_headerview.AddView((android.view.View)(_insideheaderpan.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (266)));
_headerimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
_headerimage.Initialize(ba,"");
// Width comes from the inner panel's width set by the `AddView` just above (180 dip). Each later
// top is chained from the previous view's top plus height, so resizing one view moves everything
// below it.
_insideheaderpan.AddView((android.view.View)(_headerimage.getObject()),(int) (0),(int) (0),_insideheaderpan.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (108)));
_name = new anywheresoftware.b4a.objects.LabelWrapper();
_name.Initialize(ba,"");
_name.setTextSize((float) (14));
_name.setTypeface((android.graphics.Typeface)(_font.getObject()));
_name.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_name.setTextColor(((int)0xff333333));
// Chained tops for type 0, in dip: image 0–108, name 116–164, teacher row 168–194, duration row
// 194–224, divider 224–225, price 225–265. That fits inside the 266 dip card.
_insideheaderpan.AddView((android.view.View)(_name.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_headerimage.getTop()+_headerimage.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),_insideheaderpan.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))*2,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_teachericon = new anywheresoftware.b4a.objects.LabelWrapper();
_teachericon.Initialize(ba,"");
_teachericon.setTextSize((float) (16));
_teachericon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_teachericon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_teachericon.setTypeface((android.graphics.Typeface)(_starter._fonticon.getObject()));
// The teacher and duration icons are glyphs from `_starter._fonticon`. Only the typeface and code
// point are set here; the bind step never rewrites these labels.
_teachericon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe915))));
_teachericon.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
// The teacher icon label and the teacher name label share the same top and full width. The icon font
// glyph draws under the right padding, and the 30 dip right padding of the text labels keeps their
// text clear of it.
_insideheaderpan.AddView((android.view.View)(_teachericon.getObject()),(int) (0),(int) (_name.getTop()+_name.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),_insideheaderpan.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_teachername = new anywheresoftware.b4a.objects.LabelWrapper();
_teachername.Initialize(ba,"");
_teachername.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_teachername.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_teachername.setTypeface((android.graphics.Typeface)(_font.getObject()));
_teachername.setTextSize((float) (12));
_teachername.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
// `_teachername` is index 3 of the inner panel; the bind step reads it there and sets its text.
_insideheaderpan.AddView((android.view.View)(_teachername.getObject()),(int) (0),(int) (_name.getTop()+_name.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),_insideheaderpan.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_durationicon = new anywheresoftware.b4a.objects.LabelWrapper();
_durationicon.Initialize(ba,"");
_durationicon.setTextSize((float) (16));
_durationicon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_durationicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_durationicon.setTypeface((android.graphics.Typeface)(_starter._fonticon.getObject()));
_durationicon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe90d))));
_durationicon.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
// The duration icon sits right below the teacher name label, sharing its row with the 30 dip
// duration label that starts at the same top.
_insideheaderpan.AddView((android.view.View)(_durationicon.getObject()),(int) (0),_teachername.getTop()+_teachername.getHeight(),_insideheaderpan.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_duration = new anywheresoftware.b4a.objects.LabelWrapper();
_duration.Initialize(ba,"");
_duration.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_duration.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_duration.setTypeface((android.graphics.Typeface)(_font.getObject()));
_duration.setTextSize((float) (12));
_duration.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
// The duration label is 30 dip high while its icon is 26 dip, both starting at the teacher label's
// bottom. The divider below is placed from the duration label's bottom, so it clears both.
_insideheaderpan.AddView((android.view.View)(_duration.getObject()),(int) (0),(int) (_teachername.getTop()+_teachername.getHeight()),_insideheaderpan.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_line = new anywheresoftware.b4a.objects.PanelWrapper();
_line.Initialize(ba,"");
_line.setColor(((int)0xffeeeeee));
// A 1 dip divider under the duration row separates it from the price label that follows.
_insideheaderpan.AddView((android.view.View)(_line.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_duration.getTop()+_duration.getHeight(),_insideheaderpan.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_price = new anywheresoftware.b4a.objects.LabelWrapper();
_price.Initialize(ba,"");
_price.setTextColor(((int)0xff548dcf));
_price.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_price.setTypeface((android.graphics.Typeface)(_fontb.getObject()));
_price.setTextSize((float) (14));
// The price is index 7, the last child. It sits directly under the 1 dip divider, spans the panel
// width less 16 dip, and uses the medium-weight `_fontb`.
_insideheaderpan.AddView((android.view.View)(_price.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_line.getTop()+_line.getHeight(),_insideheaderpan.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 }else {
_headerview1 = new de.amberhome.objects.CardViewWrapper();
_headerview1.Initialize(ba,"");
_headerview1.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_headerview1.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// The card is inset 8 dip on all sides, with width = row width − 16 dip and a height of 324 dip,
// which fits the 340 dip row set in the bind step.
_r.AddView((android.view.View)(_headerview1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_r.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))*2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (324)));
_insideheaderpan1 = new anywheresoftware.b4a.objects.PanelWrapper();
_insideheaderpan1.Initialize(ba,"");
// The inner panel takes the same width expression as the card, read from `_r` rather than from the
// card.
_headerview1.AddView((android.view.View)(_insideheaderpan1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_r.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))*2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (324)));
_headerimage1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_headerimage1.Initialize(ba,"");
// Non-zero types use a 160 dip image and a 52 dip name. The chain gives, in dip: image 0–160, name
// 168–220, teacher row 224–250, duration row 250–280, divider 280–281, price 281–321. That fits
// inside the 324 dip card.
_insideheaderpan1.AddView((android.view.View)(_headerimage1.getObject()),(int) (0),(int) (0),_insideheaderpan1.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)));
_name1 = new anywheresoftware.b4a.objects.LabelWrapper();
_name1.Initialize(ba,"");
_name1.setTextSize((float) (14));
_name1.setTypeface((android.graphics.Typeface)(_font.getObject()));
_name1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_name1.setTextColor(((int)0xff333333));
// Name width is the inner panel width less 16 dip, matching the 8 dip inset on each side.
_insideheaderpan1.AddView((android.view.View)(_name1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_headerimage1.getTop()+_headerimage1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),_insideheaderpan1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)));
_teachericon1 = new anywheresoftware.b4a.objects.LabelWrapper();
_teachericon1.Initialize(ba,"");
_teachericon1.setTextSize((float) (16));
_teachericon1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_teachericon1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_teachericon1.setTypeface((android.graphics.Typeface)(_starter._fonticon.getObject()));
_teachericon1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe915))));
_teachericon1.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
// As in type 0, the teacher icon and teacher name share one 26 dip row starting 4 dip under the
// name.
_insideheaderpan1.AddView((android.view.View)(_teachericon1.getObject()),(int) (0),(int) (_name1.getTop()+_name1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),_insideheaderpan1.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_teachername1 = new anywheresoftware.b4a.objects.LabelWrapper();
_teachername1.Initialize(ba,"");
_teachername1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_teachername1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_teachername1.setTypeface((android.graphics.Typeface)(_font.getObject()));
_teachername1.setTextSize((float) (12));
_teachername1.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_insideheaderpan1.AddView((android.view.View)(_teachername1.getObject()),(int) (0),(int) (_name1.getTop()+_name1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),_insideheaderpan1.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_durationicon1 = new anywheresoftware.b4a.objects.LabelWrapper();
_durationicon1.Initialize(ba,"");
_durationicon1.setTextSize((float) (16));
_durationicon1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_durationicon1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_durationicon1.setTypeface((android.graphics.Typeface)(_starter._fonticon.getObject()));
_durationicon1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe90d))));
_durationicon1.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
// The duration icon starts at the teacher label's bottom, 250 dip in this layout.
_insideheaderpan1.AddView((android.view.View)(_durationicon1.getObject()),(int) (0),_teachername1.getTop()+_teachername1.getHeight(),_insideheaderpan1.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_duration1 = new anywheresoftware.b4a.objects.LabelWrapper();
_duration1.Initialize(ba,"");
_duration1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_duration1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_duration1.setTypeface((android.graphics.Typeface)(_font.getObject()));
_duration1.setTextSize((float) (12));
_duration1.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_insideheaderpan1.AddView((android.view.View)(_duration1.getObject()),(int) (0),(int) (_teachername1.getTop()+_teachername1.getHeight()),_insideheaderpan1.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_line1 = new anywheresoftware.b4a.objects.PanelWrapper();
_line1.Initialize(ba,"");
_line1.setColor(((int)0xffeeeeee));
// Divider width is the panel width less 16 dip, starting 8 dip from the left like the price under
// it.
_insideheaderpan1.AddView((android.view.View)(_line1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_duration1.getTop()+_duration1.getHeight(),_insideheaderpan1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_price1 = new anywheresoftware.b4a.objects.LabelWrapper();
_price1.Initialize(ba,"");
_price1.setTextColor(((int)0xff548dcf));
_price1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_price1.setTypeface((android.graphics.Typeface)(_fontb.getObject()));
_price1.setTextSize((float) (14));
// Index 7 in this branch as well, matching the `GetView(7)` read in `_lv_onbindviewholder`.
_insideheaderpan1.AddView((android.view.View)(_price1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_line1.getTop()+_line1.getHeight(),_insideheaderpan1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 };
return "";
}
/**
 * Records the sender, then reports that no sub is handled here. The caller then falls back to the
 * reflected sub table loaded in `innerInitialize`, which reaches the `_lv_` handlers.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
