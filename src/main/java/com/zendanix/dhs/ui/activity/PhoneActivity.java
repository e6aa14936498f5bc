/*
 * Phone-binding screen: the phone and code fields feed taps into MyViewModel, which makes the
 * requests, and the screen only reacts to the view model's LiveData. That LiveData covers toast,
 * loading, finish and a seconds countdown that drives the get-code button.
 */
package com.zendanix.dhs.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.zendanix.dhs.databinding.ActivityPhoneBinding;
import com.zendanix.dhs.ui.BaseActivity;
import com.zendanix.dhs.ui.my.MyViewModel;

import java.util.concurrent.TimeUnit;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Binds a phone number to the logged-in user with a bind code, and closes once it is bound.
 */
@AndroidEntryPoint(BaseActivity.class)
@Route(path = "/user/phone")
public class PhoneActivity extends Hilt_PhoneActivity {

    /**
     * Any code type other than 1 (login) asks UserRepository.getCode for a bind code.
     */
    private static final int CODE_TYPE_BIND = 2;

    private MyViewModel viewModel;
    private ActivityPhoneBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A ViewModelProvider scoped to this activity hands back the same MyViewModel after a
        // configuration change, so its LiveData values, the countdown included, are kept across
        // rotation.
        viewModel = new ViewModelProvider(this).get(MyViewModel.class);
        binding = ActivityPhoneBinding.inflate(getLayoutInflater());
        setToolbar(binding.toolbar.toolbar, binding.toolbar.ivBack, binding.toolbar.tvTitle, "绑定手机");
        setContentView(binding.getRoot());

        // These observers are tied to this activity's lifecycle. Updates reach it only while it is
        // started and stop once it is destroyed.
        viewModel.getToast().observe(this, this::observeToast);
        viewModel.getLoading().observe(this, this::observeLoading);
        viewModel.getFinish().observe(this, this::observeFinish);
        viewModel.getSeconds().observe(this, this::observeSeconds);

        // throttleFirst lets the first tap through and drops further taps for 300 ms, so a double
        // tap sends one request. The phone is read at tap time, so it is always the field's
        // current text.
        RxView.clicks(binding.tvGetCode).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> viewModel.getCode(getPhone(), CODE_TYPE_BIND));
        // There is no check here: empty phone or code strings go straight to bindPhone after
        // trimming.
        RxView.clicks(binding.tvBind).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> viewModel.bindPhone(getPhone(),
                        binding.etCode.getText().toString().trim()));
    }

    private String getPhone() {
        return binding.etPhone.getText().toString().trim();
    }

    /**
     * While the countdown runs the button is disabled and shows the seconds left; at 0 it can be
     * tapped again.
     */
    private void observeSeconds(Integer seconds) {
        // A null value, before any countdown, is treated like 0, so the button starts enabled. A
        // value of 59, for example, shows "59秒后重发" on a disabled button.
        if (seconds != null && seconds > 0) {
            binding.tvGetCode.setEnabled(false);
            binding.tvGetCode.setText(seconds + "秒后重发");
        } else {
            binding.tvGetCode.setEnabled(true);
            binding.tvGetCode.setText("获取验证码");
        }
    }
}
