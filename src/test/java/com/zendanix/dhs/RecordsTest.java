/*
 * Covers the screens reached from the my tab, using the shared steps in MyTabTest. These are phone
 * binding against the server's verification code, and the participation, winning, favourite and
 * score lists after one purchase and one favourite. The settings rows, the web page and the about
 * screen are covered too. Each test acts through real views and then waits on visible text, toasts
 * or LiveData values, because the server answers on background threads. The server object also
 * sets up state directly: it reads the last code sent, runs a draw and expires a token.
 */
package com.zendanix.dhs;

import static com.zendanix.dhs.MyTabTest.clickRow;
import static com.zendanix.dhs.MyTabTest.loginFromMyTab;
import static com.zendanix.dhs.MyTabTest.openMain;
import static com.zendanix.dhs.MyTabTest.pass;
import static com.zendanix.dhs.MyTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.zendanix.dhs.model.goods.QiangGoods;
import com.zendanix.dhs.model.luck.LuckUser;
import com.zendanix.dhs.model.user.ScoreRecord;
import com.zendanix.dhs.server.StubServer;
import com.zendanix.dhs.ui.activity.AboutActivity;
import com.zendanix.dhs.ui.activity.GoodsActivity;
import com.zendanix.dhs.ui.activity.HistoryActivity;
import com.zendanix.dhs.ui.activity.MainActivity;
import com.zendanix.dhs.ui.activity.PhoneActivity;
import com.zendanix.dhs.ui.activity.ScoreActivity;
import com.zendanix.dhs.ui.activity.SettingsActivity;
import com.zendanix.dhs.ui.activity.WebActivity;
import com.zendanix.dhs.ui.lottery.LotteryViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/** The screens the "my" tab opens: phone binding, records, favourites, score, settings, web, about. */
public class RecordsTest extends AppTest {
    /**
     * Serves as the number typed in, as the key for reading the code the server recorded, and as
     * the text the profile must finally show.
     */
    private static final String PHONE = "13800138000";

    @Test
    public void phoneBindingShowsThePhoneInTheProfile() {
        ActivityController<MainActivity> main = openMain(this);
        View my = loginFromMyTab(this, main).getView();
        // A fresh guest has no phone, so the profile first shows the unbound prompt.
        waitUntil(() -> text(my, R.id.tvPhone).equals("点击绑定"));
        my.findViewById(R.id.rl1).performClick();
        settle();
        PhoneActivity phone = followNext();

        phone.findViewById(R.id.tvBind).performClick();
        settle();
        // Bind with an empty number is refused with a toast before any code is requested.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) phone.findViewById(R.id.etPhone)).setText(PHONE);
        phone.findViewById(R.id.tvGetCode).performClick();
        // The wait needs both a code recorded by the server for PHONE and the button's countdown
        // suffix; the button stays disabled for the length of the countdown.
        waitUntil(() -> server.lastCode(PHONE) != null && text(phone.getWindow().getDecorView(), R.id.tvGetCode).endsWith("秒后重发"));
        assertFalse(phone.findViewById(R.id.tvGetCode).isEnabled());
        // The wrong code typed next always differs from this one: if the real code is 000000 the
        // test types 111111, otherwise 000000.
        String code = server.lastCode(PHONE);

        ((EditText) phone.findViewById(R.id.etCode)).setText(code.equals("000000") ? "111111" : "000000");
        phone.findViewById(R.id.tvBind).performClick();
        // The refusal toast must quote StubServer.WRONG_CODE in parentheses, and the binding
        // screen must stay open.
        waitUntil(() -> ShadowToast.getTextOfLatestToast().contains("(" + StubServer.WRONG_CODE + ")"));
        settle();
        assertFalse(phone.isFinishing());

        ((EditText) phone.findViewById(R.id.etCode)).setText(code);
        phone.findViewById(R.id.tvBind).performClick();
        waitUntil(phone::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // Cycling the main activity through pause and resume stands for returning from the binding
        // screen; the profile is then expected to show the bound number.
        main.pause().resume(); // back on the my tab
        waitUntil(() -> text(my, R.id.tvPhone).equals(PHONE));
        // Once a phone is bound, ivv1 is expected to be hidden.
        assertEquals(View.INVISIBLE, my.findViewById(R.id.ivv1).getVisibility());
        my.findViewById(R.id.rl1).performClick(); // a bound phone opens no binding page
        settle();
        assertNull(nextStarted());
    }

    @Test
    public void robbedAndStarredGoodsShowInRecordsFavouritesAndScore() {
        server.drawNow(); // a fresh open draw: the goods robbed below has no other participant, so it wins
        ActivityController<MainActivity> main = openMain(this);
        View my = loginFromMyTab(this, main).getView();
        RecyclerView recommends = my.findViewById(R.id.recyclerView);
        waitUntil(() -> data(recommends).size() > 0);
        // The first recommendation is kept so that its hot id can be compared with the favourites
        // list later.
        QiangGoods robbed = (QiangGoods) data(recommends).get(0);
        clickRow(recommends, 0);
        GoodsActivity detail = followNext();
        // pass(100) runs the detail screen's delayed first load before the button text is checked.
        pass(100);
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.tvQiang).equals("立即抢购"));
        detail.findViewById(R.id.tvQiang).performClick();
        // Checking for tvCode keeps an unrelated dialog from ending the wait; only the dialog
        // showing the assigned code counts.
        waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tvCode) != null;
        });
        // This code must later appear in both the participation record and the winning record.
        String code = text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvCode);
        detail.findViewById(R.id.llFavorite).performClick();
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.tvFavorite).equals("取消收藏"));

        List<?> joined = records(my, R.id.llOne, "参与记录");
        assertEquals(1, joined.size());
        assertEquals(code, ((LuckUser) joined.get(0)).getCode());
        my.findViewById(R.id.llTwo).performClick(); // not drawn yet: no winning record
        settle();
        HistoryActivity none = followNext();
        pass(100);
        // The list is checked only once the view model's record LiveData holds a value, so an
        // empty list means the server answered with none, not that loading had not started.
        waitUntil(() -> new ViewModelProvider(none).get(LotteryViewModel.class).getUserLuckRecord().getValue() != null);
        assertEquals(0, data(none.findViewById(R.id.recyclerView)).size());
        // Settles the draw the goods was robbed in; with this guest as the only participant, the
        // same code comes back as a win.
        server.drawNow();
        List<?> won = records(my, R.id.llTwo, "中奖记录");
        assertEquals(1, won.size());
        assertEquals(code, ((LuckUser) won.get(0)).getCode());

        List<?> stars = records(my, R.id.llThree, "我的收藏");
        assertEquals(1, stars.size());
        assertEquals(robbed.getHotId(), ((QiangGoods) stars.get(0)).getHotId());

        List<?> scores = records(my, R.id.rl_score, "积分明细");
        // The purchase entry comes before the registration entry, so the list shows the newest
        // record first.
        assertEquals(2, scores.size());
        assertEquals("参与抢购", ((ScoreRecord) scores.get(0)).getType());
        assertEquals("新用户注册", ((ScoreRecord) scores.get(1)).getType());

        // a pull on the score list that fails stops the spinner and says why
        SwipeRefreshLayout swipe = launch(ScoreActivity.class).findViewById(R.id.swipeRefresh);
        // Expiring the token makes the next request fail with StubServer.TOKEN_INVALID, which the
        // toast must quote in parentheses.
        server.expireToken(Constant.LOGIN_USER.getToken());
        pull(swipe);
        // String.valueOf turns a missing toast into the text "null", so the contains check does
        // not throw while it waits.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("(" + StubServer.TOKEN_INVALID + ")"));
        settle();
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void settingsRowsWebPageAndAbout() throws IOException {
        SettingsActivity settings = launch(SettingsActivity.class);
        RecyclerView rows = settings.findViewById(R.id.recyclerView);
        // The rows must appear in exactly this order, because the clicks below address them by
        // position 0, 1 and 2.
        assertEquals(List.of("用户协议", "隐私政策", "清除缓存"), texts(rows));
        clickRow(rows, 0);
        Intent agreement = nextStarted();
        assertEquals("用户协议", agreement.getStringExtra("title"));
        clickRow(rows, 1);
        assertEquals("隐私政策", nextStarted().getStringExtra("title"));
        // 清除缓存 empties Glide's disk cache
        File cached = new File(Glide.getPhotoCacheDir(app), "cached.0");
        // A one-byte file is written into Glide's photo cache directory so that clearing has
        // something to delete; waiting for it to vanish also covers clearing done off the main
        // thread.
        Files.write(cached.toPath(), new byte[]{1});
        clickRow(rows, 2);
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> !cached.exists());
        // Clearing the cache starts no screen.
        assertNull(nextStarted());

        // the agreement page, served from the stand-in's host instead of the fixed address
        String url = server.baseUrl().replace("v1/", "www/agreement.html");
        // The agreement intent is reused, so its title extra is kept and a url built from the
        // server's base url takes the place of v1/; the web screen must show that title and load
        // exactly that url.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, agreement.putExtra("url", url)).setup().get();
        assertEquals("用户协议", text(web.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        AboutActivity about = launch(AboutActivity.class);
        assertEquals("多惠省", text(about.getWindow().getDecorView(), R.id.tvAppName));
        assertEquals("版本 1.0.0", text(about.getWindow().getDecorView(), R.id.tvVersion));
    }

    /** Opens a list screen from the my tab's entry and returns what it listed. */
    private List<?> records(View my, int entry, String title) {
        // The title is checked first, so a wrong entry fails clearly. pass(100) runs the screen's
        // delayed first load, and the wait needs at least one row. So this helper cannot be used
        // for an empty list, which is why the no-win case above is checked by hand.
        my.findViewById(entry).performClick();
        settle();
        Activity screen = followNext();
        assertEquals(title, text(screen.getWindow().getDecorView(), R.id.tvTitle));
        pass(100);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil(() -> data(list).size() > 0);
        settle();
        return data(list);
    }
}
