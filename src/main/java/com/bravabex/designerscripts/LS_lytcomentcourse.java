package com.bravabex.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Lays out the comment screen: a header, a bordered text area with an input inside it, a send
 * button and a link to other comments, stacked in that order.
 */
public class LS_lytcomentcourse{

public static void LS_general(BA ba, View vi, final LayoutValues lv, final Map anchor, final Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, final int width, final int height, final float c) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
 //Label1.SetLeftAndRight(0, width)
views.get("label1").vw.setLeft((int)(0));
views.get("label1").vw.setWidth((int)((width) - (0)));
 //Label1.SetTopAndBottom(0, 64*c)
views.get("label1").vw.setTop((int)(0));
views.get("label1").vw.setHeight((int)((64d*c) - (0)));
 //lblbordertxt.SetLeftAndRight(0, width)
views.get("lblbordertxt").vw.setLeft((int)(0));
views.get("lblbordertxt").vw.setWidth((int)((width) - (0)));
 //lblbordertxt.SetTopAndBottom(Label1.Bottom, Label1.Bottom+96*c)
views.get("lblbordertxt").vw.setTop((int)(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()));
// The bordered area is 96*c tall and starts directly under label1's bottom.
views.get("lblbordertxt").vw.setHeight((int)((views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()+96d*c) - (views.get("label1").vw.getTop()+views.get("label1").vw.getHeight())));
 //ettxt.SetLeftAndRight(8*c, width-(8*c))
views.get("ettxt").vw.setLeft((int)(8d*c));
views.get("ettxt").vw.setWidth((int)((width-(8d*c)) - (8d*c)));
 //ettxt.SetTopAndBottom(lblbordertxt.Top+4*c, lblbordertxt.Bottom+3*c)
views.get("ettxt").vw.setTop((int)(views.get("lblbordertxt").vw.getTop()+4d*c));
views.get("ettxt").vw.setHeight((int)((views.get("lblbordertxt").vw.getTop()+views.get("lblbordertxt").vw.getHeight()+3d*c) - (views.get("lblbordertxt").vw.getTop()+4d*c)));
 //lblsend.SetLeftAndRight(0, width)
views.get("lblsend").vw.setLeft((int)(0));
views.get("lblsend").vw.setWidth((int)((width) - (0)));
 //lblsend.SetTopAndBottom(lblbordertxt.Bottom+16*c, lblbordertxt.Bottom+64*c)
views.get("lblsend").vw.setTop((int)(views.get("lblbordertxt").vw.getTop()+views.get("lblbordertxt").vw.getHeight()+16d*c));
views.get("lblsend").vw.setHeight((int)((views.get("lblbordertxt").vw.getTop()+views.get("lblbordertxt").vw.getHeight()+64d*c) - (views.get("lblbordertxt").vw.getTop()+views.get("lblbordertxt").vw.getHeight()+16d*c)));
 //lblothercoment.SetLeftAndRight(0, width)
views.get("lblothercoment").vw.setLeft((int)(0));
views.get("lblothercoment").vw.setWidth((int)((width) - (0)));
 //lblothercoment.SetTopAndBottom(lblsend.Bottom+8*c, lblsend.Bottom+56*c)
views.get("lblothercoment").vw.setTop((int)(views.get("lblsend").vw.getTop()+views.get("lblsend").vw.getHeight()+8d*c));
// Height is 56*c - 8*c = 48*c.
views.get("lblothercoment").vw.setHeight((int)((views.get("lblsend").vw.getTop()+views.get("lblsend").vw.getHeight()+56d*c) - (views.get("lblsend").vw.getTop()+views.get("lblsend").vw.getHeight()+8d*c)));
}
}
