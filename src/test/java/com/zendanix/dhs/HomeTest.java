/*
 * Checks the home tab and holds the navigation steps the goods tests import. Category tabs come
 * from the server, and each category gets a RobFragment, a child of the home fragment, whose
 * RobAdapter lists that category's goods. goods waits until a category's page exists, has a view
 * and shows data. openGoods taps a row, builds the GoodsActivity from the intent the tap started,
 * and waits until the server's detail replaces the goods handed over. find walks the fragment tree
 * depth-first, because the category pages are child fragments and not the activity's own.
 */
package com.zendanix.dhs;

import static com.zendanix.dhs.MyTabTest.clickRow;
import static com.zendanix.dhs.MyTabTest.fragment;
import static com.zendanix.dhs.MyTabTest.openMain;
import static com.zendanix.dhs.MyTabTest.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.zendanix.dhs.model.goods.QiangGoods;
import com.zendanix.dhs.ui.activity.GoodsActivity;
import com.zendanix.dhs.ui.activity.MainActivity;
import com.zendanix.dhs.ui.gou.GoodsViewModel;
import com.zendanix.dhs.ui.home.HomeFragment;
import com.zendanix.dhs.ui.home.RobAdapter;
import com.zendanix.dhs.ui.home.RobFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** The home tab: one tab per category, each listing its rush-buy goods; a tap opens the goods. */
public class HomeTest extends AppTest {

    @Test
    public void categoriesBecomeTabsEachListingItsGoodsAndATapOpensTheDetail() {
        MainActivity main = openMain(this).get();
        View home = fragment(main, HomeFragment.class).getView();
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_header).getVisibility());
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Tabs are added once the categories arrive from the server, so the test waits until there
        // are three.
        waitUntil(() -> tabs.getTabCount() == 3);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) names.add(tabs.getTabAt(i).getText().toString());
        assertEquals(List.of("数码", "家居", "美食"), names);

        RobAdapter first = goods(main, "1");
        assertEquals(List.of("h1", "h2", "h3"), hotIds(first));
        // the server's only page: load-more is switched off, without the "no more" toast
        assertFalse(first.getLoadMoreModule().isEnableLoadMore());
        // Switching load-more off in this case must not show the "no more" toast.
        assertFalse(ShadowToast.showedToast("没有更多了~"));

        // pull to refresh reloads page 1 in place of the list
        Object before = first.getData().get(0);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) page(main, RobFragment.class, f -> "1".equals(cat(f))).getView();
        pull(swipe);
        waitUntil(() -> first.getData().get(0) != before);
        assertEquals(List.of("h1", "h2", "h3"), hotIds(first));
        assertFalse(swipe.isRefreshing());

        // Tab index 2 is the third category, "3".
        tabs.getTabAt(2).select();
        RobAdapter third = goods(main, "3");
        assertEquals(List.of("h6", "h7"), hotIds(third));
        // the tap routes to the goods screen with the goods, which then loads its detail
        assertEquals("h7", shown(openGoods(this, main, "3", 1)).getHotId());
    }

    @Test
    public void withTheLotteryOffATapAsksThenOpensTheTaobaoLink() {
        // With the lottery off, the home header is hidden and a row tap shows a confirm dialog
        // instead of opening the goods screen.
        server.setJiangEnabled(false);
        MainActivity main = openMain(this).get();
        assertEquals(View.GONE, fragment(main, HomeFragment.class).getView().findViewById(R.id.rl_header).getVisibility());
        goods(main, "1");
        clickRow(recycler(main, "1"), 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Nothing is started until the dialog is confirmed.
        assertNull(nextStarted());
        dialog.findViewById(R.id.tvGo).performClick();
        Intent[] link = new Intent[1];
        waitUntil(() -> (link[0] = nextStarted()) != null);
        assertFalse(dialog.isShowing());
        assertEquals(Intent.ACTION_VIEW, link[0].getAction());
        assertEquals(server.baseUrl().replace("v1/", "") + "page/coupon?goodsId=g1001", link[0].getDataString());
        // Going through the dialog starts exactly one intent.
        assertNull(nextStarted());
    }

    // ------------------------------------------------------------ steps shared with the goods tests

    /** The goods page of category cat, once its first page is shown. */
    static RobAdapter goods(FragmentActivity a, String cat) {
        pass(200);
        waitUntil(() -> {
            pass(20);
            RobFragment f = find(a, RobFragment.class, x -> cat.equals(cat(x)));
            // A category's page may not exist yet, may have no view, or may have an empty list;
            // all three must hold before it counts as shown.
            return f != null && f.getView() != null && !adapter(f).getData().isEmpty();
        });
        // The page is looked up again rather than reused from the loop, because the lambda cannot
        // hand its result out.
        return adapter(page(a, RobFragment.class, f -> cat.equals(cat(f))));
    }

    static RecyclerView recycler(FragmentActivity a, String cat) {
        return page(a, RobFragment.class, f -> cat.equals(cat(f))).getView().findViewById(R.id.recyclerView);
    }

    /**
     * Taps row `row` of category cat on the home tab, starts the goods screen it asks for and waits
     * until the server's detail has replaced the goods that ARouter handed over.
     */
    static GoodsActivity openGoods(AppTest t, MainActivity main, String cat, int row) {
        // The hotId is read before the tap, to compare with what the goods screen receives.
        String hotId = ((QiangGoods) goods(main, cat).getData().get(row)).getHotId();
        clickRow(recycler(main, cat), row);
        Intent next = t.nextStarted();
        assertEquals(GoodsActivity.class.getName(), next.getComponent().getClassName());
        // The activity is only created here, so the goods handed over can be read before start and
        // resume begin loading the detail.
        ActivityController<GoodsActivity> c = Robolectric.buildActivity(GoodsActivity.class, next).create();
        // The private field "goods" is read by reflection.
        QiangGoods handed = ReflectionHelpers.getField(c.get(), "goods");
        assertEquals(hotId, handed.getHotId());
        GoodsActivity a = c.start().postCreate(null).resume().visible().get();
        pass(200);
        // The check is on identity, not equality. The screen counts as loaded once the view model
        // holds an object other than the handed-over one.
        waitUntil(() -> shown(a) != null && shown(a) != handed);
        return a;
    }

    /** The goods the goods screen shows. */
    static QiangGoods shown(GoodsActivity a) {
        // Using the activity as owner returns the activity's own view model, whose value is null
        // until goods are set.
        return new ViewModelProvider(a).get(GoodsViewModel.class).getQiang().getValue();
    }

    static <F extends Fragment> F page(FragmentActivity a, Class<F> c, Predicate<F> p) {
        F f = find(a, c, p);
        // A failed lookup names the missing fragment class in the assertion message.
        assertTrue("no such " + c.getSimpleName(), f != null);
        return f;
    }

    static List<String> hotIds(BaseQuickAdapter<?, ?> adapter) {
        List<String> ids = new ArrayList<>();
        // Every item is cast to QiangGoods, so any other item type would throw ClassCastException.
        for (Object g : adapter.getData()) ids.add(((QiangGoods) g).getHotId());
        return ids;
    }

    private static <F extends Fragment> F find(FragmentActivity a, Class<F> c, Predicate<F> p) {
        return find(a.getSupportFragmentManager().getFragments(), c, p);
    }

    /** Looks among the fragments and, below each, its child fragments (a tab's own pages). */
    private static <F extends Fragment> F find(List<Fragment> fragments, Class<F> c, Predicate<F> p) {
        for (Fragment f : fragments) {
            // A parent is tested before its children, and the first match in that order is
            // returned.
            if (c.isInstance(f) && p.test(c.cast(f))) return c.cast(f);
            F child = find(f.getChildFragmentManager().getFragments(), c, p);
            if (child != null) return child;
        }
        return null;
    }

    private static String cat(RobFragment f) {
        // Each category page keeps its category id in the "cat" argument.
        return f.getArguments().getString("cat");
    }

    private static RobAdapter adapter(RobFragment f) {
        return (RobAdapter) ((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getAdapter();
    }
}
