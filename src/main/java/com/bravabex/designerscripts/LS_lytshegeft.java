/*
 * Places each named view of a layout in pixels, using the layout width and a scale factor. Views
 * are fetched from the views map by name, and each one gets a left, width, top and height. Most
 * later views read back the geometry of views placed before them, so the statement order is a
 * chain of dependencies. lblh feeds the row of labels beside it, and imgtitleshegeft feeds
 * lbldarsad, which feeds the column of labels down to pnlbuynow and lblbuynow.
 */
package com.bravabex.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lytshegeft {

public static void LS_general(BA ba, View parent, LayoutValues lv,
		java.util.Map props, java.util.Map<String, 
		LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale) throws Exception {
// The scale rate and scaleAll run before any explicit placement, so the sets that follow override
// whatever scaleAll gave those properties.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Every value is cast to int, which truncates, and later reads return the truncated numbers.
views.get("line").vw.setLeft((int)(0d));
views.get("line").vw.setWidth((int)(width-0d));
views.get("line").vw.setTop((int)(270d*scale));
views.get("line").vw.setHeight((int)(275d*scale-270d*scale));
views.get("imgtitleshegeft").vw.setTop((int)(16d*scale));
views.get("imgtitleshegeft").vw.setHeight((int)(46d*scale-16d*scale));
// imgtitleshegeft is anchored to the right edge and runs from width minus 191 to width minus 16
// scaled units, so it is 175 wide; with width 720 and scale 2 it gets left 338 and width 350.
views.get("imgtitleshegeft").vw.setLeft((int)(width-191d*scale));
views.get("imgtitleshegeft").vw.setWidth((int)(width-16d*scale-(width-191d*scale)));
// lblh and the four labels after it form one row from x 16 to 126 scaled units, with widths 30,
// 10, 30, 10 and 30; with scale 1.5 the 10-wide labels get 15 pixels.
views.get("lblh").vw.setLeft((int)(16d*scale));
views.get("lblh").vw.setWidth((int)(46d*scale-16d*scale));
views.get("lblh").vw.setTop((int)(16d*scale));
views.get("lblh").vw.setHeight((int)(46d*scale-16d*scale));
views.get("lbldoc1").vw.setLeft((int)(46d*scale));
views.get("lbldoc1").vw.setWidth((int)(56d*scale-46d*scale));
// Top and height are copied from lblh, so lblh must be placed first; the height expression reduces
// to lblh's height.
views.get("lbldoc1").vw.setTop((int)(views.get("lblh").vw.getTop()+0));
views.get("lbldoc1").vw.setHeight((int)(views.get("lblh").vw.getTop()+views.get("lblh").vw.getHeight()-views.get("lblh").vw.getTop()-0));
views.get("lblm").vw.setLeft((int)(56d*scale));
views.get("lblm").vw.setWidth((int)(86d*scale-56d*scale));
views.get("lblm").vw.setTop((int)(views.get("lblh").vw.getTop()+0));
views.get("lblm").vw.setHeight((int)(views.get("lblh").vw.getTop()+views.get("lblh").vw.getHeight()-views.get("lblh").vw.getTop()-0));
views.get("lbldoc2").vw.setLeft((int)(86d*scale));
views.get("lbldoc2").vw.setWidth((int)(96d*scale-86d*scale));
views.get("lbldoc2").vw.setTop((int)(views.get("lblh").vw.getTop()+0));
views.get("lbldoc2").vw.setHeight((int)(views.get("lblh").vw.getTop()+views.get("lblh").vw.getHeight()-views.get("lblh").vw.getTop()-0));
views.get("lbls").vw.setLeft((int)(96d*scale));
views.get("lbls").vw.setWidth((int)(126d*scale-96d*scale));
views.get("lbls").vw.setTop((int)(views.get("lblh").vw.getTop()+0));
views.get("lbls").vw.setHeight((int)(views.get("lblh").vw.getTop()+views.get("lblh").vw.getHeight()-views.get("lblh").vw.getTop()-0));
// lbldarsad starts 10 scaled units below the bottom of imgtitleshegeft, is 56 tall, and stops 171
// scaled units short of the right edge.
views.get("lbldarsad").vw.setLeft((int)(0d));
views.get("lbldarsad").vw.setWidth((int)(width-171d*scale-0d));
views.get("lbldarsad").vw.setTop((int)(views.get("imgtitleshegeft").vw.getTop()+views.get("imgtitleshegeft").vw.getHeight()+10d*scale));
views.get("lbldarsad").vw.setHeight((int)(views.get("imgtitleshegeft").vw.getTop()+views.get("imgtitleshegeft").vw.getHeight()+66d*scale-(views.get("imgtitleshegeft").vw.getTop()+views.get("imgtitleshegeft").vw.getHeight()+10d*scale)));
// The three labels below share lbldarsad's left and width, and each top is read from the bottom of
// the label above, so their order must stay as it is.
views.get("lblshegeftaneh").vw.setLeft((int)(views.get("lbldarsad").vw.getLeft()));
views.get("lblshegeftaneh").vw.setWidth((int)(views.get("lbldarsad").vw.getLeft()+views.get("lbldarsad").vw.getWidth()-views.get("lbldarsad").vw.getLeft()));
views.get("lblshegeftaneh").vw.setTop((int)(views.get("lbldarsad").vw.getTop()+views.get("lbldarsad").vw.getHeight()));
views.get("lblshegeftaneh").vw.setHeight((int)(views.get("lbldarsad").vw.getTop()+views.get("lbldarsad").vw.getHeight()+40d*scale-(views.get("lbldarsad").vw.getTop()+views.get("lbldarsad").vw.getHeight())));
views.get("lbloldprice").vw.setLeft((int)(views.get("lbldarsad").vw.getLeft()));
views.get("lbloldprice").vw.setWidth((int)(views.get("lbldarsad").vw.getLeft()+views.get("lbldarsad").vw.getWidth()-views.get("lbldarsad").vw.getLeft()));
// A 4 scaled unit gap comes before lbloldprice, which is 28 tall; lblnewprice then follows with no
// gap and is 34 tall.
views.get("lbloldprice").vw.setTop((int)(views.get("lblshegeftaneh").vw.getTop()+views.get("lblshegeftaneh").vw.getHeight()+4d*scale));
views.get("lbloldprice").vw.setHeight((int)(views.get("lblshegeftaneh").vw.getTop()+views.get("lblshegeftaneh").vw.getHeight()+32d*scale-(views.get("lblshegeftaneh").vw.getTop()+views.get("lblshegeftaneh").vw.getHeight()+4d*scale)));
views.get("lblnewprice").vw.setLeft((int)(views.get("lbldarsad").vw.getLeft()));
views.get("lblnewprice").vw.setWidth((int)(views.get("lbldarsad").vw.getLeft()+views.get("lbldarsad").vw.getWidth()-views.get("lbldarsad").vw.getLeft()));
views.get("lblnewprice").vw.setTop((int)(views.get("lbloldprice").vw.getTop()+views.get("lbloldprice").vw.getHeight()));
views.get("lblnewprice").vw.setHeight((int)(views.get("lbloldprice").vw.getTop()+views.get("lbloldprice").vw.getHeight()+34d*scale-(views.get("lbloldprice").vw.getTop()+views.get("lbloldprice").vw.getHeight())));
views.get("pnlbuynow").vw.setWidth((int)(130d*scale));
// The width is set first because the centering reads it back. The panel is centered in the same
// width minus 171 span that lbldarsad covers.
views.get("pnlbuynow").vw.setLeft((int)((width-171d*scale)/2-views.get("pnlbuynow").vw.getWidth()/2));
views.get("pnlbuynow").vw.setTop((int)(views.get("lblnewprice").vw.getTop()+views.get("lblnewprice").vw.getHeight()+4d*scale));
views.get("pnlbuynow").vw.setHeight((int)(views.get("lblnewprice").vw.getTop()+views.get("lblnewprice").vw.getHeight()+36d*scale-(views.get("lblnewprice").vw.getTop()+views.get("lblnewprice").vw.getHeight()+4d*scale)));
// lblbuynow takes 0 for left and top and copies pnlbuynow's height and width, so pnlbuynow must be
// sized first.
views.get("lblbuynow").vw.setTop((int)(0d));
views.get("lblbuynow").vw.setHeight((int)(views.get("pnlbuynow").vw.getHeight()-0d));
views.get("lblbuynow").vw.setLeft((int)(0d));
views.get("lblbuynow").vw.setWidth((int)(views.get("pnlbuynow").vw.getWidth()-0d));
}
}
