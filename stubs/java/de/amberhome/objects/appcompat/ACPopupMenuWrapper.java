// Replacement for the amberhome AppCompat library's popup menu: an android.widget.PopupMenu anchored
// on a view; a chosen item raises <event>_ItemClicked(item).
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ACPopupMenuWrapper extends AbsObjectWrapper<PopupMenu> {
    public void Initialize(final BA ba, String eventName, View anchor) {
        final String ev = eventName.toLowerCase(BA.cul);
        PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                ACMenuItemWrapper w = new ACMenuItemWrapper();
                w.setObject(item);
                ba.raiseEvent(ACPopupMenuWrapper.this, ev + "_itemclicked", w);
                return true;
            }
        });
        setObject(menu);
    }

    public void AddMenuItem(int id, CharSequence title, Drawable icon) {
        MenuItem item = getObject().getMenu().add(0, id, getObject().getMenu().size(), title);
        if (icon != null)
            item.setIcon(icon);
    }

    public void Show() {
        getObject().show();
    }
}
