/*
 * Builds the shopping tab: a banner carousel above a pager of four GoodsListFragment pages with
 * matching tab titles. The titles array fixes both the page count and the labels, and each page
 * gets position + 1 as its category type. Banners come from a GoodsViewModel scoped to this
 * fragment; they are requested at view creation and pushed into the carousel when the LiveData
 * changes. A banner tap passes that banner's link to Utils.go2h5.
 */
package com.zendanix.dhs.ui.gou;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zendanix.dhs.R;
import com.zendanix.dhs.databinding.FragmentGouBinding;
import com.zendanix.dhs.model.Banner;
import com.zendanix.dhs.ui.BaseFragment;
import com.zendanix.dhs.util.GlideUtil;
import com.zendanix.dhs.util.Utils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

@AndroidEntryPoint(BaseFragment.class)
public class GouFragment extends Hilt_GouFragment {

    private static final String TAG = "GouFragment";
    private GoodsViewModel viewModel;
    private FragmentGouBinding binding;
    /**
     * Order matters: index i becomes page type i + 1, so it must follow TYPE_BAO, TYPE_JU,
     * TYPE_DAY, TYPE_NINE.
     */
    private static String[] titles = {"热销爆款", "聚划算", "主播力荐", "9.9特卖"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // This view model serves only the banners; each list page creates its own.
        viewModel = new ViewModelProvider(this).get(GoodsViewModel.class);
        binding = FragmentGouBinding.inflate(getLayoutInflater(), container, false);
        ViewPager2 viewpager = binding.viewpager;
        // Built on this fragment, so the pages are its child fragments and go with it.
        viewpager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return GoodsListFragment.newInstance(position + 1);
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        // Keeps one page on each side of the visible one alive, so a neighbour has loaded before
        // it is swiped to.
        viewpager.setOffscreenPageLimit(1);
        TabLayout tabs = binding.tabLayout;

        new TabLayoutMediator(tabs, viewpager,
                (tab, position) -> tab.setText(titles[position])
        ).attach();

        // Asks parent views not to take touch events away from the pager, so horizontal swipes
        // stay with it.
        viewpager.requestDisallowInterceptTouchEvent(true);

        viewModel.getBanners().observe(getViewLifecycleOwner(), this::observeBanners);
        // The banner is tied to this fragment's view lifecycle.
        binding.bannerViewPager.setLifecycleRegistry(getViewLifecycleOwner().getLifecycle())
                .setAdapter(new BaseBannerAdapter<Banner>() {
                    @Override
                    protected void bindData(BaseViewHolder holder, Banner data, int position, int pageSize) {
                        ImageView view = holder.findViewById(R.id.ivImage);
                        GlideUtil.loadImageInto(GouFragment.this.getContext(), data.getImage(), view);
                    }

                    @Override
                    public int getLayoutId(int viewType) {
                        return R.layout.item_banner_image;
                    }
                })
                .setOnPageClickListener(this::clickBanner)
                .create();
        // The argument is passed unchanged to UserRepository.getBanners.
        viewModel.loadBanners(3);
        return binding.getRoot();
    }

    private void clickBanner(View view, int position) {
        List<Banner> data = binding.bannerViewPager.getData();
        // A position at or beyond the current data size is ignored.
        if (data.size() > position) {
            Banner banner = data.get(position);
            Utils.go2h5(banner.getUri(), "");
        }
    }

    private void observeBanners(List<Banner> banners) {
        // An empty list leaves the carousel showing what it already has.
        if (banners.size() > 0) {
            binding.bannerViewPager.refreshData(banners);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
