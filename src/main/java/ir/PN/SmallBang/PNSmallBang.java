/*
 * Drives a SmallBang burst animation from B4A code. Initialize must come first: it stores the BA
 * and the lowercased, trimmed event prefix in static fields and creates the SmallBang on the
 * current activity, which the setters and StartAnimation then use. The nested event class reads
 * the same statics, so the latest Initialize and StartAnimation across all instances decide the
 * handler and tag.
 */
package ir.PN.SmallBang;

import android.view.View;

import anywheresoftware.b4a.BA;

@BA.Author("Sam Roe")
@BA.ShortName("PNSmallBang")
@BA.Version(1.00f)

public class PNSmallBang {
	private SmallBang mSmallBang;
	static BA context;
	static String ev;
	static Object tag;
	public final static String ABOUT = "Sam Roe";	
	
	public void Initialize(BA ba,String EVENT) {
		context = ba;
		ev = EVENT.toLowerCase().trim();
		mSmallBang = SmallBang.Initialize(ba.sharedProcessBA.activityBA.get().activity);
	}
	
	public void SetDuration(long d) {
		mSmallBang.setDuration(d);
	}
	
	public void SetRadiusRange(float f) {
		mSmallBang.setRadiusRange(f);
	}
	
	public void SetDotNumber(int n) {
		mSmallBang.setDotNumber(n);
	}
	
	public void SetColors(int[] colors) {
		mSmallBang.setColors(colors);
	}
	
	public void StartAnimation(View view ,Object tag) {
		// Stored before bang so that the start and end events can pass it back.
		PNSmallBang.tag = tag ;
		mSmallBang.bang(view);
	}
	
	// Raises the animation start and end events with the tag of the last started animation
	public static class event{
		public static void start() {
			// The handler name is the prefix plus "_onanimationstart", and it is raised only when
			// that sub exists.
			if (context.subExists(PNSmallBang.ev + "_onanimationstart")) {
				context.raiseEvent(null,PNSmallBang.ev + "_onanimationstart",PNSmallBang.tag);
			}
		}
		
		public static void end() {
			if (context.subExists(PNSmallBang.ev + "_onanimationend")) {
				context.raiseEvent(null,PNSmallBang.ev + "_onanimationend",PNSmallBang.tag);
			}
		}
	}
}
