/*
 * Sets absolute positions and sizes for a fixed set of named designer views from the screen width,
 * height and density scale. After the library scales every view, a top bar panel1 spans the width
 * and holds lbltitle and lblback. Four rows (name, tell, mail, birthday) are stacked below it,
 * each made of a background image, a square edit view, a thin pnl strip and an et view, and
 * imgsavechange sits at the bottom. Statements run top to bottom and later ones read back sizes
 * that earlier ones set, so their order matters.
 */
package com.bravabex.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_lytmydata {
/**
 * Every key looked up in designerViews must be present, because Map.get returns null for an absent
 * key and the .vw access after it would then throw. ba, rootPanel, lv and props are not read here.
 */
public static void LS_general(BA ba, View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String,LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width, int height, float scale) throws Exception{

// Library scaling with rate 0.3 is applied to all views first, so the explicit settings below take
// effect after it for each view they touch.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViews);


//gui panel1
	designerViews.get("panel1").vw.setLeft(0);
	designerViews.get("panel1").vw.setWidth((int)(1d * width - 0));
	designerViews.get("panel1").vw.setTop(0);
	// The bar is 56 units tall in scaled pixels; with scale 3 that is 168.
	designerViews.get("panel1").vw.setHeight((int)(56d * scale - 0));

//gui lblback
	designerViews.get("lblback").vw.setLeft((int)(designerViews.get("panel1").vw.getWidth()-64d * scale ));
	// lblback starts 64*scale before panel1's right edge and ends 16*scale before it, so it is
	// 48*scale wide: with width 1080 and scale 3, left is 888 and width is 1032-888 = 144.
	designerViews.get("lblback").vw.setWidth((int)(designerViews.get("panel1").vw.getWidth()-16d * scale - (designerViews.get("panel1").vw.getWidth()-64d * scale ) ));
	designerViews.get("lblback").vw.setTop(0);
	designerViews.get("lblback").vw.setHeight((int)(designerViews.get("panel1").vw.getHeight()-0));

//gui lbltitle
	designerViews.get("lbltitle").vw.setLeft((int)(16d * scale));
	// The title starts 16*scale in and stops at lblback's left edge, so the two never overlap:
	// left 48 and width 888-48 = 840 in the example.
	designerViews.get("lbltitle").vw.setWidth((int)(designerViews.get("lblback").vw.getLeft()-16d * scale));
	designerViews.get("lbltitle").vw.setTop(0);
	designerViews.get("lbltitle").vw.setHeight((int)(designerViews.get("panel1").vw.getHeight()-0));

//gui imgname
	designerViews.get("imgname").vw.setLeft((int)(1d * width * 0.10));
	// The image column spans 10% to 90% of the width, giving left 108 and width 864 for a width of
	// 1080.
	designerViews.get("imgname").vw.setWidth((int)(1d * width * 0.90 - 1d * width * 0.10));
	designerViews.get("imgtell").vw.setLeft(designerViews.get("imgname").vw.getLeft());
	// Left plus width minus left reduces to imgname's width, so all four images share one column.
	designerViews.get("imgtell").vw.setWidth(designerViews.get("imgname").vw.getLeft()+designerViews.get("imgname").vw.getWidth()-designerViews.get("imgname").vw.getLeft());
	designerViews.get("imgmail").vw.setLeft(designerViews.get("imgname").vw.getLeft());
	designerViews.get("imgmail").vw.setWidth(designerViews.get("imgname").vw.getLeft()+designerViews.get("imgname").vw.getWidth()-designerViews.get("imgname").vw.getLeft());
	designerViews.get("imgbirthday").vw.setLeft(designerViews.get("imgname").vw.getLeft());
	designerViews.get("imgbirthday").vw.setWidth(designerViews.get("imgname").vw.getLeft()+designerViews.get("imgname").vw.getWidth()-designerViews.get("imgname").vw.getLeft());
	// Row height is the width divided by 7 with the fraction cut off, so 864/7 gives 123. Widths
	// must already be set when this line reads them.
	designerViews.get("imgname").vw.setHeight((int)(1d * designerViews.get("imgname").vw.getWidth() / 7));
	designerViews.get("imgtell").vw.setHeight(designerViews.get("imgname").vw.getHeight());
	designerViews.get("imgmail").vw.setHeight(designerViews.get("imgname").vw.getHeight());
	designerViews.get("imgbirthday").vw.setHeight(designerViews.get("imgname").vw.getHeight());
	// Rows stack downward. The first sits 64*scale below panel1's bottom (0+168+192 = 360), and
	// each later one sits 32*scale below the previous row's bottom (360+123+96 = 579 for imgtell).
	designerViews.get("imgname").vw.setTop((int)(designerViews.get("panel1").vw.getTop()+designerViews.get("panel1").vw.getHeight()+64d * scale));
	designerViews.get("imgtell").vw.setTop((int)(designerViews.get("imgname").vw.getTop()+designerViews.get("imgname").vw.getHeight()+32d * scale));
	designerViews.get("imgmail").vw.setTop((int)(designerViews.get("imgtell").vw.getTop()+designerViews.get("imgtell").vw.getHeight()+32d * scale));
	designerViews.get("imgbirthday").vw.setTop((int)(designerViews.get("imgmail").vw.getTop()+designerViews.get("imgmail").vw.getHeight()+32d * scale));

//gui editname
	designerViews.get("editname").vw.setTop(designerViews.get("imgname").vw.getTop());
	// Top plus height minus top is just imgname's height, and the next line copies that height
	// into the width. This makes the edit view a square as tall as its row, inset by 1% of the
	// screen width: 123 by 123 at left 108+10.8, truncated to 118.
	designerViews.get("editname").vw.setHeight(designerViews.get("imgname").vw.getTop()+designerViews.get("imgname").vw.getHeight()-designerViews.get("imgname").vw.getTop());
	designerViews.get("editname").vw.setWidth(designerViews.get("editname").vw.getHeight());
	designerViews.get("editname").vw.setLeft((int)(designerViews.get("imgname").vw.getLeft()+1d * width * 0.01));
	designerViews.get("edittell").vw.setTop(designerViews.get("imgtell").vw.getTop());
	designerViews.get("edittell").vw.setHeight(designerViews.get("imgtell").vw.getTop()+designerViews.get("imgtell").vw.getHeight()-designerViews.get("imgtell").vw.getTop());
	designerViews.get("edittell").vw.setWidth(designerViews.get("edittell").vw.getHeight());
	designerViews.get("edittell").vw.setLeft((int)(designerViews.get("imgtell").vw.getLeft()+1d * width * 0.01));
	designerViews.get("editmail").vw.setTop(designerViews.get("imgmail").vw.getTop());
	designerViews.get("editmail").vw.setHeight(designerViews.get("imgmail").vw.getTop()+designerViews.get("imgmail").vw.getHeight()-designerViews.get("imgmail").vw.getTop());
	designerViews.get("editmail").vw.setWidth(designerViews.get("editmail").vw.getHeight());
	designerViews.get("editmail").vw.setLeft((int)(designerViews.get("imgmail").vw.getLeft()+1d * width * 0.01));
	designerViews.get("editbirth").vw.setTop(designerViews.get("imgbirthday").vw.getTop());
	designerViews.get("editbirth").vw.setHeight(designerViews.get("imgbirthday").vw.getTop()+designerViews.get("imgbirthday").vw.getHeight()-designerViews.get("imgbirthday").vw.getTop());
	designerViews.get("editbirth").vw.setWidth(designerViews.get("editmail").vw.getHeight());
	designerViews.get("editbirth").vw.setLeft((int)(designerViews.get("imgbirthday").vw.getLeft()+1d * width * 0.01));

//gui pnlname
	designerViews.get("pnlname").vw.setLeft(designerViews.get("editname").vw.getLeft()+designerViews.get("editname").vw.getWidth());
	// The strip starts at editname's right edge (118+123 = 241) and is 2*scale wide, here 6. All
	// four strips use editname's edge, which lines up with the other rows because their edit views
	// share its left and size.
	designerViews.get("pnlname").vw.setWidth((int)(designerViews.get("editname").vw.getLeft()+designerViews.get("editname").vw.getWidth()+2d * scale - (designerViews.get("editname").vw.getLeft()+designerViews.get("editname").vw.getWidth()) ));
	// Top and bottom are each inset by one seventh of the row height, leaving the middle five
	// sevenths: top is (int)(360+17.57) = 377 and height is (int)(465.43-377.57) = 87.
	designerViews.get("pnlname").vw.setTop((int)(designerViews.get("imgname").vw.getTop()+(designerViews.get("imgname").vw.getHeight()) / 7d));
	designerViews.get("pnlname").vw.setHeight((int)(designerViews.get("imgname").vw.getTop()+designerViews.get("imgname").vw.getHeight()-(designerViews.get("imgname").vw.getHeight()) / 7d - (designerViews.get("imgname").vw.getTop()+(designerViews.get("imgname").vw.getHeight()) / 7d)));
	designerViews.get("pnltell").vw.setLeft(designerViews.get("editname").vw.getLeft()+designerViews.get("editname").vw.getWidth());
	designerViews.get("pnltell").vw.setWidth((int)(designerViews.get("editname").vw.getLeft()+designerViews.get("editname").vw.getWidth()+2d * scale - (designerViews.get("editname").vw.getLeft()+designerViews.get("editname").vw.getWidth()) ));
	// The later rows take the inset from imgname's height, and every row image has that same
	// height from the lines above.
	designerViews.get("pnltell").vw.setTop((int)(designerViews.get("imgtell").vw.getTop()+(designerViews.get("imgname").vw.getHeight()) / 7d));
	designerViews.get("pnltell").vw.setHeight((int)(designerViews.get("imgtell").vw.getTop()+designerViews.get("imgtell").vw.getHeight()-(designerViews.get("imgname").vw.getHeight()) / 7d - (designerViews.get("imgtell").vw.getTop()+(designerViews.get("imgname").vw.getHeight()) / 7d)));
	designerViews.get("pnlmail").vw.setLeft(designerViews.get("editname").vw.getLeft()+designerViews.get("editname").vw.getWidth());
	designerViews.get("pnlmail").vw.setWidth((int)(designerViews.get("editname").vw.getLeft()+designerViews.get("editname").vw.getWidth()+2d * scale - (designerViews.get("editname").vw.getLeft()+designerViews.get("editname").vw.getWidth()) ));
	designerViews.get("pnlmail").vw.setTop((int)(designerViews.get("imgmail").vw.getTop()+(designerViews.get("imgname").vw.getHeight()) / 7d));
	designerViews.get("pnlmail").vw.setHeight((int)(designerViews.get("imgmail").vw.getTop()+designerViews.get("imgmail").vw.getHeight()-(designerViews.get("imgname").vw.getHeight()) / 7d - (designerViews.get("imgmail").vw.getTop()+(designerViews.get("imgname").vw.getHeight()) / 7d)));
	designerViews.get("pnlbirth").vw.setLeft(designerViews.get("editname").vw.getLeft()+designerViews.get("editname").vw.getWidth());
	designerViews.get("pnlbirth").vw.setWidth((int)(designerViews.get("editname").vw.getLeft()+designerViews.get("editname").vw.getWidth()+2d * scale - (designerViews.get("editname").vw.getLeft()+designerViews.get("editname").vw.getWidth()) ));
	designerViews.get("pnlbirth").vw.setTop((int)(designerViews.get("imgbirthday").vw.getTop()+(designerViews.get("imgbirthday").vw.getHeight()) / 7d));
	designerViews.get("pnlbirth").vw.setHeight((int)(designerViews.get("imgbirthday").vw.getTop()+designerViews.get("imgbirthday").vw.getHeight()-(designerViews.get("imgbirthday").vw.getHeight()) / 7d - (designerViews.get("imgbirthday").vw.getTop()+(designerViews.get("imgbirthday").vw.getHeight()) / 7d)));

//gui etname
	designerViews.get("etname").vw.setLeft(designerViews.get("pnlname").vw.getLeft()+designerViews.get("pnlname").vw.getWidth());
	// The et view fills the space from the strip's right edge to 78% of the width: left 247 and
	// width (int)(842.4-247) = 595. It spans the full row height.
	designerViews.get("etname").vw.setWidth((int)(1d * width * 0.78 - (designerViews.get("pnlname").vw.getLeft()+designerViews.get("pnlname").vw.getWidth()) ));
	designerViews.get("etname").vw.setTop(designerViews.get("imgname").vw.getTop());
	designerViews.get("etname").vw.setHeight(designerViews.get("imgname").vw.getTop()+designerViews.get("imgname").vw.getHeight()-designerViews.get("imgname").vw.getTop());
	designerViews.get("ettell").vw.setLeft(designerViews.get("pnlname").vw.getLeft()+designerViews.get("pnlname").vw.getWidth());
	designerViews.get("ettell").vw.setWidth((int)(1d * width * 0.78 - (designerViews.get("pnlname").vw.getLeft()+designerViews.get("pnlname").vw.getWidth()) ));
	designerViews.get("ettell").vw.setTop(designerViews.get("imgtell").vw.getTop());
	designerViews.get("ettell").vw.setHeight(designerViews.get("imgtell").vw.getTop()+designerViews.get("imgtell").vw.getHeight()-designerViews.get("imgtell").vw.getTop());
	designerViews.get("etmail").vw.setLeft(designerViews.get("pnlname").vw.getLeft()+designerViews.get("pnlname").vw.getWidth());
	designerViews.get("etmail").vw.setWidth((int)(1d * width * 0.78 - (designerViews.get("pnlname").vw.getLeft()+designerViews.get("pnlname").vw.getWidth()) ));
	designerViews.get("etmail").vw.setTop(designerViews.get("imgmail").vw.getTop());
	designerViews.get("etmail").vw.setHeight(designerViews.get("imgmail").vw.getTop()+designerViews.get("imgmail").vw.getHeight()-designerViews.get("imgmail").vw.getTop());
	designerViews.get("etbirthday").vw.setLeft(designerViews.get("pnlname").vw.getLeft()+designerViews.get("pnlname").vw.getWidth());
	designerViews.get("etbirthday").vw.setWidth((int)(1d * width * 0.78 - (designerViews.get("pnlname").vw.getLeft()+designerViews.get("pnlname").vw.getWidth()) ));
	designerViews.get("etbirthday").vw.setTop(designerViews.get("imgbirthday").vw.getTop());
	designerViews.get("etbirthday").vw.setHeight(designerViews.get("imgbirthday").vw.getTop()+designerViews.get("imgbirthday").vw.getHeight()-designerViews.get("imgbirthday").vw.getTop());

//gui imgsavechange
	designerViews.get("imgsavechange").vw.setLeft(0);
	designerViews.get("imgsavechange").vw.setWidth((int)(1d * width - 0));
	designerViews.get("imgsavechange").vw.setHeight((int)(1d * designerViews.get("imgsavechange").vw.getWidth() / 5));
	// The bottom bar is full width and width/5 tall, placed flush with the bottom: for 1080 by
	// 1920, its height is 216 and its top is 1704.
	designerViews.get("imgsavechange").vw.setTop((int)(1d * height * 1 - designerViews.get("imgsavechange").vw.getHeight()));
}
}
