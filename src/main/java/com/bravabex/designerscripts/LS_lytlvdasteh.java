/*
 * Lays out a category cell from the available width. panel1 spans 1% to 49% of width and is
 * 0.48·width tall. A square imageview1 is centered horizontally with its bottom on panel1's
 * middle, and lbltitlecat and lbltedad stack below it to fill the rest. Each block reads back
 * geometry set above it, so the order of blocks must stay.
 */
package com.bravabex.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_lytlvdasteh {
	 
	public static void LS_general(anywheresoftware.b4a.BA ba,
			android.view.View rootView,
			anywheresoftware.b4a.keywords.LayoutValues LV,
			java.util.Map skin,
			java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> props,
			int width, int height, float scale) throws Exception {

		LayoutBuilder.setScaleRate(.3);
		// Scale every view of the layout
		LayoutBuilder.scaleAll(props);
		
		props.get("panel1").vw.setLeft((int)(0.01*width));
		props.get("panel1").vw.setWidth((int)(0.49*width - (0.01*width)));
		props.get("panel1").vw.setTop((int)(0.0));
		// Height follows width, not height, so the cell keeps its shape; with width 1000 panel1 is
		// left 10, 480 wide, 480 tall.
		props.get("panel1").vw.setHeight((int)(0.48*width - (0.0)));
		
		props.get("imageview1").vw.setWidth((int)(props.get("panel1").vw.getWidth()/3));
		props.get("imageview1").vw.setHeight(props.get("imageview1").vw.getWidth());
		props.get("imageview1").vw.setLeft((int)(props.get("panel1").vw.getWidth()/2.0 - (props.get("imageview1").vw.getWidth()/2)));
		// Puts the bottom edge on panel1's vertical middle; for a 480 panel the 160-pixel image
		// goes to left 160, top 80.
		props.get("imageview1").vw.setTop((int)(props.get("panel1").vw.getHeight()/2.0 - props.get("imageview1").vw.getHeight()));
		 
		props.get("lbltitlecat").vw.setLeft((int)(8*scale));
		props.get("lbltitlecat").vw.setWidth((int)(props.get("panel1").vw.getWidth() - (8.0*scale) - (8.0*scale)));
		props.get("lbltitlecat").vw.setTop(props.get("imageview1").vw.getTop()+props.get("imageview1").vw.getHeight());
		// Reduces to panel1 height / 4, starting at the image bottom: 120 tall at top 240 in the
		// example.
		props.get("lbltitlecat").vw.setHeight((int)(props.get("imageview1").vw.getTop()+props.get("imageview1").vw.getHeight() + (props.get("panel1").vw.getHeight()/4.0) - (props.get("imageview1").vw.getTop()+props.get("imageview1").vw.getHeight())));
		 
		props.get("lbltedad").vw.setLeft(props.get("lbltitlecat").vw.getLeft());
		props.get("lbltedad").vw.setWidth(props.get("lbltitlecat").vw.getLeft()+props.get("lbltitlecat").vw.getWidth() - (props.get("lbltitlecat").vw.getLeft()));
		props.get("lbltedad").vw.setTop(props.get("lbltitlecat").vw.getTop()+props.get("lbltitlecat").vw.getHeight());
		// Takes whatever height remains below the title, 480 - 360 = 120 here.
		props.get("lbltedad").vw.setHeight(props.get("panel1").vw.getHeight() - (props.get("lbltitlecat").vw.getTop()+props.get("lbltitlecat").vw.getHeight()));



	}
 
}
