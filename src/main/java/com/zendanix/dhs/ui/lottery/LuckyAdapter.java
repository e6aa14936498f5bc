/*
 * Binds each LuckUser to a list row: nickname, goods name, code and price as text, with the avatar
 * and goods cover loaded as images through GlideUtil.
 */
package com.zendanix.dhs.ui.lottery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendanix.dhs.R;
import com.zendanix.dhs.model.luck.LuckUser;
import com.zendanix.dhs.util.GlideUtil;

/**
 * Implementing LoadMoreModule lets the base adapter attach its load-more support for paging.
 */
public class LuckyAdapter extends BaseQuickAdapter<LuckUser, BaseViewHolder> implements LoadMoreModule {


    public LuckyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LuckUser luckUser) {
        baseViewHolder.setText(R.id.tvNickname,luckUser.getUserName());
        baseViewHolder.setText(R.id.tvGoodsName,luckUser.getGoodsName());
        baseViewHolder.setText(R.id.tvLuckyCode,luckUser.getCode());
        // The int cast drops any fraction, so a price of 19.99 shows as ¥19.
        baseViewHolder.setText(R.id.tvGoodsPrice,"¥"+((int)luckUser.getPrice()));
        GlideUtil.loadImageInto(getContext(),luckUser.getAvatar(),baseViewHolder.getView(R.id.ivAvatar));
        GlideUtil.loadImageInto(getContext(),luckUser.getMainPic(),baseViewHolder.getView(R.id.ivGoodsCover));

    }
}
