/*
 * Hosts the lottery detail screen reached by the "/lottery/detail" route: it inflates a plain
 * container layout and places a LotteryFragment built with the routed lottery into it. A null
 * lottery makes the fragment show the latest draw instead of a specific one.
 */
package com.zendanix.dhs.ui.lottery;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zendanix.dhs.R;
import com.zendanix.dhs.ui.BaseActivity;
import com.zendanix.dhs.databinding.ActivityContainerBinding;
import com.zendanix.dhs.model.luck.Lottery;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseActivity.class)
@Route(path = "/lottery/detail")
public class LotteryActivity extends Hilt_LotteryActivity{

    @Autowired
    Lottery lottery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContainerBinding binding=ActivityContainerBinding.inflate(getLayoutInflater());
        getSupportFragmentManager().beginTransaction().replace(R.id.container,new LotteryFragment(lottery)).commit();
        setContentView(binding.getRoot());
    }
}
