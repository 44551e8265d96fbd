/*
 * Lays out a full-width top bar 56*scale tall, a back label near its right end and a title that
 * fills the space to the left of that label. Positions are taken from the bounds of pnltop and
 * lblback just set above, so pnltop must be placed first and lblback before lbltitle.
 */
package com.bravabex.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lytdoreha{

public static void LS_general(BA ba, View parent, final LayoutValues lv, final Map props, final Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, final int width, final int height, final float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
 //pnltop.SetLeftAndRight(0, width)
views.get("pnltop").vw.setLeft((int)(0));
views.get("pnltop").vw.setWidth((int)((width) - (0)));
 //pnltop.SetTopAndBottom(0, 56*scale)
views.get("pnltop").vw.setTop((int)(0));
views.get("pnltop").vw.setHeight((int)((56d*scale) - (0)));
 //lblback.SetLeftAndRight(pnltop.Width-56*scale, pnltop.Width-16*scale)
views.get("lblback").vw.setLeft((int)(views.get("pnltop").vw.getWidth()-56d*scale));
// The back label spans from 56*scale to 16*scale short of the bar's right edge, so it is 40*scale
// wide: with bar width 1080 and scale 3, left is 912 and width is 120.
views.get("lblback").vw.setWidth((int)((views.get("pnltop").vw.getWidth()-16d*scale) - (views.get("pnltop").vw.getWidth()-56d*scale)));
 //lblback.SetTopAndBottom(0, pnltop.Height)
views.get("lblback").vw.setTop((int)(0));
views.get("lblback").vw.setHeight((int)((views.get("pnltop").vw.getHeight()) - (0)));
 //lbltitle.SetLeftAndRight(16*scale, lblback.Left)
views.get("lbltitle").vw.setLeft((int)(16d*scale));
// The title ends where lblback begins, so with the numbers above its width is 912 minus 48, which
// is 864.
views.get("lbltitle").vw.setWidth((int)((views.get("lblback").vw.getLeft()) - (16d*scale)));
 //lbltitle.SetTopAndBottom(0, pnltop.Height)
views.get("lbltitle").vw.setTop((int)(0));
views.get("lbltitle").vw.setHeight((int)((views.get("pnltop").vw.getHeight()) - (0)));
}
}
