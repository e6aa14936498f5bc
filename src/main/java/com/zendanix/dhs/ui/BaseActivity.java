/*
 * Base screen for the app's activities. onCreate gets the analytics instance, injects routed
 * fields and draws the content behind a transparent status bar with dark icons, locked to
 * portrait. Because content then starts at the top of the screen, setToolbar adds the status bar
 * height to the toolbar's top padding. The observe methods take a single value, so subclasses can
 * pass them to LiveData observers for toasts, finishing and a loading dialog. onResume and onPause
 * forward to AppLog.
 */
package com.zendanix.dhs.ui;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.AppLog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zendanix.dhs.R;
import com.zendanix.dhs.databinding.ViewNoDataBinding;
import com.umeng.analytics.MobclickAgent;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Holds at most the latest dialog made by observeLoading(boolean, String); null until the
     * first show.
     */
    private LoadingDialog loadingDialog;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Runs after super.onCreate, so the route's fields are filled before any subclass code
        // that follows its own super.onCreate call.
        ARouter.getInstance().inject(this);

        // Transparent status bar with dark icons, content drawn behind it
        Window window = getWindow();
        // The translucent flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Sends one event carrying exactly one key/value attribute; each call builds a new map.
     */
    protected void mobClickEvent(String eventID, String key, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        MobclickAgent.onEventObject(this, eventID, map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLog.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLog.onPause(this);
    }

    /**
     * Inflates a new view on each call, because a view can be attached to only one adapter's
     * parent at a time.
     */
    protected View getEmptyView() {
        return ViewNoDataBinding.inflate(getLayoutInflater()).getRoot();
    }

    protected void observeToast(String value) {
        Toast.makeText(this, value, Toast.LENGTH_LONG).show();
    }

    /**
     * Does nothing for false, so a LiveData<Boolean> can post false without closing the screen.
     */
    protected void observeFinish(boolean finish) {
        if (finish) finish();
    }

    /**
     * Each show closes the dialog shown before, builds a new one and keeps only the latest one. A
     * hide before any show does nothing.
     */
    protected void observeLoading(boolean loading, String text) {
        if (loading) {
            if (loadingDialog != null) loadingDialog.close();
            loadingDialog = new LoadingDialog(this)
                    .setLoadingText(text);
            loadingDialog.show();
        } else if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    /**
     * Shows or hides the loading dialog with the default loading text.
     */
    protected void observeLoading(boolean loading) {
        observeLoading(loading, "加载中...");
    }

    protected void setBack(View backButton) {
        backButton.setOnClickListener(v -> finish());
    }

    /**
     * Runs the basic toolbar setup first, then sets the right icon's image and click action.
     */
    protected void setToolbar(View toolbar, ImageView ivBack, ImageView ivRight, TextView tvTitle, String title, int rightResId, View.OnClickListener click) {
        setToolbar(toolbar, ivBack, tvTitle, title);
        ivRight.setImageResource(rightResId);
        ivRight.setOnClickListener(click);
    }

    protected void setToolbar(View toolbar, ImageView ivBack, TextView tvTitle, String title) {
        tvTitle.setText(title);
        // Points to the private finish(View) overload, since finish() takes no view and cannot
        // serve as a click listener.
        ivBack.setOnClickListener(this::finish);
        int p = getResources().getDimensionPixelSize(R.dimen.dp_12);
        int bp = getResources().getDimensionPixelSize(R.dimen.dp_8);
        // Top padding is 12dp plus the status bar height, bottom padding 8dp; for example, with p
        // = 36 px and a 72 px status bar, the top is 108 px and the bottom is bp.
        toolbar.setPadding(p, p + getStatusBarHeight(), p, bp);
        toolbar.requestLayout();
    }

    private void finish(View v) {
        this.finish();
    }

    /**
     * Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0 when it
     * is missing, and the method then returns 0.
     */
    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }
}
