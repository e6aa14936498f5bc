/*
 * RecyclerView that tells its ancestors, on every touch event before normal dispatch, whether they
 * may take over the gesture.
 */
package com.zendanix.dhs.wdigets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list inside a horizontal ViewPager2: a gesture that is mostly vertical stays with the
 * list, a mostly horizontal one is left to the pager to change pages.
 */
public class RecyclerViewInViewPager2 extends RecyclerView {
    /**
     * Where the current gesture began, in this view's coordinates. Both values are set on each
     * ACTION_DOWN and read on each move.
     */
    private float startX;
    private float startY;

    public RecyclerViewInViewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewInViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewInViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        // When detached there is no parent, and events go straight to normal dispatch.
        if (parent != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startX = ev.getX();
                    startY = ev.getY();
                    // On touch down, the ancestors are told not to intercept, so the pager cannot
                    // grab the gesture before its direction is known. The request travels up
                    // through every ViewGroup ancestor.
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(ev.getX() - startX);
                    float dy = Math.abs(ev.getY() - startY);
                    // Compares total travel since the down event. For example, 30 px down and 10
                    // px sideways keeps the gesture in the list, while 10 px down and 30 px
                    // sideways lets the pager intercept. A tie goes to the list.
                    parent.requestDisallowInterceptTouchEvent(dy >= dx);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The end of the gesture clears the request, so the next gesture starts with
                    // the pager free to intercept.
                    parent.requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
        }
        // The list always receives the event; only ancestor interception changes.
        return super.dispatchTouchEvent(ev);
    }
}
