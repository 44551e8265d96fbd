/*
 * Lays out a full-width row card. panel1 spans the width less 16·scale on each side, starting
 * 8·scale down with 120·scale height, and imageview1 and panel2 both take panel1's full size.
 * lbltitle and lbltedad split the band from 16·scale to 112·scale into two 48·scale rows, and four
 * 8·scale squares mark panel1's corners. Every block after panel1 reads its width or height back,
 * so it must be set first.
 */
package com.bravabex.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_lytlvlp {
	 
	public static void LS_general(anywheresoftware.b4a.BA ba,
			android.view.View rootView,
			anywheresoftware.b4a.keywords.LayoutValues LV,
			java.util.Map skin,
			java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> props,
			int width, int height, float scale) throws Exception {

		LayoutBuilder.setScaleRate(.3);
		// Scale every view of the layout
		LayoutBuilder.scaleAll(props);
		
		props.get("panel1").vw.setLeft((int)(16*scale));
		// With width 1080 and scale 3 this gives left 48, width 1080 − 48 − 48 = 984, top 24,
		// height 360.
		props.get("panel1").vw.setWidth((int)(1.0*width - (scale*16) - (scale*16)));
		props.get("panel1").vw.setTop((int)(8*scale));
		props.get("panel1").vw.setHeight((int)(128.0*scale - (8.0*scale)));
		
		props.get("imageview1").vw.setLeft((int)(0));
		props.get("imageview1").vw.setWidth((int)(props.get("panel1").vw.getWidth() - (0)));
		props.get("imageview1").vw.setTop((int)(0));
		props.get("imageview1").vw.setHeight((int)(props.get("panel1").vw.getHeight() - (0)));
		
		props.get("panel2").vw.setLeft((int)(0));
		props.get("panel2").vw.setWidth((int)(props.get("panel1").vw.getWidth() - (0)));
		props.get("panel2").vw.setTop((int)(0));
		props.get("panel2").vw.setHeight((int)(props.get("panel1").vw.getHeight() - (0)));
		
		props.get("lbltedad").vw.setLeft((int)(16*scale));
		props.get("lbltedad").vw.setWidth((int)(props.get("panel1").vw.getWidth() - (scale*16.0) - (scale*16.0)));
		props.get("lbltedad").vw.setTop((int)(64*scale));
		props.get("lbltedad").vw.setHeight((int)(112.0*scale - (64.0*scale)));
		
		// The title sits above the count label even though it is set later; its bottom, 64·scale,
		// is the count label's top.
		props.get("lbltitle").vw.setLeft((int)(16*scale));
		props.get("lbltitle").vw.setWidth((int)(props.get("panel1").vw.getWidth() - (scale*16.0) - (scale*16.0)));
		props.get("lbltitle").vw.setTop((int)(16*scale));
		props.get("lbltitle").vw.setHeight((int)((64.0*scale) - (16.0*scale)));
		
		props.get("tl").vw.setLeft(0);
		props.get("tl").vw.setWidth((int)(8*scale - 0));
		props.get("tl").vw.setTop(0);
		props.get("tl").vw.setHeight((int)(8*scale - 0));
		
		// Right-hand squares start 8·scale in from panel1's width, at 984 − 24 = 960 in the
		// example, and the width expression reduces to 8·scale.
		props.get("tr").vw.setLeft((int)(props.get("panel1").vw.getWidth() - (8.0*scale)));
		props.get("tr").vw.setWidth((int)(props.get("panel1").vw.getWidth() - (props.get("panel1").vw.getWidth() - (8.0*scale))));
		props.get("tr").vw.setTop(0);
		props.get("tr").vw.setHeight((int)(8*scale - 0));
		
		props.get("bl").vw.setLeft(0);
		props.get("bl").vw.setWidth((int)(8*scale));
		// Bottom squares start 8·scale above panel1's height, 336 here, and are 8·scale tall, so
		// they end at its bottom.
		props.get("bl").vw.setTop((int)(props.get("panel1").vw.getHeight() - (8.0*scale)));
		props.get("bl").vw.setHeight((int)(props.get("panel1").vw.getHeight() - (props.get("panel1").vw.getHeight() - (8.0*scale))));
		
		props.get("br").vw.setLeft((int)(props.get("panel1").vw.getWidth() - (8.0*scale)));
		props.get("br").vw.setWidth((int)(props.get("panel1").vw.getWidth() - (props.get("panel1").vw.getWidth() - (8.0*scale))));
		props.get("br").vw.setTop((int)(props.get("panel1").vw.getHeight() - (8.0*scale)));
		props.get("br").vw.setHeight((int)(props.get("panel1").vw.getHeight() - (props.get("panel1").vw.getHeight() - (8.0*scale))));



	}
 
}
