/*
 * Exercises the goods screen as a user reaches it, by opening the main screen and tapping a row of
 * a home category through HomeTest.openGoods. Each test then reads back what the screen holds: the
 * GoodsViewModel's goods, the adapters of its list and header, the latest dialog and toasts, and
 * the intents it starts. Anything that needs a user first goes through loginFrom, which taps the
 * control while logged out, follows the login screen it opens and logs in as a guest. Later taps
 * on the same control then act for that user. Server-side state, such as codes already given and
 * favourites, is checked by opening a second screen of the same goods.
 */
package com.zendanix.dhs;

import static com.zendanix.dhs.HomeTest.hotIds;
import static com.zendanix.dhs.HomeTest.openGoods;
import static com.zendanix.dhs.HomeTest.shown;
import static com.zendanix.dhs.MyTabTest.openMain;
import static com.zendanix.dhs.MyTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendanix.dhs.model.goods.Code;
import com.zendanix.dhs.model.goods.QiangGoods;
import com.zendanix.dhs.ui.activity.GoodsActivity;
import com.zendanix.dhs.ui.activity.LoginActivity;
import com.zendanix.dhs.ui.activity.MainActivity;
import com.zendanix.dhs.ui.gou.GoodsViewModel;
import com.zendanix.dhs.util.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The goods screen: detail, participants, recommendations, rob, favourite and buy. */
public class GoodsDetailTest extends AppTest {

    @Test
    public void detailParticipantsAndRecommendationsLoadAndBuyOpensTheItemLink() {
        MainActivity main = openMain(this).get();
        // Row 0 of category "1" is h1, since HomeTest shows that category listing h1, h2 and h3.
        GoodsActivity goods = openGoods(this, main, "1", 0);
        View header = header(goods);
        QiangGoods shown = shown(goods);
        assertEquals("h1", shown.getHotId());
        assertTrue(text(header, R.id.tvName).contains("无线蓝牙耳机"));
        assertEquals("¥1", text(header, R.id.tvPrice));
        assertEquals("参考价¥199.0", text(header, R.id.tvOriginPrice));
        assertEquals("立即抢购", text(goods.getWindow().getDecorView(), R.id.tvQiang));
        int users = shown.getRobUsers().size(); // this draw's participants, at most five shown
        assertTrue(users > 0);
        // The avatar row is capped at five, so eight participants give min(5, 8) = 5 items and
        // three give all 3.
        assertEquals(Math.min(5, users), ((RecyclerView) header.findViewById(R.id.avatars)).getAdapter().getItemCount());
        // recommendations: the other goods, its own category first
        BaseQuickAdapter<?, ?> recommended = (BaseQuickAdapter<?, ?>) ((RecyclerView) goods.findViewById(R.id.recyclerView)).getAdapter();
        // The recommendations load after the detail, so the test waits for a non-empty list before
        // checking its order.
        waitUntil(() -> !recommended.getData().isEmpty());
        // h2 and h3 share h1's category and come first, then h4 to h7 from the other categories;
        // h1 itself is never recommended.
        assertEquals(List.of("h2", "h3", "h4", "h5", "h6", "h7"), hotIds(recommended));

        goods.findViewById(R.id.llBuy).performClick();
        Intent link = next();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // root() strips "v1/" from the server's base URL, so a base ending in ".../v1/" gives
        // ".../page/coupon?goodsId=g1001".
        assertEquals(root() + "page/coupon?goodsId=g1001", link.getDataString());

        // two overlapping requests show loading twice; once both end, none stays open
        MutableLiveData<Boolean> loading = new ViewModelProvider(goods).get(GoodsViewModel.class).getLoading();
        // Two trues followed by two falses model two requests that start and then end. A dialog
        // opened per true but closed only once would stay on screen.
        for (boolean on : new boolean[]{true, true, false, false}) loading.setValue(on);
        // Every dialog ever shown is checked, not only the latest, so a second loading dialog left
        // open would fail here.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing());
    }

    @Test
    public void robAsksForLoginThenGivesCodesUpToTheLimitWhichTheServerKeeps() {
        MainActivity main = openMain(this).get();
        // This screen is opened before the login and the robs, so its state still offers a rob
        // after the limit is reached.
        GoodsActivity stale = openGoods(this, main, "1", 2); // h3: three robs a draw
        GoodsActivity goods = openGoods(this, main, "1", 2);
        // While logged out, the tap on the rob button opens the login screen instead of robbing.
        loginFrom(goods, R.id.tvQiang);
        goods.findViewById(R.id.tvQiang).performClick(); // the login took longer than the 300 ms tap throttle
        List<String> codes = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            // The latest dialog may still show the previous round's code, so each round waits for
            // a code not yet collected.
            waitUntil(() -> bonusCode() != null && !codes.contains(bonusCode()));
            codes.add(bonusCode());
            // The screen's list of the user's codes grows with the dialogs. After round 2 it holds
            // exactly the two codes seen, in order.
            assertEquals(codes, codes(goods));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // "continue" robs again while the limit allows
            View more = dialog.findViewById(R.id.ivContinue);
            // "Continue" shows on rounds 1 and 2 and is gone on round 3, when the third code
            // reaches the three-rob limit of h3.
            assertEquals(i < 3 ? View.VISIBLE : View.GONE, more.getVisibility());
            if (i < 3) more.performClick();
        }
        assertTrue(codes.get(0).matches("\\d{7}"));
        View bar = goods.getWindow().getDecorView();
        // Once the limit is reached, the rob button in the bottom bar is hidden.
        assertEquals(View.GONE, bar.findViewById(R.id.tvQiang).getVisibility());

        // a screen opened before still offers a rob: the server refuses it, and no code comes
        stale.findViewById(R.id.tvQiang).performClick();
        // The refusal toast carries the server's ROB_LIMIT code in parentheses.
        String refused = String.format("抢购失败（%d）,请稍后重试", com.zendanix.dhs.server.StubServer.ROB_LIMIT);
        waitUntil(() -> ShadowToast.showedToast(refused));
        // The refused rob leaves the stale screen's count at zero.
        assertEquals(0, shown(stale).robCount());
    }

    @Test
    public void withAdsOnTheRobGoesThroughTheRewardVideo() {
        server.setShowAd(true);
        GoodsActivity goods = openGoods(this, openMain(this).get(), "2", 0);
        loginFrom(goods, R.id.tvQiang);
        goods.findViewById(R.id.tvQiang).performClick();
        waitUntil(() -> bonusCode() != null);
        assertEquals(List.of(bonusCode()), codes(goods));
        // One rob with ads switched on counts one reward-video showing.
        assertEquals(1, Utils.getRvShowTimes(app));
    }

    @Test
    public void favouriteAsksForLoginThenTogglesAndTheServerKeepsIt() {
        MainActivity main = openMain(this).get();
        GoodsActivity goods = openGoods(this, main, "1", 1);
        loginFrom(goods, R.id.llFavorite);
        // The login prompt toast appears when the logged-out tap is turned into a login request.
        assertTrue(ShadowToast.showedToast("请先登录"));

        goods.findViewById(R.id.llFavorite).performClick();
        // The label only switches once the server's answer arrives, so the test polls for it.
        waitUntil(() -> favourite(goods).equals("取消收藏"));
        assertEquals(R.drawable.ic_shoucang2, icon(goods));
        // another screen of the goods reads the favourite back from the server, and takes it off
        GoodsActivity again = openGoods(this, main, "1", 1);
        waitUntil(() -> favourite(again).equals("取消收藏"));
        again.findViewById(R.id.llFavorite).performClick();
        waitUntil(() -> favourite(again).equals("收藏"));
        assertEquals(R.drawable.ic_shoucang1, icon(again));
    }

    /** Logged out, the control opens the login screen; a guest login there closes it. */
    private void loginFrom(GoodsActivity goods, int control) {
        goods.findViewById(control).performClick();
        LoginActivity login = followNext();
        // This screen asks for login with target 0; the My tab's request carries 1 (see
        // MainTabsTest).
        assertEquals(0, login.getIntent().getIntExtra("target", -1));
        login.findViewById(R.id.tvYouke).performClick();
        // The guest login ends by finishing the login screen, which returns control to the goods
        // screen.
        waitUntil(login::isFinishing);
        // After login, the token sent with requests is the logged-in user's token.
        assertEquals(Constant.LOGIN_USER.getToken(), Constant.DefaultHttpHeader.get("token"));
    }

    private static String favourite(GoodsActivity a) {
        return text(a.getWindow().getDecorView(), R.id.tvFavorite);
    }

    private static int icon(GoodsActivity a) {
        // getCreatedFromResId gives the drawable resource the icon was inflated from, so it can be
        // compared with R.drawable ids.
        return shadowOf(((ImageView) a.findViewById(R.id.ivFavorite)).getDrawable()).getCreatedFromResId();
    }

    /** The code in the bonus dialog on screen, or null. */
    private static String bonusCode() {
        Dialog d = ShadowDialog.getLatestDialog();
        // This is null when there is no dialog, when the latest one is closed, or when it has no
        // tvCode, such as a loading dialog.
        View code = d == null || !d.isShowing() ? null : d.findViewById(R.id.tvCode);
        return code == null ? null : text(code.getRootView(), R.id.tvCode);
    }

    /** The user's codes of this draw, as the screen holds them. */
    private static List<String> codes(GoodsActivity a) {
        List<String> out = new ArrayList<>();
        for (Code c : shown(a).getUserRobs()) out.add(c.getCode());
        return out;
    }

    private String root() {
        return server.baseUrl().replace("v1/", "");
    }

    private Intent next() {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled. nextStarted is polled
        // until it returns one.
        waitUntil(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    private static View header(GoodsActivity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // The detail header is the first child of the adapter's header layout, above the
        // recommendation rows.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayout().getChildAt(0);
    }
}
