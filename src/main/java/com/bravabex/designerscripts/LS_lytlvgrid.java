/*
 * Builds a grid card in the column from 3% to 47% of width. panel1 is 1.3 times as tall as wide
 * and panel2 copies its bounds. img fills the top 1/2.6, three labels stack below with 8·scale
 * side insets, and two 8·scale squares mark the top corners. Later blocks read panel1 or the label
 * above, so panel1 must be set first.
 */
package com.bravabex.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_lytlvgrid {
	 
	public static void LS_general(anywheresoftware.b4a.BA ba,
			android.view.View rootView,
			anywheresoftware.b4a.keywords.LayoutValues LV,
			java.util.Map skin,
			java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> props,
			int width, int height, float scale) throws Exception {

		LayoutBuilder.setScaleRate(.3);
		// Scale every view of the layout
		LayoutBuilder.scaleAll(props);
		
		props.get("panel1").vw.setLeft((int)(0.03*width));
		props.get("panel1").vw.setWidth((int)(0.47*width - (0.03*width)));
		// With width 1000, panel1 is left 30, 440 wide and (int)(440 × 1.3) = 572 tall.
		props.get("panel1").vw.setHeight((int)(props.get("panel1").vw.getWidth() * 1.3));
		props.get("panel1").vw.setTop(0);
		
		props.get("panel2").vw.setLeft(props.get("panel1").vw.getLeft());
		props.get("panel2").vw.setWidth((int)(props.get("panel1").vw.getLeft()+props.get("panel1").vw.getWidth() - (props.get("panel1").vw.getLeft())));
		props.get("panel2").vw.setTop(props.get("panel1").vw.getTop());
		props.get("panel2").vw.setHeight((int)(props.get("panel1").vw.getTop()+props.get("panel1").vw.getHeight() - (props.get("panel1").vw.getTop())));
		
		props.get("img").vw.setLeft((int)(0));
		props.get("img").vw.setWidth((int)(props.get("panel1").vw.getWidth() - (0)));
		props.get("img").vw.setTop((int)(0));
		props.get("img").vw.setHeight((int)((props.get("panel1").vw.getHeight()/2.6) - 0));
		 
		props.get("lbltitle").vw.setLeft((int)(scale*8));
		props.get("lbltitle").vw.setWidth((int)(props.get("panel1").vw.getWidth() - (scale*8.0) - (scale*8.0)));
		props.get("lbltitle").vw.setTop((int)(props.get("img").vw.getTop()+props.get("img").vw.getHeight() + (scale*8.0)));
		// Simplifies to panel1 height / 3.8 − 4·scale, truncated once at the end; with scale 2 and
		// img height 220 that is (int)142.53 = 142 at top 236.
		props.get("lbltitle").vw.setHeight((int)(props.get("img").vw.getTop()+props.get("img").vw.getHeight() + (scale*4.0) + (((props.get("panel1").vw.getHeight()/3.8))) - (props.get("img").vw.getTop()+props.get("img").vw.getHeight() + (scale*8.0))));
		
		
		props.get("lbltedad").vw.setLeft((int)(scale*8));
		props.get("lbltedad").vw.setWidth((int)(props.get("panel1").vw.getWidth() - (scale*8.0) - (scale*8.0)));
		// The count label is 1/1.6 of the title height.
		props.get("lbltedad").vw.setHeight((int)(props.get("lbltitle").vw.getHeight() / 1.6));
		// Setting height before top is fine because both read only the title's bounds; here top =
		// 236 + 142 + 2 = 380 and height 88.
		props.get("lbltedad").vw.setTop((int)(props.get("lbltitle").vw.getTop()+props.get("lbltitle").vw.getHeight() + (scale*1.0)));
		
		props.get("lblprice").vw.setLeft((int)(scale*8));
		props.get("lblprice").vw.setWidth((int)(props.get("panel1").vw.getWidth() - (scale*8.0) - (scale*8.0)));
		props.get("lblprice").vw.setHeight(props.get("lbltedad").vw.getHeight());
		// Shares the count label's height and sits 1·scale below it, at 470 in the example, ending
		// at 558 inside the 572 panel.
		props.get("lblprice").vw.setTop((int)(props.get("lbltedad").vw.getTop()+props.get("lbltedad").vw.getHeight() + (scale*1.0)));
		
		props.get("borderl").vw.setLeft(0);
		props.get("borderl").vw.setWidth((int)(scale*8 - 0));
		props.get("borderl").vw.setTop(0);
		props.get("borderl").vw.setHeight((int)(scale*8 - 0));
		
		props.get("borderr").vw.setLeft((int)(props.get("panel1").vw.getWidth() - (scale*8.0)));
		// Reduces to 8·scale, so the square's right edge meets panel1's width: left 424, width 16
		// for a 440 panel at scale 2.
		props.get("borderr").vw.setWidth((int)(props.get("panel1").vw.getWidth() - (props.get("panel1").vw.getWidth() - (scale*8.0)))); 
		props.get("borderr").vw.setTop(0);
		props.get("borderr").vw.setHeight((int)(scale*8 - 0));



	}
 
}
