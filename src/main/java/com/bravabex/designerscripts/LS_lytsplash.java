/*
 * Places the two views of a splash layout as fractions of the layout size: imgback spans the
 * middle 46% of the width, takes its height from that width and centers on 45% of the height, and
 * lblversion spans 25% to 75% of the width and 80% to 90% of the height.
 */
package com.bravabex.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lytsplash {

public static void LS_general(BA ba, View parent, LayoutValues lv,
		java.util.Map props, java.util.Map<String, 
		LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("imgback").vw.setLeft((int)((0.27d*width-0)));
views.get("imgback").vw.setWidth((int)(((0.73d*width-(0.27d*width))-(0))));
// The height is read from the width just set, so with width 1000 the image is 460 wide and 310
// tall.
views.get("imgback").vw.setHeight((int)(((views.get("imgback").vw.getWidth())/1.48d)));
views.get("imgback").vw.setTop((int)((0.45d*height-(views.get("imgback").vw.getHeight()/2))-((0))));
views.get("lblversion").vw.setLeft((int)((0.25d*width-0)));
views.get("lblversion").vw.setWidth((int)(((0.75d*width-(0.25d*width))-(0))));
views.get("lblversion").vw.setTop((int)((0.8d*height-0)));
views.get("lblversion").vw.setHeight((int)(((0.9d*height-(0.8d*height))-(0))));
}
}
