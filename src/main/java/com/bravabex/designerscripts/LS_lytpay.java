package com.bravabex.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Title bar with the back label on the right, and the web view filling the rest of the screen.
 */
public class LS_lytpay {

public static void LS_general(BA ba, View activity, LayoutValues lv, Map ids, Map<String, LayoutBuilder.ViewWrapperAndAnchor> keys, int width, int height, float scale) throws Exception {
// The scale rate is set before scaleAll so that the auto-scaling uses it. The explicit bounds
// below then override the scaled ones.
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(keys);


keys.get("panel1").vw.setLeft((int)(0d * width));
keys.get("panel1").vw.setWidth((int)(1d * width - (0d * width)));
keys.get("panel1").vw.setTop((int)(0d));
keys.get("panel1").vw.setHeight((int)(56d*scale - (0d)));


keys.get("lblback").vw.setLeft((int)(keys.get("panel1").vw.getWidth() - (64d*scale)));
keys.get("lblback").vw.setWidth((int)(keys.get("panel1").vw.getWidth() - (16d*scale) - (keys.get("panel1").vw.getWidth() - (64d*scale))));
keys.get("lblback").vw.setTop((int)(0d));
keys.get("lblback").vw.setHeight((int)(keys.get("panel1").vw.getHeight() - (0d)));


keys.get("lbltitle").vw.setLeft((int)(16d*scale));
// The title runs from 16dp up to the back label's left edge, so it depends on the back label being
// placed first.
keys.get("lbltitle").vw.setWidth((int)(keys.get("lblback").vw.getLeft() - (16d*scale)));
keys.get("lbltitle").vw.setTop((int)(0d));
keys.get("lbltitle").vw.setHeight((int)(keys.get("panel1").vw.getHeight() - (0d)));


keys.get("webview1").vw.setLeft((int)(0d * width));
keys.get("webview1").vw.setWidth((int)(1d * width - (0d * width)));
keys.get("webview1").vw.setTop((int)(keys.get("panel1").vw.getTop() + keys.get("panel1").vw.getHeight()));
// The web view takes the full height minus the bar. With height 1920 and a 112-pixel bar, that is
// 1808.
keys.get("webview1").vw.setHeight((int)(1d * height - (keys.get("panel1").vw.getTop() + keys.get("panel1").vw.getHeight() - (0d))));

}
}
