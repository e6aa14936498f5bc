/*
 * Runs the app's launch screen. It starts a config request through the injected repository, then
 * branches: on first launch it shows a privacy consent dialog, otherwise it loads a splash ad or
 * goes straight to the main screen. Consent records an analytics event, marks the launch as done,
 * posts an AgreeEvent on the RxBus and may ask for storage permission first. The ad listener
 * callbacks and the permission result all end in go2main, which replaces this screen with
 * MainActivity.
 */
package com.zendanix.dhs.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.IATSplashEyeAd;
import com.zendanix.dhs.Constant;
import com.zendanix.dhs.R;
import com.zendanix.dhs.databinding.ActivitySplashBinding;
import com.zendanix.dhs.model.Config;
import com.zendanix.dhs.model.event.AgreeEvent;
import com.zendanix.dhs.repo.UserRepository;
import com.zendanix.dhs.util.TopOnUtil;
import com.zendanix.dhs.util.Utils;
import com.zendanix.dhs.util.ViewUtils;
import com.zendanix.dhs.util.rxjava.RxBus;
import com.zendanix.dhs.util.rxjava.SimpleObserver;
import com.umeng.analytics.MobclickAgent;
import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint(AppCompatActivity.class)
public class SplashActivity extends Hilt_SplashActivity implements ATSplashAdListener {

    /**
     * The trailing backslash drops the final newline. The span offsets in showPrivacyDialog index
     * into this exact text, so editing the opening sentence moves the clickable links.
     */
    private static final String PRIVACY_TEXT = """
            请仔细阅读我们的《用户协议》及《隐私政策》，我们依据相关法律法规和技术规范收集和使用您的个人信息，以帮助我们向您提供更优质的产品和/或服务。请您在使用多惠省前，仔细阅读并充分理解本指引。重点内容我们已采用粗体标示，希望您特别关注。
            
            请您注意，只有在您确认同意后，我们才会开始收集、使用、处理和存储您的个人信息。如在特定场景下，您以「不注册/不登录帐号」的方式使用多惠省的，我们将尽最大努力减少信息收集并向您提供浏览功能，但这将导致您无法完整使用多惠省的其他各项功能或服务。如果您不同意多惠省收集您的任何个人信息，请您立即停止使用并退出多惠省。\
            """;

    /**
     * Hilt fills this during super.onCreate, so it cannot be used before that call.
     */
    @Inject
    UserRepository userRepository;

    private ActivitySplashBinding binding;
    /**
     * Set only on the returning-user path with ads enabled and null otherwise, hence the null
     * check in onDestroy.
     */
    private ATSplashAd ad;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The received config is persisted through Constant. Errors are dropped, and the
        // navigation below does not wait for this request.
        userRepository.getAppConfig().subscribe(new SimpleObserver<Config>() {
            @Override
            public void next(Config response) {
                Constant.saveConfig(SplashActivity.this, response);
            }

            @Override
            public void error(int code, String msg) {

            }
        });

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (Utils.isFirstLaunch(this)) {
            showPrivacyDialog();
        } else {
            // Read right after subscribing, so it reflects whatever Constant holds at that moment.
            if (Constant.isShowAd()) {
                // This activity is both the context and the listener, so navigation now waits on
                // the ad callbacks below.
                ad = TopOnUtil.getSplashAd(this, this);
            } else {
                go2main();
            }
        }
    }

    private void showPrivacyDialog() {
        TextView content = new TextView(this);
        SpannableString spannable = new SpannableString(PRIVACY_TEXT);
        // Character ranges of 《用户协议》 and 《隐私政策》 in PRIVACY_TEXT
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Utils.go2h5("http://203.0.113.10/www/agreement.html", "用户协议");
            }
        }, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Span ends are exclusive: 16 to 20 covers indices 16 to 19, the four characters between
        // the second pair of brackets, just as 9 to 13 covers those between the first.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Utils.go2h5("http://203.0.113.10/www/privacy.html", "隐私政策");
            }
        }, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        content.setText(spannable);
        // Without a movement method, taps on the ClickableSpans are not dispatched to their
        // onClick.
        content.setMovementMethod(new LinkMovementMethod());

        int padding = ViewUtils.dp2px(16.0F);
        content.setTextColor(getResources().getColor(R.color.mainTextColor));
        content.setPadding(padding, padding, padding, padding);
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("个人信息保护指引")
                .setView(content)
                .setPositiveButton("同意", this::agree)
                .setNegativeButton("不同意", this::disagree)
                .create();
        // Forces an explicit choice between the two buttons: neither a touch outside nor back
        // closes it.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * The first launch is saved before navigating, so later launches skip the dialog and take the
     * ad branch in onCreate.
     */
    private void agree(DialogInterface dialogInterface, int i) {
        MobclickAgent.onEvent(this, "ysxy_agree");
        Utils.saveFirstLaunch(this);
        RxBus.getDefault().post(new AgreeEvent());
        // Below API 23 permissions are granted at install and checkSelfPermission does not exist.
        // Only write access is checked, but both read and write are requested under code 1.
        if (Build.VERSION.SDK_INT < 23 || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            go2main();
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Navigates whatever the request code and whether or not the permissions were granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("SplashActivity", "onRequestPermissionsResult");

        go2main();
    }

    /**
     * Any returned result, whatever its codes, also leads to the main screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("SplashActivity", "onActivityResult");
        go2main();
    }

    /**
     * Declining only closes this screen; the first launch is not saved, so the dialog appears
     * again next time.
     */
    private void disagree(DialogInterface dialogInterface, int i) {
        MobclickAgent.onEvent(this, "ysxy_disagree");
        finish();
    }

    /**
     * The loaded flag is ignored; the ad is drawn into the layout's adContainer.
     */
    @Override
    public void onAdLoaded(boolean b) {
        ad.show(this, binding.adContainer);
    }

    /**
     * A failed load falls back to the main screen so the user is not left on the splash.
     */
    @Override
    public void onNoAdError(AdError adError) {
        Log.e("SplashActivity", adError.getFullErrorInfo());
        go2main();
    }

    @Override
    public void onAdShow(ATAdInfo atAdInfo) {

    }

    @Override
    public void onAdClick(ATAdInfo atAdInfo) {

    }

    /**
     * Once the ad closes, the app moves on to the main screen.
     */
    @Override
    public void onAdDismiss(ATAdInfo atAdInfo, IATSplashEyeAd iatSplashEyeAd) {
        go2main();
    }

    @Override
    public void onAdLoadTimeout() {

    }

    /**
     * Finishing removes the splash from the back stack, so pressing back in MainActivity does not
     * return here.
     */
    private void go2main() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the binding drops references to the destroyed views; the ad is released and
        // cleared for the same reason.
        binding = null;
        if (ad != null) {
            ad.onDestory();
            ad = null;
        }
    }

}
