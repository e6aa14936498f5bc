/*
 * Robolectric base test. Each test starts its own StubServer and publishes its base URL as the
 * dhs.baseUrl property. Because requests answer on other threads, helpers drive the main looper by
 * hand, then launch activities the app requested and read lists and texts from the views.
 */
package com.zendanix.dhs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.zendanix.dhs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests: a fresh stand-in server for each test, the app's server setting pointed at
 * it, and helpers that let the main looper run while the app's background requests answer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;
    protected Application app;

    @Before
    public void startServer() {
        // A new server per test, so state set up by one test never leaks into the next.
        server = StubServer.start(0);
        System.setProperty("dhs.baseUrl", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        // Stops the server after every test, including failed ones, since @After always runs.
        server.stop();
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        // Allows 8 seconds in total. The looper is idled before each check, so callbacks already
        // posted run first.
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // An AssertionError makes a timeout show up as a test failure.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets pending requests and posted work finish. */
    protected static void settle() {
        // A fixed 30 rounds of idle plus a 10 ms sleep, about 300 ms, with no condition. Work that
        // takes longer is not waited for.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A final idle runs anything posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started (by intent or by ARouter), or null. */
    protected Intent nextStarted() {
        // Each call removes the intent from Robolectric's queue, so a given intent is returned
        // only once.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Starts the activity that the app asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T followNext() {
        Intent next = nextStarted();
        assertNotNull("no activity started", next);
        try {
            // The intent must name a component; an implicit one fails here.
            Class<T> c = (Class<T>) Class.forName(next.getComponent().getClassName());
            // The original intent is passed so its extras reach the activity. setup() takes it
            // through create, start, resume and visible.
            T activity = Robolectric.buildActivity(c, next).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    protected static <T extends Activity> T launch(Class<T> c) {
        // No intent is given, so Robolectric builds a default one.
        T activity = Robolectric.buildActivity(c).setup().get();
        settle();
        return activity;
    }

    /** What a pull on a list does: its refresh layout shows the spinner and calls the screen's listener. */
    protected static void pull(SwipeRefreshLayout layout) {
        // setRefreshing(true) alone does not call the listener, so the listener is read from the
        // private mListener field and called by hand.
        layout.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(layout, "mListener").onRefresh();
    }

    /** The items of a list backed by one of the app's adapters. */
    protected static List<?> data(RecyclerView rv) {
        // The cast fails if the list uses any other adapter type.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /** Every visible text under the view. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden or gone view is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out. Output runs depth-first, each view before its children in
        // child order.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
