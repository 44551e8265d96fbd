/*
 * Places the views of a comment screen in absolute pixels from the screen width and scale, stacked
 * top to bottom: a 64*scale header label, a 96*scale bordered area with a text field inset inside
 * it, a full-width send label and another full-width label under it. Each view's top is read back
 * from the view placed just before it, so the statements must keep this order. Reordering them
 * would read a view's bounds before this method has set them. The map is looked up by lower-cased
 * names, so label1 stands for the designer's Label1.
 */
package com.bravabex.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lytcomentcourse{

public static void LS_general(BA ba, View parent, final LayoutValues lv, final Map props, final Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, final int width, final int height, final float scale) throws Exception{
// Every view in the map is scaled first, and the explicit settings below then overwrite the left,
// top, width and height of each named view.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
 //Label1.SetLeftAndRight(0, width)
views.get("label1").vw.setLeft((int)(0));
views.get("label1").vw.setWidth((int)((width) - (0)));
 //Label1.SetTopAndBottom(0, 64*scale)
views.get("label1").vw.setTop((int)(0));
views.get("label1").vw.setHeight((int)((64d*scale) - (0)));
 //lblbordertxt.SetLeftAndRight(0, width)
views.get("lblbordertxt").vw.setLeft((int)(0));
views.get("lblbordertxt").vw.setWidth((int)((width) - (0)));
 //lblbordertxt.SetTopAndBottom(Label1.Bottom, Label1.Bottom+96*scale)
views.get("lblbordertxt").vw.setTop((int)(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()));
// The bordered area is 96*scale tall and starts directly under label1's bottom.
views.get("lblbordertxt").vw.setHeight((int)((views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()+96d*scale) - (views.get("label1").vw.getTop()+views.get("label1").vw.getHeight())));
 //ettxt.SetLeftAndRight(8*scale, width-(8*scale))
views.get("ettxt").vw.setLeft((int)(8d*scale));
// The field is inset 8*scale on both sides, so its width is width minus 16*scale: with width 720
// and scale 2, left is 16 and width is 688.
views.get("ettxt").vw.setWidth((int)((width-(8d*scale)) - (8d*scale)));
 //ettxt.SetTopAndBottom(lblbordertxt.Top+4*scale, lblbordertxt.Bottom+3*scale)
views.get("ettxt").vw.setTop((int)(views.get("lblbordertxt").vw.getTop()+4d*scale));
// The top sits 4*scale below the bordered area's top and the bottom 3*scale below its bottom, so
// the height is 95*scale (190 px at scale 2) and the field overhangs the area by 3*scale.
views.get("ettxt").vw.setHeight((int)((views.get("lblbordertxt").vw.getTop()+views.get("lblbordertxt").vw.getHeight()+3d*scale) - (views.get("lblbordertxt").vw.getTop()+4d*scale)));
 //lblsend.SetLeftAndRight(0, width)
views.get("lblsend").vw.setLeft((int)(0));
views.get("lblsend").vw.setWidth((int)((width) - (0)));
 //lblsend.SetTopAndBottom(lblbordertxt.Bottom+16*scale, lblbordertxt.Bottom+64*scale)
views.get("lblsend").vw.setTop((int)(views.get("lblbordertxt").vw.getTop()+views.get("lblbordertxt").vw.getHeight()+16d*scale));
// This leaves a 16*scale gap under the bordered area and gives a height of 48*scale, for example a
// 24 px gap and 72 px height at scale 1.5.
views.get("lblsend").vw.setHeight((int)((views.get("lblbordertxt").vw.getTop()+views.get("lblbordertxt").vw.getHeight()+64d*scale) - (views.get("lblbordertxt").vw.getTop()+views.get("lblbordertxt").vw.getHeight()+16d*scale)));
 //lblothercoment.SetLeftAndRight(0, width)
views.get("lblothercoment").vw.setLeft((int)(0));
views.get("lblothercoment").vw.setWidth((int)((width) - (0)));
 //lblothercoment.SetTopAndBottom(lblsend.Bottom+8*scale, lblsend.Bottom+56*scale)
views.get("lblothercoment").vw.setTop((int)(views.get("lblsend").vw.getTop()+views.get("lblsend").vw.getHeight()+8d*scale));
// Height is 56*scale - 8*scale = 48*scale.
views.get("lblothercoment").vw.setHeight((int)((views.get("lblsend").vw.getTop()+views.get("lblsend").vw.getHeight()+56d*scale) - (views.get("lblsend").vw.getTop()+views.get("lblsend").vw.getHeight()+8d*scale)));
}
}
