/*
 * Lays out a content page in code: a 56-unit header with back, bookmark and share labels, an image
 * whose height follows its width, a scroll area filling the rest, and three full-screen cover
 * panels. Each cover holds a centred box with its own message, buttons or text field. Views are
 * looked up in props by name, and many sizes are read back from views set earlier, so header,
 * image and text-field lines must run before the lines that depend on them.
 */
package com.bravabex.designerscripts;

public class LS_lytpagedoreh {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map otherLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
props.get("panel1").vw.setLeft((int)(0d));
props.get("panel1").vw.setWidth((int)((width*1d) - (0d)));
props.get("panel1").vw.setTop((int)(0d));
props.get("panel1").vw.setHeight((int)((56d*scale) - (0d)));
// The back label spans from 64 to 16 units before panel1's right edge, so its width is always 48
// units.
props.get("lblback").vw.setLeft((int)((props.get("panel1").vw.getWidth()) - (64d*scale)));
props.get("lblback").vw.setWidth((int)((props.get("panel1").vw.getWidth()) - (16d*scale) - ((props.get("panel1").vw.getWidth()) - (64d*scale))));
props.get("lblback").vw.setTop((int)(0d));
props.get("lblback").vw.setHeight((int)((props.get("panel1").vw.getHeight()) - (0d)));
props.get("lblbookmark").vw.setLeft((int)(16d*scale));
props.get("lblbookmark").vw.setWidth((int)((64d*scale) - (16d*scale)));
props.get("lblbookmark").vw.setTop((int)(0d));
props.get("lblbookmark").vw.setHeight((int)((props.get("panel1").vw.getHeight()) - (0d)));
// Share starts 8 units right of the bookmark label's right edge and ends 56 units past it, giving
// a 48-unit width; the bookmark must already be placed.
props.get("lblshare").vw.setLeft((int)((props.get("lblbookmark").vw.getLeft())+(props.get("lblbookmark").vw.getWidth()) + (8d*scale)));
props.get("lblshare").vw.setWidth((int)((props.get("lblbookmark").vw.getLeft())+(props.get("lblbookmark").vw.getWidth()) + (56d*scale) - (((props.get("lblbookmark").vw.getLeft())+(props.get("lblbookmark").vw.getWidth())) + (8d*scale))));
props.get("lblshare").vw.setTop((int)(0d));
props.get("lblshare").vw.setHeight((int)((props.get("panel1").vw.getHeight()) - (0d)));
props.get("imgbackvideo").vw.setLeft((int)(0d));
props.get("imgbackvideo").vw.setWidth((int)((width*1d) - (0d)));
// Height keeps a 1.914 width-to-height ratio; width 1080 gives 564.26, cast to 564.
props.get("imgbackvideo").vw.setHeight((int)(((props.get("imgbackvideo").vw.getWidth())/1.914d)));
// The image sits directly under the header, so with scale 3 its top is 168.
props.get("imgbackvideo").vw.setTop((int)((props.get("panel1").vw.getTop())+(props.get("panel1").vw.getHeight())));
props.get("pnldel").vw.setLeft((int)(0d));
props.get("pnldel").vw.setWidth((int)((width*1d) - (0d)));
props.get("pnldel").vw.setTop((int)(0d));
props.get("pnldel").vw.setHeight((int)((height*1d) - (0d)));
props.get("sv").vw.setLeft((int)(0d));
props.get("sv").vw.setWidth((int)((width*1d) - (0d)));
// The scroll area starts at the image's bottom and runs to the screen bottom; with the numbers
// above, top 732 and height 1920 - 732 = 1188.
props.get("sv").vw.setTop((int)((props.get("imgbackvideo").vw.getTop())+(props.get("imgbackvideo").vw.getHeight())));
props.get("sv").vw.setHeight((int)((height*1d) - ((props.get("imgbackvideo").vw.getTop())+(props.get("imgbackvideo").vw.getHeight()))));
props.get("pnldownlaod").vw.setLeft((int)(width*0.1d));
props.get("pnldownlaod").vw.setWidth((int)((width*0.9d) - (width*0.1d)));
props.get("pnldownlaod").vw.setHeight((int)(120d*scale));
props.get("pnldownlaod").vw.setTop((int)((height*0.5d) - (props.get("pnldownlaod").vw.getHeight()/2)));
props.get("lblmatndownlaod").vw.setLeft((int)(8d*scale));
props.get("lblmatndownlaod").vw.setWidth((int)((props.get("pnldownlaod").vw.getWidth()) - (8d*scale) - (8d*scale)));
props.get("lblmatndownlaod").vw.setTop((int)(16d*scale));
props.get("lblmatndownlaod").vw.setHeight((int)((56d*scale) - (16d*scale)));
props.get("lbldelok").vw.setWidth((int)(width*0.25d));
// Width is set first because left subtracts it; the two buttons sit 7% of width either side of the
// box centre.
props.get("lbldelok").vw.setLeft((int)(((props.get("pnldownlaod").vw.getWidth())/2d) - (width*0.07d) - (props.get("lbldelok").vw.getWidth())));
props.get("lbldelok").vw.setTop((int)(72d*scale));
props.get("lbldelok").vw.setHeight((int)((104d*scale) - (72d*scale)));
props.get("lbldelcancel").vw.setWidth((int)(width*0.25d));
props.get("lbldelcancel").vw.setLeft((int)(((props.get("pnldownlaod").vw.getWidth())/2d) + (width*0.07d)));
props.get("lbldelcancel").vw.setTop((int)(72d*scale));
props.get("lbldelcancel").vw.setHeight((int)((104d*scale) - (72d*scale)));
props.get("pnlchekdownload").vw.setLeft((int)(0d));
props.get("pnlchekdownload").vw.setWidth((int)((width*1d) - (0d)));
props.get("pnlchekdownload").vw.setTop((int)(0d));
props.get("pnlchekdownload").vw.setHeight((int)((height*1d) - (0d)));
props.get("panel3").vw.setLeft((int)(width*0.1d));
props.get("panel3").vw.setWidth((int)((width*0.9d) - (width*0.1d)));
props.get("panel3").vw.setHeight((int)(160d*scale));
// Centred vertically like pnldownlaod; 160 units at scale 3 is 480 pixels, so top = 960 - 240 =
// 720 for height 1920.
props.get("panel3").vw.setTop((int)((height*0.5d) - (props.get("panel3").vw.getHeight()/2)));
props.get("label1").vw.setLeft((int)(8d*scale));
props.get("label1").vw.setWidth((int)((props.get("panel3").vw.getWidth()) - (8d*scale) - (8d*scale)));
props.get("label1").vw.setTop((int)(16d*scale));
props.get("label1").vw.setHeight((int)((96d*scale) - (16d*scale)));
props.get("lblstopdownload").vw.setWidth((int)(width*0.25d));
// Same centre-split placement as the ok and cancel labels, measured against panel3's width.
props.get("lblstopdownload").vw.setLeft((int)(((props.get("panel3").vw.getWidth())/2d) - (width*0.07d) - (props.get("lblstopdownload").vw.getWidth())));
props.get("lblstopdownload").vw.setTop((int)(112d*scale));
props.get("lblstopdownload").vw.setHeight((int)((144d*scale) - (112d*scale)));
props.get("lbledamehdownload").vw.setWidth((int)(width*0.25d));
props.get("lbledamehdownload").vw.setLeft((int)(((props.get("panel3").vw.getWidth())/2d) + (width*0.07d)));
props.get("lbledamehdownload").vw.setTop((int)(112d*scale));
props.get("lbledamehdownload").vw.setHeight((int)((144d*scale) - (112d*scale)));
props.get("pnlmsg").vw.setLeft((int)(0d));
props.get("pnlmsg").vw.setWidth((int)((width*1d) - (0d)));
props.get("pnlmsg").vw.setTop((int)(0d));
props.get("pnlmsg").vw.setHeight((int)((height*1d) - (0d)));
props.get("panel4").vw.setLeft((int)(width*0.1d));
props.get("panel4").vw.setWidth((int)((width*0.9d) - (width*0.1d)));
// This box is taller (250 units) to fit the multi-line text field between the title and the send
// button.
props.get("panel4").vw.setHeight((int)(250d*scale));
props.get("panel4").vw.setTop((int)((height*0.5d) - (props.get("panel4").vw.getHeight()/2)));
props.get("label2").vw.setLeft((int)(0d));
props.get("label2").vw.setWidth((int)((props.get("panel4").vw.getWidth()) - (0d)));
props.get("label2").vw.setTop((int)(10d*scale));
props.get("label2").vw.setHeight((int)((52d*scale) - (10d*scale)));
// The send label is 100 units wide, centred on panel4; with a width of 864 and scale 3, left = 432
// - 150 = 282.
props.get("lblsendmsg").vw.setLeft((int)(props.get("panel4").vw.getWidth()/2d - (50d*scale)));
props.get("lblsendmsg").vw.setWidth((int)(props.get("panel4").vw.getWidth()/2d + (50d*scale) - (props.get("panel4").vw.getWidth()/2d - (50d*scale))));
// Anchored to the box bottom: top 48 units and bottom 8 units above it, e.g. 606 and 726 for a
// 750-pixel box.
props.get("lblsendmsg").vw.setTop((int)((props.get("panel4").vw.getHeight()) - (48d*scale)));
props.get("lblsendmsg").vw.setHeight((int)((props.get("panel4").vw.getHeight()) - (8d*scale) - ((props.get("panel4").vw.getHeight()) - (48d*scale))));
props.get("etmsg").vw.setLeft((int)(19d*scale));
props.get("etmsg").vw.setWidth((int)((props.get("panel4").vw.getWidth()) - (19d*scale) - (19d*scale)));
props.get("etmsg").vw.setTop((int)(59d*scale));
// The field fills from 59 units down to 61 units above the bottom, so its height is the box height
// minus 120 units; 750 - 360 = 390 at scale 3.
props.get("etmsg").vw.setHeight((int)((props.get("panel4").vw.getHeight()) - (61d*scale) - (59d*scale)));
// label3 frames etmsg with a 4-unit margin on every side, so etmsg must be laid out before these
// four lines; left is 57 - 12 = 45 at scale 3.
props.get("label3").vw.setLeft((int)((props.get("etmsg").vw.getLeft()) - (4d*scale)));
// Width works out to etmsg's width plus 8 units.
props.get("label3").vw.setWidth((int)((props.get("etmsg").vw.getLeft())+(props.get("etmsg").vw.getWidth()) + (4d*scale) - (((props.get("etmsg").vw.getLeft()) - (4d*scale)))));
props.get("label3").vw.setTop((int)((props.get("etmsg").vw.getTop()) - (4d*scale)));
props.get("label3").vw.setHeight((int)((props.get("etmsg").vw.getTop())+(props.get("etmsg").vw.getHeight()) + (4d*scale) - (((props.get("etmsg").vw.getTop()) - (4d*scale)))));

}
}
