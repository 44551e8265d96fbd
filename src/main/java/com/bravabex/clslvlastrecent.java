/*
 * Shows a horizontal, right-to-left strip of course cards, each built from one "##"-separated
 * string in a list the caller supplies. _initialize stores that list and builds the recycler view
 * with the event prefix "LV". The view then calls the _lv_* methods: the item count, creating the
 * views for a card, binding an item into a card, and handling a tap. _lv_oncreateviewholder adds
 * the card's child views in a fixed order, and _lv_onbindviewholder finds them again by child
 * index, so the two methods must stay in step. A tap reads the same string again and starts a
 * player activity with it.
 */
package com.bravabex;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The strip of recently viewed courses; each item is an id##title##imageUrl string.
 */
public class clslvlastrecent  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Table of this class's subs, found by reflection; it is static, so all instances share it and
     * it is loaded only the first time any instance initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only on the first call for an instance, but runs class_globals on every call,
     * so calling _initialize again resets the glide, list, helper and font fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.bravabex.clslvlastrecent");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called by reflection; otherwise it is raised through the
        // BA as the "class_globals" event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.bravabex.clslvlastrecent.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One Glide wrapper, shared by every bind call to load the card images.
 */
public com.glide.Hitex_Glide _glide = null;
/**
 * Replaced in _initialize by the caller's List reference, so the caller and this strip read the
 * same List object, and later changes show up on the next count or bind.
 */
public anywheresoftware.b4a.objects.collections.List _list = null;
/**
 * Given the context in _initialize and then used to call "limittext" on each title label.
 */
public anywheresoftware.b4j.object.JavaObject _j = null;
/**
 * Font for the title labels, set in _lv_oncreateviewholder.
 */
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
public b4a.example.dateutils _dateutils = null;
public com.bravabex.main _main = null;
public com.bravabex.acthome1 _acthome1 = null;
public com.bravabex.actlogin2 _actlogin2 = null;
/**
 * Read only for its _path, which is the placeholder passed to Glide while an image loads.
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

public String  _class_globals() throws Exception{
_glide = new com.glide.Hitex_Glide();
_list = new anywheresoftware.b4a.objects.collections.List();
_j = new anywheresoftware.b4j.object.JavaObject();
_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// Replaces the blank wrapper from the previous line with the typeface loaded from the
// "iransansmobile.ttf" asset.
_font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("iransansmobile.ttf"));
return "";
}
// Replaces Latin digits with Persian digits.
public String  _convertenglish(String _text) throws Exception{
// Each digit is swapped on its own, so "Part 12" becomes "Part ۱۲" and any other characters stay
// as they were; a null argument throws.
_text = _text.replace("0","۰").replace("1","۱").replace("2","۲").replace("3","۳").replace("4","۴").replace("5","۵").replace("6","۶").replace("7","۷").replace("8","۸").replace("9","۹");
return _text;
}
/**
 * innerInitialize must run first, because it runs class_globals, which would otherwise overwrite
 * _list after it is set here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _liste,wir.hitex.recycler.Hitex_LayoutView _hitex,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
innerInitialize(_ba);
_j.InitializeContext(ba);
_list = _liste;
// The "LV" prefix connects the view's events to the _lv_* methods of this class.
_hitex.Initializer(ba,"LV").ListView().Horizontal().RTL().Build();
// Placed 48dip below the top of the panel at full panel width minus 8dip, and 184dip tall to match
// the height each holder is given in bind.
_panel.AddView((android.view.View)(_hitex.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),(int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (184)));
_hitex.Show();
return "";
}
// Shows at most 8 recent items.
public int  _lv_getitemcount() throws Exception{
// For example, 12 stored items give 8, 3 items give 3 and an empty list gives 0, so indexes passed
// to bind and click stay between 0 and 7.
if (_list.getSize()<8) { 
return _list.getSize();
 }else {
return (int) (8);
 }
}
/**
 * Only the first field (the course id) is read by position; the whole string is passed on so the
 * target activity gets all fields.
 */
public String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _index) throws Exception{
String _obje = "";
String[] _spli = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_obje = BA.ObjectToString(_list.Get(_index));
_spli = anywheresoftware.b4a.keywords.Common.Regex.Split("##",_obje);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("","");
// The test looks at the whole item string, not one field, so "onlyStream" anywhere in it picks the
// stream player; every other item goes to actplaycourse3.
if (_obje.contains("onlyStream")==anywheresoftware.b4a.keywords.Common.True) { 
// The short "/.name" component form names a class relative to the app's own package name.
_in.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actplaycoursestream");
 }else {
_in.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actplaycourse3");
 };
// For example, "57##Some title##/img/a.jpg" sends cid "57" and the full string as "recent".
_in.PutExtra("cid",(Object)(_spli[(int) (0)]));
_in.PutExtra("recent",(Object)(_obje));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
return "";
}
/**
 * Walks the holder's child views in the order _lv_oncreateviewholder added them, then fills the
 * image and title from the item at _position.
 */
public String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
String _obje = "";
String[] _spli = null;
de.amberhome.objects.CardViewWrapper _basepan = null;
anywheresoftware.b4a.objects.PanelWrapper _basepanel = null;
anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _txt2 = null;
String _url = "";
_obje = BA.ObjectToString(_list.Get(_position));
// Item format: id##title##imageUrl
_spli = anywheresoftware.b4a.keywords.Common.Regex.Split("##",_obje);
_basepan = new de.amberhome.objects.CardViewWrapper();
// Child 0 of the holder is the card, and the card is wrapped again as a panel on the next steps so
// its own child 0, the inner panel, can be reached.
_basepan = (de.amberhome.objects.CardViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.amberhome.objects.CardViewWrapper(), (androidx.cardview.widget.CardView)(_holder.GetView((int) (0)).getObject()));
_basepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_basepanel = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_basepan.getObject())));
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel1 = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_basepanel.GetView((int) (0)).getObject())));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The inner panel's child 0 is the image and child 1 is the label; adding views in a different
// order at creation would break these casts.
_img = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_panel1.GetView((int) (0)).getObject()));
try {
_img.setTag(anywheresoftware.b4a.keywords.Common.Null);
// An item with fewer than three fields throws here, and the catch below logs it, so neither the
// image nor the title is updated for that card.
_url = _spli[(int) (2)];
// Relative image paths are resolved against the site host.
if (_url.contains("http")==anywheresoftware.b4a.keywords.Common.False) { 
// The test is a substring check: "/img/7.jpg" gets the host in front of it, while a value that
// contains "http" anywhere is used as it is.
_url = "https://media.example"+_spli[(int) (2)];};
// The image shows the placeholder from _starter._path until it loads, then is center-cropped into
// the card's image view.
_glide.Load2(ba,_url).PlaceholderGif(ba,_starter._path).Apply(_glide.getRO().CenterCrop()).Into(_img);
_txt2 = new anywheresoftware.b4a.objects.LabelWrapper();
_txt2 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel1.GetView((int) (1)).getObject())));
// The title is the second field, with its digits turned into Persian digits before display.
_txt2.setText(BA.ObjectToCharSequence(_convertenglish(_spli[(int) (1)])));
// Passes the label and the number 2 to the "limittext" method through _j.
_j.RunMethod("limittext",new Object[]{(Object)(_txt2.getObject()),(Object)(2)});
 } 
       catch (Exception e31) {
			// Bind errors are logged and not thrown, so one bad item does not stop the list from
			// drawing.
			ba.setLastException(e31);
anywheresoftware.b4a.keywords.Common.LogImpl("636634677",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
// Sized outside the try block, so every holder is 184 by 196dip even when binding fails; the
// 180dip card at x=8 reaches 188dip across the 196dip width.
_holder.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (184)));
_holder.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (196)));
return "";
}
/**
 * Builds card, inner panel, image and label with empty event names, so these views raise no events
 * of their own; the taps come from the list's item click.
 */
public String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
de.amberhome.objects.CardViewWrapper _basepan = null;
anywheresoftware.b4a.objects.PanelWrapper _basepanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgview = null;
anywheresoftware.b4a.objects.LabelWrapper _txt2 = null;
_basepan = new de.amberhome.objects.CardViewWrapper();
_basepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_imgview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_txt2 = new anywheresoftware.b4a.objects.LabelWrapper();
_basepan.Initialize(ba,"");
_basepan.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_basepan.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// 8dip rounded corners and 4dip elevation have been set on the card; the card is 180 by 180dip,
// 8dip in from the holder's edge.
_holder.AddView((android.view.View)(_basepan.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)));
_basepanel.Initialize(ba,"");
_basepan.AddView((android.view.View)(_basepanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)));
_imgview.Initialize(ba,"");
// The image fills the inner panel's width and takes its top 108dip.
_basepanel.AddView((android.view.View)(_imgview.getObject()),(int) (0),(int) (0),_basepanel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (108)));
_txt2.Initialize(ba,"");
_txt2.setTypeface(_font.getObject());
_txt2.setTextSize((float) (14));
// Top and right gravity keep the title aligned to the right edge, as the strip is right to left.
_txt2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_txt2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (51),(int) (51),(int) (51)));
// The label starts at 0 + 108 + 8 = 116dip and is 60dip tall, ending at 176dip, inside the 180dip
// panel; it is 8dip in on each side.
_basepanel.AddView((android.view.View)(_txt2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_imgview.getTop()+_imgview.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_basepanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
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
