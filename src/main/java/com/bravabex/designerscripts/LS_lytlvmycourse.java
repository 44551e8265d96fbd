/*
 * Positions the views of one layout inside a fixed area of 178 by 210 scale units. Two panels
 * share the same bounds, img spans the top of panel1, three labels are stacked below it, and two
 * small views sit in the top corners. Each coordinate is a unit count multiplied by scale and cast
 * to int. Views that size themselves from panel1 read its width back, so panel1 must be placed
 * before them.
 */
package com.bravabex.designerscripts;

public class LS_lytlvmycourse {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width ,int height ,float scale) throws Exception{
// The rate is set before scaleAll walks the map. Every explicit set call below runs after that, so
// it decides the final bounds of each view it touches. A missing key makes views.get return null,
// and the .vw access then throws NullPointerException.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

views.get("panel1").vw.setLeft((int)((8d)*scale));
// The cast truncates only once per expression: at scale 1.5, this is (int)(267 - 12) = 255.
views.get("panel1").vw.setWidth((int)((178d)*scale - ((8d)*scale)));
views.get("panel1").vw.setTop((int)((0d)*scale));
views.get("panel1").vw.setHeight((int)((210d)*scale - ((0d)*scale)));
views.get("panel2").vw.setLeft((int)((8d)*scale));
views.get("panel2").vw.setWidth((int)((178d)*scale - ((8d)*scale)));
views.get("panel2").vw.setTop((int)((0d)*scale));
views.get("panel2").vw.setHeight((int)((210d)*scale - ((0d)*scale)));
views.get("img").vw.setLeft((int)((0d)*scale));
views.get("img").vw.setWidth((int)((views.get("panel1").vw.getWidth()) - ((0d)*scale)));
views.get("img").vw.setTop((int)((0d)*scale));
views.get("img").vw.setHeight((int)((85d)*scale - ((0d)*scale)));
views.get("lbltitle").vw.setLeft((int)((8d)*scale));
// Inset 8 units on the left and 12 on the right of panel1. At scale 2, panel1 is 340 wide, so this
// gives 340 - 24 - 16 = 300.
views.get("lbltitle").vw.setWidth((int)((views.get("panel1").vw.getWidth()) - ((12d)*scale) - ((8d)*scale)));
views.get("lbltitle").vw.setTop((int)((93d)*scale));
views.get("lbltitle").vw.setHeight((int)((150d)*scale - ((93d)*scale)));
views.get("lbltedad").vw.setLeft((int)((8d)*scale));
views.get("lbltedad").vw.setWidth((int)((views.get("panel1").vw.getWidth()) - ((12d)*scale) - ((8d)*scale)));
views.get("lbltedad").vw.setTop((int)((154d)*scale));
views.get("lbltedad").vw.setHeight((int)((178d)*scale - ((154d)*scale)));
views.get("lblprice").vw.setLeft((int)((8d)*scale));
views.get("lblprice").vw.setWidth((int)((views.get("panel1").vw.getWidth()) - ((12d)*scale) - ((8d)*scale)));
views.get("lblprice").vw.setTop((int)((182d)*scale));
views.get("lblprice").vw.setHeight((int)((206d)*scale - ((182d)*scale)));
views.get("borderl").vw.setLeft((int)((0d)*scale));
views.get("borderl").vw.setWidth((int)(((8d)*scale) - ((0d)*scale)));
views.get("borderl").vw.setTop((int)((0d)*scale));
views.get("borderl").vw.setHeight((int)(((8d)*scale) - ((0d)*scale)));
// borderr sits flush with panel1's right edge, and its width reduces to 8 units: 340 - (340 - 16)
// = 16 at scale 2.
views.get("borderr").vw.setLeft((int)((views.get("panel1").vw.getWidth()) - ((8d)*scale)));
views.get("borderr").vw.setWidth((int)((views.get("panel1").vw.getWidth()) - ((views.get("panel1").vw.getWidth()) - ((8d)*scale))));
views.get("borderr").vw.setTop((int)((0d)*scale));
views.get("borderr").vw.setHeight((int)(((8d)*scale) - ((0d)*scale)));
}
}
