/*
 * Hosts two winner tabs in a ViewPager2 linked to a TabLayout. Page position p becomes a
 * LuckShowFragment of type p + 1, and its tab label is titles[p]. The page count comes from the
 * length of titles.
 */
package com.zendanix.dhs.ui.shaidan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.zendanix.dhs.databinding.FragmentShaidanBinding;
import com.zendanix.dhs.ui.BaseFragment;

public class ShaidanFragment extends BaseFragment {

    /**
     * Its length sets the number of pages and tabs, and each index gives the label for its tab.
     */
    private static String[] titles = {"热门中奖", "最新中奖"};
    private FragmentShaidanBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull  LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentShaidanBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // The pager adapter is built on this fragment, so its pages are held by its child
        // fragment manager and go with it.
        binding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions 0 and 1 give types 1 and 2, which LuckShowFragment uses to choose
                // between winner shows and winner users.
                return LuckShowFragment.newInstance(position + 1);
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        // With only two pages, a limit of one keeps the other tab created while this one is shown.
        binding.viewpager.setOffscreenPageLimit(1);
        new TabLayoutMediator(binding.tabLayout, binding.viewpager, (tab, position) -> tab.setText(titles[position])).attach();
        // Asks the pager's parents not to intercept touch events.
        binding.viewpager.requestDisallowInterceptTouchEvent(true);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the fragment holds no views after its view is destroyed.
        binding = null;
    }
}
