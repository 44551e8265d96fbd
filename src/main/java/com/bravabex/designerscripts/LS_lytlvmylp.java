/*
 * Sizes panel1 to 176 by 88 scale units, stretches imageview1 over it, and places 8-unit squares
 * tl, tr, bl and br at its four corners. The right and bottom squares are anchored by reading
 * panel1's width and height back, so panel1 must be set first.
 */
package com.bravabex.designerscripts;

public class LS_lytlvmylp {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width ,int height ,float scale) throws Exception{
// The rate is set before scaleAll runs, and the explicit bounds below are applied after it. A key
// absent from views throws NullPointerException at .vw.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

views.get("panel1").vw.setLeft((int)((0d)*scale));
views.get("panel1").vw.setWidth((int)((176d)*scale - ((0d)*scale)));
views.get("panel1").vw.setTop((int)((0d)*scale));
views.get("panel1").vw.setHeight((int)((88d)*scale - ((0d)*scale)));
views.get("imageview1").vw.setLeft((int)((0d)*scale));
views.get("imageview1").vw.setWidth((int)((views.get("panel1").vw.getWidth()) - ((0d)*scale)));
views.get("imageview1").vw.setTop((int)((0d)*scale));
views.get("imageview1").vw.setHeight((int)((views.get("panel1").vw.getHeight()) - ((0d)*scale)));
views.get("tl").vw.setLeft((int)((0d)*scale));
views.get("tl").vw.setWidth((int)((8d)*scale - ((0d)*scale)));
views.get("tl").vw.setTop((int)((0d)*scale));
views.get("tl").vw.setHeight((int)((8d)*scale - ((0d)*scale)));
// Right-anchored: at scale 2, panel1 is 352 wide, so tr starts at 336 and its width reduces to 352
// - 336 = 16.
views.get("tr").vw.setLeft((int)((views.get("panel1").vw.getWidth()) - ((8d)*scale)));
views.get("tr").vw.setWidth((int)((views.get("panel1").vw.getWidth()) - ((views.get("panel1").vw.getWidth()) - ((8d)*scale))));
views.get("tr").vw.setTop((int)((0d)*scale));
views.get("tr").vw.setHeight((int)((8d)*scale - ((0d)*scale)));
views.get("bl").vw.setLeft((int)((0d)*scale));
views.get("bl").vw.setWidth((int)((8d)*scale - ((0d)*scale)));
// Bottom-anchored the same way: panel1 is 176 high at scale 2, so bl's top is 160 and its height
// is 16.
views.get("bl").vw.setTop((int)((views.get("panel1").vw.getHeight()) - ((8d)*scale)));
views.get("bl").vw.setHeight((int)((views.get("panel1").vw.getHeight()) - ((views.get("panel1").vw.getHeight()) - ((8d)*scale))));
views.get("br").vw.setLeft((int)((views.get("panel1").vw.getWidth()) - ((8d)*scale)));
views.get("br").vw.setWidth((int)((views.get("panel1").vw.getWidth()) - ((views.get("panel1").vw.getWidth()) - ((8d)*scale))));
views.get("br").vw.setTop((int)((views.get("panel1").vw.getHeight()) - ((8d)*scale)));
views.get("br").vw.setHeight((int)((views.get("panel1").vw.getHeight()) - ((views.get("panel1").vw.getHeight()) - ((8d)*scale))));
}
}
