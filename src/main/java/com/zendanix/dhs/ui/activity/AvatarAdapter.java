/*
 * Binds each User row by loading the user's avatar into the ivAvatar image with GlideUtil, using
 * the layout resource that the caller passes in.
 */
package com.zendanix.dhs.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendanix.dhs.R;
import com.zendanix.dhs.model.user.User;
import com.zendanix.dhs.util.GlideUtil;

public class AvatarAdapter extends BaseQuickAdapter<User, BaseViewHolder> {
    public AvatarAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, User user) {
        GlideUtil.loadImageInto(getContext(), user.getAvatar(), holder.getView(R.id.ivAvatar));
    }
}
