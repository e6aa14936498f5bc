/*
 * Keeps its own copy of the page list and reports exactly that many items, so pages stop at both
 * ends instead of wrapping around as the library's looping adapter does by default.
 */
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for zhpan's BaseBannerAdapter: the RecyclerView adapter behind BannerViewPager. Each
 * page inflates getLayoutId(viewType), made to fill the pager (as ViewPager2 requires), and is
 * filled by bindData.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private final List<T> data = new ArrayList<>();
    private BannerViewPager.OnPageClickListener onPageClickListener;

    protected abstract void bindData(BaseViewHolder holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(viewType), parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        BaseViewHolder holder = new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (onPageClickListener != null && position != RecyclerView.NO_POSITION) {
                onPageClickListener.onPageClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bindData(holder, data.get(position), position, data.size());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    List<T> getData() {
        return data;
    }

    void setData(List<T> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    void setOnPageClickListener(BannerViewPager.OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
    }
}
