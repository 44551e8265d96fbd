package com.bravabex.designerscripts;

public class LS_lytmoshaverehpnl {
/**
 * Stacks views top to bottom; each top is computed from the previous view's top plus height, so
 * the order of these lines must be kept.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _savedproperties, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwg, int _width ,int _height ,float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwg);

vwg.get("label1").vw.setLeft((int)((0d)*scale));
vwg.get("label1").vw.setWidth((int)((1d)*_width - ((0d)*scale)));
vwg.get("label1").vw.setTop((int)((0d)*scale));
vwg.get("label1").vw.setHeight((int)((96d)*scale - ((0d)*scale)));
vwg.get("label2").vw.setLeft((int)((0d)*scale));
vwg.get("label2").vw.setWidth((int)((1d)*_width - ((0d)*scale)));
// label2 starts right below label1; with scale 2, label1 ends at 192.
vwg.get("label2").vw.setTop((int)((vwg.get("label1").vw.getTop()) + (vwg.get("label1").vw.getHeight())));
// The top offsets cancel, leaving a height of 48 units; the same pattern gives the fixed heights
// below.
vwg.get("label2").vw.setHeight((int)((vwg.get("label1").vw.getTop()) + (vwg.get("label1").vw.getHeight()) + ((48d)*scale) - ((vwg.get("label1").vw.getTop()) + (vwg.get("label1").vw.getHeight()))));
vwg.get("lblbordercat").vw.setLeft((int)((0d)*scale));
vwg.get("lblbordercat").vw.setWidth((int)((1d)*_width - ((0d)*scale)));
vwg.get("lblbordercat").vw.setTop((int)((vwg.get("label2").vw.getTop()) + (vwg.get("label2").vw.getHeight())));
vwg.get("lblbordercat").vw.setHeight((int)((vwg.get("label2").vw.getTop()) + (vwg.get("label2").vw.getHeight()) + ((48d)*scale) - ((vwg.get("label2").vw.getTop()) + (vwg.get("label2").vw.getHeight()))));
vwg.get("etcat").vw.setLeft((int)((32d)*scale));
vwg.get("etcat").vw.setWidth((int)((1d)*_width - ((8d)*scale) - ((32d)*scale)));
// etcat overlays lblbordercat starting at its top, inset 32 units left and 8 right.
vwg.get("etcat").vw.setTop((int)(vwg.get("lblbordercat").vw.getTop()));
// etcat extends 3 units past the bottom of lblbordercat, overlapping the next row.
vwg.get("etcat").vw.setHeight((int)((vwg.get("lblbordercat").vw.getTop()) + (vwg.get("lblbordercat").vw.getHeight()) + ((3d)*scale) - ((vwg.get("lblbordercat").vw.getTop()))));
vwg.get("label4").vw.setLeft((int)((0d)*scale));
vwg.get("label4").vw.setWidth((int)((1d)*_width - ((0d)*scale)));
vwg.get("label4").vw.setTop((int)((vwg.get("lblbordercat").vw.getTop()) + (vwg.get("lblbordercat").vw.getHeight())));
vwg.get("label4").vw.setHeight((int)((vwg.get("lblbordercat").vw.getTop()) + (vwg.get("lblbordercat").vw.getHeight()) + ((48d)*scale) - ((vwg.get("lblbordercat").vw.getTop()) + (vwg.get("lblbordercat").vw.getHeight()))));
vwg.get("lblbordertxt").vw.setLeft((int)((0d)*scale));
vwg.get("lblbordertxt").vw.setWidth((int)((1d)*_width - ((0d)*scale)));
vwg.get("lblbordertxt").vw.setTop((int)((vwg.get("label4").vw.getTop()) + (vwg.get("label4").vw.getHeight())));
vwg.get("lblbordertxt").vw.setHeight((int)((vwg.get("label4").vw.getTop()) + (vwg.get("label4").vw.getHeight()) + ((96d)*scale) - ((vwg.get("label4").vw.getTop()) + (vwg.get("label4").vw.getHeight()))));
vwg.get("ettxt").vw.setLeft((int)((8d)*scale));
vwg.get("ettxt").vw.setWidth((int)((1d)*_width - ((8d)*scale) - ((8d)*scale)));
// ettxt sits 4 units below lblbordertxt's top and ends 3 units past its bottom, so its height is
// the border height minus 1 unit.
vwg.get("ettxt").vw.setTop((int)((vwg.get("lblbordertxt").vw.getTop()) + ((4d)*scale)));
vwg.get("ettxt").vw.setHeight((int)(((vwg.get("lblbordertxt").vw.getTop()) + (vwg.get("lblbordertxt").vw.getHeight()) + ((3d)*scale)) - (((vwg.get("lblbordertxt").vw.getTop()) + ((4d)*scale)))));
vwg.get("lblsend").vw.setLeft((int)((0d)*scale));
vwg.get("lblsend").vw.setWidth((int)((1d)*_width - ((0d)*scale)));
// lblsend leaves a 16-unit gap below the text border and is 48 units tall.
vwg.get("lblsend").vw.setTop((int)((vwg.get("lblbordertxt").vw.getTop()) + (vwg.get("lblbordertxt").vw.getHeight()) + ((16d)*scale)));
vwg.get("lblsend").vw.setHeight((int)((vwg.get("lblbordertxt").vw.getTop()) + (vwg.get("lblbordertxt").vw.getHeight()) + ((64d)*scale) - ((vwg.get("lblbordertxt").vw.getTop()) + (vwg.get("lblbordertxt").vw.getHeight()) + ((16d)*scale))));
vwg.get("lblmymoshavereh").vw.setLeft((int)((0d)*scale));
vwg.get("lblmymoshavereh").vw.setWidth((int)((1d)*_width - ((0d)*scale)));
// lblmymoshavereh follows lblsend after an 8-unit gap, 48 units tall.
vwg.get("lblmymoshavereh").vw.setTop((int)((vwg.get("lblsend").vw.getTop()) + (vwg.get("lblsend").vw.getHeight()) + ((8d)*scale)));
vwg.get("lblmymoshavereh").vw.setHeight((int)((vwg.get("lblsend").vw.getTop()) + (vwg.get("lblsend").vw.getHeight()) + ((56d)*scale) - ((vwg.get("lblsend").vw.getTop()) + (vwg.get("lblsend").vw.getHeight()) + ((8d)*scale))));
}
}
