/*
 * Checks the lottery page in its two places: as the main screen's lottery tab, which shows the
 * latest draw and a history link, and inside LotteryActivity for one past draw, which has a back
 * arrow instead. Draws are settled on demand with server.drawNow, and the page's title is awaited
 * before reading the rest. What is shown is compared against the Lottery held by LotteryViewModel,
 * or by the history adapter's items.
 */
package com.zendanix.dhs;

import static com.zendanix.dhs.MyTabTest.clickRow;
import static com.zendanix.dhs.MyTabTest.fragment;
import static com.zendanix.dhs.MyTabTest.openMain;
import static com.zendanix.dhs.MyTabTest.pass;
import static com.zendanix.dhs.MyTabTest.tab;
import static com.zendanix.dhs.MyTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendanix.dhs.model.luck.City;
import com.zendanix.dhs.model.luck.Lottery;
import com.zendanix.dhs.ui.activity.MainActivity;
import com.zendanix.dhs.ui.lottery.LotteryActivity;
import com.zendanix.dhs.ui.lottery.LotteryFragment;
import com.zendanix.dhs.ui.lottery.LotteryHistoryActivity;
import com.zendanix.dhs.ui.lottery.LotteryViewModel;

import org.junit.Test;

import java.util.List;

/** The lottery tab: the latest draw, the history of draws and one past draw. */
public class LotteryTest extends AppTest {
    /**
     * These three arrays run in parallel: index i is the i-th digit view, city name view and speed
     * view.
     */
    private static final int[] CODE = {R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven};
    private static final int[] CITY = {R.id.tvCity1, R.id.tvCity2, R.id.tvCity3, R.id.tvCity4, R.id.tvCity5, R.id.tvCity6, R.id.tvCity7};
    private static final int[] SPEED = {R.id.tvSpeed1, R.id.tvSpeed2, R.id.tvSpeed3, R.id.tvSpeed4, R.id.tvSpeed5, R.id.tvSpeed6, R.id.tvSpeed7};

    @Test
    public void latestDrawShowsCodeEachCitysSpeedAndWinners() {
        // drawNow returns the number of the draw it settles, and the title waits for that number.
        int no = server.drawNow();
        MainActivity main = openMain(this).get();
        tab(main, R.id.navigation_kaijiang);
        LotteryFragment page = fragment(main, LotteryFragment.class);
        View v = page.getView();
        waitUntil(() -> text(v, R.id.tvTitle).equals("第" + no + "期开奖码"));
        Lottery shown = new ViewModelProvider(page).get(LotteryViewModel.class).getLottery().getValue();

        // The city speeds are hidden until the expand control is tapped.
        v.findViewById(R.id.tvExpand).performClick();
        assertEquals(View.VISIBLE, v.findViewById(R.id.rlCitySpeed).getVisibility());
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            City city = shown.getCities().get(i);
            // each row shows its own city's speed, not all seven in the first row
            assertEquals(city.getCity(), text(v, CITY[i]));
            // The speed is formatted with two decimals, so 3.14159 shows as "3.14".
            assertEquals(String.format("%.2f", city.getSpeed()), text(v, SPEED[i]));
            code.append(text(v, CODE[i]));
        }
        // The seven digit views, read in order, spell out the full code.
        assertEquals(shown.getCode(), code.toString());

        RecyclerView winners = v.findViewById(R.id.rvLucky);
        int count = ((BaseQuickAdapter<?, ?>) winners.getAdapter()).getData().size();
        assertTrue(count > 0);
        assertEquals(count, shown.getRobUsers().size());
        // The winner count in the label matches both the list size and the draw's participants.
        assertEquals("(本期中奖" + count + "人)", text(v, R.id.tvLuckyCount));
        assertEquals(View.VISIBLE, v.findViewById(R.id.tvHistory).getVisibility());
        // On the tab, the history link is shown and the back arrow hidden.
        assertEquals(View.GONE, v.findViewById(R.id.ivBack).getVisibility());
    }

    @Test
    public void historyListsPastDrawsAndATapOpensThatDraw() {
        int latest = server.drawNow();
        MainActivity main = openMain(this).get();
        tab(main, R.id.navigation_kaijiang);
        fragment(main, LotteryFragment.class).getView().findViewById(R.id.tvHistory).performClick();
        LotteryHistoryActivity history = followNext();
        pass(300);
        RecyclerView rv = history.findViewById(R.id.recyclerView);
        // More than one row means the history has loaded beyond a single draw.
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() > 1);
        List<?> draws = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        assertEquals(4, draws.size()); // the three seeded draws and the one settled here, latest first
        assertEquals(latest, ((Lottery) draws.get(0)).getNo());
        Lottery older = (Lottery) draws.get(1);
        // Row 1's own view shows the older draw's number.
        assertEquals("第" + older.getNo() + "期", text(rv.getChildAt(1), R.id.tvNo));

        clickRow(rv, 1);
        LotteryActivity detail = followNext();
        View v = fragment(detail, LotteryFragment.class).getView();
        waitUntil(() -> text(v, R.id.tvTitle).equals("第" + older.getNo() + "期开奖码"));
        // For a seven-character code, substring(6) is the last character, the one shown in the
        // seventh view.
        assertEquals(older.getCode().substring(6), text(v, R.id.seven));
        assertEquals(View.VISIBLE, v.findViewById(R.id.ivBack).getVisibility());
        // As a standalone screen, the page swaps the history link for a back arrow.
        assertEquals(View.GONE, v.findViewById(R.id.tvHistory).getVisibility());
    }
}
