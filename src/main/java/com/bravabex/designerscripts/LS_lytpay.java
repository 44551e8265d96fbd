/*
 * Places a 56 dip top bar that holds a right-side back label and a title label, with a web view
 * filling the screen below the bar. Title and web view bounds are computed from views positioned
 * earlier, so the blocks must stay in this order.
 */
package com.bravabex.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lytpay {

public static void LS_general(BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);


views.get("panel1").vw.setLeft((int)(0d * width));
views.get("panel1").vw.setWidth((int)(1d * width - (0d * width)));
views.get("panel1").vw.setTop((int)(0d));
views.get("panel1").vw.setHeight((int)(56d*scale - (0d)));


views.get("lblback").vw.setLeft((int)(views.get("panel1").vw.getWidth() - (64d*scale)));
views.get("lblback").vw.setWidth((int)(views.get("panel1").vw.getWidth() - (16d*scale) - (views.get("panel1").vw.getWidth() - (64d*scale))));
views.get("lblback").vw.setTop((int)(0d));
views.get("lblback").vw.setHeight((int)(views.get("panel1").vw.getHeight() - (0d)));


views.get("lbltitle").vw.setLeft((int)(16d*scale));
// Width is lblback's left minus the 16 dip start offset, so the title's right edge lands exactly
// on lblback's left edge. At width 1080 and scale 3 that is left 48 and width 840.
views.get("lbltitle").vw.setWidth((int)(views.get("lblback").vw.getLeft() - (16d*scale)));
views.get("lbltitle").vw.setTop((int)(0d));
views.get("lbltitle").vw.setHeight((int)(views.get("panel1").vw.getHeight() - (0d)));


views.get("webview1").vw.setLeft((int)(0d * width));
views.get("webview1").vw.setWidth((int)(1d * width - (0d * width)));
views.get("webview1").vw.setTop((int)(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()));
// Top is the bar's bottom, and height is the screen height minus that value, so the web view ends
// at the bottom edge of the layout.
views.get("webview1").vw.setHeight((int)(1d * height - (views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() - (0d))));

}
}
