/*
 * Shows one category's goods in a two-column grid, with pull-to-refresh and load-more. The
 * category comes from the arguments and is passed to GoodsViewModel.loadQiangGoods, whose boolean
 * argument is true for a reload from the first page and false for the next page. observeData
 * replaces the list for page 1 and appends later pages. A tap opens the detail view when Jiang is
 * enabled; otherwise it shows a dialog that requests a transform link, handled by
 * observeTransform.
 */
package com.zendanix.dhs.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendanix.dhs.Constant;
import com.zendanix.dhs.R;
import com.zendanix.dhs.ui.BaseFragment;
import com.zendanix.dhs.databinding.FragmentGoodsListBinding;
import com.zendanix.dhs.model.Page;
import com.zendanix.dhs.model.goods.QiangGoods;
import com.zendanix.dhs.ui.gou.GoodsViewModel;
import com.zendanix.dhs.widget.GridItemDecoration;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class RobFragment extends Hilt_RobFragment {

    private FragmentGoodsListBinding binding;
    private GoodsViewModel viewModel;
    private String cat;
    private RobAdapter adapter;

    /**
     * Keeping the category in the arguments Bundle lets the system restore it when it recreates
     * the fragment.
     */
    public static RobFragment newInstance(String cat) {
        RobFragment f = new RobFragment();
        Bundle b = new Bundle();
        b.putString("cat", cat);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGoodsListBinding.inflate(inflater, container, false);
        SwipeRefreshLayout root = binding.getRoot();
        // Scoped to this fragment, so each category page has its own GoodsViewModel and paging
        // state.
        viewModel = new ViewModelProvider(this).get(GoodsViewModel.class);

        adapter =  new RobAdapter(R.layout.item_rob);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        int spacing = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_8);
        binding.recyclerView.addItemDecoration(new GridItemDecoration(spacing, spacing));
        binding.recyclerView.setAdapter(adapter);

        // Requires creation through newInstance; otherwise getArguments() is null.
        cat = getArguments().getString("cat");

        viewModel.getQiangGoods().observe(getViewLifecycleOwner(), this::observeData);
        binding.swipeRefresh.setOnRefreshListener(()-> {
            viewModel.loadQiangGoods(cat, true);
        });

        // Runs 100 ms after posting and starts the initial load with the spinner already shown.
        binding.swipeRefresh.postDelayed(()-> {
            binding.swipeRefresh.setRefreshing(true);
            viewModel.loadQiangGoods(cat, true);
        }, 100);

        adapter.setOnItemClickListener((quickAdapter, view, i) -> clickGoodsAt(i));
        viewModel.getTransform().observe(getViewLifecycleOwner(), this::observeTransform);

        return root;
    }

    private void clickGoodsAt(int i) {
        mobClickEvent("home_click","home_click_type","ljqg");
        List<QiangGoods> list = adapter.getData();
        // Ignores positions past the adapter's current data.
        if (i < list.size()) {
            if (Constant.isJiangEnabled()) {
                viewModel.goQiangDetail(list.get(i));
            } else {
                // The dialog callback only requests the link for the goods id; the result arrives
                // through the getTransform() observer.
                showTaobaoDialog((view) -> viewModel.getTransformLink(list.get(i).getGoodsId()));
            }
        }
    }

    private void observeData(Page<QiangGoods> page) {
        adapter.setEmptyView(getEmptyView());
        // Stops the spinner and ends the load-more state before the null check, so both indicators
        // reset even when a null page arrives.
        binding.swipeRefresh.setRefreshing(false);
        adapter.getLoadMoreModule().loadMoreComplete();
        if (page == null) {
            return;
        }

        if (page.noMoreData()) {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.getLoadMoreModule().setAutoLoadMore(false);
            // The "no more" toast appears only after paging, so a category that fits in one page
            // shows none.
            if (page.getPageIndex() != 1) {
                observeToast("没有更多了~");
            }
        } else {
            // Paging requests use false, so the view model loads the next page rather than
            // restarting.
            adapter.getLoadMoreModule().setOnLoadMoreListener(()-> viewModel.loadQiangGoods(cat, false));
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            adapter.getLoadMoreModule().setEnableLoadMore(true);
        }

        // Page 1 replaces the whole list, for example after a pull-to-refresh. Page 2 or later is
        // appended to the adapter data and the whole list is redrawn.
        if (page.getPageIndex() == 1) {
            adapter.setList(page.getData());
        } else {
            adapter.getData().addAll(page.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

}
