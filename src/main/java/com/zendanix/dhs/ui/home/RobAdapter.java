/*
 * Binds one QiangGoods to one grid cell of item_rob and adds the load-more module used by
 * RobFragment.
 */
package com.zendanix.dhs.ui.home;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendanix.dhs.R;
import com.zendanix.dhs.model.goods.QiangGoods;
import com.zendanix.dhs.util.GlideUtil;

import org.jetbrains.annotations.NotNull;

public class RobAdapter extends BaseQuickAdapter<QiangGoods, BaseViewHolder> implements LoadMoreModule {

    public RobAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, QiangGoods qiangGoods) {
        GlideUtil.loadImageInto(getContext(), qiangGoods.getMainPic(), holder.getView(R.id.cover));
        holder.setText(R.id.tvName, qiangGoods.getName());
        // The original price is shown as returned, while the rob price on the next line is cast to
        // int, so 9.9 displays as "¥9".
        holder.setText(R.id.tvOriginPrice, "¥" + qiangGoods.getOriginalPrice());
        holder.setText(R.id.tvPrice, "¥" + (int)qiangGoods.getQiangPrice());
        holder.setText(R.id.tvTimes, "累计" + qiangGoods.getTimesStr() + "人参与抢购");
        TextView tvOriginPrice = holder.getView(R.id.tvOriginPrice);
        // setFlags replaces every paint flag with these two, applied on each bind because cells
        // are recycled.
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Exactly one of ivStatus and tvRob is visible. With zero or fewer user times the tvRob
        // label shows; with more than zero the status image shows.
        holder.setGone(R.id.ivStatus, qiangGoods.getUserTimes() <= 0);
        holder.setGone(R.id.tvRob, qiangGoods.getUserTimes() > 0);
        // Chooses the image by comparing user times with getRobs(). For example, with robs 3, user
        // times 3 gives the "join" image and user times 1 gives "join2".
        holder.setImageResource(R.id.ivStatus, qiangGoods.getUserTimes() >= qiangGoods.getRobs() ? R.mipmap.ic_home_choiceness_item_join : R.mipmap.ic_home_choiceness_item_join2);
    }

}
