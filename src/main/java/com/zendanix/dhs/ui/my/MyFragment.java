/*
 * Builds the profile screen. It is a two-column grid of recommended goods whose header rows hold
 * the user card, a banner ad, a menu and, once goods arrive, a related-goods heading. onCreateView
 * wires views, click handlers and LiveData observers, then asks MyViewModel for the user and the
 * recommendations. observeUser and observeRecommends fill the headers and the grid as results
 * arrive. Taps route through ARouter, open web pages through Utils, or delegate to the two view
 * models, and the banner callbacks show or detach the ad.
 */
package com.zendanix.dhs.ui.my;

import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.jakewharton.rxbinding2.view.RxView;
import com.zendanix.dhs.Constant;
import com.zendanix.dhs.R;
import com.zendanix.dhs.databinding.FragmentMyBinding;
import com.zendanix.dhs.databinding.HeaderMyBinding;
import com.zendanix.dhs.databinding.HeaderMyMenuBinding;
import com.zendanix.dhs.databinding.HeaderRelateBinding;
import com.zendanix.dhs.model.Page;
import com.zendanix.dhs.model.goods.QiangGoods;
import com.zendanix.dhs.model.user.User;
import com.zendanix.dhs.ui.BaseFragment;
import com.zendanix.dhs.ui.gou.GoodsViewModel;
import com.zendanix.dhs.ui.home.RobAdapter;
import com.zendanix.dhs.util.GlideUtil;
import com.zendanix.dhs.util.TopOnUtil;
import com.zendanix.dhs.util.Utils;
import com.zendanix.dhs.widget.GridItemDecoration;

import java.util.List;
import java.util.concurrent.TimeUnit;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class MyFragment extends Hilt_MyFragment implements ATBannerListener {

    private static final String TAG = "MyFragment";
    /**
     * Bindings are valid only between onCreateView and onDestroyView, and callbacks that may run
     * later check headerMyBinding for null.
     */
    private FragmentMyBinding binding;
    private MyViewModel viewModel;
    private HeaderMyBinding headerMyBinding;
    private HeaderMyMenuBinding headerMyMenuBinding;
    private RobAdapter adapter;
    private GoodsViewModel goodsViewModel;
    /**
     * Kept so onBannerClose can detach the banner from its container.
     */
    private ATBannerView ad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyBinding.inflate(getLayoutInflater());
        // Both view models are scoped to this fragment, so they outlive a destroyed view and are
        // reused when it is recreated.
        viewModel = new ViewModelProvider(this).get(MyViewModel.class);
        goodsViewModel = new ViewModelProvider(this).get(GoodsViewModel.class);


        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        int space = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_8);
        binding.recyclerView.addItemDecoration(new GridItemDecoration(space,space));
        adapter = new RobAdapter(R.layout.item_rob);
        headerMyBinding = HeaderMyBinding.inflate(getLayoutInflater());
        binding.ivSetting.setOnClickListener(this::go2Settings);
        // This fragment is registered as the banner listener, so the ATBannerListener callbacks
        // below receive its events.
        ad = TopOnUtil.getBannerAdView(getActivity(), "YOUR_TOPON_PLACEMENT_ID", 16, 5.3333335f, this);
        headerMyBinding.rlBanner.addView(ad);
        // Clipping to the outline rounds the banner corners. getOutline reads the view's current
        // size each time, so the rounding follows resizes.
        headerMyBinding.rlBanner.setClipToOutline(true);
        int radius = getResources().getDimensionPixelOffset(R.dimen.dp_5);

        headerMyBinding.rlBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });

        // Header views show in the order they are added: user card, then menu, then the related
        // heading that observeRecommends adds later.
        adapter.addHeaderView(headerMyBinding.getRoot());
        headerMyMenuBinding = HeaderMyMenuBinding.inflate(getLayoutInflater());
        adapter.addHeaderView(headerMyMenuBinding.getRoot());
        // throttleFirst drops further clicks for 300 ms after one passes, so a double tap at 0 and
        // 200 ms opens the page once.
        RxView.clicks(headerMyBinding.llOne).throttleFirst(300,TimeUnit.MILLISECONDS).subscribe(this::go2Records);
        RxView.clicks(headerMyBinding.llTwo).throttleFirst(300,TimeUnit.MILLISECONDS).subscribe(this::go2LuckRecords);
        RxView.clicks(headerMyBinding.llThree).throttleFirst(300,TimeUnit.MILLISECONDS).subscribe(this::go2Star);
        RxView.clicks(headerMyMenuBinding.rl2).throttleFirst(300,TimeUnit.MILLISECONDS).subscribe(this::shareApp);
        RxView.clicks(headerMyMenuBinding.rl3).throttleFirst(300,TimeUnit.MILLISECONDS).subscribe(this::go2Fb);
        RxView.clicks(headerMyMenuBinding.rl4).throttleFirst(300,TimeUnit.MILLISECONDS).subscribe(this::go2Contact);
        RxView.clicks(headerMyMenuBinding.rl5).throttleFirst(300,TimeUnit.MILLISECONDS).subscribe(this::go2About);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> clickGoodsAt(position));

        // Observers use the view lifecycle owner, so they are removed when the view is destroyed
        // and do not stack up when it is recreated.
        viewModel.getUser().observe(getViewLifecycleOwner(), this::observeUser);
        viewModel.getRecommends().observe(getViewLifecycleOwner(), this::observeRecommends);
        viewModel.loadUser();
        viewModel.loadRecommends();

        headerMyBinding.rlScore.setOnClickListener(view -> viewModel.goScore());

        // The flag is read once here, so the tv2 label and llTwo keep this state until the view is
        // recreated, while clickGoodsAt reads the flag on every tap.
        if(!Constant.isJiangEnabled()){
            headerMyBinding.llTwo.setVisibility(View.GONE);
            headerMyMenuBinding.tv2.setText("");
        }else{
            headerMyBinding.llTwo.setVisibility(View.VISIBLE);
            headerMyMenuBinding.tv2.setText("邀请好友一起中奖");
        }

        // Receives the result requested by getTransformLink in clickGoodsAt.
        goodsViewModel.getTransform().observe(getViewLifecycleOwner(),this::observeTransform);

        return binding.getRoot();
    }

    /**
     * With the flag on, a tap opens the goods detail. With it off, a dialog is shown, and the
     * transform link for that goods id is requested only when the dialog's listener fires.
     */
    private void clickGoodsAt(int position) {
        List<QiangGoods> datas = adapter.getData();
        // Positions past the end of the data list are ignored.
        if(position<datas.size()){
            if(Constant.isJiangEnabled()){
                goodsViewModel.goQiangDetail(datas.get(position));
            }else{
                showTaobaoDialog(view -> goodsViewModel.getTransformLink(datas.get(position).getGoodsId()));
            }
        }
    }


    private void go2Star(Object o) {
        ARouter.getInstance().build("/user/favorite").navigation();
    }

    private void go2Records(Object o) {
        // llOne and llTwo open the same route, told apart by type 1 and type 2.
        ARouter.getInstance().build("/user/history").withInt("type",1).navigation();
    }

    private void go2LuckRecords(Object o) {
        ARouter.getInstance().build("/user/history").withInt("type",2).navigation();
    }

    /**
     * Contact and feedback open the same web page and differ only in the title passed.
     */
    private void go2Contact(Object o) {
        Utils.go2h5("https://www.wjx.top/vj/r9IUR5i.aspx","联系客服");
    }

    private void go2Fb(Object o) {
        Utils.go2h5("https://www.wjx.top/vj/r9IUR5i.aspx","意见反馈");
    }

    private void shareApp(Object o) {
        Utils.shareApp(getActivity());
    }

    /**
     * Attached to rl1 only by observeUser, and only while the user has no phone.
     */
    private void go2Phone(Object o) {
        ARouter.getInstance().build("/user/phone").withInt("type",1).navigation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the user on every resume, so the header is refreshed after returning from
        // another screen. On the first show, this follows the load already started in
        // onCreateView.
        viewModel.loadUser();
    }

    private void go2About(Object o) {
        viewModel.go2About();
    }

    private void observeRecommends(Page<QiangGoods> goodsPage) {
        // A null or empty page changes nothing, so a reload that returns no goods leaves the
        // current list shown.
        if(goodsPage.getData()==null||goodsPage.getData().size()==0){
            return;
        }
        if (adapter.getData().size() == 0) {
            // The first page shown adds the related header, once.
            HeaderRelateBinding binding = HeaderRelateBinding.inflate(getLayoutInflater());
            adapter.addHeaderView(binding.getRoot());
        }

        List<QiangGoods> goodsList = adapter.getData();
        // The first page, or page 1 again on a reload, replaces the list through setList. Later
        // pages are appended in place and the whole list is redrawn.
        if (goodsList.size() == 0 || goodsPage.getPageIndex() == 1) {
            adapter.setList(goodsPage.getData());
        } else {
            // For example, with 10 items shown, page 2 with 10 items grows the list to 20. A later
            // page 1 replaces all 20 with its own items.
            goodsList.addAll(goodsPage.getData());
            adapter.notifyDataSetChanged();
        }


    }

    private void observeUser(User user) {
        GlideUtil.loadImageInto(getContext(), user.getAvatar(), headerMyBinding.ivAvatar);
        headerMyBinding.tvName.setText(user.getNickname());
        headerMyBinding.tvScore.setText(user.getScore() + "");
        // Formatted with the default locale, so 3.5 shows as 3.50, or as 3,50 in locales that use
        // a decimal comma.
        headerMyBinding.tvBalance.setText(String.format("%.2f", user.getBalance()));
        // An empty or null phone shows the bind prompt and links rl1 to the phone page. When a
        // phone is set, rl1's click listener is removed, so the row no longer opens it.
        if (TextUtils.isEmpty(user.getPhone())) {
            headerMyMenuBinding.ivv1.setVisibility(View.VISIBLE);
            headerMyMenuBinding.tvPhone.setText("点击绑定");
            RxView.clicks(headerMyMenuBinding.rl1).throttleFirst(300,TimeUnit.MILLISECONDS).subscribe(this::go2Phone);
        } else {
            headerMyMenuBinding.ivv1.setVisibility(View.INVISIBLE);
            headerMyMenuBinding.tvPhone.setText(user.getPhone());
            headerMyMenuBinding.rl1.setOnClickListener(null);
        }

    }

    private void go2Settings(View view) {
        viewModel.go2Settings();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        headerMyBinding = null;
        headerMyMenuBinding = null;
    }

    @Override
    public void onBannerLoaded() {
        // The ad may load after the view is destroyed. In that case the binding is null and the
        // load is ignored.
        if (headerMyBinding != null) {
            // requestLayout and invalidate make the container measure and draw the newly filled ad
            // before it is made visible.
            headerMyBinding.rlBanner.requestLayout();
            headerMyBinding.rlBanner.invalidate();
            headerMyBinding.rlBanner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBannerFailed(AdError adError) {
        // Failure is only logged, and the container is left as it is.
        Log.e(TAG, "onBannerFailed:" + adError.getFullErrorInfo());
    }

    /**
     * Click, show and auto-refresh success need no handling here.
     */
    @Override
    public void onBannerClicked(ATAdInfo atAdInfo) {

    }

    @Override
    public void onBannerShow(ATAdInfo atAdInfo) {

    }

    @Override
    public void onBannerClose(ATAdInfo atAdInfo) {
        // Removes the ad from its container only if it is still attached. The ad reference itself
        // is kept.
        if (ad != null && ad.getParent() != null) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
    }

    @Override
    public void onBannerAutoRefreshFail(AdError adError) {
        Log.e(TAG, "onBannerAutoRefreshFail:" + adError.getFullErrorInfo());
    }

    @Override
    public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {

    }
}
