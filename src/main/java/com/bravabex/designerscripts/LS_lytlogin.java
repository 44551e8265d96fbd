/*
 * Positions three full-screen panels, each placed at the origin with the given width and height,
 * together with their controls: a logo, a title, input panels each holding an inner field, check
 * labels, and two resend labels under the check labels. Controls are centred by placing the left
 * edge at half the width minus a fixed half-size times scale. They are stacked by reading the top
 * plus height of the view above, so each block must run after every block it reads. The login and
 * code chains use the same offsets; the register chain has a shorter title and three input rows.
 */
package com.bravabex.designerscripts;

import android.view.View;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

/**
 * The single method keeps no state between calls. On the register chain with width 1080, height
 * 1920 and scale 2, the title sits at 392 and is 152 high (76 times scale, against 104 on the
 * other chains). Then pnlname, pnlcode2 and pnlmoaref follow at tops 560, 672 and 784, each 96
 * high and 16 apart. lblchekcode2 takes pnlmoaref's bottom, 880, plus 32 for its top of 912, but
 * copies its left, width and height from pnlcode1.
 */
public class LS_lytlogin {

    /**
     * Worked for width 1080, height 1920 and scale 2; the code chain gives the same numbers.
     * imglogo gets left 440, width 200, top 192 (a tenth of the height) and height 200. lbltitle1
     * starts at its bottom, 392, with left 240, width 600 and height 208. pnlmobile sits 16 lower
     * at 616, with left 290, width 500 and height 96. etmobile gets left 16, width 468 (500 minus
     * 32), top 0 and height 104, which is 8 more than the panel. lbllogin sits 32 under the panel
     * at 744 and copies the panel's left, width and height.
     */
    public static void LS_general(anywheresoftware.b4a.BA ba, View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		// The rate must be set before scaleAll. Below, each size is the difference of two doubles
		// cast once, while each edge is cast on its own, so an edge plus its size can fall one
		// pixel short. With width 1080 and scale 1.33, pnlmobile's left is (int)373.75 = 373 and
		// its width is (int)332.5 = 332, so it ends at 705 although the unrounded right edge is
		// 706.25.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// scaleAll receives the whole views map, and every bound assigned below replaces what it
		// produced for that view. Each resend label has left 16 times scale, width equal to the
		// width minus 32 times scale and height 40 times scale, and sits 8 times scale under a
		// check label. With width 1080 and scale 2 that gives left 32, width 1016 and height 80,
		// at top 856 under lblchekcode1 and top 1024 under lblchekcode2. If a key is absent from
		// views, get returns null and the chained call throws.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		
		//pnlLogin
		//Left
		views.get("pnllogin").vw.setLeft((int)(0d));
		//Width
		views.get("pnllogin").vw.setWidth((int)(((double)width*1)));
		//Top
		views.get("pnllogin").vw.setTop((int)(0d));
		//Height
		views.get("pnllogin").vw.setHeight((int)(((double)height*1)));
		
		//imgLogo
		//Left
		views.get("imglogo").vw.setLeft((int)(((double)width*0.5-50.0*scale)));
		//Width
		views.get("imglogo").vw.setWidth((int)(((double)width*0.5 +50.0*scale) - ((double)width*0.5-50.0*scale)));
		//Top
		views.get("imglogo").vw.setTop((int)(((double)height*0.1)));
		//Height
		views.get("imglogo").vw.setHeight((int)(((double)height*0.1 + 100.0*scale) - (double)height*0.1));
		
		//lblTitle1
		//Left
		views.get("lbltitle1").vw.setLeft((int)(((double)width*0.5-150.0*scale)));
		//Width
		views.get("lbltitle1").vw.setWidth((int)(((double)width*0.5 +150.0*scale) - ((double)width*0.5-150.0*scale)));
		//Top
		views.get("lbltitle1").vw.setTop((int)((views.get("imglogo").vw.getTop() + views.get("imglogo").vw.getHeight())));
		//Height
		views.get("lbltitle1").vw.setHeight((int)(((double)(views.get("imglogo").vw.getTop() + views.get("imglogo").vw.getHeight()) + 104.0*scale) - (double)(views.get("imglogo").vw.getTop() + views.get("imglogo").vw.getHeight())));
		
		//pnlMobile
		//Left
		views.get("pnlmobile").vw.setLeft((int)(((double)width*0.5-125.0*scale)));
		//Width
		views.get("pnlmobile").vw.setWidth((int)(((double)width*0.5 +125.0*scale) - ((double)width*0.5-125.0*scale)));
		//Top
		views.get("pnlmobile").vw.setTop((int)(((double)(views.get("lbltitle1").vw.getTop() + views.get("lbltitle1").vw.getHeight()) + 8.0*scale)));
		//Height
		views.get("pnlmobile").vw.setHeight((int)(((double)(views.get("lbltitle1").vw.getTop() + views.get("lbltitle1").vw.getHeight()) +56.0*scale) - ((double)(views.get("lbltitle1").vw.getTop() + views.get("lbltitle1").vw.getHeight()) + 8.0*scale)));
		
		//etMobile
		//Left
		views.get("etmobile").vw.setLeft((int)(((double)4*2*scale)));
		//Width
		views.get("etmobile").vw.setWidth((int)(((double)(views.get("pnlmobile").vw.getWidth())) - 8.0*scale - 8.0*scale));
		//Top
		views.get("etmobile").vw.setTop((int)(0d));
		//Height
		views.get("etmobile").vw.setHeight((int)(((double)(views.get("pnlmobile").vw.getHeight()) + 4.0*scale)));
		
		//LblLogin
		//Left
		views.get("lbllogin").vw.setLeft((int)((views.get("pnlmobile").vw.getLeft())));
		//Width
		views.get("lbllogin").vw.setWidth((int)((views.get("pnlmobile").vw.getLeft() + views.get("pnlmobile").vw.getWidth()) - views.get("pnlmobile").vw.getLeft()));
		//Top
		views.get("lbllogin").vw.setTop((int)(((double)(views.get("pnlmobile").vw.getTop() + views.get("pnlmobile").vw.getHeight()) + 16.0*scale)));
		//Height
		views.get("lbllogin").vw.setHeight((int)(views.get("pnlmobile").vw.getHeight()));
		
		//pnlCode
		//Left
		views.get("pnlcode").vw.setLeft((int)(0d));
		//Width
		views.get("pnlcode").vw.setWidth((int)(((double)width*1)));
		//Top
		views.get("pnlcode").vw.setTop((int)(0d));
		//Height
		views.get("pnlcode").vw.setHeight((int)(((double)height*1)));
		
		//imgLogo2
		//Left
		views.get("imglogo2").vw.setLeft((int)(((double)width*0.5-50.0*scale)));
		//Width
		views.get("imglogo2").vw.setWidth((int)(((double)width*0.5 +50.0*scale) - ((double)width*0.5-50.0*scale)));
		//Top
		views.get("imglogo2").vw.setTop((int)(((double)height*0.1)));
		//Height
		views.get("imglogo2").vw.setHeight((int)(((double)height*0.1 + 100.0*scale) - (double)height*0.1));
		
		//LblTitleCode
		//Left
		views.get("lbltitlecode").vw.setLeft((int)(((double)width*0.5-150.0*scale)));
		//Width
		views.get("lbltitlecode").vw.setWidth((int)(((double)width*0.5 +150.0*scale) - ((double)width*0.5-150.0*scale)));
		//Top
		views.get("lbltitlecode").vw.setTop((int)((views.get("imglogo2").vw.getTop() + views.get("imglogo2").vw.getHeight())));
		//Height
		views.get("lbltitlecode").vw.setHeight((int)(((double)(views.get("imglogo2").vw.getTop() + views.get("imglogo2").vw.getHeight()) + 104.0*scale) - (double)(views.get("imglogo2").vw.getTop() + views.get("imglogo2").vw.getHeight())));
		
		//pnlCode1
		//Left
		views.get("pnlcode1").vw.setLeft((int)(((double)width*0.5-125.0*scale)));
		//Width
		views.get("pnlcode1").vw.setWidth((int)(((double)width*0.5 +125.0*scale) - ((double)width*0.5-125.0*scale)));
		//Top
		views.get("pnlcode1").vw.setTop((int)(((double)(views.get("lbltitlecode").vw.getTop() + views.get("lbltitlecode").vw.getHeight()) + 8.0*scale)));
		//Height
		views.get("pnlcode1").vw.setHeight((int)(((double)(views.get("lbltitlecode").vw.getTop() + views.get("lbltitlecode").vw.getHeight()) +56.0*scale) - ((double)(views.get("lbltitlecode").vw.getTop() + views.get("lbltitlecode").vw.getHeight()) + 8.0*scale)));
		
		//etCode1
		//Left
		views.get("etcode1").vw.setLeft((int)(((double)4*2*scale)));
		//Width
		views.get("etcode1").vw.setWidth((int)(((double)(views.get("pnlcode1").vw.getWidth())) - 8.0*scale - 8.0*scale));
		//Top
		views.get("etcode1").vw.setTop((int)(0d));
		//Height
		views.get("etcode1").vw.setHeight((int)(((double)(views.get("pnlcode1").vw.getHeight()) + 4.0*scale)));
		
		//LblChekCode1
		//Left
		views.get("lblchekcode1").vw.setLeft((int)((views.get("pnlcode1").vw.getLeft())));
		//Width
		views.get("lblchekcode1").vw.setWidth((int)((views.get("pnlcode1").vw.getLeft() + views.get("pnlcode1").vw.getWidth()) - views.get("pnlcode1").vw.getLeft()));
		//Top
		views.get("lblchekcode1").vw.setTop((int)(((double)(views.get("pnlcode1").vw.getTop() + views.get("pnlcode1").vw.getHeight()) + 16.0*scale)));
		//Height
		views.get("lblchekcode1").vw.setHeight((int)(views.get("pnlcode1").vw.getHeight()));
		
		//pnlRegister
		//Left
		views.get("pnlregister").vw.setLeft((int)(0d));
		//Width
		views.get("pnlregister").vw.setWidth((int)(((double)width*1)));
		//Top
		views.get("pnlregister").vw.setTop((int)(0d));
		//Height
		views.get("pnlregister").vw.setHeight((int)(((double)height*1)));
		
		//imgLogo3
		//Left
		views.get("imglogo3").vw.setLeft((int)(((double)width*0.5-50.0*scale)));
		//Width
		views.get("imglogo3").vw.setWidth((int)(((double)width*0.5 +50.0*scale) - ((double)width*0.5-50.0*scale)));
		//Top
		views.get("imglogo3").vw.setTop((int)(((double)height*0.1)));
		//Height
		views.get("imglogo3").vw.setHeight((int)(((double)height*0.1 + 100.0*scale) - (double)height*0.1));
		
		//LblTitleRegister
		//Left
		views.get("lbltitleregister").vw.setLeft((int)(((double)width*0.5-150.0*scale)));
		//Width
		views.get("lbltitleregister").vw.setWidth((int)(((double)width*0.5 +150.0*scale) - ((double)width*0.5-150.0*scale)));
		//Top
		views.get("lbltitleregister").vw.setTop((int)((views.get("imglogo3").vw.getTop() + views.get("imglogo3").vw.getHeight())));
		//Height
		views.get("lbltitleregister").vw.setHeight((int)(((double)(views.get("imglogo3").vw.getTop() + views.get("imglogo3").vw.getHeight()) + 76.0*scale) - (double)(views.get("imglogo3").vw.getTop() + views.get("imglogo3").vw.getHeight())));
		
		//pnlName
		//Left
		views.get("pnlname").vw.setLeft((int)(((double)width*0.5-125.0*scale)));
		//Width
		views.get("pnlname").vw.setWidth((int)(((double)width*0.5 +125.0*scale) - ((double)width*0.5-125.0*scale)));
		//Top
		views.get("pnlname").vw.setTop((int)(((double)(views.get("lbltitleregister").vw.getTop() + views.get("lbltitleregister").vw.getHeight()) + 8.0*scale)));
		//Height
		views.get("pnlname").vw.setHeight((int)(((double)(views.get("lbltitleregister").vw.getTop() + views.get("lbltitleregister").vw.getHeight()) +56.0*scale) - ((double)(views.get("lbltitleregister").vw.getTop() + views.get("lbltitleregister").vw.getHeight()) + 8.0*scale)));
		
		//etName
		//Left
		views.get("etname").vw.setLeft((int)(((double)4*2*scale)));
		//Width
		views.get("etname").vw.setWidth((int)(((double)(views.get("pnlname").vw.getWidth())) - 8.0*scale - 8.0*scale));
		//Top
		views.get("etname").vw.setTop((int)(0d));
		//Height
		views.get("etname").vw.setHeight((int)(((double)(views.get("pnlname").vw.getHeight()) + 4.0*scale)));
		
		//pnlCode2
		//Left
		views.get("pnlcode2").vw.setLeft((int)(((double)width*0.5-125.0*scale)));
		//Width
		views.get("pnlcode2").vw.setWidth((int)(((double)width*0.5 +125.0*scale) - ((double)width*0.5-125.0*scale)));
		//Top
		views.get("pnlcode2").vw.setTop((int)(((double)(views.get("pnlname").vw.getTop() + views.get("pnlname").vw.getHeight()) + 8.0*scale)));
		//Height
		views.get("pnlcode2").vw.setHeight((int)(((double)(views.get("pnlname").vw.getTop() + views.get("pnlname").vw.getHeight()) +56.0*scale) - ((double)(views.get("pnlname").vw.getTop() + views.get("pnlname").vw.getHeight()) + 8.0*scale)));
		
		//etCode2
		//Left
		views.get("etcode2").vw.setLeft((int)(((double)4*2*scale)));
		//Width
		views.get("etcode2").vw.setWidth((int)(((double)(views.get("pnlcode2").vw.getWidth())) - 8.0*scale - 8.0*scale));
		//Top
		views.get("etcode2").vw.setTop((int)(0d));
		//Height
		views.get("etcode2").vw.setHeight((int)(((double)(views.get("pnlcode2").vw.getHeight()) + 4.0*scale)));
		
		//pnlMoaref
		//Left
		views.get("pnlmoaref").vw.setLeft((int)(((double)width*0.5-125.0*scale)));
		//Width
		views.get("pnlmoaref").vw.setWidth((int)(((double)width*0.5 +125.0*scale) - ((double)width*0.5-125.0*scale)));
		//Top
		views.get("pnlmoaref").vw.setTop((int)(((double)(views.get("pnlcode2").vw.getTop() + views.get("pnlcode2").vw.getHeight()) + 8.0*scale)));
		//Height
		views.get("pnlmoaref").vw.setHeight((int)(((double)(views.get("pnlcode2").vw.getTop() + views.get("pnlcode2").vw.getHeight()) +56.0*scale) - ((double)(views.get("pnlcode2").vw.getTop() + views.get("pnlcode2").vw.getHeight()) + 8.0*scale)));
		
		//etMoaref
		//Left
		views.get("etmoaref").vw.setLeft((int)(((double)4*2*scale)));
		//Width
		views.get("etmoaref").vw.setWidth((int)(((double)(views.get("pnlcode2").vw.getWidth())) - 8.0*scale - 8.0*scale));
		//Top
		views.get("etmoaref").vw.setTop((int)(0d));
		//Height
		views.get("etmoaref").vw.setHeight((int)(((double)(views.get("pnlmoaref").vw.getHeight()) + 4.0*scale)));
		
		//LblChekCode2
		//Left
		views.get("lblchekcode2").vw.setLeft((int)((views.get("pnlcode1").vw.getLeft())));
		//Width
		views.get("lblchekcode2").vw.setWidth((int)((views.get("pnlcode1").vw.getLeft() + views.get("pnlcode1").vw.getWidth()) - views.get("pnlcode1").vw.getLeft()));
		//Top
		views.get("lblchekcode2").vw.setTop((int)(((double)(views.get("pnlmoaref").vw.getTop() + views.get("pnlmoaref").vw.getHeight()) + 16.0*scale)));
		//Height
		views.get("lblchekcode2").vw.setHeight((int)(views.get("pnlcode1").vw.getHeight()));
		
		//LblResendCode1
		//Left
		views.get("lblresendcode1").vw.setLeft((int)(((double)4*4*scale)));
		//Width
		views.get("lblresendcode1").vw.setWidth((int)(((double)width*1) - 16.0*scale - 16.0*scale));
		//Top
		views.get("lblresendcode1").vw.setTop((int)(((double)(views.get("lblchekcode1").vw.getTop() + views.get("lblchekcode1").vw.getHeight()) + 8.0*scale)));
		//Height
		views.get("lblresendcode1").vw.setHeight((int)(((double)(views.get("lblchekcode1").vw.getTop() + views.get("lblchekcode1").vw.getHeight()) +48.0*scale) - ((double)(views.get("lblchekcode1").vw.getTop() + views.get("lblchekcode1").vw.getHeight()) + 8.0*scale)));
		
		//LblResendCode2
		//Left
		views.get("lblresendcode2").vw.setLeft((int)(((double)4*4*scale)));
		//Width
		views.get("lblresendcode2").vw.setWidth((int)(((double)width*1) - 16.0*scale - 16.0*scale));
		//Top
		views.get("lblresendcode2").vw.setTop((int)(((double)(views.get("lblchekcode2").vw.getTop() + views.get("lblchekcode2").vw.getHeight()) + 8.0*scale)));
		//Height
		views.get("lblresendcode2").vw.setHeight((int)(((double)(views.get("lblchekcode2").vw.getTop() + views.get("lblchekcode2").vw.getHeight()) +48.0*scale) - ((double)(views.get("lblchekcode2").vw.getTop() + views.get("lblchekcode2").vw.getHeight()) + 8.0*scale)));
	
    }
}
