/*
 * Checks the shopping tab. It expects three banners, then each of four goods lists, selected
 * through the tab layout, with goods ids in the exact order the server gives for each type. It
 * also checks that loading past the last page and pulling to refresh add no duplicate rows, and
 * that tapping a goods starts a view intent for its coupon page. Once the server stops, a pull and
 * a load-more must both end in their failure state. The helpers find each list by the fragment's
 * "type" argument through HomeTest.page.
 */
package com.zendanix.dhs;

import static com.zendanix.dhs.HomeTest.page;
import static com.zendanix.dhs.MyTabTest.clickRow;
import static com.zendanix.dhs.MyTabTest.fragment;
import static com.zendanix.dhs.MyTabTest.openMain;
import static com.zendanix.dhs.MyTabTest.pass;
import static com.zendanix.dhs.MyTabTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.android.material.tabs.TabLayout;
import com.zendanix.dhs.model.goods.Goods;
import com.zendanix.dhs.ui.activity.MainActivity;
import com.zendanix.dhs.ui.gou.GoodsListFragment;
import com.zendanix.dhs.ui.gou.GouFragment;
import com.zendanix.dhs.ui.gou.GoodsViewModel;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The shopping tab: banners over four goods lists from the goods-data proxy; a tap opens the item. */
public class ShoppingTest extends AppTest {

    @Test
    public void bannersAndTheFourGoodsListsShowAndATapOpensTheItemLink() {
        MainActivity main = openMain(this).get();
        tab(main, R.id.navigation_gou);
        View gou = fragment(main, GouFragment.class).getView();
        BannerViewPager<?> banners = gou.findViewById(R.id.bannerViewPager);
        waitUntil(() -> banners.getData().size() == 3); // the banners of position 3
        TabLayout tabs = gou.findViewById(R.id.tabLayout);

        // by type: best sellers by month sales, juhuasuan, live picks, 9.9 and below
        List<List<String>> expected = List.of(
                List.of("g3003", "g1004", "g2003", "g3001", "g1002", "g2002", "g3002", "g1001", "g1003", "g2001"),
                List.of("g1001", "g1003", "g2001", "g3001"),
                List.of("g1002", "g1003", "g2001", "g2003", "g3001", "g3003"),
                List.of("g1004", "g2003", "g3003"));
        // Tab i holds list type i + 1, and expected.get(i) gives its ids in order, so the first
        // list's month-sales order is checked, not only its contents.
        String[] titles = {"热销爆款", "聚划算", "主播力荐", "9.9特卖"};
        for (int i = 0; i < 4; i++) {
            int type = i + 1;
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            // pass(200) lets the newly selected page's delayed load start before the wait for
            // data.
            pass(200);
            waitUntil(() -> !list(main, type).getData().isEmpty());
            assertEquals(expected.get(i), goodsIds(list(main, type)));
        }
        // loading more past the last page keeps each goods once
        list(main, 4).getLoadMoreModule().loadMoreToLoading();
        // pass(300) gives the load-more request time to answer before the ids are compared again.
        pass(300);
        assertEquals(expected.get(3), goodsIds(list(main, 4)));
        // a pull shows page 1 once, not appended to what is shown
        pull(page(main, GoodsListFragment.class, f -> f.getArguments().getInt("type") == GoodsViewModel.TYPE_JU).getView().findViewById(R.id.swipeRefresh));
        pass(300);
        assertEquals(expected.get(1), goodsIds(list(main, GoodsViewModel.TYPE_JU)));

        // Row 1 of the type-4 list is g2003 by the expected order, which is why the link names
        // goodsId=g2003.
        clickRow(recycler(main, GoodsViewModel.TYPE_NINE), 1);
        Intent[] link = new Intent[1];
        // The start may follow a request, so the wait keeps polling and stores the first non-null
        // intent in a one-element array, which the lambda can assign into.
        waitUntil(() -> (link[0] = nextStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, link[0].getAction());
        // The coupon link is built on the server root: the base url without v1/, then page/coupon
        // and the goods id.
        assertEquals(server.baseUrl().replace("v1/", "") + "page/coupon?goodsId=g2003", link[0].getDataString());

        // with the server gone, a pull and a load-more stop their indicators and say why
        server.stop();
        SwipeRefreshLayout swipe = page(main, GoodsListFragment.class, f -> f.getArguments().getInt("type") == GoodsViewModel.TYPE_NINE)
                .getView().findViewById(R.id.swipeRefresh);
        // After the server stops, the pull must still stop its spinner and leave a toast that
        // starts with the request-failure prefix.
        pull(swipe);
        waitUntil(() -> !swipe.isRefreshing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请求失败"));
        list(main, GoodsViewModel.TYPE_NINE).getLoadMoreModule().loadMoreToLoading();
        // The load-more must end in the adapter's Fail status rather than stay in its loading
        // state.
        waitUntil(() -> list(main, GoodsViewModel.TYPE_NINE).getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
    }

    private static RecyclerView recycler(MainActivity main, int type) {
        return page(main, GoodsListFragment.class, f -> f.getArguments().getInt("type") == type)
                .getView().findViewById(R.id.recyclerView);
    }

    private static BaseQuickAdapter<?, ?> list(MainActivity main, int type) {
        return (BaseQuickAdapter<?, ?>) recycler(main, type).getAdapter();
    }

    /**
     * Each row is cast to Goods, so this helper suits only adapters that hold Goods.
     */
    private static List<String> goodsIds(BaseQuickAdapter<?, ?> adapter) {
        List<String> ids = new ArrayList<>();
        for (Object g : adapter.getData()) ids.add(((Goods) g).getGoodsId());
        return ids;
    }
}
