/*
 * Lays out a top bar, a panel below it that holds a loading indicator, and a full-layout panel
 * pnlhoshdar with a box panel3 centered in it. panel1 is placed first, because pnlindicator,
 * lbltoolbar, lblsearchtop and imglogo all read its size or bottom edge. pnlindicator must come
 * before loadingindicatorview1, and panel3 before btnhoshdar and lblhoshdar. Sizes come from the
 * layout width and height, from scaled units and, for the logo, from a fixed width-to-height
 * ratio.
 */
package com.bravabex.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lyttabhome {

public static void LS_general(BA ba, View parent, LayoutValues lv,
		java.util.Map props, java.util.Map<String, 
		LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setLeft((int)(0d));
views.get("panel1").vw.setWidth((int)(width-0d));
views.get("panel1").vw.setTop((int)(0d));
// panel1 is a full-width bar, 56 scaled units tall, at the top.
views.get("panel1").vw.setHeight((int)(56d*scale-0d));
views.get("pnlindicator").vw.setLeft((int)(0d));
views.get("pnlindicator").vw.setWidth((int)(width-0d));
views.get("pnlindicator").vw.setTop((int)(views.get("panel1").vw.getTop()+views.get("panel1").vw.getHeight()));
// The indicator fills the space between panel1's bottom and 56 scaled units above the screen
// bottom. If the layout height is under 112 scaled units, the height goes negative.
views.get("pnlindicator").vw.setHeight((int)(1d*height-56d*scale-(views.get("panel1").vw.getTop()+views.get("panel1").vw.getHeight())));
views.get("loadingindicatorview1").vw.setWidth((int)(48d*scale));
// The height copies the width just set, so the indicator is a square, 48 scaled units on each
// side.
views.get("loadingindicatorview1").vw.setHeight((int)(views.get("loadingindicatorview1").vw.getWidth()));
// The top is relative to pnlindicator, because it centers on that panel's height and not on
// the layout height.
views.get("loadingindicatorview1").vw.setTop((int)(views.get("pnlindicator").vw.getHeight()/2d-views.get("loadingindicatorview1").vw.getHeight()/2));
// Horizontal centering uses the whole layout width, unlike the vertical centering above.
views.get("loadingindicatorview1").vw.setLeft((int)(width*0.5d-views.get("loadingindicatorview1").vw.getWidth()/2));
// lbltoolbar spans from 72 to 32 scaled units before panel1's right edge, so it is 40 wide;
// lblsearchtop mirrors it at 32 to 72 from the left, and both take panel1's full height.
views.get("lbltoolbar").vw.setLeft((int)(views.get("panel1").vw.getWidth()-72d*scale));
views.get("lbltoolbar").vw.setWidth((int)(views.get("panel1").vw.getWidth()-32d*scale-(views.get("panel1").vw.getWidth()-72d*scale)));
views.get("lbltoolbar").vw.setTop((int)(0d));
views.get("lbltoolbar").vw.setHeight((int)(views.get("panel1").vw.getHeight()-0d));
views.get("lblsearchtop").vw.setLeft((int)(32d*scale));
views.get("lblsearchtop").vw.setWidth((int)(72d*scale-32d*scale));
views.get("lblsearchtop").vw.setTop((int)(0d));
views.get("lblsearchtop").vw.setHeight((int)(views.get("panel1").vw.getHeight()-0d));
views.get("imglogo").vw.setWidth((int)(140d*scale));
// The height follows from the width by the 3.45 ratio: with scale 2 the logo is 280 by 81 after
// truncation, and it is then centered in panel1.
views.get("imglogo").vw.setHeight((int)(views.get("imglogo").vw.getWidth()/3.45d));
views.get("imglogo").vw.setTop((int)((views.get("panel1").vw.getHeight()/2d-views.get("imglogo").vw.getHeight()/2)-(((0)))));
views.get("imglogo").vw.setLeft((int)((views.get("panel1").vw.getWidth()/2d-views.get("imglogo").vw.getWidth()/2)-(((0)))));
views.get("pnlhoshdar").vw.setLeft((int)(0d));
views.get("pnlhoshdar").vw.setWidth((int)(width-0d));
views.get("pnlhoshdar").vw.setTop((int)(0d));
views.get("pnlhoshdar").vw.setHeight((int)(1d*height-(0d)*1-0d));
views.get("panel3").vw.setLeft((int)(0.1d*width));
views.get("panel3").vw.setWidth((int)(0.9d*width-0.1d*width));
// panel3 spans 10% to 90% of the width and is 300 scaled units tall, centered on half the height;
// with height 1920 and scale 3 its top is 510 and its height is 900.
views.get("panel3").vw.setTop((int)((height*0.5d-150d*scale)));
views.get("panel3").vw.setHeight((int)((height*0.5d+150d*scale)-(height*0.5d-150d*scale)));
views.get("lblbastan").vw.setLeft((int)(8d*scale));
views.get("lblbastan").vw.setWidth((int)(48d*scale-8d*scale));
views.get("lblbastan").vw.setTop((int)(8d*scale));
views.get("lblbastan").vw.setHeight((int)(48d*scale-8d*scale));
// btnhoshdar is 40 scaled units tall and starts at 252, within the 300-unit height of panel3.
views.get("btnhoshdar").vw.setTop((int)(252d*scale));
views.get("btnhoshdar").vw.setHeight((int)(292d*scale-252d*scale));
views.get("btnhoshdar").vw.setWidth((int)(160d*scale));
// btnhoshdar centers inside panel3, so it uses panel3's width and not width.
views.get("btnhoshdar").vw.setLeft((int)(views.get("panel3").vw.getWidth()/2d-views.get("btnhoshdar").vw.getWidth()/2));
views.get("lblhoshdar").vw.setLeft((int)(16d*scale));
// lblhoshdar keeps a 16 scaled unit margin on each side of panel3's width and runs from 52 to 248
// scaled units down, just above btnhoshdar.
views.get("lblhoshdar").vw.setWidth((int)(views.get("panel3").vw.getWidth()-16d*scale-16d*scale));
views.get("lblhoshdar").vw.setTop((int)(52d*scale));
views.get("lblhoshdar").vw.setHeight((int)(248d*scale-52d*scale));
}
}
