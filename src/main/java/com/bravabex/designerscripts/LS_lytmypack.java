/*
 * Lays out a square image 170*scale on each side at the top-left corner, with four 8*scale squares
 * placed at its corners. The corner positions are read back from img's size, so img must be set
 * first.
 */
package com.bravabex.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_lytmypack {
public static void LS_general(BA ba, View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String,LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width, int height, float scale) throws Exception{

anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViews);


//gui img
	designerViews.get("img").vw.setLeft((int)(0d * scale));
	designerViews.get("img").vw.setWidth((int)(170d * scale - 0d * scale));
	designerViews.get("img").vw.setTop((int)(0d * scale));
	// With scale 3, img is 510 by 510.
	designerViews.get("img").vw.setHeight((int)(170d * scale - 0d * scale));

//gui borderl
	designerViews.get("borderl").vw.setLeft(0);
	designerViews.get("borderl").vw.setWidth((int)(8d * scale - 0));
	designerViews.get("borderl").vw.setTop(0);
	designerViews.get("borderl").vw.setHeight((int)(8d * scale - 0));

//gui borderl2
	designerViews.get("borderl2").vw.setLeft(0);
	designerViews.get("borderl2").vw.setWidth((int)(8d * scale - 0));
	// The bottom corners start 8*scale above img's bottom edge: 510-24 = 486, with height 510-486
	// = 24, so the squares end exactly at img's edge.
	designerViews.get("borderl2").vw.setTop((int)(designerViews.get("img").vw.getHeight()-8d * scale));
	designerViews.get("borderl2").vw.setHeight((int)(designerViews.get("img").vw.getHeight()-(designerViews.get("img").vw.getHeight()-8d * scale) ));

//gui borderr
	designerViews.get("borderr").vw.setLeft((int)(designerViews.get("img").vw.getWidth()-8d * scale ));
	designerViews.get("borderr").vw.setWidth((int)(designerViews.get("img").vw.getWidth()-(designerViews.get("img").vw.getWidth()-8d * scale) ));
	designerViews.get("borderr").vw.setTop(0);
	designerViews.get("borderr").vw.setHeight((int)(8d * scale - 0));

//gui borderr2
	designerViews.get("borderr2").vw.setLeft((int)(designerViews.get("img").vw.getWidth()-8d * scale ));
	designerViews.get("borderr2").vw.setWidth((int)(designerViews.get("img").vw.getWidth()-(designerViews.get("img").vw.getWidth()-8d * scale) ));
	designerViews.get("borderr2").vw.setTop((int)(designerViews.get("img").vw.getHeight()-8d * scale));
	designerViews.get("borderr2").vw.setHeight((int)(designerViews.get("img").vw.getHeight()-(designerViews.get("img").vw.getHeight()-8d * scale) ));
}
}
