/*
 * Binds each Code row's tvCode text.
 */
package com.zendanix.dhs.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendanix.dhs.R;
import com.zendanix.dhs.model.goods.Code;

public class CodeAdapter extends BaseQuickAdapter<Code, BaseViewHolder> {
    public CodeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, Code code) {
        // A fake code shows a fixed placeholder in the label color, otherwise the real code in the
        // main color; both branches set the color because recycled rows keep their old one.
        if (code.isFake()){
            holder.setText(R.id.tvCode, "待获取");
            holder.setTextColor(R.id.tvCode, getContext().getResources().getColor(R.color.labelTextColor));
        } else {
            holder.setText(R.id.tvCode, code.getCode());
            holder.setTextColor(R.id.tvCode, getContext().getResources().getColor(R.color.mainTextColor));
        }
    }
}
