// Replacement for the Hitex RecyclerView library: a real androidx RecyclerView (vertical or
// horizontal list, optional header) whose rows are B4A panels the module fills through the events
// <p>_GetItemCount, <p>_onCreateViewHolder(panel, viewType), <p>_onBindViewHolder(panel, index),
// <p>_ItemClick(panel, position) and <p>_onScrollListener(firstVisibleItem, visibleItemCount).
package wir.hitex.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Hitex_LayoutView extends ViewWrapper<RecyclerView> {
    private static final int HEADER_TYPE = -1000;
    private String ev;
    private boolean horizontal, rtl;
    private int headerHeight = -1;
    private PanelWrapper header;
    private LinearLayoutManager manager;

    /** Starts the builder chain: Initializer(ba, event).ListView()...Build(). */
    public Hitex_LayoutView Initializer(BA ba, String eventName) {
        this.ba = ba;
        ev = eventName.toLowerCase(BA.cul);
        horizontal = rtl = false;
        headerHeight = -1;
        header = null;
        return this;
    }

    public Hitex_LayoutView ListView() { return this; }
    public Hitex_LayoutView Horizontal() { horizontal = true; return this; }
    public Hitex_LayoutView RTL() { rtl = true; return this; }
    public Hitex_LayoutView Header(int height) { headerHeight = height; return this; }

    public Hitex_LayoutView Build() {
        Context c = ba.context;
        RecyclerView rv = new RecyclerView(c);
        // a right-to-left horizontal list starts at the right end
        manager = new LinearLayoutManager(c, horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, horizontal && rtl);
        rv.setLayoutManager(manager);
        if (rtl)
            rv.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        if (headerHeight >= 0) {
            header = new PanelWrapper();
            header.Initialize(ba, "");
            header.getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, -1, headerHeight));
        }
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                int first = manager.findFirstVisibleItemPosition();
                int count = first == RecyclerView.NO_POSITION ? 0 : manager.findLastVisibleItemPosition() - first + 1;
                ba.raiseEvent(Hitex_LayoutView.this, ev + "_onscrolllistener", first, count);
            }
        });
        setObject(rv);
        innerInitialize(ba, ev);
        return this;
    }

    /** Attaches the adapter: the list asks the module for its items from now on. */
    public void Show() {
        getObject().setAdapter(new Adapter());
    }

    public void notifyDataSetChanged() {
        RecyclerView.Adapter<?> a = getObject().getAdapter();
        if (a != null)
            a.notifyDataSetChanged();
    }

    public PanelWrapper getHeaderPanel() {
        return header;
    }

    /** Adapter position of the first (or last) visible item, or of the completely visible one. */
    public int GetVisibleItemPosition(boolean completely, boolean first) {
        if (first)
            return completely ? manager.findFirstCompletelyVisibleItemPosition() : manager.findFirstVisibleItemPosition();
        return completely ? manager.findLastCompletelyVisibleItemPosition() : manager.findLastVisibleItemPosition();
    }

    private Object raise(String event, Object... args) {
        return ba.raiseEvent2(this, true, ev + event, false, args);
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {
        @Override
        public int getItemCount() {
            Object n = raise("_getitemcount");
            return (n == null ? 0 : (int) BA.ObjectToNumber(n)) + (header != null ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return header != null && position == 0 ? HEADER_TYPE : 0;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            Row row = new Row(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(horizontal ? -2 : -1, horizontal ? -1 : -2));
            if (viewType == HEADER_TYPE) {
                View v = header.getObject();
                if (v.getParent() instanceof ViewGroup)
                    ((ViewGroup) v.getParent()).removeView(v);
                row.addView(v, v.getLayoutParams());
                return new Holder(row, header);
            }
            final PanelWrapper panel = new PanelWrapper();
            panel.Initialize(ba, "");
            int w = parent.getWidth() > 0 ? parent.getWidth() : parent.getMeasuredWidth();
            int h = parent.getHeight() > 0 ? parent.getHeight() : parent.getMeasuredHeight();
            row.addView(panel.getObject(), new BALayout.LayoutParams(0, 0, w, h));
            final Holder holder = new Holder(row, panel);
            row.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    int position = holder.getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION)
                        raise("_itemclick", panel, position);
                }
            });
            raise("_oncreateviewholder", panel, viewType);
            return holder;
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            if (holder.getItemViewType() != HEADER_TYPE)
                raise("_onbindviewholder", holder.panel, header != null ? position - 1 : position);
        }
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final PanelWrapper panel;

        Holder(View row, PanelWrapper panel) {
            super(row);
            this.panel = panel;
        }
    }

    /** The row: one panel, sized by the width and height the module gives it (-1: the list's). */
    private static class Row extends BALayout {
        Row(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            View c = getChildAt(0);
            BALayout.LayoutParams lp = (BALayout.LayoutParams) c.getLayoutParams();
            int w = lp.width >= 0 ? lp.width : MeasureSpec.getSize(widthSpec);
            int h = lp.height >= 0 ? lp.height : MeasureSpec.getSize(heightSpec);
            c.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            setMeasuredDimension(w, h);
        }
    }
}
