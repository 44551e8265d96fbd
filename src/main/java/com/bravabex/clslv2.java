/*
 * Adapts a List of course maps to a Hitex_LayoutView recycler: it builds card rows, fills them
 * with image, title, teacher, duration and price, and starts a course activity on tap. _initialize
 * must run before anything else. It creates the BA runtime, resets the fields through
 * class_globals, then stores the list and the layout type and builds the view with the event
 * prefix "LV", which matches the _lv_ handlers below. The view takes its row count from
 * _lv_getitemcount, gets empty cards from _lv_oncreateviewholder and has them filled by
 * _lv_onbindviewholder from one map per index; _lv_itemclick reads the same map. _lvtype is the
 * shared state that picks the orientation, row size, count cap and how list items are read.
 */
package com.bravabex;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import com.glide.Hitex_Glide;

/**
 * One instance serves one list view; the layout type fixed in _initialize drives every handler
 * below.
 */
public class clslv2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static and so shared by all instances, this is filled by reflection on the first instance
     * only, and later instances reuse the same method table.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA runtime only when this instance has none, so a second call keeps the first
     * runtime but still reruns class_globals, which resets every field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.bravabex.clslv2");
            // The method table is loaded once per class, and only the first BA to get here pays
            // for the reflection.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals; shell mode calls it through reflection and normal mode
        // raises it as an event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.bravabex.clslv2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public Hitex_Glide _glide = null;
public anywheresoftware.b4a.objects.collections.List _list = null;
/**
 * 0 gives a horizontal RTL strip of small cards capped at 8 rows, 3 gives tall cards capped at 8,
 * and 1 or 2 give tall cards with no cap. Types 1 and 3 hold HashMaps, other types hold plain
 * Maps.
 */
public int _lvtype = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
public anywheresoftware.b4j.object.JavaObject _j = null;
/**
 * These price fields and _csprice are overwritten on every bind, so they hold only the values of
 * the row bound last.
 */
public int _intprice = 0;
public int _orgprice = 0;
public anywheresoftware.b4a.objects.CSBuilder _csprice = null;
/**
 * None of these module fields is assigned in this class; _starter and _mycodes are read below
 * without being set here.
 */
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
/**
 * Resets every field, so anything assigned before innerInitialize calls it is lost.
 */
public String  _class_globals() throws Exception{
_glide = new Hitex_Glide();
_list = new anywheresoftware.b4a.objects.collections.List();
_lvtype = 0;
_pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// The label font is loaded from an assets file once per instance and shared by all cards that
// instance builds.
_font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf")));
_j = new anywheresoftware.b4j.object.JavaObject();
_intprice = 0;
_orgprice = 0;
_csprice = new anywheresoftware.b4a.objects.CSBuilder();
return "";
}
/**
 * Replaces each ASCII digit with the matching Persian digit, one digit at a time; all other
 * characters pass through. For example "12:30" becomes "۱۲:۳۰". A null argument throws on the
 * first replace.
 */
public String  _convertenglish(String _txt) throws Exception{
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
/**
 * Swaps the backing list reference rather than copying it, then asks the view to rebind. Later
 * changes made by the caller to `_items` show on the next rebind.
 */
public String  _filldata(anywheresoftware.b4a.objects.collections.List _items,wir.hitex.recycler.Hitex_LayoutView _view) throws Exception{
_list = _items;
_view.notifyDataSetChanged();
return "";
}
/**
 * _pnl is the host the view is added to. _type becomes _lvtype, and the last argument of AddView
 * is the height the horizontal strip gets.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _ilist,wir.hitex.recycler.Hitex_LayoutView _iview,anywheresoftware.b4a.objects.PanelWrapper _pnl,int _type) throws Exception{
// Has to come first, because it creates ba, which the next line needs, and class_globals inside it
// would wipe _list and _lvtype if they were set earlier.
innerInitialize(_ba);
// Binds _j to the current context so the later limittext calls have a target.
_j.InitializeContext(ba);
// Keeps the caller's list by reference, without copying it.
_list = _ilist;
_lvtype = _type;
// Only type 0 builds the horizontal RTL strip; every other value builds a vertical list.
if (_type==0) { 
// The strip sits 48dip below the top of the panel, spans the panel width less 8dip and is 274dip
// tall, the same height _lv_onbindviewholder gives type 0 rows.
_iview.Initializer(ba,"LV").ListView().Horizontal().RTL().Build();
_pnl.AddView((android.view.View)(_iview.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (274)));
 }else {
// The vertical list is inset 8dip on the left, is 16dip narrower than the screen width and takes
// the panel's full height.
_iview.Initializer(ba,"LV").ListView().Build();
_pnl.AddView((android.view.View)(_iview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),_pnl.getHeight());
 };
// Both branches end here, so the view is shown only after it has been added to the panel.
_iview.Show();
// The host panel is kept in the field.
_pnl2 = _pnl;
return "";
}
/**
 * For example, 12 items show 8 rows in type 0 or 3 and 12 rows in type 1; 5 items show 5 rows in
 * any type.
 */
public int  _lv_getitemcount() throws Exception{
// list types 0 and 3 show at most 8 items
if (_lvtype==0 || _lvtype==3) { 
// For the capped types this gives min(size, 8).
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
 * The list item at _index must be a Map, or a HashMap for types 1 and 3. A missing key comes back
 * from Get as null and ends up in the strings built below.
 */
public String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _holder,int _index) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
String _rec = "";
_m = new anywheresoftware.b4a.objects.collections.Map();
// The item is read the same way _lv_onbindviewholder reads it, so a click sees the same fields the
// card shows.
if (_lvtype==1 || _lvtype==3) { 
_m = ir.teameight.hasantorabi.CastB4AMap.convertToMap((java.util.HashMap)(_list.Get(_index)));
 }else {
_m.setObject((java.util.Map)(_list.Get(_index)));
 };
// The value is trimmed and compared as text with "1", so " 1" also passes. Any other value, or a
// missing key, goes to the toast branch.
if (BA.ObjectToString(_m.Get((Object)("enableLink"))).trim().equals(BA.NumberToString(1))) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("","");
_rec = "";
// Only items that carry the onlyStream key can reach the stream screen.
if (_m.ContainsKey((Object)("onlyStream"))) { 
// This compares objects, so it matches the string "1" and nothing else.
if ((_m.Get((Object)("onlyStream"))).equals((Object)("1"))) { 
// The six fields are joined with "##", and the stream form adds two more segments. For example id
// 7, name A, image i, teacher T, duration 10, price 50 give "7##A##i##T##10##50##onlyStream##1".
_rec = BA.ObjectToString(_m.Get((Object)("coursesId")))+"##"+BA.ObjectToString(_m.Get((Object)("coursesName")))+"##"+BA.ObjectToString(_m.Get((Object)("image2")))+"##"+BA.ObjectToString(_m.Get((Object)("teachersName")))+"##"+BA.ObjectToString(_m.Get((Object)("duration")))+"##"+BA.ObjectToString(_m.Get((Object)("coursePrice")))+"##onlyStream##"+BA.ObjectToString(_m.Get((Object)("onlyStream")));
_i.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actplaycoursestream");
 }else {
_rec = BA.ObjectToString(_m.Get((Object)("coursesId")))+"##"+BA.ObjectToString(_m.Get((Object)("coursesName")))+"##"+BA.ObjectToString(_m.Get((Object)("image2")))+"##"+BA.ObjectToString(_m.Get((Object)("teachersName")))+"##"+BA.ObjectToString(_m.Get((Object)("duration")))+"##"+BA.ObjectToString(_m.Get((Object)("coursePrice")));
_i.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actplaycourse3");
 };
 }else {
_rec = BA.ObjectToString(_m.Get((Object)("coursesId")))+"##"+BA.ObjectToString(_m.Get((Object)("coursesName")))+"##"+BA.ObjectToString(_m.Get((Object)("image2")))+"##"+BA.ObjectToString(_m.Get((Object)("teachersName")))+"##"+BA.ObjectToString(_m.Get((Object)("duration")))+"##"+BA.ObjectToString(_m.Get((Object)("coursePrice")));
_i.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actplaycourse3");
 };
// The target screen receives the raw coursesId as "cid" and the joined string as "recent".
_i.PutExtra("cid",_m.Get((Object)("coursesId")));
_i.PutExtra("recent",(Object)(_rec));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_i.getObject()));
 }else {
// A disabled course starts nothing; its message passes through _mycodes._farsifont and is shown as
// a short toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_mycodes._farsifont(ba,"این دوره غیر فعال است!","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * The holder has to be one built by _lv_oncreateviewholder: the card at child 0, the content panel
 * inside it, and the labels at fixed child indexes.
 */
public String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _index) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
de.amberhome.objects.CardViewWrapper _c = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.PanelWrapper _inner = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _teacher = null;
anywheresoftware.b4a.objects.LabelWrapper _time = null;
anywheresoftware.b4a.objects.LabelWrapper _price = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
// Types 1 to 3 all get 340dip rows; only the remaining types, including 0, take the 274 by 196
// size.
if (_lvtype==1 || _lvtype==3) { 
_m = ir.teameight.hasantorabi.CastB4AMap.convertToMap((java.util.HashMap)(_list.Get(_index)));
_holder.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (340)));
 }else if(_lvtype==2) { 
_m.setObject((java.util.Map)(_list.Get(_index)));
_holder.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (340)));
 }else {
// This branch catches type 0 and any value other than 1 to 3.
_m.setObject((java.util.Map)(_list.Get(_index)));
_holder.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (274)));
// The width is set here only for the horizontal strip, where each row is one card wide.
_holder.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (196)));
 };
_c = new de.amberhome.objects.CardViewWrapper();
// Child 0 of the holder is the CardView added in _lv_oncreateviewholder.
_c = (de.amberhome.objects.CardViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.amberhome.objects.CardViewWrapper(), (androidx.cardview.widget.CardView)(_holder.GetView((int) (0)).getObject()));
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
// This wraps the card itself as a ViewGroup without descending a level, so _panel is the card.
_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_c.getObject()));
_inner = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 0 of the card is the content panel, and the indexes used from here on follow its child
// order.
_inner = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panel.GetView((int) (0)).getObject()));
_img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img1 = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_inner.GetView((int) (0)).getObject()));
// The tag is cleared before each load because the image view is reused across rows.
_img1.setTag((Object)(anywheresoftware.b4a.keywords.Common.Null));
// Loads the image2 address into the reused view, centre-cropped, and shows a gif from
// _starter._path while it loads.
_glide.Load2(ba,BA.ObjectToString(_m.Get((Object)("image2")))).PlaceholderGif(ba,_starter._path).Apply(_glide.getRO().CenterCrop()).Into(_img1);
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_inner.GetView((int) (1)).getObject()));
// The title's digits are converted by this class's own _convertenglish; the duration below uses
// the one on _mycodes.
_title.setText(BA.ObjectToCharSequence(_convertenglish(BA.ObjectToString(_m.Get((Object)("coursesName"))))));
// Passes the title view and 2 to limittext on the context bound to _j; the teacher line below
// passes 1.
_j.RunMethod("limittext",new Object[]{(Object)(_title.getObject()),(Object)(2)});
_teacher = new anywheresoftware.b4a.objects.LabelWrapper();
_time = new anywheresoftware.b4a.objects.LabelWrapper();
// Indexes 3, 5 and 7 skip the icon labels at 2 and 4 and the divider at 6.
_teacher = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_inner.GetView((int) (3)).getObject()));
_time = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_inner.GetView((int) (5)).getObject()));
_teacher.setText(BA.ObjectToCharSequence(_m.Get((Object)("teachersName"))));
_j.RunMethod("limittext",new Object[]{(Object)(_teacher.getObject()),(Object)(1)});
_time.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_m.Get((Object)("duration"))))));
_price = new anywheresoftware.b4a.objects.LabelWrapper();
_price = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_inner.GetView((int) (7)).getObject()));
// Both prices are read as numbers and cast to int, so any fraction is dropped.
_intprice = (int) (BA.ObjectToNumber(_m.Get((Object)("intPrice"))));
_orgprice = (int) (BA.ObjectToNumber(_m.Get((Object)("orgPrice"))));
// Logs the original price of every row that is bound.
anywheresoftware.b4a.keywords.Common.LogImpl("636175914",BA.NumberToString(_orgprice),0);
// A current price of 0 always shows the fixed free text, whatever orgPrice holds. For example
// intPrice 150000 with orgPrice 200000 takes the discount branch, and 200000 with 200000 falls to
// the plain branch.
if (_intprice==0) { 
_price.setText(BA.ObjectToCharSequence("دوره رایگان"));
 }else if(_intprice<_orgprice) { 
// discounted: struck-through original price, then the current price on a new line
_csprice.Initialize().Strikethrough().Color((int) (0xffa90000)).Size((int) (11)).Append(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,_mycodes._commanumbersplit(ba,BA.NumberToString(_orgprice))+" "+BA.ObjectToString(_m.Get((Object)("typePrice")))))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n"+_mycodes._convertenglish(ba,_mycodes._commanumbersplit(ba,BA.NumberToString(_intprice)))+" "+BA.ObjectToString(_m.Get((Object)("typePrice"))))).PopAll();
_price.setText(BA.ObjectToCharSequence(_csprice.getObject()));
 }else {
// Shows the current price with the typePrice suffix after digit conversion.
_price.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.NumberToString(_intprice))+" "+BA.ObjectToString(_m.Get((Object)("typePrice")))));
 };
return "";
}
/**
 * The _type argument is never read; the layout comes from _lvtype. Each vertical position is the
 * top plus height of the view above it, so changing one height moves every view below.
 */
public String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,int _type) throws Exception{
de.amberhome.objects.CardViewWrapper _cardview = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _ustaticon = null;
anywheresoftware.b4a.objects.LabelWrapper _ustad = null;
anywheresoftware.b4a.objects.LabelWrapper _arzaicon = null;
anywheresoftware.b4a.objects.LabelWrapper _arza = null;
anywheresoftware.b4a.objects.PanelWrapper _divider = null;
anywheresoftware.b4a.objects.LabelWrapper _price = null;
// child order inside the panel (used by _lv_onbindviewholder):
// image, title, teacher icon, teacher, duration icon, duration, divider, price
if (_lvtype==0) { 
_cardview = new de.amberhome.objects.CardViewWrapper();
_cardview.Initialize(ba,"");
_cardview.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_cardview.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// Each card is a fixed 180 by 266dip; the 196dip row width set when binding leaves 8dip free on
// each side.
_parent.AddView((android.view.View)(_cardview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (266)));
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(ba,"");
// The panel is offset 8dip inside the card but keeps the card's full width.
_cardview.AddView((android.view.View)(_panel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (266)));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
// The child widths follow the panel's width as just set by AddView.
_panel.AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),_panel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (108)));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(ba,"");
_title.setTypeface((android.graphics.Typeface)(_font.getObject()));
_title.setTextSize((float) (14));
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (51),(int) (51),(int) (51)));
// The title starts 8dip below the image and gets 48dip, room for the text that limittext is called
// with.
_panel.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_img.getTop()+_img.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_ustaticon = new anywheresoftware.b4a.objects.LabelWrapper();
_ustaticon.Initialize(ba,"");
_ustaticon.setTextSize((float) (16));
_ustaticon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_ustaticon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_ustaticon.setTypeface((android.graphics.Typeface)(_starter._fonticon.getObject()));
_ustaticon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59669))));
// The padding runs left, top, right, bottom, so the glyph keeps 8dip clear of the right edge.
_ustaticon.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
// Icon and text label share one rectangle, and the icon shows a fixed glyph from the icon font.
_panel.AddView((android.view.View)(_ustaticon.getObject()),(int) (0),(int) (_title.getTop()+_title.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),_panel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_ustad = new anywheresoftware.b4a.objects.LabelWrapper();
_ustad.Initialize(ba,"");
_ustad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_ustad.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_ustad.setTypeface((android.graphics.Typeface)(_font.getObject()));
_ustad.setTextSize((float) (12));
// The 30dip right padding keeps the right-aligned text clear of the icon that sits under it in the
// same rectangle.
_ustad.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
// Added after the icon, so it is drawn above it and gets the next child index, 3.
_panel.AddView((android.view.View)(_ustad.getObject()),(int) (0),(int) (_title.getTop()+_title.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),_panel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_arzaicon = new anywheresoftware.b4a.objects.LabelWrapper();
_arzaicon.Initialize(ba,"");
_arzaicon.setTextSize((float) (16));
_arzaicon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_arzaicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_arzaicon.setTypeface((android.graphics.Typeface)(_starter._fonticon.getObject()));
_arzaicon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59661))));
_arzaicon.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
// This row starts right below the teacher text label, with no gap.
_panel.AddView((android.view.View)(_arzaicon.getObject()),(int) (0),(int) (_ustad.getTop()+_ustad.getHeight()),_panel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_arza = new anywheresoftware.b4a.objects.LabelWrapper();
_arza.Initialize(ba,"");
_arza.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_arza.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_arza.setTypeface((android.graphics.Typeface)(_font.getObject()));
_arza.setTextSize((float) (12));
_arza.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
// The text label is 30dip tall while its icon is 26dip, and the divider below is placed from this
// label.
_panel.AddView((android.view.View)(_arza.getObject()),(int) (0),(int) (_ustad.getTop()+_ustad.getHeight()),_panel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_divider = new anywheresoftware.b4a.objects.PanelWrapper();
_divider.Initialize(ba,"");
_divider.setColor((int) (0xffeeeeee));
_panel.AddView((android.view.View)(_divider.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_arza.getTop()+_arza.getHeight()),_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_price = new anywheresoftware.b4a.objects.LabelWrapper();
_price.Initialize(ba,"");
_price.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (84),(int) (141),(int) (207)));
_price.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_price.setTypeface((android.graphics.Typeface)(_font.getObject()));
_price.setTextSize((float) (13));
// The price label is last, at index 7, where _lv_onbindviewholder looks for it.
_panel.AddView((android.view.View)(_price.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_divider.getTop()+_divider.getHeight()),_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 }else {
// The other layout types share this taller layout: rows are image 0 to 160, title 168 to 220,
// teacher 224 to 250, duration 250 to 280, divider 280 to 281 and price 281 to 321, inside a
// 324dip card.
_cardview = new de.amberhome.objects.CardViewWrapper();
_cardview.Initialize(ba,"");
_cardview.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_cardview.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// The card takes the parent's width less 16dip and is 324dip tall inside a row bound at 340dip.
_parent.AddView((android.view.View)(_cardview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_parent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (324)));
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(ba,"");
_cardview.AddView((android.view.View)(_panel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_parent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (324)));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
// The image is 160dip here and 108dip in the type 0 card; the rows below shift with it.
_panel.AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),_panel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(ba,"");
_title.setTypeface((android.graphics.Typeface)(_font.getObject()));
_title.setTextSize((float) (14));
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (51),(int) (51),(int) (51)));
// The title gets 52dip here against 48dip in the type 0 card.
_panel.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_img.getTop()+_img.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)));
_ustaticon = new anywheresoftware.b4a.objects.LabelWrapper();
_ustaticon.Initialize(ba,"");
_ustaticon.setTextSize((float) (16));
_ustaticon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_ustaticon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_ustaticon.setTypeface((android.graphics.Typeface)(_starter._fonticon.getObject()));
_ustaticon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59669))));
_ustaticon.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_panel.AddView((android.view.View)(_ustaticon.getObject()),(int) (0),(int) (_title.getTop()+_title.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),_panel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_ustad = new anywheresoftware.b4a.objects.LabelWrapper();
_ustad.Initialize(ba,"");
_ustad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_ustad.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_ustad.setTypeface((android.graphics.Typeface)(_font.getObject()));
_ustad.setTextSize((float) (12));
_ustad.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_panel.AddView((android.view.View)(_ustad.getObject()),(int) (0),(int) (_title.getTop()+_title.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),_panel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_arzaicon = new anywheresoftware.b4a.objects.LabelWrapper();
_arzaicon.Initialize(ba,"");
_arzaicon.setTextSize((float) (16));
_arzaicon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_arzaicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_arzaicon.setTypeface((android.graphics.Typeface)(_starter._fonticon.getObject()));
_arzaicon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59661))));
_arzaicon.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_panel.AddView((android.view.View)(_arzaicon.getObject()),(int) (0),(int) (_ustad.getTop()+_ustad.getHeight()),_panel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_arza = new anywheresoftware.b4a.objects.LabelWrapper();
_arza.Initialize(ba,"");
_arza.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_arza.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_arza.setTypeface((android.graphics.Typeface)(_font.getObject()));
_arza.setTextSize((float) (12));
_arza.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_panel.AddView((android.view.View)(_arza.getObject()),(int) (0),(int) (_ustad.getTop()+_ustad.getHeight()),_panel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_divider = new anywheresoftware.b4a.objects.PanelWrapper();
_divider.Initialize(ba,"");
_divider.setColor((int) (0xffeeeeee));
_panel.AddView((android.view.View)(_divider.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_arza.getTop()+_arza.getHeight()),_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_price = new anywheresoftware.b4a.objects.LabelWrapper();
_price.Initialize(ba,"");
_price.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (84),(int) (141),(int) (207)));
_price.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_price.setTypeface((android.graphics.Typeface)(_font.getObject()));
_price.setTextSize((float) (13));
_panel.AddView((android.view.View)(_price.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_divider.getTop()+_divider.getHeight()),_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 };
return "";
}
/**
 * Stores the sender for the runtime and returns SubNotFound for every name, so no sub is run from
 * this method.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
