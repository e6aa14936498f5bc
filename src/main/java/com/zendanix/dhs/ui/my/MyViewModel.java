/*
 * Backs the "my" screens: login by third-party profile, guest or phone code, phone binding,
 * verification code sending, and loading of the current user, recommended goods and score pages.
 * Each request is a repository call whose result is handled by a SimpleObserver. The observer
 * posts data into this class's LiveData fields, and posts messages, loading and finish flags into
 * the LiveData inherited from BaseViewModel. A successful code send also starts a one-second
 * countdown that writes into seconds, using the shared verifyCodeDuration and codeTimer fields.
 */
package com.zendanix.dhs.ui.my;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zendanix.dhs.Constant;
import com.zendanix.dhs.base.BaseViewModel;
import com.zendanix.dhs.model.Page;
import com.zendanix.dhs.model.forms.LoginForm;
import com.zendanix.dhs.model.goods.QiangGoods;
import com.zendanix.dhs.model.user.ScoreRecord;
import com.zendanix.dhs.model.user.User;
import com.zendanix.dhs.repo.GoodsRepository;
import com.zendanix.dhs.repo.UserRepository;
import com.zendanix.dhs.util.rxjava.SimpleObserver;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class MyViewModel extends BaseViewModel {

    private static final String TAG = "MyViewModel";

    private GoodsRepository goodsRepository;
    private UserRepository userRepository;

    private MutableLiveData<Page<QiangGoods>> recommends;
    private MutableLiveData<User> user;
    private MutableLiveData<Page<ScoreRecord>> scores;
    /**
     * Remaining seconds of the verification code countdown, posted from 60 down to 0.
     */
    private MutableLiveData<Integer> seconds;

    /**
     * Shared between getCode and the timer task it schedules; it is reset to 60 on each successful
     * send.
     */
    private int verifyCodeDuration = 60;
    /**
     * Timer of the latest successful send, kept so that the next send can cancel it.
     */
    private Timer codeTimer;

    /**
     * Each LiveData getter creates its field on first call and returns that same instance
     * afterwards, so observers and later posts share one object.
     */
    public MutableLiveData<Page<QiangGoods>> getRecommends() {
        if (recommends == null) {
            recommends = new MutableLiveData<>();
        }
        return recommends;
    }

    public MutableLiveData<User> getUser() {
        if (user == null) {
            user = new MutableLiveData<>();
        }
        return user;
    }

    public MutableLiveData<Page<ScoreRecord>> getScores() {
        if (scores == null) {
            scores = new MutableLiveData<>();
        }
        return scores;
    }

    public MutableLiveData<Integer> getSeconds() {
        if (seconds == null) {
            seconds = new MutableLiveData<>();
        }
        return seconds;
    }

    @Inject
    public MyViewModel(GoodsRepository goodsRepo, UserRepository userRepo) {
        this.goodsRepository = goodsRepo;
        this.userRepository = userRepo;
    }

    /**
     * Builds a LoginForm from the third-party profile with type 3 and third platform 1 fixed, then
     * logs in through the repository. Success posts a toast and the returned user; failure posts a
     * toast with the message and code.
     */
    public void wxLogin(int target, String uid, String name, String avatar, String gender,
                        String location) {
        LoginForm form = new LoginForm();
        form.setUid(uid);
        form.setNickname(name);
        form.setAvatar(avatar);
        // Gender arrives as text: "1" gives 1, while "male", "" or null make parseInt throw,
        // leaving 0.
        int iSex = 0;
        try {
            iSex = Integer.parseInt(gender);
        } catch (Exception e) {
            // unparsable gender keeps the default 0
        }
        form.setGender(iSex);
        form.setLocation(location);
        form.setType(3);
        form.setThirdPlatform(1);
        userRepository.login(target, form).doFinally(() -> getLoading().setValue(false)).subscribe(new SimpleObserver<User>() {
            @Override
            public void error(int code, String msg) {
                // For example, msg "timeout" with code 408 shows as "timeout(408)" followed by a
                // retry prompt.
                getToast().postValue(String.format("%s(%d)，请重试", msg, code));
            }

            @Override
            public void next(User response) {
                getToast().postValue("登录成功");
                getUser().postValue(response);
            }
        });
    }

    /**
     * Raises loading before the request; doFinally lowers it whether the login succeeds or fails.
     */
    public void youkeLogin(int target) {
        getLoading().postValue(true);
        userRepository.youkeLogin(target).doFinally(() -> getLoading().setValue(false)).subscribe(new SimpleObserver<User>() {
            @Override
            public void error(int code, String msg) {
                getToast().postValue(String.format("%s(%d)，请重试", msg, code));
            }

            @Override
            public void next(User response) {
                getToast().postValue("登录成功");
                getUser().postValue(response);
            }
        });
    }

    /**
     * Phone is checked before code, so with both empty only the phone prompt shows; either check
     * returns before any loading flag or request.
     */
    public void phoneLogin(int target, String phone, String code) {
        if (phone == null || phone.equals("")) {
            getToast().postValue("请输入手机号码");
            return;
        }
        if (code == null || code.equals("")) {
            getToast().postValue("请输入验证码");
            return;
        }
        getLoading().postValue(true);
        userRepository.phoneLogin(target, phone, code).doFinally(() -> getLoading().postValue(false)).subscribe(new SimpleObserver<User>() {
            @Override
            public void error(int code, String msg) {
                getToast().postValue(String.format("%s(%d)", msg, code));
            }

            @Override
            public void next(User response) {
                getToast().postValue("登录成功");
                getUser().postValue(response);
                // Unlike the other logins, success here also posts finish so the screen can close.
                getFinish().postValue(true);
            }
        });
    }

    /**
     * Always requests page 1 with 20 items; the error handler is empty, so a failure leaves
     * recommends as it was and shows nothing.
     */
    public void loadRecommends() {

        goodsRepository.getMineRecommends(1, 20).subscribe(new SimpleObserver<Page<QiangGoods>>() {
            @Override
            public void next(Page<QiangGoods> response) {
                getRecommends().postValue(response);
            }

            @Override
            public void error(int code, String msg) {

            }
        });
    }

    public void loadUser() {
        // Without a logged-in user no request is made and user keeps its current value.
        if (Constant.LOGIN_USER == null) {
            return;
        }
        userRepository.getLoginUser().subscribe(new SimpleObserver<User>() {
            @Override
            public void next(User response) {
                getUser().postValue(response);
            }

            @Override
            public void error(int code, String msg) {

            }
        });
    }

    /**
     * Refresh, or no page loaded yet, asks for page 1; otherwise the next page is requested, e.g.
     * a held page index 3 gives page 4, always 10 records per page.
     */
    public void loadUserScore(boolean refresh) {
        Page<ScoreRecord> value = getScores().getValue();
        int pageIndex = 1;
        if (!refresh) {
            if (value != null) {
                pageIndex = value.getPageIndex() + 1;
            }
        }

        // The refresh indicator is raised only for a first page, so loading more does not show it.
        // doFinally lowers it after both success and error.
        if (pageIndex == 1) {
            getRefreshing().postValue(true);
        }
        userRepository.loadMyScores(pageIndex, 10).doFinally(() -> getRefreshing().postValue(false)).subscribe(new SimpleObserver<Page<ScoreRecord>>() {
            @Override
            public void next(Page<ScoreRecord> response) {
                getScores().postValue(response);
            }

            @Override
            public void error(int code, String msg) {
                getToast().postValue(String.format("%s(%d)，请稍后重试", msg, code));
            }
        });

    }

    /**
     * Each go-method builds an ARouter route from a fixed path and navigates to it.
     */
    public void go2Settings() {
        ARouter.getInstance().build("/user/settings").navigation();
    }


    public void goScore() {
        ARouter.getInstance().build("/user/score").navigation();
    }

    public void go2About() {
        ARouter.getInstance().build("/user/about").navigation();
    }

    /**
     * Sends a verification code to a non-empty phone, passing type through unchanged; only a
     * successful send starts the countdown.
     */
    public void getCode(String phone, int type) {
        if (phone == null || phone.equals("")) {
            getToast().postValue("请输入手机号码");
            return;
        }
        userRepository.getCode(phone, type).doFinally(() -> getLoading().postValue(false)).subscribe(new SimpleObserver<String>() {
            @Override
            public void error(int code, String msg) {
                getToast().postValue(String.format("%s(%d)，请稍后重试", msg, code));
            }

            @Override
            public void next(String response) {
                getToast().postValue("验证码发送成功");
                // Every successful send starts its own Timer on a background thread, which is why
                // the ticks use postValue. The countdown of an earlier send is cancelled first.
                if (codeTimer != null) codeTimer.cancel();
                // The task holds the local timer, so it cancels its own timer even after a later
                // send has replaced codeTimer.
                Timer timer = codeTimer = new Timer();
                verifyCodeDuration = 60;
                getSeconds().postValue(verifyCodeDuration);
                // The first tick comes 1 second after the send and then every second after that.
                timer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        verifyCodeDuration--;
                        getSeconds().postValue(verifyCodeDuration);
                        // Starting at 60, the 60th tick, about 60 seconds in, posts 0 and then
                        // stops the timer.
                        if (verifyCodeDuration <= 0) {
                            timer.cancel();
                        }
                    }
                }, 1000, 1000);
            }
        });
    }

    /**
     * Validates phone then code as phoneLogin does; success posts a toast and finish but no new
     * user.
     */
    public void bindPhone(String phone, String code) {
        if (phone == null || phone.equals("")) {
            getToast().postValue("请输入手机号码");
            return;
        }
        if (code == null || code.equals("")) {
            getToast().postValue("请输入验证码");
            return;
        }
        getLoading().postValue(true);
        userRepository.bindPhone(phone, code).doFinally(() -> getLoading().postValue(false)).subscribe(new SimpleObserver<String>() {
            @Override
            public void error(int code, String msg) {
                getToast().postValue(String.format("%s(%d)，请稍后重试", msg, code));
            }

            @Override
            public void next(String response) {
                getToast().postValue("绑定成功");
                getFinish().postValue(true);
            }
        });
    }

}
