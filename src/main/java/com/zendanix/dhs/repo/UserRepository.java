/*
 * Holds the signed-in user stream and wraps account, verification-code, banner and configuration
 * calls as Observables that run on a new thread and deliver on the main thread through ResultFunc.
 * The private PublishSubject user is the shared state. loadMyData, the three login methods
 * (through loginSucceed) and getLoginUser's observer push fetched users into it, and getLoginUser
 * hands it out merged with a per-call failure subject. Login methods also post a LoginEvent on
 * RxBus, while logout only posts a LogoutEvent.
 */
package com.zendanix.dhs.repo;

import android.util.Log;

import com.zendanix.dhs.Constant;
import com.zendanix.dhs.http.Api;
import com.zendanix.dhs.http.LocalThrowable;
import com.zendanix.dhs.http.ResultFunc;
import com.zendanix.dhs.model.Banner;
import com.zendanix.dhs.model.Config;
import com.zendanix.dhs.model.HttpResponse;
import com.zendanix.dhs.model.Page;
import com.zendanix.dhs.model.event.LoginEvent;
import com.zendanix.dhs.model.event.LogoutEvent;
import com.zendanix.dhs.model.forms.BindPhoneForm;
import com.zendanix.dhs.model.forms.LoginForm;
import com.zendanix.dhs.model.user.ScoreRecord;
import com.zendanix.dhs.model.user.User;
import com.zendanix.dhs.util.rxjava.RxBus;
import com.zendanix.dhs.util.rxjava.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserRepository {
    /**
     * A PublishSubject replays nothing, so a subscriber receives only users pushed after it
     * subscribes.
     */
    private PublishSubject<User> user;

    final Api api;

    private PublishSubject<Config> config;

    @Inject
    public UserRepository(Api api) {
        this.api = api;
        user = PublishSubject.create();
        if (Constant.LOGIN_USER != null) {
            user.onNext(Constant.LOGIN_USER);
        }
    }

    /**
     * Starts a profile fetch and returns the shared subject at once, with this fetch's failure.
     * The result is delivered on the main thread after this method returns, so a subscriber
     * attaching right away on the main thread still receives it.
     */
    public Observable<User> getLoginUser() {
        PublishSubject<User> failed = PublishSubject.create();
        // Subscribing here starts the profile request at once, before the caller subscribes. This
        // subscription is not disposed when the caller disposes the returned stream.
        loadMyData().subscribe(new SimpleObserver<User>() {
            @Override
            public void error(int code, String msg) {
                // Code 1002 only adds a log warning; it then reaches the same onError as every
                // other code.
                if (code == 1002) { // token过期
                    Log.w("User", "token 已过期");
                }
                // Only this call's subscribers get the error; the shared subject stays open.
                failed.onError(new LocalThrowable(code, msg));
            }

            @Override
            public void next(User response) {
                // A null response is ignored, so nothing is pushed and the merged stream stays
                // open.
                if (response != null) {
                    user.onNext(response);
                }
            }
        });
        // The merge ends only on an error from failed or on disposal, since user is never
        // completed in this class.
        return user.mergeWith(failed);
    }

    /**
     * 手机号登录
     */
    public Observable<User> phoneLogin(int target, String phone, String code) {
        LoginForm form = new LoginForm();
        // Type 1 with phone and code. target is not sent to the server; it only reaches the
        // LoginEvent through loginSucceed.
        form.setType(1);
        form.setPhone(phone);
        form.setCode(code);
        // As in login and youkeLogin, loginSucceed, its subject push and LoginEvent run on the
        // main thread.
        return api.getApi().login(Constant.DefaultHttpHeader, form)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> loginSucceed(target, response))
                .concatMap(new ResultFunc<>());
    }

    /**
     * Same flow as phoneLogin, but the caller builds the whole form.
     */
    public Observable<User> login(int target, LoginForm form) {
        return api.getApi()
                .login(Constant.DefaultHttpHeader, form)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> loginSucceed(target, response))
                .concatMap(new ResultFunc<>());
    }

    /**
     * 游客登录
     */
    public Observable<User> youkeLogin(int target) {
        // Uses the single-string LoginForm constructor; otherwise identical to login.
        LoginForm form = new LoginForm("1234567890");
        return api.getApi()
                .login(Constant.DefaultHttpHeader, form)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> loginSucceed(target, response))
                .concatMap(new ResultFunc<>());
    }

    /**
     * Checks only that the response and its data exist, not the response code, because it runs in
     * doOnNext before ResultFunc sees the reply. The subject push comes before the LoginEvent
     * post.
     */
    private void loginSucceed(int target, HttpResponse<User> response) {
        if (response != null && response.getData() != null) {
            user.onNext(response.getData());
            RxBus.getDefault().post(new LoginEvent(response.getData(), target));
        }
    }

    /**
     * Pushes a non-null profile into user in doOnNext, before ResultFunc handles the reply, then
     * emits what ResultFunc returns; getLoginUser subscribes to this stream.
     */
    public Observable<User> loadMyData() {
        return api.getApi().getMine(Constant.DefaultHttpHeader)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    if (response != null && response.getData() != null) {
                        user.onNext(response.getData());
                    }
                })
                .concatMap(new ResultFunc<>());
    }

    public Observable<Page<ScoreRecord>> loadMyScores(int pageIndex, int pageSize) {
        // Paged score history; pageIndex and pageSize are separate request arguments.
        return api.getApi().getScore(Constant.DefaultHttpHeader, pageIndex, pageSize)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new ResultFunc<>());
    }

    public Observable<String> getCode(String phone, int codeType) {
        // codeType 1 requests a login code, and any other value goes to the bind-code endpoint. In
        // both cases codeType is also sent inside the BindPhoneForm.
        if (codeType == 1) {
            return api.getApi()
                    .getLoginVerifyCode(Constant.DefaultHttpHeader, new BindPhoneForm(phone, codeType))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .concatMap(new ResultFunc<>());
        }
        return api.getApi()
                .getBindVerifyCode(Constant.DefaultHttpHeader, new BindPhoneForm(phone, codeType))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new ResultFunc<>());
    }

    public Observable<String> bindPhone(String phone, String code) {
        // Uses the two-string BindPhoneForm constructor and pushes nothing into user.
        return api.getApi()
                .bindPhone(Constant.DefaultHttpHeader, new BindPhoneForm(phone, code))
                .subscribeOn(Schedulers.newThread())
                .doOnNext(response -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new ResultFunc<>());
    }

    public Observable<Config> getAppConfig() {
        // Fetched on each call; the result is only emitted to the caller.
        return api.getApi().getConfig(Constant.DefaultHttpHeader)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new ResultFunc<>());
    }

    public Observable<String> getNewVersion() {
        return api.getApi().getNewVersion(Constant.DefaultHttpHeader)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new ResultFunc<>());
    }

    public Observable<List<Banner>> getBanners(int position) {
        // The request body is a Banner built from position.
        return api.getApi().getBanner(Constant.DefaultHttpHeader, new Banner(position))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new ResultFunc<>());
    }

    public void logout() {
        // Only posts a LogoutEvent on RxBus; no request is made and nothing is pushed into user.
        RxBus.getDefault().post(new LogoutEvent());
    }
}
