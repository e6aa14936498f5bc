/*
 * Shows a list of Menu items, with each row displaying only the item's title in tvTitle.
 */
package com.zendanix.dhs.ui.my;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendanix.dhs.R;
import com.zendanix.dhs.model.user.Menu;

public class MenuAdapter extends BaseQuickAdapter<Menu, BaseViewHolder> {

    public MenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Other views in the row layout are left as inflated.
     */
    @Override
    protected void convert(BaseViewHolder holder, Menu s) {
        holder.setText(R.id.tvTitle, s.getTitle());
    }
}
