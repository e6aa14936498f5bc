/*
 * Lists the user's records with pull-to-refresh and load-more. The swipe gesture, the load-more
 * footer and a first load 100 ms after creation all call loadData, which picks the view model's
 * loader by type. Both loaders post a Page to getUserLuckRecord. observeData puts that page into
 * the adapter and switches load-more on or off from noMoreData.
 */
package com.zendanix.dhs.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zendanix.dhs.R;
import com.zendanix.dhs.databinding.ActivityRecyclerviewBinding;
import com.zendanix.dhs.model.Page;
import com.zendanix.dhs.model.luck.LuckUser;
import com.zendanix.dhs.ui.BaseActivity;
import com.zendanix.dhs.ui.lottery.LotteryViewModel;
import com.zendanix.dhs.ui.lottery.MyRecordAdapter;
import com.zendanix.dhs.widget.SpaceItemDecoration;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The logged-in user's records, paged: type 1 the participation records, type 2 the winning
 * records.
 */
@AndroidEntryPoint(BaseActivity.class)
@Route(path = "/user/history")
public class HistoryActivity extends Hilt_HistoryActivity {

    /**
     * Filled from the route's "type" extra. Any value other than 2, including the default 0, shows
     * participation records.
     */
    @Autowired
    int type;

    private LotteryViewModel viewModel;
    private ActivityRecyclerviewBinding binding;
    private MyRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LotteryViewModel.class);
        binding = ActivityRecyclerviewBinding.inflate(getLayoutInflater());
        setToolbar(binding.toolbar.toolbar, binding.toolbar.ivBack, binding.toolbar.tvTitle,
                type == 2 ? "中奖记录" : "参与记录");
        setContentView(binding.getRoot());
        adapter = new MyRecordAdapter(R.layout.item_my_record);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 10dp gap between rows.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_10)));

        // Both loaders post their pages here.
        viewModel.getUserLuckRecord().observe(this, this::observeData);
        viewModel.getToast().observe(this, this::observeToast);
        // The loaders raise loading for page 1 and clear it when the request ends, also on error,
        // so the spinner follows it.
        viewModel.getLoading().observe(this, loading -> binding.swipeRefresh.setRefreshing(loading));

        binding.swipeRefresh.setOnRefreshListener(() -> loadData(true));

        // Posted on the refresh view 100 ms later instead of being called directly in onCreate. It
        // makes the same refresh call as the swipe gesture.
        binding.swipeRefresh.postDelayed(() -> loadData(true), 100);

        // Shown by the adapter whenever its list is empty, including after a first page with no
        // items.
        adapter.setEmptyView(getEmptyView());
    }

    /**
     * Same paging as ScoreActivity: page 1 replaces the list, later pages are appended, and
     * load-more stops on the last page.
     */
    private void observeData(Page<LuckUser> page) {
        // The spinner and the load-more footer are reset first, even for a null page, so neither
        // stays stuck in its loading state.
        binding.swipeRefresh.setRefreshing(false);
        adapter.getLoadMoreModule().loadMoreComplete();
        if (page == null) return;
        if (page.noMoreData()) {
            // Turning off both manual and automatic load-more stops further page requests at the
            // end of the list.
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.getLoadMoreModule().setAutoLoadMore(false);
            // The toast is skipped on page 1, so a first list that fits on one page does not
            // announce an end.
            if (page.getPageIndex() != 1) {
                observeToast("没有更多了~");
            }
        } else {
            // The listener is set again for each page. It always calls loadData(false), which asks
            // for the next page rather than refreshing.
            adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadData(false));
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            adapter.getLoadMoreModule().setEnableLoadMore(true);
        }
        if (page.getPageIndex() == 1) {
            // setList replaces the whole list, dropping the rows of any earlier pages.
            adapter.setList(page.getData());
        } else {
            // Appends in place and then redraws every row. For example, page 2 with 10 items after
            // a first page of 10 gives 20 rows.
            adapter.getData().addAll(page.getData());
            adapter.notifyDataSetChanged();
        }
    }

    private void loadData(boolean refresh) {
        // type 2 loads winning records and any other value loads participation records, matching
        // the title chosen in onCreate.
        if (type == 2) {
            viewModel.loadUserLucks(refresh);
        } else {
            viewModel.loadUserRecords(refresh);
        }
    }
}
