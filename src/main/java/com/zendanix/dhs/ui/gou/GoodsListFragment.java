/*
 * Shows one category of goods as a two-column paged grid. The type given to newInstance picks the
 * category. On view creation the fragment gets its own GoodsViewModel, observes its LiveData, and
 * sends pull-to-refresh to refresh and load-more to loadGoodsList. The view model holds the
 * accumulated list and observeData pushes it into GoodsAdapter. Item taps go back to the view
 * model by position, which indexes that same held list.
 */
package com.zendanix.dhs.ui.gou;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zendanix.dhs.R;
import com.zendanix.dhs.databinding.FragmentGoodsListBinding;
import com.zendanix.dhs.model.dataoke.GoodsListResponse;
import com.zendanix.dhs.ui.BaseFragment;
import com.zendanix.dhs.widget.GridItemDecoration;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class GoodsListFragment extends Hilt_GoodsListFragment {

    private GoodsViewModel viewModel;
    private FragmentGoodsListBinding binding;
    private GoodsAdapter adapter;
    /**
     * Category code from the arguments; it must equal one of the GoodsViewModel TYPE_ constants,
     * or loadGoods sends no request.
     */
    private int type;

    public static GoodsListFragment newInstance(int type) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        binding = FragmentGoodsListBinding.inflate(getLayoutInflater(), container, false);
        // Scoped to this fragment, so each pager page gets its own view model and its own list.
        viewModel= new ViewModelProvider(this).get(GoodsViewModel.class);
        adapter = new GoodsAdapter(R.layout.item_goods);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        int padding = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_8);
        binding.recyclerView.addItemDecoration(new GridItemDecoration(padding, padding));
        binding.recyclerView.setAdapter(adapter);

        viewModel.getLoading().observe(getViewLifecycleOwner(), this::observeLoading);
        viewModel.getToast().observe(getViewLifecycleOwner(), this::observeToast);
        viewModel.getGoodsList().observe(getViewLifecycleOwner(), this::observeData);
        viewModel.getTransform().observe(getViewLifecycleOwner(), this::observeTransform);
        // A failed load stops the spinner, and a failed load-more shows its retry footer.
        viewModel.getRefreshing().observe(getViewLifecycleOwner(), refreshing -> {
            binding.swipeRefresh.setRefreshing(refreshing);
            if (adapter.getLoadMoreModule().isLoading()) adapter.getLoadMoreModule().loadMoreFail();
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Stops any pull-to-refresh spinner so only the footer shows progress; the next page
            // id comes from the last response the view model holds.
            binding.swipeRefresh.setRefreshing(false);
            viewModel.loadGoodsList(type);
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMore(true);

        binding.swipeRefresh.setOnRefreshListener(() -> {
            viewModel.refresh(type);
        });

        // The first load runs 100 ms after creation; setRefreshing(true) only shows the spinner
        // and does not fire the refresh listener, so refresh is called directly.
        binding.swipeRefresh.postDelayed(() -> {
            binding.swipeRefresh.setRefreshing(true);
            viewModel.refresh(type);
        }, 100);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            clickGoodsAt(position);
        });
        return binding.getRoot();
    }

    /**
     * The position is passed unchanged; go2Taobao reads that index from the view model's held
     * list, the same list observeData gave the adapter.
     */
    private void clickGoodsAt(int position) {
        viewModel.go2Taobao(position);
    }

    /**
     * Every page stops the spinner and completes load-more. A null or empty page then returns
     * early and leaves the list as it is.
     */
    private void observeData(GoodsListResponse response) {
        binding.swipeRefresh.setRefreshing(false);
        adapter.getLoadMoreModule().loadMoreComplete();
        if (response.getList()==null || response.getList().size()==0){
            return;
        }
        // The view model posts the whole list it holds, later pages already appended, so the
        // adapter takes it as its whole list.
        adapter.setList(response.getList());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the view hierarchy is not held past the view's life; observers bound to
        // getViewLifecycleOwner stop at the same point.
        binding=null;
    }
}
