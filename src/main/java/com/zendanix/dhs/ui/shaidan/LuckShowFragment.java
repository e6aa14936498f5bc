/*
 * Shows one tab of winner posts in a swipe-to-refresh list with load-more paging. The type
 * argument picks the request: 1 loads winner shows, any other value loads winner users, and both
 * LiveData streams feed the same observeData. observeData updates the spinners and the load-more
 * state, then replaces or extends the adapter's items. Taps on a goods card open its detail
 * through the view model, and taps on a post image open a full-screen preview.
 */
package com.zendanix.dhs.ui.shaidan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.previewlibrary.GPreviewBuilder;
import com.zendanix.dhs.R;
import com.zendanix.dhs.databinding.FragmentGoodsListBinding;
import com.zendanix.dhs.model.Page;
import com.zendanix.dhs.model.goods.QiangGoods;
import com.zendanix.dhs.model.luck.LuckShow;
import com.zendanix.dhs.model.ui.ImageInfo;
import com.zendanix.dhs.ui.BaseFragment;
import com.zendanix.dhs.ui.lottery.LotteryViewModel;
import com.zendanix.dhs.widget.NineGridLayout;
import com.zendanix.dhs.widget.TopSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class LuckShowFragment extends Hilt_LuckShowFragment implements NineGridLayout.OnImageClickListener {

    /**
     * Scoped to this fragment, so each tab gets its own LotteryViewModel and its own paging state.
     */
    private LotteryViewModel viewModel;
    private FragmentGoodsListBinding binding;
    private LuckShowAdapter adapter;

    private int type;

    /**
     * Keeps type in the fragment arguments so it is available again when the fragment is
     * recreated.
     */
    public static LuckShowFragment newInstance(int type) {
        LuckShowFragment fragment = new LuckShowFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments assumes the fragment was built through newInstance.
        type = getArguments().getInt("type");
        binding = FragmentGoodsListBinding.inflate(getLayoutInflater(), container, false);
        viewModel = new ViewModelProvider(this).get(LotteryViewModel.class);
        adapter = new LuckShowAdapter(R.layout.item_luck_show, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new TopSpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_10)));
        binding.recyclerView.setAdapter(adapter);
        // Only the list matching type is ever loaded, so only one of these two observers gets
        // pages in practice.
        viewModel.getLuckShows().observe(getViewLifecycleOwner(), this::observeData);
        viewModel.getLuckUsers().observe(getViewLifecycleOwner(), this::observeData);
        viewModel.getLoading().observe(getViewLifecycleOwner(), this::observeRefreshing);
        // Only taps on rlGoods inside a row reach the child click listener.
        adapter.addChildClickViewIds(R.id.rlGoods);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            onClickGoods(adapter1, view, position);
        });
        adapter.setEmptyView(getEmptyView());
        // A pull refresh and the first load, posted 100 ms after the view is created, both request
        // with refresh set to true.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            loadData(true);
        });
        binding.swipeRefresh.postDelayed(() -> {
            loadData(true);
        }, 100);

        return binding.getRoot();
    }

    /**
     * Passes refresh through to the list of this tab's type.
     */
    private void loadData(boolean refresh) {
        // ShaidanFragment passes position + 1, so the first tab is 1 and the second tab is 2.
        if (type == 1) {
            viewModel.loadLuckShows(refresh);
        } else {
            viewModel.loadLuckUsers(refresh);
        }
    }

    private void onClickGoods(BaseQuickAdapter adapter1, View view, int position) {
        // Uses the fragment's adapter field and indexes its data directly by the tapped position.
        QiangGoods goods = adapter.getData().get(position).getGoods();
        viewModel.go2GoodsDetail(goods);
    }

    /**
     * Follows the view model's loading flag on the pull-refresh spinner.
     */
    private void observeRefreshing(Boolean aBoolean) {
        binding.swipeRefresh.setRefreshing(aBoolean);
    }

    private void observeData(Page<LuckShow> luckShowPage) {
        // Both spinners stop before the null check, so an empty update still ends a pending
        // refresh or load more.
        binding.swipeRefresh.setRefreshing(false);
        adapter.getLoadMoreModule().loadMoreComplete();
        if (luckShowPage == null) {
            return;
        }
        // The last page turns load more off. The "no more" message is skipped on page 1, so a
        // short first list shows no toast.
        if (luckShowPage.noMoreData()) {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.getLoadMoreModule().setAutoLoadMore(false);
            if (luckShowPage.getPageIndex() != 1) {
                observeToast("没有更多了~");
            }
        } else {
            // The listener is set again on each page that has more data, and each time it asks for
            // the next page with refresh false.
            adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadData(false));
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            adapter.getLoadMoreModule().setEnableLoadMore(true);
        }

        // Page 1 starts afresh through setList. A later page of type 1 carries every item loaded
        // so far and replaces the items; other types' pages are appended to them.
        List<LuckShow> shows = adapter.getData();
        if (luckShowPage.getPageIndex() == 1) {
            adapter.setList(luckShowPage.getData());
        } else {
            if (type == 1) shows.clear();
            shows.addAll(luckShowPage.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding once the view is gone; the observers above are tied to the view
        // lifecycle and stop with it.
        binding = null;
    }

    @Override
    public void onClickImage(int i, String url, List<String> urlList) {
        // The preview library takes ImageInfo items, so each URL of the tapped grid is wrapped in
        // order and the preview opens at index i.
        List<ImageInfo> infos = new ArrayList<>();
        for (String u : urlList) {
            infos.add(new ImageInfo(u));
        }
        // The preview shows a number indicator, with the library's single-fling and drag options
        // turned on.
        GPreviewBuilder.from(getActivity())
                .setData(infos)
                .setCurrentIndex(i)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }
}
