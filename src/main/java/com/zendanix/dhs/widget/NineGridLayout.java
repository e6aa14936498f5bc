/*
 * Custom ViewGroup in three steps. setUrlList rebuilds one ImageView child per URL and chooses
 * columns; onMeasure derives cellSize from the width; onLayout places the cells row by row.
 * columns and cellSize are shared state between these steps, and onLayout depends on a measure
 * pass having run since the last list change.
 */
package com.zendanix.dhs.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zendanix.dhs.util.GlideUtil;
import com.zendanix.dhs.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to nine images in a grid of square cells: one image alone at two thirds of the width,
 * two or four in two columns, any other count in three. A click on an image reports its position,
 * its URL and the whole list.
 */
public class NineGridLayout extends ViewGroup {
    private static final int MAX_COUNT = 9;

    /**
     * Space between cells in px, converted from 4 dp once at construction.
     */
    private final int gap;
    private final List<String> urlList = new ArrayList<>();
    private OnImageClickListener imageClickListener;
    /**
     * Column count, rewritten by every setUrlList. It is 3 until a list is set.
     */
    private int columns = 3;
    /**
     * Side of every square cell in px, recomputed on each onMeasure.
     */
    private int cellSize;

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = ViewUtils.dp2px(4);
    }

    public void setImageClickListener(OnImageClickListener listener) {
        this.imageClickListener = listener;
    }

    /**
     * Replaces the images shown; a null or empty list clears the grid.
     */
    public void setUrlList(List<String> urls) {
        urlList.clear();
        if (urls != null) {
            // Only the first nine URLs are kept: twelve URLs give nine cells in three rows. The
            // elements are copied into urlList, so later changes to the caller's list do not
            // affect the grid.
            urlList.addAll(urls.subList(0, Math.min(urls.size(), MAX_COUNT)));
        }
        int count = urlList.size();
        // Counts map to columns as follows: 1 gives 1; 2 and 4 give 2; 0, 3 and 5 to 9 give 3.
        columns = (count == 2 || count == 4) ? 2 : (count == 1 ? 1 : 3);

        removeAllViews();
        for (int i = 0; i < count; i++) {
            // Position and URL are captured per image, so each click reports its own cell.
            final int position = i;
            final String url = urlList.get(i);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                if (imageClickListener != null) {
                    // The listener gets a fresh copy, so changes it makes cannot alter the grid's
                    // list.
                    imageClickListener.onClickImage(position, url, new ArrayList<>(urlList));
                }
            });
            addView(imageView);
            // An empty URL still takes a cell, which is left blank.
            if (!TextUtils.isEmpty(url)) {
                GlideUtil.loadImageInto(getContext(), url, imageView);
            }
        }
        // The child count may stay the same while columns change, so a new measure and layout pass
        // is requested explicitly.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            // An empty grid takes the full width but no height.
            setMeasuredDimension(width, 0);
            return;
        }
        int available = width - getPaddingLeft() - getPaddingRight();
        if (count == 1) {
            // A single image takes two thirds of the inner width. Otherwise the width is always
            // split into three cells, even for two columns, so 2- and 4-image grids keep the same
            // cell size and leave the third column empty. Example: inner width 320 and gap 8 give
            // (320 - 16) / 3 = 101 px.
            cellSize = available * 2 / 3;
        } else {
            cellSize = (available - gap * 2) / 3;
        }
        // Ceiling division: 5 images in 3 columns give 2 rows.
        int rows = (count + columns - 1) / columns;
        int childSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        // Example: 2 rows of 101 px with an 8 px gap and no padding give 210 px.
        int height = rows * cellSize + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Cells are filled row by row: index 4 in 2 columns is row 2, column 0.
            int row = i / columns;
            int column = i % columns;
            // Example: column 1 with a 101 px cell and an 8 px gap starts 109 px after the left
            // padding.
            int left = getPaddingLeft() + column * (cellSize + gap);
            int top = getPaddingTop() + row * (cellSize + gap);
            child.layout(left, top, left + cellSize, top + cellSize);
        }
    }

    public interface OnImageClickListener {
        void onClickImage(int position, String url, List<String> urlList);
    }
}
