/*
 * List adapter that shows each image URL string in the item's ivImage view through GlideUtil, and
 * carries BaseQuickAdapter's load-more support.
 */
package com.zendanix.dhs.ui.shaidan;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendanix.dhs.R;
import com.zendanix.dhs.util.GlideUtil;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    public ImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String image) {
        // Loads the URL with this adapter's context; the item layout must contain an ivImage view.
        GlideUtil.loadImageInto(getContext(),image, baseViewHolder.getView(R.id.ivImage));
    }

}
