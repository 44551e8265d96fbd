// Replacement for the B4A runtime's PanelWrapper: a BALayout container whose children are placed by left/top/width/height.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    public void Initialize(BA ba, String eventName) {
        setObject(new BALayout(ba.context));
        innerInitialize(ba, eventName.toLowerCase(BA.cul));
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    /** Loads the layout asset into this panel, sized by the panel's width and height. */
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        int w = getWidth(), h = getHeight();
        android.util.DisplayMetrics dm = getObject().getResources().getDisplayMetrics();
        LayoutBuilder.loadLayout(layoutFile, ba, getObject(), w > 0 ? w : dm.widthPixels, h > 0 ? h : dm.heightPixels);
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper v = new ConcreteViewWrapper();
        v.setObject(getObject().getChildAt(index));
        return v;
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    /** Every view inside the panel, depth first. */
    public BA.IterableList GetAllViewsRecursive() {
        final ArrayList<View> views = new ArrayList<View>();
        addAll(getObject(), views);
        return new BA.IterableList() {
            public int getSize() { return views.size(); }
            public Object Get(int index) { return views.get(index); }
        };
    }

    private static void addAll(ViewGroup g, ArrayList<View> views) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            views.add(v);
            if (v instanceof ViewGroup)
                addAll((ViewGroup) v, views);
        }
    }
}
