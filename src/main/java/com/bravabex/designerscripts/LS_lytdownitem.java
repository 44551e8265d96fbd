/*
 * Lays out one list row: an icon at the right edge, two stacked text labels, a delete label on the
 * left and a thin full-width strip underneath. Sizes come from the parent width and from scale,
 * which turns design units into pixels. Some views read the positions of views placed before them,
 * so statement order matters.
 */
package com.bravabex.designerscripts;

public class LS_lytdownitem {
	// Designer script: positions and sizes the views of the "lytdownitem" layout.
	public static void LS_general(anywheresoftware.b4a.BA ba,
		android.view.View parent,
		anywheresoftware.b4a.keywords.LayoutValues lv,
		java.util.Map props,
		java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) throws Exception{
// The general scaling pass runs first, so the explicit placements below override whatever it sets.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// The icon starts 48 units in from the right edge and ends 8 units in, so it is 40 units wide;
// with width 1080 and scale 3, left is 936 and width is 120.
views.get("lblicon").vw.setLeft((int)(0d + (width * (1.0)- (48d * scale))));
views.get("lblicon").vw.setWidth((int)(0d + (0) + (width * 1.0 - (8d * scale)) - (0 + (width * (1.0)- (48d * scale)))));
views.get("lblicon").vw.setTop((int)(0d + (0)));
views.get("lblicon").vw.setHeight((int)(0d + (64d * scale) - (0)));
views.get("lblcourse").vw.setLeft((int)(0d + (0) + (64d * scale)));
// Runs from 64 units to 8 units left of lblicon, so lblicon must be placed first; in the example
// above, 936 - 24 - 192 gives 720.
views.get("lblcourse").vw.setWidth((int)(0d + (0+ (views.get("lblicon").vw.getLeft() - (8d * scale))) - (0) - (64d * scale)));
views.get("lblcourse").vw.setTop((int)(0d + (0)));
views.get("lblcourse").vw.setHeight((int)(0d + (34d * scale) - (0)));
views.get("lblt").vw.setLeft((int)(0d + (0+ (views.get("lblcourse").vw.getLeft()))));
views.get("lblt").vw.setWidth((int)(0d + (0+ (views.get("lblcourse").vw.getLeft() + views.get("lblcourse").vw.getWidth())) - (0+ (views.get("lblcourse").vw.getLeft()))));
views.get("lblt").vw.setTop((int)(0d + (34d * scale)));
views.get("lblt").vw.setHeight((int)(0d + (64d * scale) - (34d * scale)));
views.get("lbldel").vw.setLeft((int)(0d + (0) + (16d * scale)));
views.get("lbldel").vw.setWidth((int)(0d + (0) + (64d * scale) - (16d * scale)));
views.get("lbldel").vw.setTop((int)(0d + (0)));
views.get("lbldel").vw.setHeight((int)(0d + (64d * scale) - (0)));
views.get("panel1").vw.setLeft((int)(0d + (0)));
views.get("panel1").vw.setWidth((int)(0d + (0) + (width * 1.0) - (0)));
views.get("panel1").vw.setTop((int)(0d + (64d * scale)));
// Spans 64 to 65 units, making a strip one unit high (3 px at scale 3) right below the 64-unit
// row.
views.get("panel1").vw.setHeight((int)(0d + (65d * scale) - (64d * scale)));

}
}
