/*
 * Drives the "my" tab end to end after a guest login, and supplies the static helpers that the
 * other tab tests import. The test opens MainActivity with openMain and logs in with
 * loginFromMyTab. It then reads the profile fields and reloads the recommendations through
 * MyViewModel. Finally it taps every menu entry and the first recommendation, recording which
 * activity each tap starts. Every helper acts on a view and then calls settle, so queued
 * main-looper work and background answers are handled before the next assertion. clickRow and pass
 * also move the looper clock forward, so delayed loads and layout have run.
 */
package com.zendanix.dhs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zendanix.dhs.model.Page;
import com.zendanix.dhs.model.goods.QiangGoods;
import com.zendanix.dhs.ui.activity.AboutActivity;
import com.zendanix.dhs.ui.activity.FavoriteActivity;
import com.zendanix.dhs.ui.activity.GoodsActivity;
import com.zendanix.dhs.ui.activity.HistoryActivity;
import com.zendanix.dhs.ui.activity.LoginActivity;
import com.zendanix.dhs.ui.activity.MainActivity;
import com.zendanix.dhs.ui.activity.PhoneActivity;
import com.zendanix.dhs.ui.activity.ScoreActivity;
import com.zendanix.dhs.ui.activity.SettingsActivity;
import com.zendanix.dhs.ui.activity.WebActivity;
import com.zendanix.dhs.ui.my.MyFragment;
import com.zendanix.dhs.ui.my.MyViewModel;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The "my" tab of a guest who logged in from it. Also holds the steps the other tab tests share. */
public class MyTabTest extends AppTest {

    @Test
    public void profileRecommendationsAndEachEntry() {
        ActivityController<MainActivity> main = openMain(this);
        MyFragment page = loginFromMyTab(this, main);
        View my = page.getView();
        // The name is filled in only after the login round trip, so the test polls until it
        // matches the logged-in user's nickname.
        waitUntil(() -> text(my, R.id.tvName).equals(Constant.LOGIN_USER.getNickname()));
        assertEquals("100", text(my, R.id.tvScore)); // the new user's registration score
        // The expected text comes from the same format call rather than a literal, so it follows
        // the default locale's decimal separator.
        assertEquals(String.format("%.2f", 0.0), text(my, R.id.tvBalance));
        assertEquals("点击绑定", text(my, R.id.tvPhone));
        RecyclerView rv = my.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> recommended = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Waiting for the first non-empty data keeps the id snapshot below from being taken of an
        // empty list.
        waitUntil(() -> recommended.getData().size() > 0);
        // a reload shows the recommendations once, under one related header
        List<String> shown = HomeTest.hotIds(recommended);
        MyViewModel model = new ViewModelProvider(page).get(MyViewModel.class);
        // The current Page object is kept so the wait below can spot a fresh load by reference: it
        // ends once the LiveData holds a different instance.
        Page<QiangGoods> before = model.getRecommends().getValue();
        model.loadRecommends();
        waitUntil(() -> model.getRecommends().getValue() != before);
        settle();
        // Equal id lists before and after the reload show that the reload replaced the rows rather
        // than appending a second copy.
        assertEquals(shown, HomeTest.hotIds(recommended));
        assertEquals(3, recommended.getHeaderLayout().getChildCount()); // profile, menu, related

        // The entries are tapped in this order, and the expected list below follows the same
        // order, so adding or moving an entry means editing both together.
        int[] entries = {R.id.llOne, R.id.llTwo, R.id.llThree, R.id.rl1, R.id.ivSetting, R.id.rl_score, R.id.rl3, R.id.rl4, R.id.rl5};
        List<String> opened = new ArrayList<>();
        for (int id : entries) {
            my.findViewById(id).performClick();
            settle();
            Intent next = nextStarted();
            // The failure message is the view's resource entry name, such as rl_score, so a
            // missing start names the entry that caused it.
            assertNotNull(my.getResources().getResourceEntryName(id), next);
            // The label appends the int extra "type" if present, otherwise the string extra
            // "title", otherwise nothing; for example, llOne yields HistoryActivity's class name
            // followed by " 1".
            String extra = next.hasExtra("type") ? " " + next.getIntExtra("type", 0) : next.hasExtra("title") ? " " + next.getStringExtra("title") : "";
            opened.add(next.getComponent().getClassName() + extra);
        }
        assertEquals(List.of(HistoryActivity.class.getName() + " 1", HistoryActivity.class.getName() + " 2",
                FavoriteActivity.class.getName(), PhoneActivity.class.getName() + " 1", SettingsActivity.class.getName(),
                ScoreActivity.class.getName(), WebActivity.class.getName() + " 意见反馈", WebActivity.class.getName() + " 联系客服",
                AboutActivity.class.getName()), opened);

        // clickRow adds the header count, so position 0 here is the first recommended goods, not
        // the profile header.
        clickRow(rv, 0);
        Intent detail = nextStarted();
        assertEquals(GoodsActivity.class.getName(), detail.getComponent().getClassName());
        // The goods extra is a string that must contain the hot id of data item 0, which ties the
        // started detail screen to the tapped row.
        assertTrue(detail.getStringExtra("goods").contains(((QiangGoods) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(0)).getHotId()));
    }

    // ------------------------------------------------------------ steps shared by the tab tests

    /** A first launch up to MainActivity (the splash fetches the server's config on the way). */
    static ActivityController<MainActivity> openMain(AppTest t) {
        return StartTest.startApp(t);
    }

    /** Taps the "my" tab, logs in as a guest on the login screen it opens, and returns the my page. */
    static MyFragment loginFromMyTab(AppTest t, ActivityController<MainActivity> main) {
        tab(main.get(), R.id.navigation_my);
        // For a logged-out user the tab tap starts the login screen, which followNext brings up so
        // that its views can be clicked.
        LoginActivity login = t.followNext();
        login.findViewById(R.id.tvYouke).performClick();
        // A finishing login screen marks the end of the guest login; only after that is the my
        // fragment expected to show the logged-in profile.
        waitUntil(login::isFinishing);
        settle();
        return fragment(main.get(), MyFragment.class);
    }

    /**
     * Selecting by item id goes through the navigation view's normal selection path, so the same
     * listeners run as for a user tap.
     */
    static void tab(MainActivity main, int id) {
        ((BottomNavigationView) main.findViewById(R.id.navView)).setSelectedItemId(id);
        settle();
    }

    /** Lets the main looper's clock run, for the screens' delayed first loads, then settles. */
    static void pass(long ms) {
        // idleFor advances the paused main looper's clock by ms and runs the tasks that fall due;
        // for example, pass(100) covers work posted with a 100 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle();
    }

    static <F extends Fragment> F fragment(FragmentActivity a, Class<F> c) {
        // The filter accepts every instance of c, so this suits screens that hold only one
        // fragment of that class.
        return HomeTest.page(a, c, f -> true);
    }

    static String text(View root, int id) {
        // A view that is missing or is not a TextView fails here with a NullPointerException or a
        // ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the data row at position (after the adapter's headers). */
    static void clickRow(RecyclerView rv, int position) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Adapter positions include header views, so the data index is offset by the header count;
        // with the my page's three headers, row 0 is adapter position 3.
        int p = adapter.getHeaderLayoutCount() + position;
        // Scrolling and then running the clock lets RecyclerView lay out and bind the target row;
        // an off-screen position would have no view holder, and the assert below would fail.
        rv.scrollToPosition(p);
        pass(20);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(p);
        assertNotNull("row " + position + " not shown", holder);
        holder.itemView.performClick();
        settle();
    }
}
