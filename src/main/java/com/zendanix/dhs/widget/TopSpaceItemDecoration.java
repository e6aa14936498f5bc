/*
 * Item decoration that gives every item the same top inset and no other spacing.
 */
package com.zendanix.dhs.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts space above every item, the first one included.
 */
public class TopSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public TopSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Because the first item also gets the space, the list opens with a gap as wide as the
        // gaps between items.
        outRect.set(0, space, 0, 0);
    }
}
