/*
 * Binds one past draw per row: its number in the title pattern and the seven characters of its
 * code, one per view.
 */
package com.zendanix.dhs.ui.lottery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendanix.dhs.R;
import com.zendanix.dhs.model.luck.Lottery;

public class LotteryHistoryAdapter extends BaseQuickAdapter<Lottery, BaseViewHolder> {

    public LotteryHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Lottery item) {
        helper.setText(R.id.tvNo,String.format("第%s期",item.getNo()));
        // Codes shorter than seven characters skip the digit views, leaving whatever text a
        // recycled row already held.
        if(item.getCode().length()>=7){
            helper.setText(R.id.one,item.getCode().substring(0,1));
            helper.setText(R.id.two,item.getCode().substring(1,2));
            helper.setText(R.id.three,item.getCode().substring(2,3));
            helper.setText(R.id.four,item.getCode().substring(3,4));
            helper.setText(R.id.five,item.getCode().substring(4,5));
            helper.setText(R.id.six,item.getCode().substring(5,6));
            helper.setText(R.id.seven,item.getCode().substring(6,7));
        }
    }
}
