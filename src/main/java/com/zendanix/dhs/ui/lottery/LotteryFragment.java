/*
 * Shows one lottery draw: its seven-character code, per-city speed readings, the list of winners
 * and the signed-in user's own entries for that draw. LotteryViewModel publishes a Lottery through
 * LiveData, and observeLottery fills the views and then requests the user's entries, which come
 * back through observeUserRecord. Which draw is loaded depends on whether a Lottery arrived by
 * constructor or arguments: none means the latest draw, otherwise the draw with that number.
 */
package com.zendanix.dhs.ui.lottery;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.zendanix.dhs.R;
import com.zendanix.dhs.ui.BaseFragment;
import com.zendanix.dhs.databinding.FragmentLotteryBinding;
import com.zendanix.dhs.databinding.HeaderLuckyCodeBinding;
import com.zendanix.dhs.model.Page;
import com.zendanix.dhs.model.luck.City;
import com.zendanix.dhs.model.luck.Lottery;
import com.zendanix.dhs.model.luck.LuckUser;
import com.zendanix.dhs.widget.SpaceItemDecoration;

import java.util.concurrent.TimeUnit;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class LotteryFragment extends Hilt_LotteryFragment {

    /**
     * Holds view references only between onCreateView and onDestroyView, where it is set back to
     * null.
     */
    private FragmentLotteryBinding binding;
    private LotteryViewModel viewModel;
    /**
     * The draw to show; null selects latest-draw mode, and a "lottery" argument overrides the
     * value given to the constructor.
     */
    private Lottery lottery;
    private LuckyAdapter adapter;
    /**
     * Header of the winner list, created together with adapter when the first lottery is
     * published.
     */
    private HeaderLuckyCodeBinding headerBinding;

    private MyRecordAdapter myAdapter;

    /**
     * No-argument constructor the framework uses when it recreates the fragment; lottery then
     * comes only from the arguments bundle.
     */
    public LotteryFragment(){

    }

    public LotteryFragment(Lottery lottery){
       this.lottery=lottery;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle=getArguments();
        if(bundle!=null){
            lottery= (Lottery) bundle.getSerializable("lottery");
        }
        // Scoped to this fragment, so the view model and its LiveData outlive a view recreation
        // while the fragment itself lives.
        viewModel = new ViewModelProvider(this).get(LotteryViewModel.class);
        binding=FragmentLotteryBinding.inflate(inflater,container,false);
        myAdapter=new MyRecordAdapter(R.layout.item_my_record);
        binding.rvMyCode.setAdapter(myAdapter);
        binding.rvMyCode.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMyCode.setHasFixedSize(true);
        binding.rvMyCode.setNestedScrollingEnabled(false);
        binding.rvMyCode.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_8)));
        // setFlags replaces every paint flag, so ANTI_ALIAS_FLAG is set again alongside the
        // underline.
        binding.tvExpand.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        binding.tvHistory.setOnClickListener(v->viewModel.go2History());
        RxView.clicks(binding.ivQuestion).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(o->viewModel.go2Rule());
        binding.ivQuestion.setOnClickListener(v->viewModel.go2Rule());
        // Both observers are tied to the view lifecycle, so values posted after onDestroyView are
        // not delivered to the nulled binding.
        viewModel.getLottery().observe(getViewLifecycleOwner(),this::observeLottery);
        viewModel.getUserLuckRecord().observe(getViewLifecycleOwner(),this::observeUserRecord);
        // Detail mode shows a back button and hides the history link; latest-draw mode does the
        // opposite.
        binding.ivBack.setVisibility(lottery==null?View.GONE:View.VISIBLE);
        binding.tvHistory.setVisibility(lottery==null?View.VISIBLE:View.GONE);
        if(lottery==null) {
            viewModel.loadLastLottery();
        }else{
            binding.ivBack.setOnClickListener(v->{
               if(getActivity()!=null){
                   getActivity().finish();
               }
            });
            viewModel.loadLottery(lottery.getNo());
        }
        return binding.getRoot();
    }

    private void observeUserRecord(Page<LuckUser> luckUserPage) {
        // An empty page only installs the empty view and does not call setList.
        if(luckUserPage.getData().size()==0){
            myAdapter.setEmptyView(getEmptyView());
        }else{
            myAdapter.setList(luckUserPage.getData());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void observeLottery(Lottery lottery) {
        if(lottery==null) return;
        // Each published draw triggers a fetch of the user's entries for its number, which returns
        // through observeUserRecord.
        viewModel.loadUserLuckRecords(lottery.getNo());
        binding.tvExpand.setOnClickListener(v->clickExpand(v));
        binding.tvTitle.setText(String.format("第%s期开奖码",lottery.getNo()));
        // The code needs at least seven characters, one per view; for "1234567", "1" goes into one
        // and "7" into seven.
        String code=lottery.getCode();
        binding.one.setText(code.substring(0,1));
        binding.two.setText(code.substring(1,2));
        binding.three.setText(code.substring(2,3));
        binding.four.setText(code.substring(3,4));
        binding.five.setText(code.substring(4,5));
        binding.six.setText(code.substring(5,6));
        binding.seven.setText(code.substring(6,7));
        binding.tvMyNo.setText(String.format("第%s期",lottery.getNo()));
        setUpCities(lottery);
        // Adapter, header and item decoration are built only once, so a later lottery update does
        // not add a second header or extra spacing.
        if(adapter==null) {
            adapter = new LuckyAdapter(R.layout.item_lucky_one);
            adapter.setOnItemClickListener((a, v, p) -> clickRob(a, v, p));
            binding.rvLucky.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.rvLucky.setAdapter(adapter);
            binding.rvLucky.setHasFixedSize(true);
            binding.rvLucky.setNestedScrollingEnabled(false);
            headerBinding= HeaderLuckyCodeBinding.inflate(getLayoutInflater());
            // Tapping the user's number in the header opens the rule page, at most once per 300
            // ms.
            RxView.clicks(headerBinding.tvMyNo).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(o->viewModel.go2Rule());
            adapter.addHeaderView(headerBinding.getRoot());
            binding.rvLucky.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_10)));
        }
        if(lottery.getRobUsers()!=null) {
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
            spanBuilder.append("(本期中奖");
            // Only the count is coloured: with three winners the label reads the opening text,
            // then "3" in colorAccent, then the closing text. SPAN_EXCLUSIVE_EXCLUSIVE keeps the
            // colour from spreading to the text appended after it.
            spanBuilder.append("" + lottery.getRobUsers().size(), new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanBuilder.append("人)");
            headerBinding.tvLuckyCount.setText(spanBuilder);
        }
        // Runs even when getRobUsers() is null; only the count label update above is skipped in
        // that case.
        adapter.setList(lottery.getRobUsers());
    }

    private void setUpCities(Lottery lottery) {
        // The seven city rows are filled from the first seven entries; a null list or fewer than
        // seven entries leaves every row as it was.
        if(lottery.getCities()==null||lottery.getCities().size()<7) return;
        setCity(lottery.getCities().get(0),binding.tvCity1,binding.tvSpeed1);
        setCity(lottery.getCities().get(1),binding.tvCity2,binding.tvSpeed2);
        setCity(lottery.getCities().get(2),binding.tvCity3,binding.tvSpeed3);
        setCity(lottery.getCities().get(3),binding.tvCity4,binding.tvSpeed4);
        setCity(lottery.getCities().get(4),binding.tvCity5,binding.tvSpeed5);
        setCity(lottery.getCities().get(5),binding.tvCity6,binding.tvSpeed6);
        setCity(lottery.getCities().get(6),binding.tvCity7,binding.tvSpeed7);
    }

    private void setCity(City city,TextView tvCity,TextView tvSpeed){
        tvCity.setText(city.getCity());
        // Speed is shown with two decimals, e.g. 3.14159 becomes "3.14".
        tvSpeed.setText(String.format("%.2f",city.getSpeed()));
    }

    private void clickRob(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
    }

    private void clickExpand(View v){
        // The link text doubles as the panel state: one label shows the city panel and switches to
        // the other label, which hides it again.
        if(binding.tvExpand.getText().equals("展开")){
            binding.rlCitySpeed.setVisibility(View.VISIBLE);
            binding.tvExpand.setText("收起");
        }else{
            binding.rlCitySpeed.setVisibility(View.GONE);
            binding.tvExpand.setText("展开");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping both bindings releases the view tree while the fragment instance may stay alive
        // in the back stack.
        binding=null;
        headerBinding=null;
    }
}
