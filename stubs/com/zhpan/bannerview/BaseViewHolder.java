/*
 * Wraps one banner page's view for the adapter's binding.
 */
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for zhpan's BaseViewHolder: a banner page's holder with a typed view lookup. Unlike
 * the library's holder it has no type parameter: the app uses it raw (GouFragment), and on a raw
 * generic holder the generic findViewById would erase to View and not assign to an ImageView.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public <V extends View> V findViewById(int id) {
        return itemView.findViewById(id);
    }
}
