/*
 * Draws a burst of coloured dots around another view. Initialize adds a transparent, full-size
 * SmallBang over the activity's content root. bang takes the target view's centre and half its
 * larger side, then runs a ValueAnimator from 0 to 1 over the duration. Each animator tick stores
 * the value in progress and invalidates, and onDraw places the dots from that shared state.
 * centerX, centerY, startRadius and progress are plain fields, so a second bang started before the
 * first ends overwrites them for both animators. Animation start and end are reported through
 * PNSmallBang.event.
 */
package ir.PN.SmallBang;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

/**
 * Bursts dots out of a view: the dots start at the view's edge and fly outwards over the duration,
 * fading as they go, drawn on a layer over the activity's window.
 */
public class SmallBang extends View {
	/**
	 * Animation length in milliseconds, passed to ValueAnimator.setDuration on each bang.
	 */
	private long duration = 1000;
	/**
	 * How far the dots travel past startRadius; it also sets the dot size, which is radiusRange /
	 * 15 at the start.
	 */
	private float radiusRange = 100;
	private int dotNumber = 16;
	/**
	 * Dots cycle through these colours by index, so dot i uses colors[i % colors.length].
	 */
	private int[] colors = {0xFFFF4081, 0xFF3F51B5, 0xFFFFC107, 0xFF4CAF50};
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Shared between bang, the animator callbacks and onDraw; progress stays 0 while idle, which
	 * keeps onDraw from drawing.
	 */
	private float centerX, centerY, startRadius, progress;

	private SmallBang(Context context) {
		super(context);
	}

	/** Adds the drawing layer over the activity's content. */
	public static SmallBang Initialize(Activity activity) {
		ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
		SmallBang sb = new SmallBang(activity);
		root.addView(sb, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return sb;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void setRadiusRange(float radiusRange) {
		this.radiusRange = radiusRange;
	}

	public void setDotNumber(int dotNumber) {
		this.dotNumber = dotNumber;
	}

	public void setColors(int[] colors) {
		this.colors = colors;
	}

	public void bang(View view) {
		int[] at = new int[2], self = new int[2];
		view.getLocationInWindow(at);
		getLocationInWindow(self);
		// Both locations are window coordinates, so subtracting this view's own offset gives the
		// centre in its drawing space. Example: target at x 200 with width 100 and this layer at x
		// 0 gives centerX 250.
		centerX = at[0] - self[0] + view.getWidth() / 2f;
		centerY = at[1] - self[1] + view.getHeight() / 2f;
		// Half the larger side puts the first ring of dots at the target's outer edge; a 100 by 60
		// view gives 50.
		startRadius = Math.max(view.getWidth(), view.getHeight()) / 2f;
		ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator a) {
				progress = (Float) a.getAnimatedValue();
				invalidate();
			}
		});
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator a) {
				PNSmallBang.event.start();
			}

			@Override
			public void onAnimationEnd(Animator a) {
				// Resetting progress to 0 before the final invalidate makes onDraw return early,
				// so the last frame is cleared.
				progress = 0;
				invalidate();
				PNSmallBang.event.end();
			}
		});
		animator.start();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The dotNumber check also keeps the angle step below from dividing by zero.
		if (progress <= 0 || dotNumber <= 0)
			return;
		float distance = startRadius + radiusRange * progress;
		// Dots shrink as they fly but never go below 1 pixel. With radiusRange 100 they start at
		// about 6.67, and at progress 0.9 the 0.67 is raised to 1.
		float dotRadius = Math.max(1f, radiusRange / 15f * (1 - progress));
		for (int i = 0; i < dotNumber; i++) {
			// Dots are spaced evenly around the circle; 16 dots gives one every 22.5 degrees.
			double angle = 2 * Math.PI * i / dotNumber;
			paint.setColor(colors[i % colors.length]);
			// Alpha falls linearly, from 255 at the start to 127 at progress 0.5 and 0 at the end.
			paint.setAlpha((int) (255 * (1 - progress)));
			canvas.drawCircle(centerX + (float) (distance * Math.cos(angle)), centerY + (float) (distance * Math.sin(angle)), dotRadius, paint);
		}
	}
}
