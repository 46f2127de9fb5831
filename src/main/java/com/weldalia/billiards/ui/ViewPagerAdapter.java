/*
 * Pager adapter over a caller-supplied list of ready-made views. Each page is added to the
 * container when instantiated and removed when destroyed, and the view itself is the page key.
 * With refreshAll set, every page is reported as gone, so notifyDataSetChanged rebuilds all pages.
 */
package com.weldalia.billiards.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<View> mViewList;
    private boolean refreshAll;

    public ViewPagerAdapter(List list) {
        mViewList = list;
    }

    public ViewPagerAdapter(List list, boolean refreshAll) {
        mViewList = list;
        this.refreshAll = refreshAll;
    }

    public View getView(int position) {
        // Returns null instead of throwing for positions at or past the end.
        if (position < getCount() && getCount() > 0) {
            return mViewList.get(position);
        }

        return null;
    }

    public void refresh(List list) {
        mViewList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (mViewList == null) ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        View view = getView(position);
        // A String tag on the page view serves as its title; otherwise the parent's default is
        // used.
        if (view != null && view.getTag() instanceof String) {
            return (String) view.getTag();
        }
        return super.getPageTitle(position);
    }

    @Override
    public int getItemPosition(Object object) {
        if (refreshAll) {
            // POSITION_NONE makes the pager destroy and re-instantiate each page on refresh.
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }
}
