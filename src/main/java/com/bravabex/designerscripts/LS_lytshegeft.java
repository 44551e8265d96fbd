package com.bravabex.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lytshegeft {

public static void LS_general(BA ba, View view, LayoutValues values,
		java.util.Map parent, java.util.Map<String, 
		LayoutBuilder.ViewWrapperAndAnchor> props, 
		int width1, int height1, float scale1) throws Exception {
// The scale rate has to be set before scaleAll runs, because scaleAll reads it when it rescales
// every view in props.
LayoutBuilder.setScaleRate(0.3);
// Every explicit set below overrides the scaled value for that one property, so this order has to
// stay as it is.
LayoutBuilder.scaleAll(props);
// Each view is fetched by name from props, so a renamed or removed view fails here with a null
// lookup.
props.get("line").vw.setLeft((int)(0d));
props.get("line").vw.setWidth((int)(width1-0d));
props.get("line").vw.setTop((int)(270d*scale1));
// The height is the gap between two designer edges. At a scale of 2 this gives 550 minus 540, or
// 10 pixels.
props.get("line").vw.setHeight((int)(275d*scale1-270d*scale1));
props.get("imgtitleshegeft").vw.setTop((int)(16d*scale1));
props.get("imgtitleshegeft").vw.setHeight((int)(46d*scale1-16d*scale1));
// The image is anchored to the right edge. It spans from 191 to 16 scaled units before that edge,
// 175 units wide.
props.get("imgtitleshegeft").vw.setLeft((int)(width1-191d*scale1));
props.get("imgtitleshegeft").vw.setWidth((int)(width1-16d*scale1-(width1-191d*scale1)));
props.get("lblh").vw.setLeft((int)(16d*scale1));
props.get("lblh").vw.setWidth((int)(46d*scale1-16d*scale1));
props.get("lblh").vw.setTop((int)(16d*scale1));
props.get("lblh").vw.setHeight((int)(46d*scale1-16d*scale1));
props.get("lbldoc1").vw.setLeft((int)(46d*scale1));
props.get("lbldoc1").vw.setWidth((int)(56d*scale1-46d*scale1));
// The four labels after lblh copy its top and height, so lblh must be placed before them.
props.get("lbldoc1").vw.setTop((int)(props.get("lblh").vw.getTop()+0));
// This reads as lblh's bottom minus lblh's top, which comes to lblh's height.
props.get("lbldoc1").vw.setHeight((int)(props.get("lblh").vw.getTop()+props.get("lblh").vw.getHeight()-props.get("lblh").vw.getTop()-0));
props.get("lblm").vw.setLeft((int)(56d*scale1));
props.get("lblm").vw.setWidth((int)(86d*scale1-56d*scale1));
props.get("lblm").vw.setTop((int)(props.get("lblh").vw.getTop()+0));
props.get("lblm").vw.setHeight((int)(props.get("lblh").vw.getTop()+props.get("lblh").vw.getHeight()-props.get("lblh").vw.getTop()-0));
props.get("lbldoc2").vw.setLeft((int)(86d*scale1));
props.get("lbldoc2").vw.setWidth((int)(96d*scale1-86d*scale1));
props.get("lbldoc2").vw.setTop((int)(props.get("lblh").vw.getTop()+0));
props.get("lbldoc2").vw.setHeight((int)(props.get("lblh").vw.getTop()+props.get("lblh").vw.getHeight()-props.get("lblh").vw.getTop()-0));
props.get("lbls").vw.setLeft((int)(96d*scale1));
props.get("lbls").vw.setWidth((int)(126d*scale1-96d*scale1));
props.get("lbls").vw.setTop((int)(props.get("lblh").vw.getTop()+0));
props.get("lbls").vw.setHeight((int)(props.get("lblh").vw.getTop()+props.get("lblh").vw.getHeight()-props.get("lblh").vw.getTop()-0));
props.get("lbldarsad").vw.setLeft((int)(0d));
// The column keeps the rightmost 171 scaled units free for the title image area, and the rows
// below reuse its left and width.
props.get("lbldarsad").vw.setWidth((int)(width1-171d*scale1-0d));
// Each row starts below the bottom of the row before it, so moving a block means the rows after it
// must still come later.
props.get("lbldarsad").vw.setTop((int)(props.get("imgtitleshegeft").vw.getTop()+props.get("imgtitleshegeft").vw.getHeight()+10d*scale1));
props.get("lbldarsad").vw.setHeight((int)(props.get("imgtitleshegeft").vw.getTop()+props.get("imgtitleshegeft").vw.getHeight()+66d*scale1-(props.get("imgtitleshegeft").vw.getTop()+props.get("imgtitleshegeft").vw.getHeight()+10d*scale1)));
props.get("lblshegeftaneh").vw.setLeft((int)(props.get("lbldarsad").vw.getLeft()));
props.get("lblshegeftaneh").vw.setWidth((int)(props.get("lbldarsad").vw.getLeft()+props.get("lbldarsad").vw.getWidth()-props.get("lbldarsad").vw.getLeft()));
props.get("lblshegeftaneh").vw.setTop((int)(props.get("lbldarsad").vw.getTop()+props.get("lbldarsad").vw.getHeight()));
props.get("lblshegeftaneh").vw.setHeight((int)(props.get("lbldarsad").vw.getTop()+props.get("lbldarsad").vw.getHeight()+40d*scale1-(props.get("lbldarsad").vw.getTop()+props.get("lbldarsad").vw.getHeight())));
props.get("lbloldprice").vw.setLeft((int)(props.get("lbldarsad").vw.getLeft()));
props.get("lbloldprice").vw.setWidth((int)(props.get("lbldarsad").vw.getLeft()+props.get("lbldarsad").vw.getWidth()-props.get("lbldarsad").vw.getLeft()));
props.get("lbloldprice").vw.setTop((int)(props.get("lblshegeftaneh").vw.getTop()+props.get("lblshegeftaneh").vw.getHeight()+4d*scale1));
props.get("lbloldprice").vw.setHeight((int)(props.get("lblshegeftaneh").vw.getTop()+props.get("lblshegeftaneh").vw.getHeight()+32d*scale1-(props.get("lblshegeftaneh").vw.getTop()+props.get("lblshegeftaneh").vw.getHeight()+4d*scale1)));
props.get("lblnewprice").vw.setLeft((int)(props.get("lbldarsad").vw.getLeft()));
props.get("lblnewprice").vw.setWidth((int)(props.get("lbldarsad").vw.getLeft()+props.get("lbldarsad").vw.getWidth()-props.get("lbldarsad").vw.getLeft()));
props.get("lblnewprice").vw.setTop((int)(props.get("lbloldprice").vw.getTop()+props.get("lbloldprice").vw.getHeight()));
props.get("lblnewprice").vw.setHeight((int)(props.get("lbloldprice").vw.getTop()+props.get("lbloldprice").vw.getHeight()+34d*scale1-(props.get("lbloldprice").vw.getTop()+props.get("lbloldprice").vw.getHeight())));
props.get("pnlbuynow").vw.setWidth((int)(130d*scale1));
// The width is set first because the centering reads it back. The panel is centered in the same
// width1 minus 171 span that lbldarsad covers.
props.get("pnlbuynow").vw.setLeft((int)((width1-171d*scale1)/2-props.get("pnlbuynow").vw.getWidth()/2));
props.get("pnlbuynow").vw.setTop((int)(props.get("lblnewprice").vw.getTop()+props.get("lblnewprice").vw.getHeight()+4d*scale1));
props.get("pnlbuynow").vw.setHeight((int)(props.get("lblnewprice").vw.getTop()+props.get("lblnewprice").vw.getHeight()+36d*scale1-(props.get("lblnewprice").vw.getTop()+props.get("lblnewprice").vw.getHeight()+4d*scale1)));
// lblbuynow fills pnlbuynow from 0,0, so its coordinates are relative to the panel and must follow
// the panel's sizing.
props.get("lblbuynow").vw.setTop((int)(0d));
props.get("lblbuynow").vw.setHeight((int)(props.get("pnlbuynow").vw.getHeight()-0d));
props.get("lblbuynow").vw.setLeft((int)(0d));
props.get("lblbuynow").vw.setWidth((int)(props.get("pnlbuynow").vw.getWidth()-0d));
}
}
