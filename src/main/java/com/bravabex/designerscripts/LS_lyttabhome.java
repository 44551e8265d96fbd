package com.bravabex.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lyttabhome {

public static void LS_general(BA ba, View view, LayoutValues values,
		java.util.Map parent, java.util.Map<String, 
		LayoutBuilder.ViewWrapperAndAnchor> props, 
		int width1, int height1, float scale1) throws Exception {
// The order is the same as in the other layouts: set the rate, scale everything, then place each
// view.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
props.get("panel1").vw.setLeft((int)(0d));
props.get("panel1").vw.setWidth((int)(width1-0d));
props.get("panel1").vw.setTop((int)(0d));
props.get("panel1").vw.setHeight((int)(56d*scale1-0d));
props.get("pnlindicator").vw.setLeft((int)(0d));
props.get("pnlindicator").vw.setWidth((int)(width1-0d));
props.get("pnlindicator").vw.setTop((int)(props.get("panel1").vw.getTop()+props.get("panel1").vw.getHeight()));
// The indicator fills the space between panel1's bottom and 56 scaled units above the screen
// bottom. If height1 is under 112 scaled units, the height goes negative.
props.get("pnlindicator").vw.setHeight((int)(1d*height1-56d*scale1-(props.get("panel1").vw.getTop()+props.get("panel1").vw.getHeight())));
props.get("loadingindicatorview1").vw.setWidth((int)(48d*scale1));
// The view is square, so it uses the width that was just set.
props.get("loadingindicatorview1").vw.setHeight((int)(props.get("loadingindicatorview1").vw.getWidth()));
// The top is relative to pnlindicator, because it centers on that panel's height and not on
// height1.
props.get("loadingindicatorview1").vw.setTop((int)(props.get("pnlindicator").vw.getHeight()/2d-props.get("loadingindicatorview1").vw.getHeight()/2));
props.get("loadingindicatorview1").vw.setLeft((int)(width1*0.5d-props.get("loadingindicatorview1").vw.getWidth()/2));
// These toolbar positions read panel1's size, so panel1 must be laid out first.
props.get("lbltoolbar").vw.setLeft((int)(props.get("panel1").vw.getWidth()-72d*scale1));
props.get("lbltoolbar").vw.setWidth((int)(props.get("panel1").vw.getWidth()-32d*scale1-(props.get("panel1").vw.getWidth()-72d*scale1)));
props.get("lbltoolbar").vw.setTop((int)(0d));
props.get("lbltoolbar").vw.setHeight((int)(props.get("panel1").vw.getHeight()-0d));
props.get("lblsearchtop").vw.setLeft((int)(32d*scale1));
props.get("lblsearchtop").vw.setWidth((int)(72d*scale1-32d*scale1));
props.get("lblsearchtop").vw.setTop((int)(0d));
props.get("lblsearchtop").vw.setHeight((int)(props.get("panel1").vw.getHeight()-0d));
props.get("imglogo").vw.setWidth((int)(140d*scale1));
// The 3.45 ratio keeps the logo's shape. A 140 unit width gives about 40.6 units of height.
props.get("imglogo").vw.setHeight((int)(props.get("imglogo").vw.getWidth()/3.45d));
props.get("imglogo").vw.setTop((int)((props.get("panel1").vw.getHeight()/2d-props.get("imglogo").vw.getHeight()/2)-(((0)))));
props.get("imglogo").vw.setLeft((int)((props.get("panel1").vw.getWidth()/2d-props.get("imglogo").vw.getWidth()/2)-(((0)))));
props.get("pnlhoshdar").vw.setLeft((int)(0d));
props.get("pnlhoshdar").vw.setWidth((int)(width1-0d));
props.get("pnlhoshdar").vw.setTop((int)(0d));
props.get("pnlhoshdar").vw.setHeight((int)(1d*height1-(0d)*1-0d));
props.get("panel3").vw.setLeft((int)(0.1d*width1));
props.get("panel3").vw.setWidth((int)(0.9d*width1-0.1d*width1));
// panel3 is 300 scaled units tall and centered on half the screen height. On short screens it can
// overflow the top.
props.get("panel3").vw.setTop((int)((height1*0.5d-150d*scale1)));
props.get("panel3").vw.setHeight((int)((height1*0.5d+150d*scale1)-(height1*0.5d-150d*scale1)));
props.get("lblbastan").vw.setLeft((int)(8d*scale1));
props.get("lblbastan").vw.setWidth((int)(48d*scale1-8d*scale1));
props.get("lblbastan").vw.setTop((int)(8d*scale1));
props.get("lblbastan").vw.setHeight((int)(48d*scale1-8d*scale1));
props.get("btnhoshdar").vw.setTop((int)(252d*scale1));
props.get("btnhoshdar").vw.setHeight((int)(292d*scale1-252d*scale1));
props.get("btnhoshdar").vw.setWidth((int)(160d*scale1));
// btnhoshdar centers inside panel3, so it uses panel3's width and not width1.
props.get("btnhoshdar").vw.setLeft((int)(props.get("panel3").vw.getWidth()/2d-props.get("btnhoshdar").vw.getWidth()/2));
props.get("lblhoshdar").vw.setLeft((int)(16d*scale1));
// The label keeps 16 scaled units of margin on each side of panel3's width.
props.get("lblhoshdar").vw.setWidth((int)(props.get("panel3").vw.getWidth()-16d*scale1-16d*scale1));
props.get("lblhoshdar").vw.setTop((int)(52d*scale1));
props.get("lblhoshdar").vw.setHeight((int)(248d*scale1-52d*scale1));
}
}
