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
    public void Initialize(BA ba, String eventName) {
        setObject(new PanelCard(ba.context));
        innerInitialize(ba, eventName.toLowerCase(BA.cul));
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
            BALayout.measureAt(this, widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            BALayout.layoutAt(this);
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
