// Replacement for the porya PagerBullet library: a real androidx ViewPager over the adapter's pages
// with a row of bullets (dots) below; a page change raises <event>_onPageChanged(position).
package com.porya.pagerbullet;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class PagerBulletWrapper extends ViewWrapper<FrameLayout> {
    private ViewPager pager;
    private LinearLayout dots;
    private int activeColor = 0xffffffff, inactiveColor = 0x88ffffff;

    public void Initialize(final BA ba, PagerBulletAdapter adapter, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        Context c = ba.context;
        FrameLayout frame = new FrameLayout(c);
        pager = new ViewPager(c);
        pager.setId(View.generateViewId());
        pager.setAdapter(adapter);
        frame.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        dots = new LinearLayout(c);
        dots.setGravity(Gravity.CENTER);
        int pad = dp(8);
        dots.setPadding(pad, pad, pad, pad);
        frame.addView(dots, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        for (int i = 0; i < adapter.getCount(); i++) {
            View d = new View(c);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
            lp.setMargins(dp(3), 0, dp(3), 0);
            dots.addView(d, lp);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                paintDots();
                BA.handler.post(new Runnable() {
                    public void run() {
                        ba.raiseEvent(PagerBulletWrapper.this, ev + "_onpagechanged", position);
                    }
                });
            }
        });
        setObject(frame);
        innerInitialize(ba, ev);
        paintDots();
    }

    /** 0 is the plain slide; other transitions are shown as the plain slide too. */
    public void setTransition(int transition) {
        pager.setPageTransformer(false, null);
    }

    public void setDotsColor(int active, int inactive) {
        activeColor = active;
        inactiveColor = inactive;
        paintDots();
    }

    /** Shows the page, clamped to the pages there are. */
    public void GotoPage(int page) {
        int n = pager.getAdapter().getCount();
        if (n > 0)
            pager.setCurrentItem(Math.max(0, Math.min(page, n - 1)));
    }

    private void paintDots() {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable g = new GradientDrawable();
            g.setShape(GradientDrawable.OVAL);
            g.setColor(i == pager.getCurrentItem() ? activeColor : inactiveColor);
            dots.getChildAt(i).setBackground(g);
        }
    }

    private int dp(int v) {
        return (int) (v * pager.getResources().getDisplayMetrics().density);
    }
}
