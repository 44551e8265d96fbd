/*
 * Sizes one player view at the top-left to the full width, with a height of 0.65 times the width;
 * a width of 1080 gives a height of 702.
 */
package com.bravabex.designerscripts;

import android.view.View;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_lytexoplayer {

    public static void LS_general(anywheresoftware.b4a.BA ba, View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		// Set before scaleAll so the scaling pass uses this rate; the four bounds assigned below
		// then replace its result for this view.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		
		//SimpleExoPlayerView1
		//Left
		views.get("simpleexoplayerview1").vw.setLeft((int)(0d));
		//Width
		views.get("simpleexoplayerview1").vw.setWidth((int)(((double)width*1)));
		//Top
		views.get("simpleexoplayerview1").vw.setTop((int)(0d));
		//Height
		views.get("simpleexoplayerview1").vw.setHeight((int)(((double)width*0.65)));
	
    }
}
