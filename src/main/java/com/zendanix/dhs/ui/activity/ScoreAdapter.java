/*
 * Binds one score record to a list row: its type, its score as text, and its creation time split
 * into a time of day and a date.
 */
package com.zendanix.dhs.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendanix.dhs.R;
import com.zendanix.dhs.model.user.ScoreRecord;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ScoreAdapter extends BaseQuickAdapter<ScoreRecord, BaseViewHolder> implements LoadMoreModule {
    /**
     * Both formats use the device's default time zone and locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    public ScoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreRecord score) {
        helper.setText(R.id.tvSource,score.getType());
        helper.setText(R.id.tvScore,""+score.getScore());
        // gmtCreate is read as seconds since the epoch and scaled to milliseconds; the long
        // literal keeps the product in long range, so 1 000 000 000 becomes 1 000 000 000 000 ms.
        helper.setText(R.id.tvTime,timeFormat.format(new Date(score.getGmtCreate()*1000L)));
        helper.setText(R.id.tvDate,dateFormat.format(new Date(score.getGmtCreate()*1000L)));
    }
}
