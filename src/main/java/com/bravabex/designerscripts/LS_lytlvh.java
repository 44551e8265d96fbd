/*
 * Lays out a fixed-size card measured only in multiples of scale. panel1 and panel2 are both
 * 170·scale wide and 210·scale tall, and img covers the top 85·scale. Three labels sit at fixed
 * offsets below, with 12·scale more margin on the right than the left. Two 8·scale squares mark
 * the top corners.
 */
package com.bravabex.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_lytlvh {
	 
	public static void LS_general(anywheresoftware.b4a.BA ba,
			android.view.View rootView,
			anywheresoftware.b4a.keywords.LayoutValues LV,
			java.util.Map skin,
			java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> props,
			int width, int height, float scale) throws Exception {

		LayoutBuilder.setScaleRate(.3);
		// Scale every view of the layout
		LayoutBuilder.scaleAll(props);
		
		props.get("panel1").vw.setLeft((int)(8*scale));
		props.get("panel1").vw.setWidth((int)(178.0*scale - (scale*8.0)));
		props.get("panel1").vw.setTop((int)(0*scale));
		props.get("panel1").vw.setHeight((int)(210.0*scale - (scale*0.0)));
		
		props.get("panel2").vw.setLeft((int)(8*scale));
		props.get("panel2").vw.setWidth((int)(178.0*scale - (scale*8.0)));
		props.get("panel2").vw.setTop((int)(0*scale));
		props.get("panel2").vw.setHeight((int)(210.0*scale - (scale*0.0)));
		
		props.get("img").vw.setLeft((int)(0));
		// Matches panel1's width as read back, so panel1 must be sized first.
		props.get("img").vw.setWidth((int)(props.get("panel1").vw.getWidth() - (0)));
		props.get("img").vw.setTop((int)(0));
		props.get("img").vw.setHeight((int)(85.0*scale - (0)));
		
		props.get("lbltitle").vw.setLeft((int)(8*scale));
		// Width is panel width − 20·scale; at scale 2 that is 340 − 24 − 16 = 300.
		props.get("lbltitle").vw.setWidth((int)(props.get("panel1").vw.getWidth() - (12.0*scale) - (8.0*scale)));
		props.get("lbltitle").vw.setTop((int)(93.0*scale));
		// Spans 93·scale to 150·scale; the next labels follow at 154·scale and 182·scale with
		// 4·scale gaps, ending at 206·scale inside the 210·scale panel.
		props.get("lbltitle").vw.setHeight((int)(150.0*scale - (93.0*scale)));
		
		props.get("lbltedad").vw.setLeft((int)(8*scale));
		props.get("lbltedad").vw.setWidth((int)(props.get("panel1").vw.getWidth() - (12.0*scale) - (8.0*scale)));
		props.get("lbltedad").vw.setTop((int)(154.0*scale));
		props.get("lbltedad").vw.setHeight((int)(178.0*scale - (154.0*scale)));
		
		props.get("lblprice").vw.setLeft((int)(8*scale));
		props.get("lblprice").vw.setWidth((int)(props.get("panel1").vw.getWidth() - (12.0*scale) - (8.0*scale)));
		props.get("lblprice").vw.setTop((int)(182.0*scale));
		props.get("lblprice").vw.setHeight((int)(206.0*scale - (182.0*scale)));
		
		props.get("borderl").vw.setLeft(0);
		props.get("borderl").vw.setWidth((int)(8*scale - 0));
		props.get("borderl").vw.setTop(0);
		props.get("borderl").vw.setHeight((int)(8*scale - 0));
		
		props.get("borderr").vw.setLeft((int)(props.get("panel1").vw.getWidth() - (8.0*scale)));
		// Reduces to 8·scale, putting the square flush with panel1's right edge.
		props.get("borderr").vw.setWidth((int)(props.get("panel1").vw.getWidth() - (props.get("panel1").vw.getWidth() - (8.0*scale))));
		props.get("borderr").vw.setTop(0);
		props.get("borderr").vw.setHeight((int)(8*scale - 0));



	}
 
}
