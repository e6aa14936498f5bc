/*
 * Binds each LuckUser to a record row: goods name, score with a unit suffix, code and price as
 * text, and the goods cover as an image. Unlike LuckyAdapter, it shows no user name or avatar.
 */
package com.zendanix.dhs.ui.lottery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendanix.dhs.R;
import com.zendanix.dhs.model.luck.LuckUser;
import com.zendanix.dhs.util.GlideUtil;

public class MyRecordAdapter extends BaseQuickAdapter<LuckUser, BaseViewHolder> implements LoadMoreModule {


    public MyRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LuckUser luckUser) {
        baseViewHolder.setText(R.id.tvGoodsName,luckUser.getGoodsName());
        baseViewHolder.setText(R.id.tvScore,luckUser.getScore()+"积分");
        baseViewHolder.setText(R.id.tvLuckyCode,luckUser.getCode());
        // The price is cast to int before the currency sign is prefixed, so 9.5 shows as ¥9.
        baseViewHolder.setText(R.id.tvGoodsPrice,"¥"+(int)(luckUser.getPrice()));
        GlideUtil.loadImageInto(getContext(),luckUser.getMainPic(),baseViewHolder.getView(R.id.ivGoodsCover));

    }
}
