/*
 * Lists the user's favorite goods with pull-to-refresh and paging. loadData asks GoodsViewModel
 * for a page. The page comes back through the getQiangGoods LiveData to observeData, which ends
 * the refresh and load-more indicators, turns paging on or off and then replaces or extends the
 * adapter's list. Tapping a row passes that goods item to the view model's detail navigation.
 */
package com.zendanix.dhs.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.alibaba.android.arouter.facade.annotation.Route;

import com.zendanix.dhs.R;
import com.zendanix.dhs.databinding.ActivityRecyclerviewBinding;
import com.zendanix.dhs.model.Page;
import com.zendanix.dhs.model.goods.QiangGoods;
import com.zendanix.dhs.ui.BaseActivity;
import com.zendanix.dhs.ui.gou.GoodsViewModel;
import com.zendanix.dhs.ui.home.RobAdapter;
import com.zendanix.dhs.widget.SpaceItemDecoration;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt generates Hilt_FavoriteActivity as a subclass of BaseActivity, so this class gets
 * BaseActivity's helpers together with injection.
 */
@AndroidEntryPoint(BaseActivity.class)
@Route(path = "/user/favorite")
public class FavoriteActivity extends Hilt_FavoriteActivity {
    private ActivityRecyclerviewBinding binding;
    private GoodsViewModel viewModel;
    private RobAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(GoodsViewModel.class);
        binding = ActivityRecyclerviewBinding.inflate(getLayoutInflater());
        // Works before setContentView because it only changes the views held by the binding.
        setToolbar(binding.toolbar.toolbar, binding.toolbar.ivBack, binding.toolbar.tvTitle, "我的收藏");
        setContentView(binding.getRoot());
        adapter = new RobAdapter(R.layout.item_rob_h);
        adapter.setEmptyView(getEmptyView());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_10)));
        viewModel.getQiangGoods().observe(this, this::observeData);

        binding.swipeRefresh.setOnRefreshListener(() -> loadData(true));
        // The first refresh load is queued to run 100 ms later, not inside onCreate.
        binding.swipeRefresh.postDelayed(() -> loadData(true), 100);
        adapter.setOnItemClickListener((adapter, view, position) -> clickGoodsAt(position));
    }

    private void clickGoodsAt(int position) {
        List<QiangGoods> data = adapter.getData();
        // Ignores clicks whose position is beyond the current list.
        if (position < data.size()){
            QiangGoods goods = data.get(position);
            viewModel.goQiangDetail(goods);
        }
    }

    private void observeData(Page<QiangGoods> page){
        // Indicators are reset before the null check, so a null page still stops the spinner and
        // the load-more state.
        binding.swipeRefresh.setRefreshing(false);
        adapter.getLoadMoreModule().loadMoreComplete();
        if (page == null) return;
        if (page.noMoreData()){
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.getLoadMoreModule().setAutoLoadMore(false);
            // The toast appears only for later pages; a first page with no more data just shows
            // its items or the empty view.
            if (page.getPageIndex() != 1) observeToast("没有更多了~");
        } else {
            // Load more always requests the next page without refreshing.
            adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadData(false));
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            adapter.getLoadMoreModule().setEnableLoadMore(true);
        }
        // Page 1 replaces the list; a later page appends, so 10 items followed by a page of 10
        // more gives 20 items and a full redraw.
        if (page.getPageIndex() == 1){
            adapter.setList(page.getData());
        } else {
            adapter.getData().addAll(page.getData());
            adapter.notifyDataSetChanged();
        }
    }

    private void loadData(boolean refresh){
        viewModel.loadFavoriteGoods(refresh);
    }
}
