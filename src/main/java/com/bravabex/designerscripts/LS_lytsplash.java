package com.bravabex.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lytsplash {

public static void LS_general(BA ba, View view, LayoutValues values,
		java.util.Map parent, java.util.Map<String, 
		LayoutBuilder.ViewWrapperAndAnchor> props, 
		int width1, int height1, float scale1) throws Exception {
// The scale rate is set before scaleAll, and the explicit sets below override the scaled results.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
props.get("imgback").vw.setLeft((int)((0.27d*width1-0)));
props.get("imgback").vw.setWidth((int)(((0.73d*width1-(0.27d*width1))-(0))));
// The height comes from the width with a 1.48 ratio. At a width of 740 the height is 500.
props.get("imgback").vw.setHeight((int)(((props.get("imgback").vw.getWidth())/1.48d)));
// The height has to be set before this line, because the top centers the image on 45 percent of
// the screen height.
props.get("imgback").vw.setTop((int)((0.45d*height1-(props.get("imgback").vw.getHeight()/2))-((0))));
props.get("lblversion").vw.setLeft((int)((0.25d*width1-0)));
props.get("lblversion").vw.setWidth((int)(((0.75d*width1-(0.25d*width1))-(0))));
// The label spans 80 to 90 percent of the height and the middle half of the width, whatever the
// scale.
props.get("lblversion").vw.setTop((int)((0.8d*height1-0)));
props.get("lblversion").vw.setHeight((int)(((0.9d*height1-(0.8d*height1))-(0))));
}
}
