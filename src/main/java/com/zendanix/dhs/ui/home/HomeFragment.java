/*
 * Builds the home screen: a header row plus a tabbed ViewPager2 with one RobFragment page per
 * category. The header is hidden unless Constant.isJiangEnabled() is true. Categories come from
 * HomeViewModel, and each list it emits rebuilds the pager adapter and the tabs from that list.
 * The two header buttons log a click event; one opens a web page and the other posts
 * Go2LotteryEvent on RxBus for a listener elsewhere to handle. onStart logs a show event whose
 * name depends on the application's first-launch flag.
 */
package com.zendanix.dhs.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.jakewharton.rxbinding2.view.RxView;
import com.zendanix.dhs.Constant;
import com.zendanix.dhs.MyApplication;
import com.zendanix.dhs.ui.BaseFragment;
import com.zendanix.dhs.databinding.FragmentHomeBinding;
import com.zendanix.dhs.model.event.Go2LotteryEvent;
import com.zendanix.dhs.model.goods.QiangCategory;
import com.zendanix.dhs.util.Utils;
import com.zendanix.dhs.util.rxjava.RxBus;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class HomeFragment extends Hilt_HomeFragment {

    private FragmentHomeBinding binding;
    private HomeViewModel homeViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment's ViewModelStore, so the category LiveData outlives a view
        // rebuilt after a configuration change.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        binding = FragmentHomeBinding.inflate(inflater, container, false);
        if (!Constant.isJiangEnabled()) {
            binding.rlHeader.setVisibility(View.GONE);
        }
        CoordinatorLayout root = binding.getRoot();
        // Keeps one page on each side of the current one alive, so the neighbouring category lists
        // are already built when the user swipes.
        binding.viewpager.setOffscreenPageLimit(1);
        binding.viewpager.requestDisallowInterceptTouchEvent(false);

        // Bound to the view lifecycle, so no callback reaches observeCategories after
        // onDestroyView has set binding to null. getCategories() must run before loadCategories(),
        // because the view model drops results while its LiveData is unset.
        homeViewModel.getCategories().observe(getViewLifecycleOwner(), this::observeCategories);
        homeViewModel.loadCategories();

        // throttleFirst passes the first click and drops any further clicks within 300 ms, so a
        // double tap opens the page once.
        RxView.clicks(binding.rlRule).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            mobClickEvent("home_click","home_click_type","qggl");
            Utils.go2h5("http://203.0.113.10/fullscreen/lotteryStrategy", "抢购攻略");
        });

        RxView.clicks(binding.rlLottery).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            mobClickEvent("home_click","home_click_type","kjzx");
            RxBus.getDefault().post(new Go2LotteryEvent());
        });

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Assumes the fragment is attached and that its application object is MyApplication;
        // otherwise the cast or getActivity() fails.
        boolean isFirstLaunch = ((MyApplication)this.getActivity().getApplication()).isFirstLaunch;
        if (isFirstLaunch) {
            MobclickAgent.onEvent(this.getActivity(), "home_show_first");
        } else {
            MobclickAgent.onEvent(this.getActivity(), "home_show");
        }
    }

    /**
     * Each emitted list installs a new adapter and a new mediator, so the pages and tabs are
     * rebuilt from scratch. Page i and tab i both index the same list, and an empty list gives no
     * pages and no tabs.
     */
    private void observeCategories(List<QiangCategory> qiangCategories) {
        // Built on this fragment, so page fragments are held by its child fragment manager.
        binding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return RobFragment.newInstance(qiangCategories.get(position).getCategory());
            }

            @Override
            public int getItemCount() {
                return qiangCategories.size();
            }
        });
        // attach() creates one tab per adapter item and keeps the selected tab and the current
        // page in step.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager, (tab, i) ->
                tab.setText(qiangCategories.get(i).getName())
        ).attach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped to release the old view tree.
        binding = null;
    }

}
