// Replacement for the B4A runtime's ViewWrapper: the base of every view type. Position and size live in
// BALayout.LayoutParams (pixels); events are raised as <eventname>_click / _longclick when the module has the sub.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    /** Each type's Initialize creates its view, then calls this to give it its events. */
    public void innerInitialize(final BA ba, final String eventName) {
        this.ba = ba;
        this.eventName = eventName;
        final T v = getObject();
        if (v.getId() == View.NO_ID)
            v.setId(++lastId);
        if (ba.subExists(eventName + "_click")) {
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ba.raiseEvent(view, eventName + "_click");
                }
            });
        }
        if (ba.subExists(eventName + "_longclick")) {
            v.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    ba.raiseEvent(view, eventName + "_longclick");
                    return true;
                }
            });
        }
    }

    protected BALayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof BALayout.LayoutParams)
            return (BALayout.LayoutParams) lp;
        BALayout.LayoutParams n = lp == null ? new BALayout.LayoutParams() : new BALayout.LayoutParams(0, 0, lp.width, lp.height);
        getObject().setLayoutParams(n);
        return n;
    }

    private void relayout() {
        getObject().setLayoutParams(getObject().getLayoutParams());
        getObject().requestLayout();
    }

    public int getLeft() { return params().left; }
    public void setLeft(int left) { params().left = left; relayout(); }
    public int getTop() { return params().top; }
    public void setTop(int top) { params().top = top; relayout(); }

    /** Width and height keep the parent's own LayoutParams type (e.g. the inner panel of a ScrollView). */
    private ViewGroup.LayoutParams sizeParams() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp == null ? params() : lp;
    }

    public int getWidth() {
        int w = sizeParams().width;
        // A negative width or height (MATCH_PARENT or WRAP_CONTENT) gives the view's laid-out size
        // here, while B4A returns the negative layout value itself.
        return w >= 0 ? w : getObject().getWidth();
    }

    public void setWidth(int width) { sizeParams().width = width; relayout(); }

    public int getHeight() {
        int h = sizeParams().height;
        return h >= 0 ? h : getObject().getHeight();
    }

    public void setHeight(int height) { sizeParams().height = height; relayout(); }

    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }
    public Object getTag() { return getObject().getTag(); }
    public void setTag(Object tag) { getObject().setTag(tag); }
    public void setColor(int color) { getObject().setBackgroundColor(color); }
    public void setBackground(Drawable d) { getObject().setBackground(d); }
    public void setElevation(float e) { getObject().setElevation(e); }
    public Object getParent() { return getObject().getParent(); }

    public void SetLayout(int left, int top, int width, int height) {
        BALayout.LayoutParams lp = params();
        lp.left = left; lp.top = top; lp.width = width; lp.height = height;
        relayout();
    }

    /** Fades the view in or out over the duration. */
    public void SetVisibleAnimated(int duration, final boolean visible) {
        final View v = getObject();
        if (visible) {
            v.setAlpha(0f);
            v.setVisibility(View.VISIBLE);
            v.animate().alpha(1f).setDuration(duration).start();
        } else {
            v.animate().alpha(0f).setDuration(duration).withEndAction(new Runnable() {
                public void run() {
                    v.setVisibility(View.GONE);
                    v.setAlpha(1f);
                }
            }).start();
        }
    }
}
