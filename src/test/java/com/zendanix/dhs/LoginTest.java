/*
 * Covers the ways to log in and what a login changes: the in-memory Constant.LOGIN_USER, the
 * stored user from Utils.getLoginUser, and the token header in Constant.DefaultHttpHeader.
 * assertLoggedIn and assertLoggedOut check all three together. Tests start the app through
 * StartTest.startApp, reach the login screen from the My tab or Utils.go2Login, and then read the
 * My tab through MainTabsTest.page. Restarts are modelled by clearing the in-memory state, calling
 * the application's onCreate and launching SplashActivity again.
 */
package com.zendanix.dhs;

import static com.zendanix.dhs.MainTabsTest.page;
import static com.zendanix.dhs.MyTabTest.loginFromMyTab;
import static com.zendanix.dhs.MyTabTest.tab;
import static com.zendanix.dhs.MyTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.zendanix.dhs.model.event.LoginEvent;
import com.zendanix.dhs.model.user.User;
import com.zendanix.dhs.server.StubServer;
import com.zendanix.dhs.ui.activity.LoginActivity;
import com.zendanix.dhs.ui.activity.MainActivity;
import com.zendanix.dhs.ui.activity.SettingsActivity;
import com.zendanix.dhs.ui.activity.SplashActivity;
import com.zendanix.dhs.ui.home.HomeFragment;
import com.zendanix.dhs.ui.my.MyFragment;
import com.zendanix.dhs.util.Utils;
import com.zendanix.dhs.util.rxjava.RxBus;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Logging in (phone code, guest, WeChat), keeping the login across starts, and losing it. */
public class LoginTest extends AppTest {
    private static final String PHONE = "13800138000";

    private LoginActivity openLogin(MainActivity main) {
        tab(main, R.id.navigation_my);
        return followNext();
    }

    private static void type(LoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /** The logged-in user is held in memory, stored, and its token goes with every request. */
    private void assertLoggedIn(User user) {
        assertNotNull(user);
        // The token is checked in both places it must appear: the request header and the stored
        // user.
        assertEquals(user.getToken(), Constant.DefaultHttpHeader.get(Constant.HEADER_TOKEN));
        assertEquals(user.getToken(), Utils.getLoginUser(app).getToken());
    }

    private void assertLoggedOut() {
        assertNull(Constant.LOGIN_USER);
        assertNull(Utils.getLoginUser(app));
        assertFalse(Constant.DefaultHttpHeader.containsKey(Constant.HEADER_TOKEN));
    }

    @Test
    public void phoneCodeLoginShowsProfileOnMyTab() {
        MainActivity main = StartTest.startApp(this).get();
        LoginActivity login = openLogin(main);
        type(login, R.id.etPhone, PHONE);
        login.findViewById(R.id.tvGetCode).performClick();
        // A disabled "get code" button is the sign that the code was sent and the countdown has
        // started.
        waitUntil(() -> !login.findViewById(R.id.tvGetCode).isEnabled()); // sent: counting down
        // The test types the code the server last issued for this phone.
        type(login, R.id.etCode, server.lastCode(PHONE));
        List<Boolean> onMainThread = new ArrayList<>();
        // The subscription is made before the tap. It records, for each LoginEvent, whether it
        // arrived on the main looper.
        RxBus.getDefault().toObservable(LoginEvent.class).subscribe(e -> onMainThread.add(Looper.myLooper() == Looper.getMainLooper()));
        login.findViewById(R.id.tvLogin).performClick();
        waitUntil(login::isFinishing);
        settle();

        // Exactly one event arrives, and it arrives on the main thread.
        assertEquals(List.of(true), onMainThread); // the login event comes on the main thread
        assertLoggedIn(Constant.LOGIN_USER);
        assertEquals(PHONE, Constant.LOGIN_USER.getPhone());
        assertEquals(MyFragment.class, page(main).getClass());
        waitUntil(() -> text(page(main).getView(), R.id.tvPhone).equals(PHONE));
        assertEquals(Constant.LOGIN_USER.getNickname(), text(page(main).getView(), R.id.tvName));
    }

    @Test
    public void guestAndWeChatLogin() {
        ActivityController<MainActivity> main = StartTest.startApp(this);
        loginFromMyTab(this, main);
        User guest = Constant.LOGIN_USER;
        assertLoggedIn(guest);
        assertTrue(guest.getNickname().startsWith("游客"));
        assertEquals(MyFragment.class, page(main.get()).getClass());

        // Utils.go2Login(0) asks for the login screen directly, without going through a tab.
        Utils.go2Login(0);
        LoginActivity login = followNext();
        login.findViewById(R.id.tvWeixin).performClick();
        waitUntil(login::isFinishing);
        assertLoggedIn(Constant.LOGIN_USER);
        assertEquals("微信测试用户", Constant.LOGIN_USER.getNickname());
        // The WeChat login replaces the guest with a different user, not the same id.
        assertNotEquals(guest.getId(), Constant.LOGIN_USER.getId());
    }

    @Test
    public void wrongCodeOrEmptyInputLogsNobodyIn() {
        MainActivity main = StartTest.startApp(this).get();
        LoginActivity login = openLogin(main);
        // With both fields empty, the phone number is checked first.
        login.findViewById(R.id.tvLogin).performClick();
        settle();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.etPhone, PHONE);
        login.findViewById(R.id.tvGetCode).performClick();
        waitUntil(() -> server.lastCode(PHONE) != null);
        // The typed code is always different from the issued one: 111111 if the server sent
        // 000000, otherwise 000000.
        type(login, R.id.etCode, server.lastCode(PHONE).equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.tvLogin).performClick();
        String wrong = "验证码错误或已过期(" + StubServer.WRONG_CODE + ")";
        // The error toast carries the server's WRONG_CODE in parentheses.
        waitUntil(() -> wrong.equals(ShadowToast.getTextOfLatestToast()));
        settle();
        // A wrong code keeps the login screen open.
        assertFalse(login.isFinishing());
        assertLoggedOut();
    }

    @Test
    public void loginSurvivesRestartAndLogoutClearsIt() {
        loginFromMyTab(this, StartTest.startApp(this));
        User guest = Constant.LOGIN_USER;
        assertLoggedIn(guest);

        // A new process: nothing in memory, MyApplication restores the stored login.
        Constant.LOGIN_USER = null;
        // The token header is cleared as well, so a header restored after the restart can only
        // come from the stored login.
        Constant.DefaultHttpHeader.clear();
        app.onCreate();
        launch(SplashActivity.class);
        MainActivity main = followNext();
        settle();
        assertEquals(guest.getId(), Constant.LOGIN_USER.getId());
        assertLoggedIn(Constant.LOGIN_USER);
        tab(main, R.id.navigation_my);
        // Being logged in after the restart, the My tab asks for no login.
        assertNull("no login asked", nextStarted());
        waitUntil(() -> text(page(main).getView(), R.id.tvName).equals(guest.getNickname()));

        page(main).getView().findViewById(R.id.ivSetting).performClick();
        SettingsActivity settings = followNext();
        settings.findViewById(R.id.tvLogout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(settings.isFinishing());
        assertLoggedOut();
        // After logout, the main screen goes back to the home page.
        assertEquals(HomeFragment.class, page(main).getClass());
    }

    @Test
    public void expiredTokenDropsTheLoginAtNextStart() {
        loginFromMyTab(this, StartTest.startApp(this));
        // The token is made invalid on the server only. The next start then fails to fetch the
        // profile and drops the login.
        server.expireToken(Constant.LOGIN_USER.getToken());
        launch(SplashActivity.class);
        MainActivity main = followNext();
        waitUntil(() -> Constant.LOGIN_USER == null);
        assertLoggedOut();

        // the failed profile fetch leaves the profile stream open, so a new login shows on the my tab
        LoginActivity login = openLogin(main);
        login.findViewById(R.id.tvYouke).performClick();
        waitUntil(login::isFinishing);
        waitUntil(() -> text(page(main).getView(), R.id.tvName).equals(Constant.LOGIN_USER.getNickname()));
        // A fresh guest shows a score of 100.
        assertEquals("100", text(page(main).getView(), R.id.tvScore));
    }
}
