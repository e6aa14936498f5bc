/*
 * Tests the winners' tab, whose two LuckShowFragment pages (type 1 shows, type 2 winners) each
 * hold a LotteryViewModel. The first test watches the loading LiveData to confirm the refresh
 * spinner follows it. It then taps a picture and the goods row of the first show, and rebinds that
 * row with an item that has no pictures. The second test pages each list to its end and checks
 * every item appears once, then runs a draw and pulls to see page 1 reloaded with the new draw on
 * top. The helpers build the view model from the fragment, so they get the instance that fragment
 * uses.
 */
package com.zendanix.dhs;

import static com.zendanix.dhs.MyTabTest.openMain;
import static com.zendanix.dhs.MyTabTest.pass;
import static com.zendanix.dhs.MyTabTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendanix.dhs.model.Page;
import com.zendanix.dhs.model.luck.LuckShow;
import com.zendanix.dhs.ui.activity.GoodsActivity;
import com.zendanix.dhs.ui.activity.MainActivity;
import com.zendanix.dhs.ui.lottery.LotteryViewModel;
import com.zendanix.dhs.ui.shaidan.LuckShowAdapter;
import com.zendanix.dhs.ui.shaidan.LuckShowFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** The winners' tab: its two lists ("热门中奖" the shows, "最新中奖" the winners), preview and goods. */
public class ShowsTest extends AppTest {

    @Test
    public void bothTabsListWithSpinnerAndTapsOpenPreviewAndGoods() {
        MainActivity main = openMain(this).get();
        tab(main, R.id.navigation_shaidan);
        LuckShowFragment shows = page(main, 1);
        pass(100);
        RecyclerView list = shows.getView().findViewById(R.id.recyclerView);
        waitUntil(() -> data(list).size() > 0);
        settle();
        // a refresh raises the loading flag that the shows tab's spinner follows, and clears it after
        SwipeRefreshLayout spinner = shows.getView().findViewById(R.id.swipeRefresh);
        List<Boolean> spinning = new ArrayList<>();
        // LiveData hands a new observer its current value at once, so the first recorded state is
        // the spinner before the refresh; each later change adds one more entry.
        model(shows).getLoading().observeForever(b -> spinning.add(spinner.isRefreshing()));
        model(shows).loadLuckShows(true); // what a pull on the list does
        waitUntil(() -> spinning.size() >= 2 && !spinning.get(spinning.size() - 1));
        // Exactly one cycle: not spinning at registration, spinning while loading, stopped after.
        assertEquals(List.of(false, true, false), spinning);
        LuckShow official = (LuckShow) data(list).get(0);
        // The first row is expected to be an official show; its goods hot id is checked against
        // the detail intent below.
        assertTrue(official.isOffical());
        // The winners page must have loaded too, because its first item is reused in the rebinding
        // step below.
        assertTrue(data(page(main, 2).getView().findViewById(R.id.recyclerView)).size() > 0);

        // The first child of imageGrid is the first picture; tapping it must start the preview
        // activity, checked by class name.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        ((ViewGroup) row.itemView.findViewById(R.id.imageGrid)).getChildAt(0).performClick();
        Intent preview = nextStarted();
        assertNotNull(preview);
        assertEquals("com.previewlibrary.GPreviewActivity", preview.getComponent().getClassName());

        row.itemView.findViewById(R.id.rlGoods).performClick();
        Intent detail = nextStarted();
        assertEquals(GoodsActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("goods").contains(official.getGoods().getHotId()));

        // the row, bound again to an item without pictures, shows none of the show's
        LuckShowAdapter adapter = (LuckShowAdapter) list.getAdapter();
        // Puts the winners list's first item into row 0 in place of the show, so that binding
        // again has to reset the grid rather than keep the previous pictures.
        adapter.getData().set(0, (LuckShow) data(page(main, 2).getView().findViewById(R.id.recyclerView)).get(0));
        adapter.onBindViewHolder((BaseViewHolder) row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.imageGrid).getVisibility());
    }

    @Test
    public void bothTabsPageForwardToTheEndAndAPullStartsAfresh() {
        MainActivity main = openMain(this).get();
        tab(main, R.id.navigation_shaidan);
        pass(100);
        for (int type = 1; type <= 2; type++) {
            BaseQuickAdapter<?, ?> adapter = adapter(main, type);
            LiveData<Page<LuckShow>> pages = pages(main, type);
            waitUntil(() -> pages.getValue() != null);
            settle();
            // getPages is the total page count; more than one is needed for the load-more loop to
            // run at all.
            int last = pages.getValue().getPages();
            assertTrue(last > 1);
            // each load-more asks for the page after the one shown, not page 1 again
            for (int p = 2; p <= last; p++) {
                assertTrue(adapter.getLoadMoreModule().isEnableLoadMore());
                int next = p;
                adapter.getLoadMoreModule().loadMoreToLoading();
                // Each load must land on page p exactly; a load that asked for page 1 again would
                // never reach that index, and the wait would fail.
                waitUntil(() -> pages.getValue().getPageIndex() == next);
                settle();
            }
            // each item shows once
            HashSet<String> keys = new HashSet<>();
            for (Object s : adapter.getData()) keys.add(key(type, (LuckShow) s));
            // The distinct keys must equal the server's total, and the row count must equal the
            // distinct count, so there are neither gaps nor duplicates.
            assertEquals(pages.getValue().getTotal(), keys.size());
            assertEquals(keys.size(), adapter.getData().size());
            // After the last page, load-more is turned off and the end-of-list toast is shown.
            assertFalse(adapter.getLoadMoreModule().isEnableLoadMore());
            assertEquals("没有更多了~", ShadowToast.getTextOfLatestToast());
        }

        // a pull shows page 1 afresh, with the draw settled since on top
        int no = server.drawNow();
        for (int type = 1; type <= 2; type++) {
            LiveData<Page<LuckShow>> pages = pages(main, type);
            pull(page(main, type).getView().findViewById(R.id.swipeRefresh));
            waitUntil(() -> pages.getValue().getPageIndex() == 1);
            settle();
            List<?> shown = adapter(main, type).getData();
            // After a pull exactly one page of rows is shown, so the earlier pages were dropped,
            // not kept.
            assertEquals(pages.getValue().getPageSize(), shown.size());
            assertTrue(key(type, (LuckShow) shown.get(0)).contains(String.valueOf(no)));
        }
    }

    private static BaseQuickAdapter<?, ?> adapter(MainActivity main, int type) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) page(main, type).getView().findViewById(R.id.recyclerView)).getAdapter();
    }

    private static LiveData<Page<LuckShow>> pages(MainActivity main, int type) {
        LotteryViewModel model = model(page(main, type));
        // Type 1 reads the luck shows; any other type reads the luck users.
        return type == 1 ? model.getLuckShows() : model.getLuckUsers();
    }

    /** What tells the items of a tab apart: a show's text, a winner's draw and code. */
    private static String key(int type, LuckShow s) {
        // Shows are told apart by their text and winners by draw number and code; for example,
        // draw 7 with code 3 gives "7/3".
        return type == 1 ? s.getContent() : s.getRobCode().getNo() + "/" + s.getRobCode().getCode();
    }

    /** The page of the winners' tab of the given type (1 shows, 2 winners). */
    private static LuckShowFragment page(MainActivity main, int type) {
        return HomeTest.page(main, LuckShowFragment.class, f -> f.getArguments().getInt("type") == type);
    }

    private static LotteryViewModel model(Fragment f) {
        return new ViewModelProvider(f).get(LotteryViewModel.class);
    }
}
