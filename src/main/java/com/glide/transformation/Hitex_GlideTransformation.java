/*
 * Builds Glide bitmap transformations from the wasabeef transformations library for B4A code,
 * creating a fresh object on each call with no shared state. Numbered suffixes select longer
 * constructor overloads. The mask method turns a drawable name into a resource id, and the second
 * crop method maps a text crop position onto the library's CropType enum.
 */
package com.glide.transformation;

import anywheresoftware.b4a.BA;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.CropSquareTransformation;
import jp.wasabeef.glide.transformations.CropTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.MaskTransformation;

@BA.Author("Alex Doe (Alexdev)")
@BA.ShortName("Hitex_GlideTransformation")
@BA.Version(1.00f)

public class Hitex_GlideTransformation {
	public BlurTransformation BlurTransformation() {
        return new BlurTransformation();
    }
	public BlurTransformation BlurTransformation2(int radius) {
        return new BlurTransformation(radius);
    }
	public BlurTransformation BlurTransformation3(int radius, int sampling) {
        return new BlurTransformation(radius, sampling);
    }
	public CropSquareTransformation CropSquareTransformation() {
        return new CropSquareTransformation();
    }
	public ColorFilterTransformation ColorFilterTransformation(int color) {
        return new ColorFilterTransformation(color);
    }
	public GrayscaleTransformation GrayscaleTransformation() {
        return new GrayscaleTransformation();
    }
	/**
	 * Looks the name up as a drawable in the app's own package; Android's getIdentifier yields 0
	 * when no drawable has that name, and that id is passed on as is.
	 */
	public MaskTransformation MaskTransformation(String DrawableName) {
		return new MaskTransformation(anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier(DrawableName, "drawable", anywheresoftware.b4a.BA.packageName));
    }
	
	public CropTransformation CropTransformation(int Width,int Height) {
        return new CropTransformation(Width,Height);
    }
	
	public CropTransformation CropTransformation2(int Width,int Height,String CropType) {
		// Uppercasing with BA.cul makes matching case-insensitive, so "top" and "Top" both select
		// CropType.TOP.
		String Uppercrop = CropType.toUpperCase(BA.cul);
		switch (Uppercrop) {
		case "TOP":
			return new CropTransformation(Width,Height, CropTransformation.CropType.TOP);
		case "BOTTOM":
			return new CropTransformation(Width,Height, CropTransformation.CropType.BOTTOM);
		case "CENTER":
			return new CropTransformation(Width,Height, CropTransformation.CropType.CENTER);
			

		// Any other text, such as "LEFT", returns null instead of a transformation.
		default:
			return null;
		}
		
    }
	
	
	
}
