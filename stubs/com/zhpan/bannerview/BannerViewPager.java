/*
 * Wraps a ViewPager2 that receives the adapter only in create, so setAdapter, the click listener
 * and any refreshData before that only stage state.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Stand-in for zhpan's BannerViewPager: a ViewPager2 paging through the adapter's items, which
 * are swiped by hand (no auto-play, so there is nothing to pause with the lifecycle and no
 * indicator). A tap on a page goes to the page click listener with the page's position.
 */
public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener onPageClickListener;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
        return this;
    }

    /**
     * Puts the adapter (with the click listener) into the pager; call after setAdapter.
     */
    public void create() {
        adapter.setOnPageClickListener(onPageClickListener);
        viewPager.setAdapter(adapter);
    }

    public List<T> getData() {
        return adapter.getData();
    }

    public void refreshData(List<T> data) {
        adapter.setData(data);
    }
}
