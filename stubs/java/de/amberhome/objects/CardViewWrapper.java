// Replacement for the amberhome CardView library's wrapper, on the real androidx CardView; children
// are placed by left/top/width/height like a B4A panel.
package de.amberhome.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class CardViewWrapper extends ViewWrapper<CardView> {
    @Override
    public void Initialize(BA ba, String eventName) {
        setObject(new PanelCard(ba.context));
        innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void setCornerRadius(float radius) {
        getObject().setRadius(radius);
    }

    @Override
    public void setElevation(float elevation) {
        getObject().setCardElevation(elevation);
    }

    /** A CardView that lays its children out at their BALayout positions. */
    static class PanelCard extends CardView {
        PanelCard(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                ViewGroup.LayoutParams lp = v.getLayoutParams();
                v.measure(spec(lp.width, MeasureSpec.getSize(widthMeasureSpec)), spec(lp.height, MeasureSpec.getSize(heightMeasureSpec)));
            }
            setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        }

        private static int spec(int size, int parent) {
            if (size >= 0)
                return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            return MeasureSpec.makeMeasureSpec(parent, size == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                BALayout.LayoutParams lp = (BALayout.LayoutParams) v.getLayoutParams();
                v.layout(lp.left, lp.top, lp.left + v.getMeasuredWidth(), lp.top + v.getMeasuredHeight());
            }
        }

        @Override
        protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
            return p instanceof BALayout.LayoutParams;
        }

        @Override
        protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
            return new BALayout.LayoutParams(0, 0, p.width, p.height);
        }
    }
}
