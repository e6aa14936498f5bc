package com.zendanix.dhs;

import static com.zendanix.dhs.MyTabTest.openMain;
import static com.zendanix.dhs.MyTabTest.pass;
import static com.zendanix.dhs.MyTabTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendanix.dhs.model.Page;
import com.zendanix.dhs.model.luck.LuckShow;
import com.zendanix.dhs.ui.activity.GoodsActivity;
import com.zendanix.dhs.ui.activity.MainActivity;
import com.zendanix.dhs.ui.lottery.LotteryViewModel;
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
        // issue 9: a refresh raises the loading flag that the shows tab's spinner follows, and clears it after
        SwipeRefreshLayout spinner = shows.getView().findViewById(R.id.swipeRefresh);
        List<Boolean> spinning = new ArrayList<>();
        model(shows).getLoading().observeForever(b -> spinning.add(spinner.isRefreshing()));
        model(shows).loadLuckShows(true); // what a pull on the list does
        waitUntil(() -> spinning.size() >= 2 && !spinning.get(spinning.size() - 1));
        assertEquals(List.of(false, true, false), spinning);
        LuckShow official = (LuckShow) data(list).get(0);
        assertTrue(official.isOffical());
        assertTrue(data(page(main, 2).getView().findViewById(R.id.recyclerView)).size() > 0);

        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        ((ViewGroup) row.itemView.findViewById(R.id.imageGrid)).getChildAt(0).performClick();
        Intent preview = nextStarted();
        assertNotNull(preview);
        assertEquals("com.previewlibrary.GPreviewActivity", preview.getComponent().getClassName());

        row.itemView.findViewById(R.id.rlGoods).performClick();
        Intent detail = nextStarted();
        assertEquals(GoodsActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("goods").contains(official.getGoods().getHotId()));
    }

    @Test
    public void winnersTabPagesForwardToTheEnd() {
        server.drawNow(); // a fourth settled draw, so the winners fill several pages
        MainActivity main = openMain(this).get();
        tab(main, R.id.navigation_shaidan);
        LuckShowFragment winners = page(main, 2);
        pass(100);
        RecyclerView list = winners.getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        LotteryViewModel model = model(winners);
        waitUntil(() -> model.getLuckUsers().getValue() != null);
        Page<LuckShow> first = model.getLuckUsers().getValue();
        assertTrue(first.getPages() > 1);
        // issue 9: each load-more asks for the page after the one shown, not page 1 again
        for (int p = 2; p <= first.getPages(); p++) {
            assertTrue(adapter.getLoadMoreModule().isEnableLoadMore());
            Page<LuckShow> shown = model.getLuckUsers().getValue();
            adapter.getLoadMoreModule().loadMoreToLoading();
            waitUntil(() -> model.getLuckUsers().getValue() != shown);
            assertEquals(p, model.getLuckUsers().getValue().getPageIndex());
            settle();
        }
        assertEquals(first.getTotal(), adapter.getData().size());
        HashSet<String> codes = new HashSet<>();
        for (Object s : adapter.getData()) codes.add(((LuckShow) s).getRobCode().getCode());
        assertEquals(first.getTotal(), codes.size());
        assertFalse(adapter.getLoadMoreModule().isEnableLoadMore());
        assertEquals("没有更多了~", ShadowToast.getTextOfLatestToast());
    }

    /** The page of the winners' tab of the given type (1 shows, 2 winners). */
    private static LuckShowFragment page(MainActivity main, int type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LuckShowFragment && f.getArguments().getInt("type") == type) return (LuckShowFragment) f;
        }
        throw new AssertionError("no tab of type " + type);
    }

    private static LotteryViewModel model(Fragment f) {
        return new ViewModelProvider(f).get(LotteryViewModel.class);
    }
}
