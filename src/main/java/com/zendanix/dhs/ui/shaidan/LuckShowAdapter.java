/*
 * Binds one winner post (LuckShow) into a list row: text content, the poster's header, an optional
 * nine-image grid, and the goods card. Official posts and user posts use different header views
 * and data, and the visibility toggles after the branch switch the matching views on and off for
 * each row. Image taps go to the listener given at construction.
 */
package com.zendanix.dhs.ui.shaidan;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendanix.dhs.R;
import com.zendanix.dhs.model.luck.LuckShow;
import com.zendanix.dhs.util.GlideUtil;
import com.zendanix.dhs.widget.NineGridLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LuckShowAdapter extends BaseQuickAdapter<LuckShow, BaseViewHolder> implements LoadMoreModule {

    /**
     * Used only for official rows, which show the date at binding time in year-month-day form
     * rather than a date from the post.
     */
    private static SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Handed to each row's image grid, so image taps reach the creator of this adapter.
     */
    private NineGridLayout.OnImageClickListener listener;

    public LuckShowAdapter(int layoutResId, NineGridLayout.OnImageClickListener listener) {
        super(layoutResId);
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LuckShow luckShow) {
        // Text is set only when present; the empty case is handled by hiding the view on the next
        // line.
        if (!TextUtils.isEmpty(luckShow.getContent())) {
            holder.setText(R.id.tvContent, luckShow.getContent());
        }
        holder.setGone(R.id.tvContent, TextUtils.isEmpty(luckShow.getContent()));
        // Official rows show the app name, the launcher icon and today's date; user rows show the
        // user's name, avatar, issue number, code and location.
        if (luckShow.isOffical()) {
            holder.getView(R.id.llLocation);
            holder.setText(R.id.tvName, R.string.app_name);
            holder.setImageResource(R.id.ivAvatar, R.mipmap.ic_launcher);
            holder.setText(R.id.tvTime, DATE_FORMATTER.format(new Date()));
        } else {
            holder.setText(R.id.tvName, luckShow.getUserName());
            GlideUtil.loadImageInto(getContext(), luckShow.getAvator(), holder.getView(R.id.ivAvatar));
            holder.setText(R.id.tvTime, String.format("%d期中奖", luckShow.getRobCode().getNo()));
            holder.setText(R.id.tvCode, luckShow.getRobCode().getCode());
            holder.setText(R.id.tvLocation, luckShow.getLocation());
        }
        // Official rows hide the location and code and show llVerify; user rows show location and
        // code and hide llVerify.
        holder.setGone(R.id.llLocation, luckShow.isOffical());
        holder.setGone(R.id.llVerify, !luckShow.isOffical());
        holder.setGone(R.id.tvCode, luckShow.isOffical());

        boolean hasImages = false;
        // A null or empty image list counts as no images.
        if (luckShow.getImages() != null && luckShow.getImages().size() > 0) {
            hasImages = true;
        }
        if (hasImages) {
            NineGridLayout nineGridLayout = holder.getView(R.id.imageGrid);
            nineGridLayout.setUrlList(luckShow.getImages());
            nineGridLayout.setImageClickListener(listener);
        }
        // A row without images hides the grid, which may still hold a recycled row's pictures.
        holder.setGone(R.id.imageGrid, !hasImages);

        // Every row shows its goods card, so getGoods must not be null here.
        GlideUtil.loadImageInto(getContext(), luckShow.getGoods().getMainPic(), holder.getView(R.id.ivGoodsCover));
        holder.setText(R.id.tvGoodsName, luckShow.getGoods().getTitle());
        // The price is cast to int for %d, which drops any fraction; a price of 9.9 would show as
        // "9".
        holder.setText(R.id.tvGoodsPrice,
                String.format("%d", (int) luckShow.getGoods().getQiangPrice()));
    }
}
