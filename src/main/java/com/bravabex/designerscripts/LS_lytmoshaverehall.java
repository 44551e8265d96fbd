package com.bravabex.designerscripts;

public class LS_lytmoshaverehall {
/**
 * Top bar plus a scroll area sv filling the remaining height below it.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _savedproperties, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwg, int _width ,int _height ,float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwg);

vwg.get("pnltop").vw.setLeft((int)((0d)*scale));
vwg.get("pnltop").vw.setWidth((int)((1d)*_width - ((0d)*scale)));
vwg.get("pnltop").vw.setTop((int)((0d)*scale));
vwg.get("pnltop").vw.setHeight((int)((56d)*scale - ((0d)*scale)));
// lblback spans from 56 to 16 units before the right edge, 40 units wide.
vwg.get("lblback").vw.setLeft((int)((vwg.get("pnltop").vw.getWidth()) - ((56d)*scale)));
vwg.get("lblback").vw.setWidth((int)((vwg.get("pnltop").vw.getWidth()) - ((16d)*scale) - ((vwg.get("pnltop").vw.getWidth()) - ((56d)*scale))));
vwg.get("lblback").vw.setTop((int)((0d)*scale));
vwg.get("lblback").vw.setHeight((int)((vwg.get("pnltop").vw.getHeight()) - ((0d)*scale)));
// lbltitle starts at 40 percent of the width plus 8 units; with width 1000 and scale 2 that is
// 416.
vwg.get("lbltitle").vw.setLeft((int)((0.4d)*_width + ((8d)*scale)));
vwg.get("lbltitle").vw.setWidth((int)((vwg.get("lblback").vw.getLeft()) - ((0.4d)*_width + ((8d)*scale))));
vwg.get("lbltitle").vw.setTop((int)((0d)*scale));
vwg.get("lbltitle").vw.setHeight((int)((vwg.get("pnltop").vw.getHeight()) - ((0d)*scale)));
vwg.get("lblcreatedate").vw.setLeft((int)((16d)*scale));
// lblcreatedate ends where lbltitle starts; its width is 0.4 times width plus 8 minus 16 units,
// which goes negative when width is under 20 units.
vwg.get("lblcreatedate").vw.setWidth((int)((0.4d)*_width + ((8d)*scale) - ((16d)*scale)));
vwg.get("lblcreatedate").vw.setTop((int)((0d)*scale));
vwg.get("lblcreatedate").vw.setHeight((int)((vwg.get("pnltop").vw.getHeight()) - ((0d)*scale)));
vwg.get("sv").vw.setLeft((int)((0d)*scale));
vwg.get("sv").vw.setWidth((int)((1d)*_width - ((0d)*scale)));
vwg.get("sv").vw.setTop((int)((56d)*scale));
// sv starts at 56 units, so its height is the full height minus the bar.
vwg.get("sv").vw.setHeight((int)((1d)*_height - ((56d)*scale)));
}
}
