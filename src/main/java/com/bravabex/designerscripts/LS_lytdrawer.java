/*
 * Lays out a side drawer: a full-size container, a header band, two header labels, a column of
 * seven menu labels with thin divider strips, and an icon next to each menu label. Each position
 * is computed from views placed earlier, from the parent width and height, or from scale, which
 * turns design units into pixels. The statements form a dependency chain: the header before the
 * menu column, each menu label after the one above it, and each divider and icon after its label.
 * Within each icon, the height is set before the width and the width before the left. Reordering
 * them makes later statements read positions that have not been set yet.
 */
package com.bravabex.designerscripts;

public class LS_lytdrawer {
	// Designer script: positions and sizes the views of the "lytdrawer" layout.
	public static void LS_general(anywheresoftware.b4a.BA ba,
		android.view.View parent,
		anywheresoftware.b4a.keywords.LayoutValues lv,
		java.util.Map props,
		java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) throws Exception{
// The general scaling pass runs first, so every explicit placement below overrides it.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnldrawer").vw.setLeft((int)(0d + (0) + (width * 0.0)));
views.get("pnldrawer").vw.setWidth((int)(0d + (0) + (width * 1.0) - (width * 0.0)));
views.get("pnldrawer").vw.setTop((int)(0d + (0)));
// The container fills the parent; later rows take their width from pnldrawer, so it must be placed
// before them.
views.get("pnldrawer").vw.setHeight((int)(0d + (0) + (height * 1.0) - (0)));
views.get("pnltop").vw.setLeft((int)(0d + (0)));
views.get("pnltop").vw.setWidth((int)(0d + (0) + (views.get("pnldrawer").vw.getWidth() * 1.0) - (0)));
views.get("pnltop").vw.setTop((int)(0d + (0)));
// The header height is a fixed fraction of the drawer width, so the band keeps its proportions on
// any screen; with a drawer 720 wide, 720 / 2.29 ≈ 314.4 truncates to 314.
views.get("pnltop").vw.setHeight((int)(0d + (0) + (views.get("pnldrawer").vw.getWidth() / 2.29) - (0)));
views.get("lblnameperson").vw.setLeft((int)(0d + (0) + (16d * scale)));
// Inset 16 units on each side of the header, so at scale 2 and a 720-wide header the label is 656
// wide.
views.get("lblnameperson").vw.setWidth((int)(0d + (0) + (views.get("pnltop").vw.getWidth() * 1.0) - (16d * scale) - (16d * scale)));
views.get("lblnameperson").vw.setHeight((int)(0d + (52d * scale) - (0)));
views.get("lblnameperson").vw.setTop((int)(0d + ((16d * scale)) - (0)));
views.get("lbleditdata").vw.setLeft((int)(0d + (0+ (views.get("lblnameperson").vw.getLeft()))));
views.get("lbleditdata").vw.setWidth((int)(0d + (0+ (views.get("lblnameperson").vw.getLeft() + views.get("lblnameperson").vw.getWidth())) - (0+ (views.get("lblnameperson").vw.getLeft()))));
// lbleditdata sits directly under lblnameperson with the same left and width and a height of 28
// units, so the name label must be fully placed first.
views.get("lbleditdata").vw.setTop((int)(0d + (0+ (views.get("lblnameperson").vw.getTop() + views.get("lblnameperson").vw.getHeight()))));
views.get("lbleditdata").vw.setHeight((int)(0d + (0+ (views.get("lblnameperson").vw.getTop() + views.get("lblnameperson").vw.getHeight()) + (28d * scale)) - (0+ (views.get("lblnameperson").vw.getTop() + views.get("lblnameperson").vw.getHeight()))));
views.get("label2").vw.setLeft((int)(0d + (0)));
// The menu labels span from the drawer's left edge to 18% of the parent width short of the drawer
// width; with width 720 that is 720 - 129.6, truncated to 590.
views.get("label2").vw.setWidth((int)(0d + (0) + (views.get("pnldrawer").vw.getWidth() * 1.0 - (width * 0.18)) - (0)));
// label9, label5, label6, label7, label4 and label8 copy label2's left and width, so all seven
// menu rows share one column.
views.get("label9").vw.setLeft((int)(0d + (0+ (views.get("label2").vw.getLeft()))));
views.get("label9").vw.setWidth((int)(0d + (0+ (views.get("label2").vw.getLeft() + views.get("label2").vw.getWidth())) - (0+ (views.get("label2").vw.getLeft()))));
views.get("label5").vw.setLeft((int)(0d + (0+ (views.get("label2").vw.getLeft()))));
views.get("label5").vw.setWidth((int)(0d + (0+ (views.get("label2").vw.getLeft() + views.get("label2").vw.getWidth())) - (0+ (views.get("label2").vw.getLeft()))));
views.get("label6").vw.setLeft((int)(0d + (0+ (views.get("label2").vw.getLeft()))));
views.get("label6").vw.setWidth((int)(0d + (0+ (views.get("label2").vw.getLeft() + views.get("label2").vw.getWidth())) - (0+ (views.get("label2").vw.getLeft()))));
views.get("label7").vw.setLeft((int)(0d + (0+ (views.get("label2").vw.getLeft()))));
views.get("label7").vw.setWidth((int)(0d + (0+ (views.get("label2").vw.getLeft() + views.get("label2").vw.getWidth())) - (0+ (views.get("label2").vw.getLeft()))));
views.get("label4").vw.setLeft((int)(0d + (0+ (views.get("label2").vw.getLeft()))));
views.get("label4").vw.setWidth((int)(0d + (0+ (views.get("label2").vw.getLeft() + views.get("label2").vw.getWidth())) - (0+ (views.get("label2").vw.getLeft()))));
views.get("label8").vw.setLeft((int)(0d + (0+ (views.get("label2").vw.getLeft()))));
views.get("label8").vw.setWidth((int)(0d + (0+ (views.get("label2").vw.getLeft() + views.get("label2").vw.getWidth())) - (0+ (views.get("label2").vw.getLeft()))));
// label2 starts at the bottom of the header and is 38 units tall; the rows below it are 44 units
// each.
views.get("label2").vw.setTop((int)(0d + (0+ (views.get("pnltop").vw.getTop() + views.get("pnltop").vw.getHeight()))));
views.get("label2").vw.setHeight((int)(0d + (0+ (views.get("pnltop").vw.getTop() + views.get("pnltop").vw.getHeight()) + (38d * scale)) - (0+ (views.get("pnltop").vw.getTop() + views.get("pnltop").vw.getHeight()))));
// Each menu label's top is the bottom of the label before it, in the order label2, label9, label5,
// label6, label7, label4, label8. Each top and height must be set before the next label reads
// them.
views.get("label9").vw.setTop((int)(0d + (0+ (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()))));
views.get("label9").vw.setHeight((int)(0d + (0+ (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) + (44d * scale)) - (0+ (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()))));
views.get("label5").vw.setTop((int)(0d + (0+ (views.get("label9").vw.getTop() + views.get("label9").vw.getHeight()))));
views.get("label5").vw.setHeight((int)(0d + (0+ (views.get("label9").vw.getTop() + views.get("label9").vw.getHeight()) + (44d * scale)) - (0+ (views.get("label9").vw.getTop() + views.get("label9").vw.getHeight()))));
views.get("label6").vw.setTop((int)(0d + (0+ (views.get("label5").vw.getTop() + views.get("label5").vw.getHeight()))));
views.get("label6").vw.setHeight((int)(0d + (0+ (views.get("label5").vw.getTop() + views.get("label5").vw.getHeight()) + (44d * scale)) - (0+ (views.get("label5").vw.getTop() + views.get("label5").vw.getHeight()))));
views.get("label7").vw.setTop((int)(0d + (0+ (views.get("label6").vw.getTop() + views.get("label6").vw.getHeight()))));
views.get("label7").vw.setHeight((int)(0d + (0+ (views.get("label6").vw.getTop() + views.get("label6").vw.getHeight()) + (44d * scale)) - (0+ (views.get("label6").vw.getTop() + views.get("label6").vw.getHeight()))));
views.get("label4").vw.setTop((int)(0d + (0+ (views.get("label7").vw.getTop() + views.get("label7").vw.getHeight()))));
views.get("label4").vw.setHeight((int)(0d + (0+ (views.get("label7").vw.getTop() + views.get("label7").vw.getHeight()) + (44d * scale)) - (0+ (views.get("label7").vw.getTop() + views.get("label7").vw.getHeight()))));
views.get("label8").vw.setTop((int)(0d + (0+ (views.get("label4").vw.getTop() + views.get("label4").vw.getHeight()))));
views.get("label8").vw.setHeight((int)(0d + (0+ (views.get("label4").vw.getTop() + views.get("label4").vw.getHeight()) + (44d * scale)) - (0+ (views.get("label4").vw.getTop() + views.get("label4").vw.getHeight()))));
views.get("panel2").vw.setLeft((int)(0d + (16d * scale)));
views.get("panel2").vw.setWidth((int)(0d + (0) + (views.get("pnldrawer").vw.getWidth() * 1.0) - (16d * scale) - (16d * scale)));
// Dividers are one unit high and inset 16 units from both sides of the drawer.
views.get("panel2").vw.setHeight((int)(0d + (1d * scale) - (0)));
// The top is the label's bottom minus the divider's own height, so the line sits inside the bottom
// edge of label2. This is why the height is set first.
views.get("panel2").vw.setTop((int)(0d + (0+ (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight())) - (views.get("panel2").vw.getHeight())));
views.get("panel8").vw.setLeft((int)(0d + (16d * scale)));
views.get("panel8").vw.setWidth((int)(0d + (0) + (views.get("pnldrawer").vw.getWidth() * 1.0) - (16d * scale) - (16d * scale)));
views.get("panel8").vw.setHeight((int)(0d + (1d * scale) - (0)));
// Same pattern for the other dividers: each one aligns with the bottom of label9, label5, label6,
// label7 and label4 in turn; label8 gets no divider here.
views.get("panel8").vw.setTop((int)(0d + (0+ (views.get("label9").vw.getTop() + views.get("label9").vw.getHeight())) - (views.get("panel8").vw.getHeight())));
views.get("panel5").vw.setLeft((int)(0d + (16d * scale)));
views.get("panel5").vw.setWidth((int)(0d + (0) + (views.get("pnldrawer").vw.getWidth() * 1.0) - (16d * scale) - (16d * scale)));
views.get("panel5").vw.setHeight((int)(0d + (1d * scale) - (0)));
views.get("panel5").vw.setTop((int)(0d + (0+ (views.get("label5").vw.getTop() + views.get("label5").vw.getHeight())) - (views.get("panel5").vw.getHeight())));
views.get("panel6").vw.setLeft((int)(0d + (16d * scale)));
views.get("panel6").vw.setWidth((int)(0d + (0) + (views.get("pnldrawer").vw.getWidth() * 1.0) - (16d * scale) - (16d * scale)));
views.get("panel6").vw.setHeight((int)(0d + (1d * scale) - (0)));
views.get("panel6").vw.setTop((int)(0d + (0+ (views.get("label6").vw.getTop() + views.get("label6").vw.getHeight())) - (views.get("panel6").vw.getHeight())));
views.get("panel7").vw.setLeft((int)(0d + (16d * scale)));
views.get("panel7").vw.setWidth((int)(0d + (0) + (views.get("pnldrawer").vw.getWidth() * 1.0) - (16d * scale) - (16d * scale)));
views.get("panel7").vw.setHeight((int)(0d + (1d * scale) - (0)));
views.get("panel7").vw.setTop((int)(0d + (0+ (views.get("label7").vw.getTop() + views.get("label7").vw.getHeight())) - (views.get("panel7").vw.getHeight())));
views.get("panel4").vw.setLeft((int)(0d + (16d * scale)));
views.get("panel4").vw.setWidth((int)(0d + (0) + (views.get("pnldrawer").vw.getWidth() * 1.0) - (16d * scale) - (16d * scale)));
views.get("panel4").vw.setHeight((int)(0d + (1d * scale) - (0)));
views.get("panel4").vw.setTop((int)(0d + (0+ (views.get("label4").vw.getTop() + views.get("label4").vw.getHeight())) - (views.get("panel4").vw.getHeight())));
// The icon is inset 11 units from the top and bottom of label2; at scale 2, a 76 px label gives 76
// - 44 = 32 px of height.
views.get("imageview2").vw.setTop((int)(0d + (0+ (views.get("label2").vw.getTop() + (11d * scale)))));
views.get("imageview2").vw.setHeight((int)(0d + (0+ (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) - (11d * scale)) - (0+ (views.get("label2").vw.getTop() + (11d * scale)))));
// The width comes from the height just set, keeping a fixed aspect ratio; 32 * 1.1 truncates to
// 35.
views.get("imageview2").vw.setWidth((int)(0d + (0d + (views.get("imageview2").vw.getHeight() * 1.1))));
// The icon's center lies 10% of the parent width in from the drawer's right edge. Subtracting half
// the icon width centers it on that line, so icons of different widths stay aligned. With a 720
// drawer and a 35 px icon, that is 720 - 72 - 17.5, truncated to 630.
views.get("imageview2").vw.setLeft((int)(0d + (0+ (views.get("pnldrawer").vw.getWidth() - (width * 0.1) - (views.get("imageview2").vw.getWidth() / 2)))));
// The next icons use a 12-unit inset. At scale 2, label9 is 88 px tall, so the icon is 88 - 48 =
// 40 px high and 44 px wide.
views.get("imageview9").vw.setTop((int)(0d + (0+ (views.get("label9").vw.getTop() + (12d * scale)))));
views.get("imageview9").vw.setHeight((int)(0d + (0+ (views.get("label9").vw.getTop() + views.get("label9").vw.getHeight()) - (12d * scale)) - (0+ (views.get("label9").vw.getTop() + (12d * scale)))));
views.get("imageview9").vw.setWidth((int)(0d + (0d + (views.get("imageview9").vw.getHeight() * 1.1))));
views.get("imageview9").vw.setLeft((int)(0d + (0+ (views.get("pnldrawer").vw.getWidth() - (width * 0.1) - (views.get("imageview9").vw.getWidth() / 2)))));
views.get("imageview5").vw.setTop((int)(0d + (0+ (views.get("label5").vw.getTop() + (12d * scale)))));
views.get("imageview5").vw.setHeight((int)(0d + (0+ (views.get("label5").vw.getTop() + views.get("label5").vw.getHeight()) - (12d * scale)) - (0+ (views.get("label5").vw.getTop() + (12d * scale)))));
// This icon is narrower than it is tall: its height is divided by 1.4, so 40 px high gives 28 px
// wide.
views.get("imageview5").vw.setWidth((int)(0d + (0d + (views.get("imageview5").vw.getHeight() / 1.4))));
views.get("imageview5").vw.setLeft((int)(0d + (0+ (views.get("pnldrawer").vw.getWidth() - (width * 0.1) - (views.get("imageview5").vw.getWidth() / 2)))));
views.get("imageview6").vw.setTop((int)(0d + (0+ (views.get("label6").vw.getTop() + (12d * scale)))));
views.get("imageview6").vw.setHeight((int)(0d + (0+ (views.get("label6").vw.getTop() + views.get("label6").vw.getHeight()) - (12d * scale)) - (0+ (views.get("label6").vw.getTop() + (12d * scale)))));
// Square icon: the width equals the height.
views.get("imageview6").vw.setWidth((int)(0d + (0d + (views.get("imageview6").vw.getHeight()))));
views.get("imageview6").vw.setLeft((int)(0d + (0+ (views.get("pnldrawer").vw.getWidth() - (width * 0.1) - (views.get("imageview6").vw.getWidth() / 2)))));
views.get("imageview7").vw.setTop((int)(0d + (0+ (views.get("label7").vw.getTop() + (12d * scale)))));
views.get("imageview7").vw.setHeight((int)(0d + (0+ (views.get("label7").vw.getTop() + views.get("label7").vw.getHeight()) - (12d * scale)) - (0+ (views.get("label7").vw.getTop() + (12d * scale)))));
views.get("imageview7").vw.setWidth((int)(0d + (0d + (views.get("imageview7").vw.getHeight()))));
views.get("imageview7").vw.setLeft((int)(0d + (0+ (views.get("pnldrawer").vw.getWidth() - (width * 0.1) - (views.get("imageview7").vw.getWidth() / 2)))));
// A larger 15-unit inset makes this icon shorter; at scale 2, 88 - 60 leaves 28 px of height.
views.get("imageview4").vw.setTop((int)(0d + (0+ (views.get("label4").vw.getTop() + (15d * scale)))));
views.get("imageview4").vw.setHeight((int)(0d + (0+ (views.get("label4").vw.getTop() + views.get("label4").vw.getHeight()) - (15d * scale)) - (0+ (views.get("label4").vw.getTop() + (15d * scale)))));
// The wide aspect factor turns 28 px of height into 40.7, truncated to 40 px of width.
views.get("imageview4").vw.setWidth((int)(0d + (0d + (views.get("imageview4").vw.getHeight() * 1.454))));
views.get("imageview4").vw.setLeft((int)(0d + (0+ (views.get("pnldrawer").vw.getWidth() - (width * 0.1) - (views.get("imageview4").vw.getWidth() / 2)))));
views.get("imageview8").vw.setTop((int)(0d + (0+ (views.get("label8").vw.getTop() + (12d * scale)))));
views.get("imageview8").vw.setHeight((int)(0d + (0+ (views.get("label8").vw.getTop() + views.get("label8").vw.getHeight()) - (12d * scale)) - (0+ (views.get("label8").vw.getTop() + (12d * scale)))));
views.get("imageview8").vw.setWidth((int)(0d + (0d + (views.get("imageview8").vw.getHeight()))));
// The last icon follows label8 with a 12-unit inset, square sizing and the same centering line as
// the others.
views.get("imageview8").vw.setLeft((int)(0d + (0+ (views.get("pnldrawer").vw.getWidth() - (width * 0.1) - (views.get("imageview8").vw.getWidth() / 2)))));

}
}
