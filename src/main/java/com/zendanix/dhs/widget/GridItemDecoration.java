/*
 * Item decoration giving each grid cell the same inset on all four sides, except cells that span a
 * whole row.
 */
package com.zendanix.dhs.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing for grid lists: half of horizontalSpace on each side of a cell and half of
 * verticalSpace above and below, so neighbouring cells are a full space apart. Full-width rows
 * (headers, the load-more footer) get none.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;

    public GridItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isFullSpan(view, parent)) {
            // Zero insets let full-width rows reach from edge to edge.
            outRect.set(0, 0, 0, 0);
            return;
        }
        // These are integer halves, so an odd space loses a pixel: a space of 9 gives 4 per side
        // and 8 between cells. Cells at the outer edges also get the half space on their outer
        // side.
        int h = horizontalSpace / 2;
        int v = verticalSpace / 2;
        outRect.set(h, v, h, v);
    }

    private static boolean isFullSpan(View view, RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        Object lp = view.getLayoutParams();
        // In a GridLayoutManager, a cell is full-width when its span size equals the span count,
        // for example size 2 in a 2-span grid.
        if (manager instanceof GridLayoutManager && lp instanceof GridLayoutManager.LayoutParams) {
            return ((GridLayoutManager.LayoutParams) lp).getSpanSize() == ((GridLayoutManager) manager).getSpanCount();
        }
        // Staggered grids carry a full-span flag on the layout params, so that flag is read
        // directly.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            return ((StaggeredGridLayoutManager.LayoutParams) lp).isFullSpan();
        }
        // Any other layout manager, a linear one for example, is treated as a grid cell and gets
        // spacing.
        return false;
    }
}
