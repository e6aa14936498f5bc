/*
 * Login screen that connects its buttons to MyViewModel and reacts to the view model's toast,
 * loading, finish, user and seconds values. The code button asks for a type-1 code, and
 * observeSeconds shows the countdown that follows. The phone and guest buttons call their
 * view-model logins with target. The WeChat button first goes through Utils.weixinAuth, whose
 * callback authListener turns the profile map into a wxLogin call.
 */
package com.zendanix.dhs.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zendanix.dhs.databinding.ActivityLoginBinding;
import com.zendanix.dhs.ui.BaseActivity;
import com.zendanix.dhs.ui.my.MyViewModel;
import com.zendanix.dhs.util.Utils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Login by phone code, as a guest, or with WeChat. target comes from the route and is handed on to
 * the login, which passes it to LoginEvent (1 makes MainActivity switch to the "my" tab). The
 * screen closes once a login succeeds.
 */
@AndroidEntryPoint(BaseActivity.class)
@Route(path = "/user/login")
public class LoginActivity extends Hilt_LoginActivity {

    /**
     * Filled from the route's "target" extra; 0 when the extra is absent.
     */
    @Autowired
    int target;

    private MyViewModel viewModel;
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MyViewModel.class);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setToolbar(binding.toolbar.toolbar, binding.toolbar.ivBack, binding.toolbar.tvTitle, "登录");
        setContentView(binding.getRoot());

        viewModel.getToast().observe(this, this::observeToast);
        viewModel.getLoading().observe(this, this::observeLoading);
        // Phone login posts finish; guest and WeChat login only post the user, so a user closes
        // the screen too.
        viewModel.getFinish().observe(this, this::observeFinish);
        viewModel.getUser().observe(this, user -> finish());
        // seconds drives the countdown on the code button.
        viewModel.getSeconds().observe(this, this::observeSeconds);

        // throttleFirst drops taps within 300 ms of the first one, so a double tap sends one
        // request.
        RxView.clicks(binding.tvGetCode).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> viewModel.getCode(getPhone(), 1));
        RxView.clicks(binding.tvLogin).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> viewModel.phoneLogin(target, getPhone(),
                        binding.etCode.getText().toString().trim()));
        RxView.clicks(binding.tvYouke).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> viewModel.youkeLogin(target));
        RxView.clicks(binding.tvWeixin).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> Utils.weixinAuth(this, authListener));
    }

    private String getPhone() {
        // trim drops surrounding spaces, so " 123 " becomes "123".
        return binding.etPhone.getText().toString().trim();
    }

    /**
     * While the countdown runs the button is disabled and shows the seconds left; at 0 it can be
     * tapped again.
     */
    private void observeSeconds(Integer seconds) {
        // A null value is treated like 0, so an unset countdown leaves the button enabled.
        if (seconds != null && seconds > 0) {
            binding.tvGetCode.setEnabled(false);
            // For example, 45 is shown as "45秒后重发".
            binding.tvGetCode.setText(seconds + "秒后重发");
        } else {
            binding.tvGetCode.setEnabled(true);
            binding.tvGetCode.setText("获取验证码");
        }
    }

    /**
     * The WeChat profile becomes a third-party login. The location is the city, else the
     * province.
     */
    private final UMAuthListener authListener = new UMAuthListener() {
        // Nothing happens when authorization starts.
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            String location = data.get("city");
            // A missing or empty city falls back to the province. If the province is missing too,
            // location is null.
            if (location == null || location.equals("")) {
                location = data.get("province");
            }
            // uid, name, iconurl and gender are read from the profile map, and any missing key
            // passes null to wxLogin.
            viewModel.wxLogin(target, data.get("uid"), data.get("name"), data.get("iconurl"),
                    data.get("gender"), location);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // A failure only shows a toast; the user taps the button again to retry.
            observeToast("微信登录失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            observeToast("已取消微信登录");
        }
    };
}
