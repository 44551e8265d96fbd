package com.bravabex.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Lays out the download manager screen: a 56*scale top bar, a title, a progress bar, a status label
 * and a list panel filling the rest of the screen.
 */
public class LS_downmanager{

public static void LS_general(BA ba, View parent, final LayoutValues lv, final Map props, final Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, final int width, final int height, final float scale) throws Exception{
// Scaling runs before the explicit positions, which then override the scaled bounds.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
 //panel1.SetLeftAndRight(0, width)
views.get("panel1").vw.setLeft((int)(0));
views.get("panel1").vw.setWidth((int)((width) - (0)));
 //panel1.SetTopAndBottom(0, 56*scale)
views.get("panel1").vw.setTop((int)(0));
views.get("panel1").vw.setHeight((int)((56d*scale) - (0)));
 //lbltitle.SetLeftAndRight(16*scale, width-(72*scale))
views.get("lbltitle").vw.setLeft((int)(16d*scale));
// The title leaves 72*scale at the right for lblback, which sits between width-60*scale and width-16*scale.
views.get("lbltitle").vw.setWidth((int)((width-(72d*scale)) - (16d*scale)));
 //lbltitle.SetTopAndBottom(0, panel1.Height)
views.get("lbltitle").vw.setTop((int)(0));
views.get("lbltitle").vw.setHeight((int)((views.get("panel1").vw.getHeight()) - (0)));
 //lblback.SetLeftAndRight(width-60*scale, width-(16*scale))
views.get("lblback").vw.setLeft((int)(width-60d*scale));
views.get("lblback").vw.setWidth((int)((width-(16d*scale)) - (width-60d*scale)));
 //lblback.SetTopAndBottom(0, 56*scale)
views.get("lblback").vw.setTop((int)(0));
views.get("lblback").vw.setHeight((int)((56d*scale) - (0)));
 //lbltitr.SetLeftAndRight(0, width)
views.get("lbltitr").vw.setLeft((int)(0));
views.get("lbltitr").vw.setWidth((int)((width) - (0)));
 //lbltitr.SetTopAndBottom(72*scale, 56*scale+96*scale)
views.get("lbltitr").vw.setTop((int)(72d*scale));
// Top is 72*scale and bottom is 152*scale, so the height is 80*scale.
views.get("lbltitr").vw.setHeight((int)((56d*scale+96d*scale) - (72d*scale)));
 //prb.SetLeftAndRight(width*0.05, width*0.95)
views.get("prb").vw.setLeft((int)(width*0.05));
views.get("prb").vw.setWidth((int)((width*0.95) - (width*0.05)));
 //prb.SetTopAndBottom(lbltitr.Bottom, lbltitr.Bottom+3*scale)
views.get("prb").vw.setTop((int)(views.get("lbltitr").vw.getTop()+views.get("lbltitr").vw.getHeight()));
// The bar is 3*scale thick, for example 6 px when scale is 2.
views.get("prb").vw.setHeight((int)((views.get("lbltitr").vw.getTop()+views.get("lbltitr").vw.getHeight()+3d*scale) - (views.get("lbltitr").vw.getTop()+views.get("lbltitr").vw.getHeight())));
 //lblsaf.SetLeftAndRight(0, width)
views.get("lblsaf").vw.setLeft((int)(0));
views.get("lblsaf").vw.setWidth((int)((width) - (0)));
 //lblsaf.SetTopAndBottom(prb.Bottom+24*scale, prb.Bottom+64*scale)
views.get("lblsaf").vw.setTop((int)(views.get("prb").vw.getTop()+views.get("prb").vw.getHeight()+24d*scale));
views.get("lblsaf").vw.setHeight((int)((views.get("prb").vw.getTop()+views.get("prb").vw.getHeight()+64d*scale) - (views.get("prb").vw.getTop()+views.get("prb").vw.getHeight()+24d*scale)));
 //pnllvdown.SetLeftAndRight(0, width)
views.get("pnllvdown").vw.setLeft((int)(0));
views.get("pnllvdown").vw.setWidth((int)((width) - (0)));
 //pnllvdown.SetTopAndBottom(lblsaf.Bottom, height)
views.get("pnllvdown").vw.setTop((int)(views.get("lblsaf").vw.getTop()+views.get("lblsaf").vw.getHeight()));
// Fills the space from lblsaf's bottom down to the screen's bottom; a screen shorter than the
// stacked views would give a negative height.
views.get("pnllvdown").vw.setHeight((int)((1*height) - (views.get("lblsaf").vw.getTop()+views.get("lblsaf").vw.getHeight())));
}
}
