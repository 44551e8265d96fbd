/*
 * Lays out a screen in code from width, height and scale: a 56-unit top bar holding a title and a
 * back label, and a full-screen pnldel cover with a centred pnldownlaod box holding a message and
 * two side-by-side buttons. Each view is looked up in props by name, and later lines read sizes
 * already set, so the order of assignments matters.
 */
package com.bravabex.designerscripts;

public class LS_lytoffline {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map otherLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
// scaleAll runs first, so the explicit positions set below replace whatever it assigns for those
// properties.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
props.get("pnltop").vw.setLeft((int)(0d));
props.get("pnltop").vw.setWidth((int)((width*1d) - (0d)));
props.get("pnltop").vw.setTop((int)(0d));
props.get("pnltop").vw.setHeight((int)((56d*scale) - (0d)));
props.get("lbltitle").vw.setLeft((int)(16d*scale));
// The title fills from 16 units in to 64 units short of the right edge; with width 1080 and scale
// 3 that is 1080-192-48 = 840 pixels.
props.get("lbltitle").vw.setWidth((int)((width*1d-64d*scale) - (16d*scale)));
props.get("lbltitle").vw.setTop((int)(0d));
props.get("lbltitle").vw.setHeight((int)((props.get("pnltop").vw.getHeight()) - (0d)));
// The back label takes the strip from 64 to 16 units before the right edge, e.g. left 888 and
// width 144 at width 1080, scale 3.
props.get("lblback").vw.setLeft((int)(width*1d-64d*scale));
props.get("lblback").vw.setWidth((int)((width*1d-16d*scale) - (width*1d-64d*scale)));
props.get("lblback").vw.setTop((int)(0d));
props.get("lblback").vw.setHeight((int)((props.get("pnltop").vw.getHeight()) - (0d)));
props.get("pnldel").vw.setLeft((int)(0d));
props.get("pnldel").vw.setWidth((int)((width*1d) - (0d)));
props.get("pnldel").vw.setTop((int)(0d));
props.get("pnldel").vw.setHeight((int)((height*1d) - (0d)));
props.get("pnldownlaod").vw.setLeft((int)(width*0.1d));
props.get("pnldownlaod").vw.setWidth((int)((width*0.9d) - (width*0.1d)));
props.get("pnldownlaod").vw.setHeight((int)(120d*scale));
// The box is centred vertically; with height 1920 and a 360-pixel box, top = 960 - 180 = 780, and
// getHeight()/2 is integer division.
props.get("pnldownlaod").vw.setTop((int)((height*0.5d) - (props.get("pnldownlaod").vw.getHeight()/2)));
props.get("lblmatndownlaod").vw.setLeft((int)(8d*scale));
props.get("lblmatndownlaod").vw.setWidth((int)((props.get("pnldownlaod").vw.getWidth()) - (8d*scale) - (8d*scale)));
props.get("lblmatndownlaod").vw.setTop((int)(16d*scale));
props.get("lblmatndownlaod").vw.setHeight((int)((56d*scale) - (16d*scale)));
// Width is set before left because the left formula below subtracts this width to place the button
// just left of the box centre.
props.get("lbldelok").vw.setWidth((int)(width*0.25d));
// With a box width of 864 and width 1080: 432 - 75.6 - 270 = 86.4, cast to 86, leaving a
// 7%-of-width gap on each side of the centre.
props.get("lbldelok").vw.setLeft((int)(((props.get("pnldownlaod").vw.getWidth())/2d) - (width*0.07d) - (props.get("lbldelok").vw.getWidth())));
props.get("lbldelok").vw.setTop((int)(72d*scale));
props.get("lbldelok").vw.setHeight((int)((104d*scale) - (72d*scale)));
props.get("lbldelcancel").vw.setWidth((int)(width*0.25d));
props.get("lbldelcancel").vw.setLeft((int)(((props.get("pnldownlaod").vw.getWidth())/2d) + (width*0.07d)));
props.get("lbldelcancel").vw.setTop((int)(72d*scale));
props.get("lbldelcancel").vw.setHeight((int)((104d*scale) - (72d*scale)));

}
}
