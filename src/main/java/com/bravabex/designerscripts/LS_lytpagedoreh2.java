/*
 * Lays out a top bar, a header image and a scrolling area below it, plus three full-screen overlay
 * panels that each hold a card of fixed height centred on the screen. Each card's labels are
 * placed from the card's width. The single method runs in order, and later lines read sizes and
 * positions set by earlier ones. Moving a block above the view it reads from would make it use
 * that view's old geometry. Pixel values come from fractions of width and height, or from dip
 * constants multiplied by scale, then truncated by the int casts.
 */
package com.bravabex.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lytpagedoreh2 {

/**
 * Every key read here has to exist in views. A missing name makes get return null, and the call on
 * it then throws a NullPointerException.
 */
public static void LS_general(BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// The rate is set before scaleAll runs, and every explicit setLeft, setTop, setWidth and setHeight
// below then replaces whatever position scaleAll gave that view.
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);


views.get("panel1").vw.setLeft((int)(0d * width));
views.get("panel1").vw.setWidth((int)(1d * width - (0d * width)));
views.get("panel1").vw.setTop((int)(0d));
// The bar is 56 dip tall; at scale 3 that is 168 px, and the three bar labels take their height
// from it.
views.get("panel1").vw.setHeight((int)(56d*scale - (0d)));


// With width 1080 and scale 3, left is 1080 - 192 = 888 and width is (1080 - 48) - 888 = 144, so
// the label spans from 64 dip to 16 dip before the bar's right edge.
views.get("lblback").vw.setLeft((int)(views.get("panel1").vw.getWidth() - (64d*scale)));
views.get("lblback").vw.setWidth((int)(views.get("panel1").vw.getWidth() - (16d*scale) - (views.get("panel1").vw.getWidth() - (64d*scale))));
views.get("lblback").vw.setTop((int)(0d));
views.get("lblback").vw.setHeight((int)(views.get("panel1").vw.getHeight() - (0d)));


views.get("lblbookmark").vw.setLeft((int)(16d*scale));
// Width is 64 - 16 = 48 dip, mirroring the right-hand label on the left side.
views.get("lblbookmark").vw.setWidth((int)((64d*scale) - (16d*scale)));
views.get("lblbookmark").vw.setTop((int)(0d));
views.get("lblbookmark").vw.setHeight((int)(views.get("panel1").vw.getHeight() - (0d)));


// Starts 8 dip past lblbookmark's right edge and is 48 dip wide; at scale 3 that gives left 48 +
// 144 + 24 = 216 and width 144.
views.get("lblshare").vw.setLeft((int)(views.get("lblbookmark").vw.getLeft() + views.get("lblbookmark").vw.getWidth() + 8d*scale));
views.get("lblshare").vw.setWidth((int)(views.get("lblbookmark").vw.getLeft() + views.get("lblbookmark").vw.getWidth() + 56d*scale - (views.get("lblbookmark").vw.getLeft() + views.get("lblbookmark").vw.getWidth() + 8d*scale)));
views.get("lblshare").vw.setTop((int)(0d));
views.get("lblshare").vw.setHeight((int)(views.get("panel1").vw.getHeight() - (0d)));


views.get("imgbackvideo").vw.setLeft((int)(0d));
views.get("imgbackvideo").vw.setWidth((int)(1d * width - (0d * width)));
// Height is set before top and derives from the width just set; at width 1080 it is (int)(1080 /
// 1.914) = 564. Top then puts the image directly under panel1.
views.get("imgbackvideo").vw.setHeight((int)((views.get("imgbackvideo").vw.getWidth())/1.914d));
views.get("imgbackvideo").vw.setTop((int)(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()));


views.get("pnldel").vw.setLeft((int)(0d * width));
views.get("pnldel").vw.setWidth((int)(1d * width - (0d * width)));
views.get("pnldel").vw.setTop((int)(0d));
views.get("pnldel").vw.setHeight((int)(1d * height - (0d)));


views.get("sv").vw.setLeft((int)(0d * width));
views.get("sv").vw.setWidth((int)(1d * width - (0d * width)));
// sv starts at the image's bottom edge and its height is the rest of the screen; with bar 168 and
// image 564 that is top 732 and height height - 732.
views.get("sv").vw.setTop((int)(views.get("imgbackvideo").vw.getTop() + views.get("imgbackvideo").vw.getHeight()));
views.get("sv").vw.setHeight((int)(1d * height - (views.get("imgbackvideo").vw.getTop() + views.get("imgbackvideo").vw.getHeight())));


views.get("pnldownlaod").vw.setLeft((int)(0.100*width));
views.get("pnldownlaod").vw.setWidth((int)(0.900*width - (0.100*width)));
views.get("pnldownlaod").vw.setHeight((int)(120d*scale));
// getHeight() returns an int, so /2 is integer division. With scale 3 and height 1920 the card is
// 360 px tall, so top = 960 - 180 = 780; it spans 0.1 to 0.9 of the width, 864 px at width 1080.
views.get("pnldownlaod").vw.setTop((int)((0.500*height)-(views.get("pnldownlaod").vw.getHeight()/2)));


views.get("lblmatndownlaod").vw.setLeft((int)(8d*scale));
views.get("lblmatndownlaod").vw.setWidth((int)(views.get("pnldownlaod").vw.getWidth() - (8d*scale) - (8d*scale)));
views.get("lblmatndownlaod").vw.setTop((int)(16d*scale));
views.get("lblmatndownlaod").vw.setHeight((int)(56d*scale - (16d*scale)));

// Width is set first because the next line subtracts this label's own width to place its right
// edge.
views.get("lbldelok").vw.setWidth((int)(0.250*width));
// The OK and Cancel buttons are mirrored about the panel's centre with a 0.07*width gap on each
// side. Each is 0.25*width wide, so the pair spans 0.64*width and fits inside the 0.8*width panel.
views.get("lbldelok").vw.setLeft((int)(views.get("pnldownlaod").vw.getWidth()/2d - (0.070*width) - views.get("lbldelok").vw.getWidth()));
views.get("lbldelok").vw.setTop((int)(72d*scale));
views.get("lbldelok").vw.setHeight((int)(104d*scale - (72d*scale)));

views.get("lbldelcancel").vw.setWidth((int)(0.250*width));
views.get("lbldelcancel").vw.setLeft((int)(views.get("pnldownlaod").vw.getWidth()/2d + (0.070*width)));
views.get("lbldelcancel").vw.setTop((int)(72d*scale));
views.get("lbldelcancel").vw.setHeight((int)(104d*scale - (72d*scale)));


views.get("pnlchekdownload").vw.setLeft((int)(0d * width));
views.get("pnlchekdownload").vw.setWidth((int)(1d * width - (0d * width)));
views.get("pnlchekdownload").vw.setTop((int)(0d));
views.get("pnlchekdownload").vw.setHeight((int)(1d * height - (0d)));


views.get("panel3").vw.setLeft((int)(0.100*width));
views.get("panel3").vw.setWidth((int)(0.900*width - (0.100*width)));
views.get("panel3").vw.setHeight((int)(160d*scale));
views.get("panel3").vw.setTop((int)((0.500*height)-(views.get("panel3").vw.getHeight()/2)));


views.get("label1").vw.setLeft((int)(8d*scale));
views.get("label1").vw.setWidth((int)(views.get("panel3").vw.getWidth() - (8d*scale) - (8d*scale)));
views.get("label1").vw.setTop((int)(16d*scale));
views.get("label1").vw.setHeight((int)(96d*scale - (16d*scale)));

views.get("lblstopdownload").vw.setWidth((int)(0.250*width));
// Same mirrored pattern on panel3. At width 1080 and card width 864, left = 432 - 75.6 - 270 =
// 86.4, truncated to 86.
views.get("lblstopdownload").vw.setLeft((int)(views.get("panel3").vw.getWidth()/2d - (0.070*width) - views.get("lblstopdownload").vw.getWidth()));
views.get("lblstopdownload").vw.setTop((int)(112d*scale));
views.get("lblstopdownload").vw.setHeight((int)(144d*scale - (112d*scale)));

views.get("lbledamehdownload").vw.setWidth((int)(0.250*width));
views.get("lbledamehdownload").vw.setLeft((int)(views.get("panel3").vw.getWidth()/2d + (0.070*width)));
views.get("lbledamehdownload").vw.setTop((int)(112d*scale));
views.get("lbledamehdownload").vw.setHeight((int)(144d*scale - (112d*scale)));


views.get("pnlmsg").vw.setLeft((int)(0d * width));
views.get("pnlmsg").vw.setWidth((int)(1d * width - (0d * width)));
views.get("pnlmsg").vw.setTop((int)(0d));
views.get("pnlmsg").vw.setHeight((int)(1d * height - (0d)));


views.get("panel4").vw.setLeft((int)(0.100*width));
views.get("panel4").vw.setWidth((int)(0.900*width - (0.100*width)));
views.get("panel4").vw.setHeight((int)(250d*scale));
views.get("panel4").vw.setTop((int)((0.500*height)-(views.get("panel4").vw.getHeight()/2)));


views.get("label2").vw.setLeft((int)(0d));
views.get("label2").vw.setWidth((int)(views.get("panel4").vw.getWidth() - (0d)));
views.get("label2").vw.setTop((int)(10d*scale));
views.get("label2").vw.setHeight((int)(52d*scale - (10d*scale)));

// Centred horizontally in panel4 and 100 dip wide; it sits 40 dip tall, with its bottom 8 dip
// above the card's bottom edge.
views.get("lblsendmsg").vw.setLeft((int)(views.get("panel4").vw.getWidth()/2d - (50d*scale)));
views.get("lblsendmsg").vw.setWidth((int)(views.get("panel4").vw.getWidth()/2d + (50d*scale) - (views.get("panel4").vw.getWidth()/2d - (50d*scale))));
views.get("lblsendmsg").vw.setTop((int)(views.get("panel4").vw.getHeight() - (48d*scale)));
views.get("lblsendmsg").vw.setHeight((int)(views.get("panel4").vw.getHeight() - (8d*scale) - (views.get("panel4").vw.getHeight() - (48d*scale))));

views.get("etmsg").vw.setLeft((int)(19d*scale));
views.get("etmsg").vw.setWidth((int)(views.get("panel4").vw.getWidth() - (19d*scale) - (19d*scale)));
views.get("etmsg").vw.setTop((int)(59d*scale));
// Inset 19 dip at the sides, 59 dip from the top and 61 dip from the bottom, so on the 250 dip
// card the height is 130 dip.
views.get("etmsg").vw.setHeight((int)(views.get("panel4").vw.getHeight() - (61d*scale) - (59d*scale)));

// label3 follows etmsg because it reads etmsg's final bounds; it extends 4 dip past each of
// etmsg's edges, forming a frame 8 dip wider and taller.
views.get("label3").vw.setLeft((int)(views.get("etmsg").vw.getLeft() - (4d*scale)));
views.get("label3").vw.setWidth((int)(views.get("etmsg").vw.getLeft() + views.get("etmsg").vw.getWidth() + 4d*scale - (views.get("etmsg").vw.getLeft() - (4d*scale))));
views.get("label3").vw.setTop((int)(views.get("etmsg").vw.getTop() - (4d*scale)));
views.get("label3").vw.setHeight((int)(views.get("etmsg").vw.getTop() + views.get("etmsg").vw.getHeight() + 4d*scale - (views.get("etmsg").vw.getTop() - (4d*scale))));

}
}
