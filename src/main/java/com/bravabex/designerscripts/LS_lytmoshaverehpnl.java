/*
 * Stacks views down the full parent width. Each view's top is the previous view's top plus height,
 * read back after that view is set, so the statements must keep this order. Two bordered boxes
 * each hold an inset view, and two more labels follow, spaced below them.
 */
package com.bravabex.designerscripts;

public class LS_lytmoshaverehpnl {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width ,int height ,float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

views.get("label1").vw.setLeft((int)((0d)*scale));
views.get("label1").vw.setWidth((int)((1d)*width - ((0d)*scale)));
views.get("label1").vw.setTop((int)((0d)*scale));
views.get("label1").vw.setHeight((int)((96d)*scale - ((0d)*scale)));
views.get("label2").vw.setLeft((int)((0d)*scale));
views.get("label2").vw.setWidth((int)((1d)*width - ((0d)*scale)));
// The top equals label1's bottom, and the height expression cancels to 48 units. At scale 2,
// label1 spans 0 to 192 and label2 spans 192 to 288. Each top is read back as an int, so with
// fractional scales the truncation happens per view and can add up down the stack.
views.get("label2").vw.setTop((int)((views.get("label1").vw.getTop()) + (views.get("label1").vw.getHeight())));
views.get("label2").vw.setHeight((int)((views.get("label1").vw.getTop()) + (views.get("label1").vw.getHeight()) + ((48d)*scale) - ((views.get("label1").vw.getTop()) + (views.get("label1").vw.getHeight()))));
views.get("lblbordercat").vw.setLeft((int)((0d)*scale));
views.get("lblbordercat").vw.setWidth((int)((1d)*width - ((0d)*scale)));
views.get("lblbordercat").vw.setTop((int)((views.get("label2").vw.getTop()) + (views.get("label2").vw.getHeight())));
views.get("lblbordercat").vw.setHeight((int)((views.get("label2").vw.getTop()) + (views.get("label2").vw.getHeight()) + ((48d)*scale) - ((views.get("label2").vw.getTop()) + (views.get("label2").vw.getHeight()))));
views.get("etcat").vw.setLeft((int)((32d)*scale));
views.get("etcat").vw.setWidth((int)((1d)*width - ((8d)*scale) - ((32d)*scale)));
// etcat shares lblbordercat's top, but its height reaches 3 units past that view's bottom: at
// scale 2 that is 96 + 6 = 102 from top 288. Horizontally it runs from 32 units in to 8 units
// short of the right edge.
views.get("etcat").vw.setTop((int)(views.get("lblbordercat").vw.getTop()));
views.get("etcat").vw.setHeight((int)((views.get("lblbordercat").vw.getTop()) + (views.get("lblbordercat").vw.getHeight()) + ((3d)*scale) - ((views.get("lblbordercat").vw.getTop()))));
views.get("label4").vw.setLeft((int)((0d)*scale));
views.get("label4").vw.setWidth((int)((1d)*width - ((0d)*scale)));
views.get("label4").vw.setTop((int)((views.get("lblbordercat").vw.getTop()) + (views.get("lblbordercat").vw.getHeight())));
views.get("label4").vw.setHeight((int)((views.get("lblbordercat").vw.getTop()) + (views.get("lblbordercat").vw.getHeight()) + ((48d)*scale) - ((views.get("lblbordercat").vw.getTop()) + (views.get("lblbordercat").vw.getHeight()))));
views.get("lblbordertxt").vw.setLeft((int)((0d)*scale));
views.get("lblbordertxt").vw.setWidth((int)((1d)*width - ((0d)*scale)));
views.get("lblbordertxt").vw.setTop((int)((views.get("label4").vw.getTop()) + (views.get("label4").vw.getHeight())));
// This box is 96 units tall, twice the earlier rows; at scale 2 it spans 480 to 672.
views.get("lblbordertxt").vw.setHeight((int)((views.get("label4").vw.getTop()) + (views.get("label4").vw.getHeight()) + ((96d)*scale) - ((views.get("label4").vw.getTop()) + (views.get("label4").vw.getHeight()))));
views.get("ettxt").vw.setLeft((int)((8d)*scale));
views.get("ettxt").vw.setWidth((int)((1d)*width - ((8d)*scale) - ((8d)*scale)));
// ettxt starts 4 units below the box top and ends 3 units past its bottom, so its height is the
// box height minus one unit: top 488 and height 190 at scale 2.
views.get("ettxt").vw.setTop((int)((views.get("lblbordertxt").vw.getTop()) + ((4d)*scale)));
views.get("ettxt").vw.setHeight((int)(((views.get("lblbordertxt").vw.getTop()) + (views.get("lblbordertxt").vw.getHeight()) + ((3d)*scale)) - (((views.get("lblbordertxt").vw.getTop()) + ((4d)*scale)))));
views.get("lblsend").vw.setLeft((int)((0d)*scale));
views.get("lblsend").vw.setWidth((int)((1d)*width - ((0d)*scale)));
// A 16-unit gap follows the box, then a 48-unit label: at scale 2 it spans 704 to 800.
views.get("lblsend").vw.setTop((int)((views.get("lblbordertxt").vw.getTop()) + (views.get("lblbordertxt").vw.getHeight()) + ((16d)*scale)));
views.get("lblsend").vw.setHeight((int)((views.get("lblbordertxt").vw.getTop()) + (views.get("lblbordertxt").vw.getHeight()) + ((64d)*scale) - ((views.get("lblbordertxt").vw.getTop()) + (views.get("lblbordertxt").vw.getHeight()) + ((16d)*scale))));
views.get("lblmymoshavereh").vw.setLeft((int)((0d)*scale));
views.get("lblmymoshavereh").vw.setWidth((int)((1d)*width - ((0d)*scale)));
// Placed 8 units below lblsend and again 48 units high, so it spans 816 to 912 at scale 2.
views.get("lblmymoshavereh").vw.setTop((int)((views.get("lblsend").vw.getTop()) + (views.get("lblsend").vw.getHeight()) + ((8d)*scale)));
views.get("lblmymoshavereh").vw.setHeight((int)((views.get("lblsend").vw.getTop()) + (views.get("lblsend").vw.getHeight()) + ((56d)*scale) - ((views.get("lblsend").vw.getTop()) + (views.get("lblsend").vw.getHeight()) + ((8d)*scale))));
}
}
