/*
 * Lays out a top bar of full parent width and 56 scale units high. lblback is right-aligned inside
 * it, and lbltitle fills the space to its left.
 */
package com.bravabex.designerscripts;

public class LS_lytmoshavereh {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width ,int height ,float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

views.get("pnltop").vw.setLeft((int)((0d)*scale));
views.get("pnltop").vw.setWidth((int)((1d)*width - ((0d)*scale)));
views.get("pnltop").vw.setTop((int)((0d)*scale));
views.get("pnltop").vw.setHeight((int)((56d)*scale - ((0d)*scale)));
views.get("lblback").vw.setLeft((int)((views.get("pnltop").vw.getWidth()) - ((64d)*scale)));
// The right edge is 16 units in from pnltop's and the left edge 64 in, so the width reduces to 48
// units.
views.get("lblback").vw.setWidth((int)((views.get("pnltop").vw.getWidth()) - ((16d)*scale) - ((views.get("pnltop").vw.getWidth()) - ((64d)*scale))));
views.get("lblback").vw.setTop((int)((0d)*scale));
views.get("lblback").vw.setHeight((int)((views.get("pnltop").vw.getHeight()) - ((0d)*scale)));
views.get("lbltitle").vw.setLeft((int)((16d)*scale));
// Reads lblback's left back, so lblback must be placed first. At width 720 and scale 2, lblback
// starts at 592 and this width is 592 - 32 = 560.
views.get("lbltitle").vw.setWidth((int)((views.get("lblback").vw.getLeft()) - ((16d)*scale)));
views.get("lbltitle").vw.setTop((int)((0d)*scale));
views.get("lbltitle").vw.setHeight((int)((views.get("pnltop").vw.getHeight()) - ((0d)*scale)));
}
}
