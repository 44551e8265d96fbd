// Replacement for the donmanfred AVLoadingIndicatorView library: an indeterminate spinner
// (android.widget.ProgressBar) drawn in the indicator colour.
package de.donmanfred;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AVLoadingIndicatorViewWrapper extends ViewWrapper<ProgressBar> {
    /** style: the library's indicator number; every style shows the same spinner here. */
    public void Initialize(BA ba, int style) {
        ProgressBar p = new ProgressBar(ba.context);
        p.setIndeterminate(true);
        setObject(p);
        innerInitialize(ba, "");
    }

    public void setIndicatorColor(int color) {
        getObject().setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
