/*
 * Lays out a drawer panel that fills the given width and height, a top band inside it whose height
 * is half the drawer's width, and two labels stacked inside that band. Each block reads back
 * bounds set by the blocks above it, so the blocks must stay in their current order.
 */
package com.bravabex.designerscripts;

import android.view.View;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_lytdrawerl {

    /**
     * With width 1080 and height 1920, the drawer is 1080 by 1920 and the band is 1080 by 540. The
     * title label gets left 180, width 703 (1080 minus 196.36 minus 180, truncated) and height
     * 270. The text label sits below it at top 270 with the remaining 270 of the band. If a key is
     * missing from views, get returns null and the chained call throws.
     */
    public static void LS_general(anywheresoftware.b4a.BA ba, View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// The rate is set before scaleAll runs. The setLeft, setTop, setWidth and setHeight calls
		// that follow then replace those four bounds for each named view.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		
		//pnlDrawerL
		//Left
		views.get("pnldrawerl").vw.setLeft((int)(((double)0/1080*width    )));
		//Width
		views.get("pnldrawerl").vw.setWidth((int)(((double)width*1) - ((double)width*0)));
		//Top
		views.get("pnldrawerl").vw.setTop((int)(0d));
		//Height
		views.get("pnldrawerl").vw.setHeight((int)(((double)(height)*1)));
		
		//pnlTopDrawer
		//Left
		views.get("pnltopdrawer").vw.setLeft((int)(0d));
		//Width
		views.get("pnltopdrawer").vw.setWidth((int)(((double)views.get("pnldrawerl").vw.getWidth())));
		//Top
		views.get("pnltopdrawer").vw.setTop((int)(0d));
		//Height
		views.get("pnltopdrawer").vw.setHeight((int)(((double)(views.get("pnldrawerl").vw.getWidth())/2)));
		
		//lblTitleDrawer
		//Left
		views.get("lbltitledrawer").vw.setLeft((int)(((double)views.get("pnltopdrawer").vw.getWidth())*1/6));
		//Width
		views.get("lbltitledrawer").vw.setWidth((int)(((double)views.get("pnltopdrawer").vw.getWidth()) - ((double)views.get("pnltopdrawer").vw.getWidth())/5.5 - ((double)views.get("pnltopdrawer").vw.getWidth())*1/6));
		//Top
		views.get("lbltitledrawer").vw.setTop((int)(0d));
		//Height
		views.get("lbltitledrawer").vw.setHeight((int)(((double)views.get("pnltopdrawer").vw.getHeight())/2));
		
		//lblTextDrawer
		//Left
		views.get("lbltextdrawer").vw.setLeft((int)(((double)(views.get("lbltitledrawer").vw.getLeft()))));
		//Width
		views.get("lbltextdrawer").vw.setWidth((int)((views.get("lbltitledrawer").vw.getLeft() + views.get("lbltitledrawer").vw.getWidth()) - views.get("lbltitledrawer").vw.getLeft()));
		//Top
		views.get("lbltextdrawer").vw.setTop((int)((views.get("lbltitledrawer").vw.getTop() + views.get("lbltitledrawer").vw.getHeight())));
		//Height
		views.get("lbltextdrawer").vw.setHeight((int)(views.get("pnltopdrawer").vw.getHeight() - (views.get("lbltitledrawer").vw.getTop() + views.get("lbltitledrawer").vw.getHeight())));
	
    }
}
