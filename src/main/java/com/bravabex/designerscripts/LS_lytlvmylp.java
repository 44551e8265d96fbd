package com.bravabex.designerscripts;

public class LS_lytlvmylp {
/**
 * Sizes panel1 first; imageview1 and the four 8-unit corner squares all derive from its final
 * width and height.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _savedproperties, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwg, int _width ,int _height ,float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwg);

vwg.get("panel1").vw.setLeft((int)((0d)*scale));
vwg.get("panel1").vw.setWidth((int)((176d)*scale - ((0d)*scale)));
vwg.get("panel1").vw.setTop((int)((0d)*scale));
vwg.get("panel1").vw.setHeight((int)((88d)*scale - ((0d)*scale)));
vwg.get("imageview1").vw.setLeft((int)((0d)*scale));
// imageview1 fills panel1 entirely, using panel1's already-set size.
vwg.get("imageview1").vw.setWidth((int)((vwg.get("panel1").vw.getWidth()) - ((0d)*scale)));
vwg.get("imageview1").vw.setTop((int)((0d)*scale));
vwg.get("imageview1").vw.setHeight((int)((vwg.get("panel1").vw.getHeight()) - ((0d)*scale)));
vwg.get("tl").vw.setLeft((int)((0d)*scale));
vwg.get("tl").vw.setWidth((int)((8d)*scale - ((0d)*scale)));
vwg.get("tl").vw.setTop((int)((0d)*scale));
vwg.get("tl").vw.setHeight((int)((8d)*scale - ((0d)*scale)));
// Right corners start 8 units before panel1's right edge and are exactly 8 units wide.
vwg.get("tr").vw.setLeft((int)((vwg.get("panel1").vw.getWidth()) - ((8d)*scale)));
vwg.get("tr").vw.setWidth((int)((vwg.get("panel1").vw.getWidth()) - ((vwg.get("panel1").vw.getWidth()) - ((8d)*scale))));
vwg.get("tr").vw.setTop((int)((0d)*scale));
vwg.get("tr").vw.setHeight((int)((8d)*scale - ((0d)*scale)));
vwg.get("bl").vw.setLeft((int)((0d)*scale));
vwg.get("bl").vw.setWidth((int)((8d)*scale - ((0d)*scale)));
// Bottom corners sit 8 units above panel1's bottom; with scale 2 and height 176, top is 160 and
// height 16.
vwg.get("bl").vw.setTop((int)((vwg.get("panel1").vw.getHeight()) - ((8d)*scale)));
vwg.get("bl").vw.setHeight((int)((vwg.get("panel1").vw.getHeight()) - ((vwg.get("panel1").vw.getHeight()) - ((8d)*scale))));
vwg.get("br").vw.setLeft((int)((vwg.get("panel1").vw.getWidth()) - ((8d)*scale)));
vwg.get("br").vw.setWidth((int)((vwg.get("panel1").vw.getWidth()) - ((vwg.get("panel1").vw.getWidth()) - ((8d)*scale))));
vwg.get("br").vw.setTop((int)((vwg.get("panel1").vw.getHeight()) - ((8d)*scale)));
vwg.get("br").vw.setHeight((int)((vwg.get("panel1").vw.getHeight()) - ((vwg.get("panel1").vw.getHeight()) - ((8d)*scale))));
}
}
