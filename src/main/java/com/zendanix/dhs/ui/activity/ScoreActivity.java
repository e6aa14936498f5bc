/*
 * Shows the user's score records in a pull-to-refresh list with paging. The view model does the
 * loading; this activity observes its page data, refreshing flag and toast messages and passes
 * them to the adapter and the swipe layout. Page 1 replaces the list and later pages are appended.
 * Load-more is switched off once a page reports that no more data is left.
 */
package com.zendanix.dhs.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.alibaba.android.arouter.facade.annotation.Route;

import com.zendanix.dhs.R;
import com.zendanix.dhs.databinding.ActivityRecyclerviewBinding;
import com.zendanix.dhs.model.Page;
import com.zendanix.dhs.model.user.ScoreRecord;
import com.zendanix.dhs.ui.BaseActivity;
import com.zendanix.dhs.ui.my.MyViewModel;
import com.zendanix.dhs.widget.SpaceItemDecoration;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseActivity.class)
@Route(path = "/user/score")
public class ScoreActivity extends Hilt_ScoreActivity {
    private MyViewModel viewModel;
    private ActivityRecyclerviewBinding binding;
    private ScoreAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MyViewModel.class);
        binding = ActivityRecyclerviewBinding.inflate(getLayoutInflater());
        setToolbar(binding.toolbar.toolbar,binding.toolbar.ivBack,binding.toolbar.tvTitle,"积分明细");
        setContentView(binding.getRoot());
        adapter = new ScoreAdapter(R.layout.item_score_records);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_10)));

        viewModel.getScores().observe(this, this::observeData);
        viewModel.getRefreshing().observe(this, binding.swipeRefresh::setRefreshing);
        viewModel.getToast().observe(this, this::observeToast);

        binding.swipeRefresh.setOnRefreshListener(()->loadData(true));

        // The first load is posted 100 ms later through the same refresh path as a pull, so it
        // runs after onCreate has returned.
        binding.swipeRefresh.postDelayed(()-> loadData(true),100);

        adapter.setEmptyView(getEmptyView());
    }

    private void observeData(Page<ScoreRecord> page) {
        // Both spinners are stopped first, so they clear even when page is null.
        binding.swipeRefresh.setRefreshing(false);
        adapter.getLoadMoreModule().loadMoreComplete();
        if(page==null)return;
        // With no more data, load-more is turned off, and the hint is shown only for pages after
        // the first, so a short first page gives no toast.
        if(page.noMoreData()){
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.getLoadMoreModule().setAutoLoadMore(false);
            if(page.getPageIndex()!=1){
                observeToast("没有更多了~");
            }
        }else {
            // The listener is set again on every page that has more data; loading more asks the
            // view model for the next page with refresh false.
            adapter.getLoadMoreModule().setOnLoadMoreListener(()-> loadData(false));
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            adapter.getLoadMoreModule().setEnableLoadMore(true);
        }
        if (page.getPageIndex() == 1) {
            adapter.setList(page.getData());
        } else {
            // Later pages are added to the adapter's own list, and the whole list is then redrawn.
            adapter.getData().addAll(page.getData());
            adapter.notifyDataSetChanged();
        }
    }

    private void loadData(boolean refresh){
        viewModel.loadUserScore(refresh);
    }
}
