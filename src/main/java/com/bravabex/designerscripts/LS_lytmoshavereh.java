package com.bravabex.designerscripts;

public class LS_lytmoshavereh {
/**
 * Lays out a 56-unit top bar across the full width, with lblback at its right and lbltitle filling
 * the rest.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _savedproperties, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwg, int _width ,int _height ,float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwg);

vwg.get("pnltop").vw.setLeft((int)((0d)*scale));
vwg.get("pnltop").vw.setWidth((int)((1d)*_width - ((0d)*scale)));
vwg.get("pnltop").vw.setTop((int)((0d)*scale));
vwg.get("pnltop").vw.setHeight((int)((56d)*scale - ((0d)*scale)));
// lblback spans from 64 units before the bar's right edge to 16 units before it, giving a 48-unit
// width.
vwg.get("lblback").vw.setLeft((int)((vwg.get("pnltop").vw.getWidth()) - ((64d)*scale)));
vwg.get("lblback").vw.setWidth((int)((vwg.get("pnltop").vw.getWidth()) - ((16d)*scale) - ((vwg.get("pnltop").vw.getWidth()) - ((64d)*scale))));
vwg.get("lblback").vw.setTop((int)((0d)*scale));
vwg.get("lblback").vw.setHeight((int)((vwg.get("pnltop").vw.getHeight()) - ((0d)*scale)));
vwg.get("lbltitle").vw.setLeft((int)((16d)*scale));
// Depends on lblback's left, so lblback must be placed first; the title ends where lblback begins.
vwg.get("lbltitle").vw.setWidth((int)((vwg.get("lblback").vw.getLeft()) - ((16d)*scale)));
vwg.get("lbltitle").vw.setTop((int)((0d)*scale));
vwg.get("lbltitle").vw.setHeight((int)((vwg.get("pnltop").vw.getHeight()) - ((0d)*scale)));
}
}
