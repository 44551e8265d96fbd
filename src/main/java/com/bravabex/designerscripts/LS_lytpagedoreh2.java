package com.bravabex.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Lays out each named view from the screen size and the scale factor. Views that depend on another
 * view are placed after it, because their values read that view's current left, top, width or
 * height.
 */
public class LS_lytpagedoreh2 {

/**
 * Every key read here has to exist in keys. A missing name makes get return null, and the call on
 * it then throws a NullPointerException.
 */
public static void LS_general(BA ba, View activity, LayoutValues lv, Map ids, Map<String, LayoutBuilder.ViewWrapperAndAnchor> keys, int width, int height, float scale) throws Exception {
// The scale rate has to be set before scaleAll, so that scaleAll resizes the views at this rate
// before the explicit positions below replace them.
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(keys);


keys.get("panel1").vw.setLeft((int)(0d * width));
keys.get("panel1").vw.setWidth((int)(1d * width - (0d * width)));
keys.get("panel1").vw.setTop((int)(0d));
keys.get("panel1").vw.setHeight((int)(56d*scale - (0d)));


// The back label sits at the right end of the bar, from width-64dp to width-16dp, so its width is
// 48dp. At scale 2 on a 1080-pixel bar that gives left 952 and width 96.
keys.get("lblback").vw.setLeft((int)(keys.get("panel1").vw.getWidth() - (64d*scale)));
keys.get("lblback").vw.setWidth((int)(keys.get("panel1").vw.getWidth() - (16d*scale) - (keys.get("panel1").vw.getWidth() - (64d*scale))));
keys.get("lblback").vw.setTop((int)(0d));
keys.get("lblback").vw.setHeight((int)(keys.get("panel1").vw.getHeight() - (0d)));


keys.get("lblbookmark").vw.setLeft((int)(16d*scale));
keys.get("lblbookmark").vw.setWidth((int)((64d*scale) - (16d*scale)));
keys.get("lblbookmark").vw.setTop((int)(0d));
keys.get("lblbookmark").vw.setHeight((int)(keys.get("panel1").vw.getHeight() - (0d)));


// Share starts 8dp to the right of bookmark and ends 56dp past bookmark's right edge, which leaves
// it 48dp wide. Bookmark has to be laid out first.
keys.get("lblshare").vw.setLeft((int)(keys.get("lblbookmark").vw.getLeft() + keys.get("lblbookmark").vw.getWidth() + 8d*scale));
keys.get("lblshare").vw.setWidth((int)(keys.get("lblbookmark").vw.getLeft() + keys.get("lblbookmark").vw.getWidth() + 56d*scale - (keys.get("lblbookmark").vw.getLeft() + keys.get("lblbookmark").vw.getWidth() + 8d*scale)));
keys.get("lblshare").vw.setTop((int)(0d));
keys.get("lblshare").vw.setHeight((int)(keys.get("panel1").vw.getHeight() - (0d)));


keys.get("imgbackvideo").vw.setLeft((int)(0d));
keys.get("imgbackvideo").vw.setWidth((int)(1d * width - (0d * width)));
// Height is derived from width at a 1.914 ratio. The width has to be set first: a width of 1080
// gives (int)(1080/1.914) = 564.
keys.get("imgbackvideo").vw.setHeight((int)((keys.get("imgbackvideo").vw.getWidth())/1.914d));
// Top is placed right under panel1, which must already have its final top and height.
keys.get("imgbackvideo").vw.setTop((int)(keys.get("panel1").vw.getTop() + keys.get("panel1").vw.getHeight()));


keys.get("pnldel").vw.setLeft((int)(0d * width));
keys.get("pnldel").vw.setWidth((int)(1d * width - (0d * width)));
keys.get("pnldel").vw.setTop((int)(0d));
keys.get("pnldel").vw.setHeight((int)(1d * height - (0d)));


keys.get("sv").vw.setLeft((int)(0d * width));
keys.get("sv").vw.setWidth((int)(1d * width - (0d * width)));
// The scroll view fills everything below the image. If height is smaller than the image's bottom
// edge, its height comes out negative.
keys.get("sv").vw.setTop((int)(keys.get("imgbackvideo").vw.getTop() + keys.get("imgbackvideo").vw.getHeight()));
keys.get("sv").vw.setHeight((int)(1d * height - (keys.get("imgbackvideo").vw.getTop() + keys.get("imgbackvideo").vw.getHeight())));


keys.get("pnldownlaod").vw.setLeft((int)(0.100*width));
keys.get("pnldownlaod").vw.setWidth((int)(0.900*width - (0.100*width)));
keys.get("pnldownlaod").vw.setHeight((int)(120d*scale));
// The dialog is centred vertically. Its height has to be set before top, because top subtracts
// half of it.
keys.get("pnldownlaod").vw.setTop((int)((0.500*height)-(keys.get("pnldownlaod").vw.getHeight()/2)));


keys.get("lblmatndownlaod").vw.setLeft((int)(8d*scale));
keys.get("lblmatndownlaod").vw.setWidth((int)(keys.get("pnldownlaod").vw.getWidth() - (8d*scale) - (8d*scale)));
keys.get("lblmatndownlaod").vw.setTop((int)(16d*scale));
keys.get("lblmatndownlaod").vw.setHeight((int)(56d*scale - (16d*scale)));

keys.get("lbldelok").vw.setWidth((int)(0.250*width));
// The OK and Cancel buttons are mirrored about the panel's centre with a 0.07*width gap on each
// side. Each is 0.25*width wide, so the pair spans 0.64*width, which is wider than the 0.8*width
// panel only on inconsistent sizes.
keys.get("lbldelok").vw.setLeft((int)(keys.get("pnldownlaod").vw.getWidth()/2d - (0.070*width) - keys.get("lbldelok").vw.getWidth()));
keys.get("lbldelok").vw.setTop((int)(72d*scale));
keys.get("lbldelok").vw.setHeight((int)(104d*scale - (72d*scale)));

keys.get("lbldelcancel").vw.setWidth((int)(0.250*width));
keys.get("lbldelcancel").vw.setLeft((int)(keys.get("pnldownlaod").vw.getWidth()/2d + (0.070*width)));
keys.get("lbldelcancel").vw.setTop((int)(72d*scale));
keys.get("lbldelcancel").vw.setHeight((int)(104d*scale - (72d*scale)));


keys.get("pnlchekdownload").vw.setLeft((int)(0d * width));
keys.get("pnlchekdownload").vw.setWidth((int)(1d * width - (0d * width)));
keys.get("pnlchekdownload").vw.setTop((int)(0d));
keys.get("pnlchekdownload").vw.setHeight((int)(1d * height - (0d)));


keys.get("panel3").vw.setLeft((int)(0.100*width));
keys.get("panel3").vw.setWidth((int)(0.900*width - (0.100*width)));
keys.get("panel3").vw.setHeight((int)(160d*scale));
keys.get("panel3").vw.setTop((int)((0.500*height)-(keys.get("panel3").vw.getHeight()/2)));


keys.get("label1").vw.setLeft((int)(8d*scale));
keys.get("label1").vw.setWidth((int)(keys.get("panel3").vw.getWidth() - (8d*scale) - (8d*scale)));
keys.get("label1").vw.setTop((int)(16d*scale));
keys.get("label1").vw.setHeight((int)(96d*scale - (16d*scale)));

keys.get("lblstopdownload").vw.setWidth((int)(0.250*width));
// Same layout as the OK/Cancel pair, but measured against panel3's width, so panel3 has to be
// sized first.
keys.get("lblstopdownload").vw.setLeft((int)(keys.get("panel3").vw.getWidth()/2d - (0.070*width) - keys.get("lblstopdownload").vw.getWidth()));
keys.get("lblstopdownload").vw.setTop((int)(112d*scale));
keys.get("lblstopdownload").vw.setHeight((int)(144d*scale - (112d*scale)));

keys.get("lbledamehdownload").vw.setWidth((int)(0.250*width));
keys.get("lbledamehdownload").vw.setLeft((int)(keys.get("panel3").vw.getWidth()/2d + (0.070*width)));
keys.get("lbledamehdownload").vw.setTop((int)(112d*scale));
keys.get("lbledamehdownload").vw.setHeight((int)(144d*scale - (112d*scale)));


keys.get("pnlmsg").vw.setLeft((int)(0d * width));
keys.get("pnlmsg").vw.setWidth((int)(1d * width - (0d * width)));
keys.get("pnlmsg").vw.setTop((int)(0d));
keys.get("pnlmsg").vw.setHeight((int)(1d * height - (0d)));


keys.get("panel4").vw.setLeft((int)(0.100*width));
keys.get("panel4").vw.setWidth((int)(0.900*width - (0.100*width)));
keys.get("panel4").vw.setHeight((int)(250d*scale));
// Same centring rule: the 250dp height is set before top uses it.
keys.get("panel4").vw.setTop((int)((0.500*height)-(keys.get("panel4").vw.getHeight()/2)));


keys.get("label2").vw.setLeft((int)(0d));
keys.get("label2").vw.setWidth((int)(keys.get("panel4").vw.getWidth() - (0d)));
keys.get("label2").vw.setTop((int)(10d*scale));
keys.get("label2").vw.setHeight((int)(52d*scale - (10d*scale)));

// The send button is centred and 100dp wide, and sits 8dp above the panel's bottom edge with a
// height of 40dp.
keys.get("lblsendmsg").vw.setLeft((int)(keys.get("panel4").vw.getWidth()/2d - (50d*scale)));
keys.get("lblsendmsg").vw.setWidth((int)(keys.get("panel4").vw.getWidth()/2d + (50d*scale) - (keys.get("panel4").vw.getWidth()/2d - (50d*scale))));
keys.get("lblsendmsg").vw.setTop((int)(keys.get("panel4").vw.getHeight() - (48d*scale)));
keys.get("lblsendmsg").vw.setHeight((int)(keys.get("panel4").vw.getHeight() - (8d*scale) - (keys.get("panel4").vw.getHeight() - (48d*scale))));

keys.get("etmsg").vw.setLeft((int)(19d*scale));
keys.get("etmsg").vw.setWidth((int)(keys.get("panel4").vw.getWidth() - (19d*scale) - (19d*scale)));
keys.get("etmsg").vw.setTop((int)(59d*scale));
// The edit box fills the space from 59dp below the top to 61dp above the bottom. With a 250dp
// panel that is 130dp of height.
keys.get("etmsg").vw.setHeight((int)(keys.get("panel4").vw.getHeight() - (61d*scale) - (59d*scale)));

// The frame label surrounds the edit box by 4dp on every side, so the edit box has to be placed
// first.
keys.get("label3").vw.setLeft((int)(keys.get("etmsg").vw.getLeft() - (4d*scale)));
keys.get("label3").vw.setWidth((int)(keys.get("etmsg").vw.getLeft() + keys.get("etmsg").vw.getWidth() + 4d*scale - (keys.get("etmsg").vw.getLeft() - (4d*scale))));
keys.get("label3").vw.setTop((int)(keys.get("etmsg").vw.getTop() - (4d*scale)));
keys.get("label3").vw.setHeight((int)(keys.get("etmsg").vw.getTop() + keys.get("etmsg").vw.getHeight() + 4d*scale - (keys.get("etmsg").vw.getTop() - (4d*scale))));

}
}
