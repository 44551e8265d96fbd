package com.bravabex.designerscripts;

public class LS_lytlvmycourse {
/**
 * Positions views of this layout in order; later entries read sizes set by earlier ones, so panel1
 * must be sized before anything that calls its getWidth().
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _savedproperties, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwg, int _width ,int _height ,float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwg);

vwg.get("panel1").vw.setLeft((int)((8d)*scale));
vwg.get("panel1").vw.setWidth((int)((178d)*scale - ((8d)*scale)));
vwg.get("panel1").vw.setTop((int)((0d)*scale));
vwg.get("panel1").vw.setHeight((int)((210d)*scale - ((0d)*scale)));
// panel2 gets the same bounds as panel1, so both occupy one 170 by 210 unit area.
vwg.get("panel2").vw.setLeft((int)((8d)*scale));
vwg.get("panel2").vw.setWidth((int)((178d)*scale - ((8d)*scale)));
vwg.get("panel2").vw.setTop((int)((0d)*scale));
vwg.get("panel2").vw.setHeight((int)((210d)*scale - ((0d)*scale)));
vwg.get("img").vw.setLeft((int)((0d)*scale));
// Reads panel1's width after it was set above; moving this before panel1's lines would use the
// pre-script width.
vwg.get("img").vw.setWidth((int)((vwg.get("panel1").vw.getWidth()) - ((0d)*scale)));
vwg.get("img").vw.setTop((int)((0d)*scale));
vwg.get("img").vw.setHeight((int)((85d)*scale - ((0d)*scale)));
vwg.get("lbltitle").vw.setLeft((int)((8d)*scale));
// Width is panel1 width minus a 12-unit right inset and the 8-unit left offset, so the label ends
// 12 units short of panel1's right edge.
vwg.get("lbltitle").vw.setWidth((int)((vwg.get("panel1").vw.getWidth()) - ((12d)*scale) - ((8d)*scale)));
vwg.get("lbltitle").vw.setTop((int)((93d)*scale));
vwg.get("lbltitle").vw.setHeight((int)((150d)*scale - ((93d)*scale)));
vwg.get("lbltedad").vw.setLeft((int)((8d)*scale));
vwg.get("lbltedad").vw.setWidth((int)((vwg.get("panel1").vw.getWidth()) - ((12d)*scale) - ((8d)*scale)));
vwg.get("lbltedad").vw.setTop((int)((154d)*scale));
vwg.get("lbltedad").vw.setHeight((int)((178d)*scale - ((154d)*scale)));
vwg.get("lblprice").vw.setLeft((int)((8d)*scale));
vwg.get("lblprice").vw.setWidth((int)((vwg.get("panel1").vw.getWidth()) - ((12d)*scale) - ((8d)*scale)));
vwg.get("lblprice").vw.setTop((int)((182d)*scale));
vwg.get("lblprice").vw.setHeight((int)((206d)*scale - ((182d)*scale)));
// borderl is an 8-unit square at panel1's top-left corner.
vwg.get("borderl").vw.setLeft((int)((0d)*scale));
vwg.get("borderl").vw.setWidth((int)(((8d)*scale) - ((0d)*scale)));
vwg.get("borderl").vw.setTop((int)((0d)*scale));
vwg.get("borderl").vw.setHeight((int)(((8d)*scale) - ((0d)*scale)));
// Pins an 8-unit square to panel1's right edge; with scale 2 and panel1 width 340, left is 324 and
// width 16.
vwg.get("borderr").vw.setLeft((int)((vwg.get("panel1").vw.getWidth()) - ((8d)*scale)));
vwg.get("borderr").vw.setWidth((int)((vwg.get("panel1").vw.getWidth()) - ((vwg.get("panel1").vw.getWidth()) - ((8d)*scale))));
vwg.get("borderr").vw.setTop((int)((0d)*scale));
vwg.get("borderr").vw.setHeight((int)(((8d)*scale) - ((0d)*scale)));
}
}
