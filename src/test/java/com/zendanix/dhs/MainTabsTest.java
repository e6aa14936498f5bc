/*
 * Checks MainActivity's bottom navigation: how many items it has, which page each item shows, the
 * My item's login request while logged out, and the lottery event on the bus. page finds the shown
 * fragment by matching fragment views against the ViewPager2's current item view. busErrors runs
 * an action with an RxJava error handler that collects whatever bus subscribers throw, so a
 * failing subscriber fails the test through an assertion.
 */
package com.zendanix.dhs;

import static com.zendanix.dhs.MyTabTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zendanix.dhs.model.event.Go2LotteryEvent;
import com.zendanix.dhs.ui.activity.LoginActivity;
import com.zendanix.dhs.ui.activity.MainActivity;
import com.zendanix.dhs.ui.gou.GoodsListFragment;
import com.zendanix.dhs.ui.gou.GouFragment;
import com.zendanix.dhs.ui.home.HomeFragment;
import com.zendanix.dhs.ui.home.RobFragment;
import com.zendanix.dhs.ui.lottery.LotteryFragment;
import com.zendanix.dhs.ui.shaidan.LuckShowFragment;
import com.zendanix.dhs.ui.shaidan.ShaidanFragment;
import com.zendanix.dhs.util.rxjava.RxBus;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** MainActivity's bottom bar: one page per menu item, in the menu's order. */
public class MainTabsTest extends AppTest {

    /** The fragment whose view fills the pager's current page. */
    static Fragment page(MainActivity main) {
        ViewPager2 pager = main.findViewById(R.id.viewpager);
        // ViewPager2's first child is its internal RecyclerView, and the holder at the current
        // position holds the page's view.
        View current = ((RecyclerView) pager.getChildAt(0))
                .findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // A page counts as shown when its fragment's view sits directly in the current item
            // view.
            if (f.getView() != null && f.getView().getParent() == current) return f;
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void tabsSwitchPagesAndMyAsksLoggedOutUserToLogIn() {
        ActivityController<MainActivity> controller = StartTest.startApp(this);
        MainActivity main = controller.get();
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.navView)).getMenu();
        // Five items: the four pages checked below plus My, which opens the login instead of a
        // page.
        assertEquals(5, menu.size());
        Class<?>[] pages = {HomeFragment.class, LotteryFragment.class, GouFragment.class, ShaidanFragment.class};
        // Going from the last page back to index 0 leaves the pager on home and checks each switch
        // on the way.
        for (int i = pages.length - 1; i >= 0; i--) {
            tab(main, menu.getItem(i).getItemId());
            assertEquals(pages[i], page(main).getClass());
        }
        // a tab's own pages are its child fragments, not the activity's
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            assertFalse(f.getClass().getName(), f instanceof RobFragment || f instanceof GoodsListFragment || f instanceof LuckShowFragment);
        }

        tab(main, R.id.navigation_my);
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The My tab asks for login with target 1, and the pager stays on home.
        assertEquals(1, login.getIntExtra("target", 0));
        assertEquals(HomeFragment.class, page(main).getClass());
        assertEquals(R.id.navigation_home, ((BottomNavigationView) main.findViewById(R.id.navView)).getSelectedItemId());

        // the home header's lottery entry goes to the lottery tab
        List<Throwable> errors = busErrors(() -> main.findViewById(R.id.rlLottery).performClick());
        assertEquals(List.of(), errors);
        assertEquals(LotteryFragment.class, page(main).getClass());
        // a closed main screen no longer follows the bus
        tab(main, R.id.navigation_home);
        // After destroy, posting the event must neither throw in a subscriber nor move the pager
        // off page 0.
        controller.pause().stop().destroy();
        assertEquals(List.of(), busErrors(() -> RxBus.getDefault().post(new Go2LotteryEvent())));
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /** What the bus's subscribers threw while the action ran. */
    private static List<Throwable> busErrors(Runnable action) {
        List<Throwable> errors = new ArrayList<>();
        // While the action runs, errors that reach RxJava's global handler go to the list. The
        // finally restores the default handler for later tests.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            action.run();
            // settle lets posted work run while the collecting handler is still set.
            settle();
        } finally {
            RxJavaPlugins.reset();
        }
        return errors;
    }

    @Test
    public void withoutLotteryThreeTabs() {
        server.setJiangEnabled(false);
        MainActivity main = StartTest.startApp(this).get();
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.navView)).getMenu();
        // With the lottery off, only three items remain, and the lottery and show items are gone.
        assertEquals(3, menu.size());
        assertNull(menu.findItem(R.id.navigation_kaijiang));
        assertNull(menu.findItem(R.id.navigation_shaidan));
        tab(main, R.id.navigation_gou);
        assertEquals(GouFragment.class, page(main).getClass());
        // a go-to-lottery event, with no lottery tab, does not fail
        assertEquals(List.of(), busErrors(() -> RxBus.getDefault().post(new Go2LotteryEvent())));
    }
}
