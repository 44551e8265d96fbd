// Replacement for the porya PagerBullet library's adapter: the pages (views) of a PagerBulletWrapper.
package com.porya.pagerbullet;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;
import anywheresoftware.b4a.BA;

public class PagerBulletAdapter extends PagerAdapter {
    final ArrayList<View> pages = new ArrayList<View>();

    public void Initialize(BA ba) {
        pages.clear();
        notifyDataSetChanged();
    }

    public void AddPage(View page) {
        pages.add(page);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = pages.get(position);
        if (v.getParent() instanceof ViewGroup)
            ((ViewGroup) v.getParent()).removeView(v);
        container.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
