/*
 * Lists past lottery draws and opens a draw's detail screen when one is tapped. The view model's
 * lotteries LiveData fills the adapter, its refreshing flag drives the swipe spinner, and both
 * pull-to-refresh and the delayed call at start request the first page.
 */
package com.zendanix.dhs.ui.lottery;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zendanix.dhs.R;
import com.zendanix.dhs.ui.BaseActivity;
import com.zendanix.dhs.databinding.ActivityRecyclerviewBinding;
import com.zendanix.dhs.model.Page;
import com.zendanix.dhs.model.luck.Lottery;
import com.zendanix.dhs.widget.SpaceItemDecoration;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseActivity.class)
@Route(path = "/lottery/history")
public class LotteryHistoryActivity extends Hilt_LotteryHistoryActivity {

    private LotteryHistoryAdapter adapter;
    private LotteryViewModel viewModel;
    private ActivityRecyclerviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LotteryViewModel.class);
        binding=ActivityRecyclerviewBinding.inflate(getLayoutInflater());
        setToolbar(binding.toolbar.toolbar,binding.toolbar.ivBack,binding.toolbar.tvTitle,"往期开奖");
        setContentView(binding.getRoot());
        adapter=new LotteryHistoryAdapter(R.layout.item_lottery_history);
        // The empty view shows whenever the adapter holds no items, including before the first
        // page arrives.
        adapter.setEmptyView(getEmptyView());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_10)));
        viewModel.getLotteries().observe(this,this::observeHistory);
        viewModel.getToast().observe(this,this::observeToast);
        viewModel.getRefreshing().observe(this,this::observeRefreshing);
        binding.swipeRefresh.setOnRefreshListener(()->viewModel.loadLotteries(true));
        // The first load runs 300 ms after this call and, being a refresh, also raises the spinner
        // through refreshing.
        binding.swipeRefresh.postDelayed(()->viewModel.loadLotteries(true),300);
        // The tap position is looked up in the view model's current page and routed to
        // "/lottery/detail"; a position past its data does nothing.
        adapter.setOnItemClickListener((a,v,p)->viewModel.clickLottery(p));
    }

    private void observeRefreshing(Boolean aBoolean) {
        binding.swipeRefresh.setRefreshing(aBoolean);
    }

    private void observeHistory(Page<Lottery> lotteries) {
        // Each posted page replaces the whole list; earlier pages are not kept.
        adapter.setList(lotteries.getData());
    }

}
