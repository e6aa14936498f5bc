/*
 * Binds each Goods item to the cell layout the caller passes in: title, coupon amount with a
 * suffix, final price with a label, and the main picture loaded through GlideUtil. Implementing
 * LoadMoreModule gives the adapter the load-more footer that GoodsListFragment drives.
 */
package com.zendanix.dhs.ui.gou;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendanix.dhs.R;
import com.zendanix.dhs.model.goods.Goods;
import com.zendanix.dhs.util.GlideUtil;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> implements LoadMoreModule {

    public GoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public GoodsAdapter(int layoutResId, List<Goods> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, Goods data) {
        viewHolder.setText(R.id.tvName, data.getTitle());
        viewHolder.setText(R.id.tvCoupon, data.getCouponPrice() + "元券");
        viewHolder.setText(R.id.tvPrice, "到手价：" + data.getActualPrice());
        GlideUtil.loadImageInto(getContext(), data.getMainPic(), viewHolder.getView(R.id.cover));
    }
}
