/*
 * Shows one rush-purchase item and lets the user rob it, buy it, star it or share it. The routed
 * goods object drives the first detail and recommendation loads. The view model's LiveData streams
 * then push back the detail, recommendation pages, rob results and purchase links, and an observe
 * method renders each one. Header views, the avatar and code adapters and the rob dialog are built
 * on first use and reused on later updates. Button clicks are throttled and logged as analytics
 * events. A rob needs a logged-in user and, when ads are on, waits for a reward video's reward
 * before the view model is called.
 */
package com.zendanix.dhs.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.alibaba.android.arouter.facade.annotation.Route;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.zendanix.dhs.Constant;
import com.zendanix.dhs.MyApplication;
import com.zendanix.dhs.R;
import com.zendanix.dhs.databinding.ActivityGoodsDetailBinding;
import com.zendanix.dhs.databinding.DialogBonusCodeBinding;
import com.zendanix.dhs.databinding.DialogGoTaobaoBinding;
import com.zendanix.dhs.databinding.HeaderCodeBinding;
import com.zendanix.dhs.databinding.HeaderGoodsDetailBinding;
import com.zendanix.dhs.databinding.HeaderRelateBinding;
import com.zendanix.dhs.model.Page;
import com.zendanix.dhs.model.goods.Code;
import com.zendanix.dhs.model.goods.QiangGoods;
import com.zendanix.dhs.model.goods.TransformLink;
import com.zendanix.dhs.model.user.User;
import com.zendanix.dhs.ui.gou.GoodsViewModel;
import com.zendanix.dhs.ui.home.RobAdapter;
import com.zendanix.dhs.util.AlibcUtil;
import com.zendanix.dhs.util.GlideUtil;
import com.zendanix.dhs.util.TopOnUtil;
import com.zendanix.dhs.util.Utils;
import com.zendanix.dhs.widget.GridItemDecoration;
import com.zendanix.dhs.widget.RoundBackgroundColorSpan;
import com.umeng.analytics.MobclickAgent;
import com.zendanix.dhs.ui.BaseActivity;
import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Reached through ARouter at /goods/detail. The injector in this package writes the goods field
 * directly, so that field keeps package access.
 */
@AndroidEntryPoint(BaseActivity.class)
@Route(path = "/goods/detail")
public class GoodsActivity extends Hilt_GoodsActivity {

    private ActivityGoodsDetailBinding binding;
    private GoodsViewModel viewModel;
    /**
     * Starts as the routed object and is replaced by every detail update from observeData, so
     * later clicks and dialogs act on the newest copy.
     */
    QiangGoods goods;
    private RobAdapter adapter;

    private HeaderGoodsDetailBinding headerBinding;
    private DialogGoTaobaoBinding dialogBinding;
    private AlertDialog taobaoDialog;
    private AvatarAdapter avatarAdapter;
    private CodeAdapter codeAdapter;
    /**
     * Stays null while ads are disabled; qiang creates it on demand if it is still null when ads
     * are shown.
     */
    ATRewardVideoAd ad;

    @Override
    protected void onStart() {
        super.onStart();
        MobclickAgent.onEvent(this, "ljqg_page_show");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadAd();
        adapter = new RobAdapter(R.layout.item_rob);
        viewModel = new ViewModelProvider(this).get(GoodsViewModel.class);

        binding = ActivityGoodsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The same pixel offset is used for both spacing arguments, so horizontal and vertical
        // gaps between the two staggered columns match.
        int offset = getResources().getDimensionPixelOffset(R.dimen.dp_8);
        binding.recyclerView.addItemDecoration(new GridItemDecoration(offset, offset));
        binding.recyclerView.setAdapter(adapter);
        // Recommendation pages are appended by observeRecommend, and detail updates rebuild the
        // header through observeData.
        viewModel.getQiangGoods().observe(this, page -> observeRecommend(page));
        viewModel.getQiang().observe(this, goods -> observeData(goods));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            mobClickEvent("ljqg_page_click", "ljqg_page_click_type", "otheritem");
            clickGoodsAt(position);
        });

        binding.ivBack.setOnClickListener(v -> finish());
        // throttleFirst lets only the first click in each 300 ms window through, so a double tap
        // sends one rob request, not two.
        RxView.clicks(binding.tvQiang).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(unused -> qiang(unused));
        RxView.clicks(binding.llBuy).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(unused -> buy(unused));
        RxView.clicks(binding.llFavorite).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(unused -> favorite(unused));
        RxView.clicks(binding.ivShare).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(unused -> share(unused));
        viewModel.getQiangResult().observe(this, code -> observeQiangResult(code));
        viewModel.getLoading().observe(this, loading -> observeLoading(loading));
        viewModel.getToast().observe(this, msg -> observeToast(msg));
        viewModel.getTransform().observe(this, link -> observeTransform(link));

        // Both loads are posted 100 ms later on the list's message queue, after this setup has
        // run; goods must be injected by then or getId throws.
        binding.recyclerView.postDelayed(() -> {
            viewModel.loadRecommendQiang(goods.getId());
            viewModel.loadQiangDetail(goods);
        }, 100);
    }

    private void loadAd() {
        // With ads off, ad stays null, and qiang then calls rob directly.
        if (!Constant.isShowAd()) return;
        ad = TopOnUtil.getInstance().getRewardAd(this);
    }

    private void share(Object unused) {
        Utils.shareApp(this);
    }

    private void favorite(Object unused) {
        viewModel.star();
        mobClickEvent("ljqg_page_click", "ljqg_page_click_type", "collect");
    }

    private void observeTransform(TransformLink link) {
        // The coupon link is preferred; the plain item URL is the fallback when the coupon URL is
        // null or empty.
        if (!TextUtils.isEmpty(link.getCouponClickUrl())) {
            AlibcUtil.showTaobaoCoupon(this, link.getCouponClickUrl());
        } else {
            AlibcUtil.showTaobaoCoupon(this, link.getItemUrl());
        }
    }

    private void buy(Object obj) {
        mobClickEvent("ljqg_page_click", "ljqg_page_click_type", "purchase");
        // The link comes back through getTransform, and observeTransform opens it, so this click
        // only starts the request.
        viewModel.getTransformLink(goods.getGoodsId());
    }

    private DialogBonusCodeBinding robDialogBinding;
    private Dialog robDialog;

    /**
     * The dialog and its binding are created once and reused for every later result. The continue
     * button dismisses it and goes through qiang again, so each extra rob repeats the login and ad
     * checks.
     */
    private void observeQiangResult(Code code) {
        if (robDialogBinding == null) {
            robDialogBinding = DialogBonusCodeBinding.inflate(getLayoutInflater());
            robDialog = new Dialog(this);
            Window window = robDialog.getWindow();
            window.getDecorView().setBackgroundColor(getResources().getColor(R.color.transparent));
            robDialog.setContentView(robDialogBinding.getRoot());
            robDialogBinding.ivContinue.setOnClickListener(view -> {
                if (robDialog != null) robDialog.dismiss();
                qiang(null);
            });
        }
        // Visibility is recomputed on every result from the current goods, so continue hides once
        // the item can no longer be robbed.
        robDialogBinding.ivContinue.setVisibility(goods.canRob() ? View.VISIBLE : View.GONE);
        robDialogBinding.tvCode.setText(code.getCode());
        robDialog.setCanceledOnTouchOutside(true);
        robDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // binding is null after onDestroy and goods may still be null, so both are checked before
        // the ripple starts; it runs only while the item can be robbed.
        if (binding != null && goods != null && goods.canRob()) {
            binding.ripple.startRippleAnimation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding != null) {
            binding.ripple.stopRippleAnimation();
        }
    }

    /**
     * Called for each detail update. Header setup happens once, and all later calls only refresh
     * the contents.
     */
    private void observeData(QiangGoods goods) {
        this.goods = goods;
        // Headers are added only on the first update; adding them again would stack duplicate
        // headers above the list.
        if (headerBinding == null) {
            headerBinding = HeaderGoodsDetailBinding.inflate(getLayoutInflater());
            adapter.addHeaderView(headerBinding.getRoot());
            HeaderRelateBinding relateBinding = HeaderRelateBinding.inflate(getLayoutInflater());
            adapter.addHeaderView(relateBinding.getRoot());
            RxView.clicks(headerBinding.rule.rlRule).throttleFirst(300, TimeUnit.MILLISECONDS)
                    .subscribe(unused -> clickRule(unused));
        }

        // Avatars are capped at five: eight users show the first five, and three users show all
        // three. A null or empty list leaves the avatar row untouched.
        if (goods.getRobUsers() != null && goods.getRobUsers().size() > 0) {
            if (avatarAdapter == null) {
                avatarAdapter = new AvatarAdapter(R.layout.item_avatar);
                headerBinding.avatars.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                headerBinding.avatars.setAdapter(avatarAdapter);
                headerBinding.avatars.setNestedScrollingEnabled(false);
            }
            // show at most the first five participants
            final List<User> list = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                if (i < goods.getRobUsers().size())
                    list.add(goods.getRobUsers().get(i));
            }
            avatarAdapter.setList(list);
        }

        // The code grid is set up only once the user has robbed at least once, and its extra
        // header is added in the same one-time block.
        if (goods.robCount() > 0) {
            if (codeAdapter == null) {
                codeAdapter = new CodeAdapter(R.layout.item_code);
                int offset = getResources().getDimensionPixelOffset(R.dimen.dp_8);
                headerBinding.rule.rvMyCode.setLayoutManager(new GridLayoutManager(this, 3));
                headerBinding.rule.rvMyCode.setNestedScrollingEnabled(false);
                headerBinding.rule.rvMyCode.addItemDecoration(new GridItemDecoration(offset, offset));
                headerBinding.rule.rvMyCode.setAdapter(codeAdapter);
                HeaderCodeBinding headerCodeBinding = HeaderCodeBinding.inflate(getLayoutInflater());
                codeAdapter.addHeaderView(headerCodeBinding.getRoot());
            }
            // pad the user's codes with placeholders up to the number of rob slots
            final List<Code> list = new ArrayList<>();
            // With getRobs() returning 3 and one user code, the list becomes [that code, fake,
            // fake], so every slot appears even when empty.
            for (int i = 0; i < goods.getRobs(); i++) {
                if (i < goods.getUserRobs().size())
                    list.add(goods.getUserRobs().get(i));
                else list.add(Code.fakeCode());
            }
            codeAdapter.setList(list);
        }

        // The ripple, the rob button and its label all follow canRob, so they stay in step
        // whenever the detail changes.
        if (goods.canRob()) binding.ripple.startRippleAnimation();
        else binding.ripple.stopRippleAnimation();
        binding.tvQiang.setVisibility(goods.canRob() ? View.VISIBLE : View.GONE);
        binding.tvQiangLabel.setVisibility(goods.canRob() ? View.VISIBLE : View.GONE);
        binding.ivFavorite.setImageResource(goods.isStar() ? R.drawable.ic_shoucang2 : R.drawable.ic_shoucang1);
        binding.tvFavorite.setText(goods.isStar() ? "取消收藏" : "收藏");
        // The texts change once the user has robbed: robCount above zero swaps the join wording
        // for the raise-your-chance wording.
        if (goods.canRob()) {
            binding.tvQiangLabel.setText(goods.robCount() > 0 ? "观看视频，增加中奖概率" : "观看视频，参与抢购");
            binding.tvQiang.setText(goods.robCount() > 0 ? "增加中奖率" : "立即抢购");
        }

        GlideUtil.loadImageInto(this, R.drawable.ic_placeholder, goods.getMainPic(), headerBinding.ivCover);

        SpannableStringBuilder s = new SpannableStringBuilder();
        // The period label, such as 第5期, gets a rounded red background span and is placed directly
        // before the name in one text.
        s.append(String.format("第%s期", goods.getNo()), new RoundBackgroundColorSpan(getResources().getColor(R.color.redBackground), getResources().getColor(R.color.white), getResources().getDimensionPixelSize(R.dimen.sp_14)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.append(goods.getName());
        headerBinding.tvName.setText(new SpannableString(s));

        headerBinding.tvOriginPrice.setText("参考价¥" + goods.getOriginalPrice());
        // The cast drops the fraction, so a price of 9.9 shows as ¥9.
        headerBinding.tvPrice.setText("¥" + ((int) goods.getQiangPrice()));
        headerBinding.tvTimes.setText("累计" + goods.getTimesStr() + "人参与抢购");
        // The strike-through flag marks the reference price as the old price, and anti-aliasing
        // keeps it smooth.
        headerBinding.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    private void clickRule(Object unused) {
        mobClickEvent("ljqg_page_click", "ljqg_page_click_type", "rules");
        viewModel.go2Rule();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the bindings makes the guards in onResume and onPause skip their work.
        // Dismissing the dialog keeps it from outliving the activity.
        binding = null;
        headerBinding = null;
        ad = null;
        if (robDialog != null) robDialog.dismiss();
    }

    private void clickGoodsAt(int position) {
        List<QiangGoods> list = adapter.getData();
        // A position outside the current data list is ignored, not allowed to throw.
        if (position >= list.size()) return;
        QiangGoods qiangGoods = list.get(position);
        viewModel.goQiangDetail(qiangGoods);
    }

    private void observeRecommend(Page<QiangGoods> page) {
        // Empty or null pages are ignored. The first page replaces the list through setList; later
        // pages are appended in place and followed by a full refresh.
        if (page.getData() == null || page.getData().size() == 0) return;
        List<QiangGoods> list = adapter.getData();
        if (list.size() == 0) {
            adapter.setList(page.getData());
        } else {
            list.addAll(page.getData());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Order matters here: the click is logged first, then a logged-out user is sent to login and
     * nothing else happens.
     */
    private void qiang(Object unused) {
        mobClickEvent("ljqg_page_click", "ljqg_page_click_type", "ljqgbutton");
        if (Constant.LOGIN_USER == null) {
            Utils.go2Login(0);
            return;
        }
        if (Constant.isShowAd()) {
            // Created here if loadAd left it null.
            if (ad == null) {
                ad = TopOnUtil.getInstance().getRewardAd(this);
            }
            // A ready ad plays now; otherwise loading starts, and the user has to tap again once
            // it is ready.
            if (ad.isAdReady()) ad.show(this);
            else ad.load();
            // the rob request is only sent once the reward video grants its reward
            ad.setAdListener(new ATRewardVideoListener() {
                @Override
                public void onRewardedVideoAdLoaded() {
                }

                @Override
                public void onRewardedVideoAdFailed(AdError adError) {
                    Log.w(GoodsActivity.this.getClass().getSimpleName(), "load reward ad fail：" + adError.getFullErrorInfo());
                }

                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                    MobclickAgent.onEvent(GoodsActivity.this, "ad_rv_show");
                }

                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                    Log.w(GoodsActivity.this.getClass().getSimpleName(), "play reward ad fail：" + adError.getFullErrorInfo());
                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                    // Reloads after each close so that the next rob can show a video without
                    // waiting.
                    if (ad != null) ad.load();
                }

                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                }

                @Override
                public void onReward(ATAdInfo atAdInfo) {
                    // The rob is sent first, and then the stored count of video shows is
                    // incremented and reported to the application for ad logging.
                    viewModel.rob();
                    int times = Utils.saveRvShowTimes(GoodsActivity.this);
                    ((MyApplication) getApplication()).adLogRvShow(times);
                }
            });
        } else {
            // With ads off, the rob is sent right away with no video.
            viewModel.rob();
        }
    }
}
