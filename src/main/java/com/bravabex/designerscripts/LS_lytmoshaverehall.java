/*
 * Places a full-width top bar 56 units high with three labels across it, and sv filling the whole
 * parent height below the bar. The bar splits at 40% of the parent width plus 8 units:
 * lblcreatedate lies left of the split, and lbltitle lies right of it up to lblback.
 */
package com.bravabex.designerscripts;

public class LS_lytmoshaverehall {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width ,int height ,float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

views.get("pnltop").vw.setLeft((int)((0d)*scale));
views.get("pnltop").vw.setWidth((int)((1d)*width - ((0d)*scale)));
views.get("pnltop").vw.setTop((int)((0d)*scale));
views.get("pnltop").vw.setHeight((int)((56d)*scale - ((0d)*scale)));
views.get("lblback").vw.setLeft((int)((views.get("pnltop").vw.getWidth()) - ((56d)*scale)));
views.get("lblback").vw.setWidth((int)((views.get("pnltop").vw.getWidth()) - ((16d)*scale) - ((views.get("pnltop").vw.getWidth()) - ((56d)*scale))));
views.get("lblback").vw.setTop((int)((0d)*scale));
views.get("lblback").vw.setHeight((int)((views.get("pnltop").vw.getHeight()) - ((0d)*scale)));
// At width 720 and scale 2, the split is 288 + 16 = 304 and lblback starts at 720 - 112 = 608, so
// lbltitle is 608 - 304 = 304 wide.
views.get("lbltitle").vw.setLeft((int)((0.4d)*width + ((8d)*scale)));
views.get("lbltitle").vw.setWidth((int)((views.get("lblback").vw.getLeft()) - ((0.4d)*width + ((8d)*scale))));
views.get("lbltitle").vw.setTop((int)((0d)*scale));
views.get("lbltitle").vw.setHeight((int)((views.get("pnltop").vw.getHeight()) - ((0d)*scale)));
// Starts 16 units in and ends at the same split, so at width 720 and scale 2 it is 304 - 32 = 272
// wide.
views.get("lblcreatedate").vw.setLeft((int)((16d)*scale));
views.get("lblcreatedate").vw.setWidth((int)((0.4d)*width + ((8d)*scale) - ((16d)*scale)));
views.get("lblcreatedate").vw.setTop((int)((0d)*scale));
views.get("lblcreatedate").vw.setHeight((int)((views.get("pnltop").vw.getHeight()) - ((0d)*scale)));
views.get("sv").vw.setLeft((int)((0d)*scale));
views.get("sv").vw.setWidth((int)((1d)*width - ((0d)*scale)));
// Starts right under pnltop. Subtracting 56 units from height keeps its bottom at the parent's
// bottom edge, e.g. 1280 - 112 = 1168.
views.get("sv").vw.setTop((int)((56d)*scale));
views.get("sv").vw.setHeight((int)((1d)*height - ((56d)*scale)));
}
}
