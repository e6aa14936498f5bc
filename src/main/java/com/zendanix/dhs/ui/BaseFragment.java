/*
 * Base fragment that also acts as its own native ad load listener. loadNativeAd stores the
 * autoShow flag and creates the ad through TopOnUtil only once. When the load finishes,
 * onNativeAdLoaded opens the ad dialog through showNativeAd if the flag is set. showNativeAd needs
 * that ad, so loadNativeAd must run before it. The ad dialog, the Taobao confirm dialog and the
 * loading dialog are each built lazily and reused, and helpers open a Taobao link, show toasts and
 * send analytics events.
 */
package com.zendanix.dhs.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.unitgroup.a;
import com.zendanix.dhs.databinding.DialogGoTaobaoBinding;
import com.zendanix.dhs.databinding.DialogNativeAdBinding;
import com.zendanix.dhs.databinding.ViewNoDataBinding;
import com.zendanix.dhs.model.goods.TransformLink;
import com.zendanix.dhs.util.AlibcUtil;
import com.zendanix.dhs.util.TopOnUtil;
import com.umeng.analytics.MobclickAgent;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseFragment extends Fragment implements ATNativeNetworkListener {
    private ATNative ad;
    private AlertDialog dialog;
    private DialogNativeAdBinding dialogBinding;
    private DialogGoTaobaoBinding taobaoDialogBinding;
    private AlertDialog taobaoDialog;
    private LoadingDialog loadingDialog;

    /**
     * Value from the latest loadNativeAd call, read when the load callback arrives.
     */
    private boolean autoShow;

    /**
     * Later calls reuse the existing ad and only update autoShow.
     */
    protected void loadNativeAd(boolean autoShow) {
        this.autoShow = autoShow;
        if (ad == null)
            ad = TopOnUtil.getNativeAd(getActivity(), this);
    }

    protected View getEmptyView() {
        return ViewNoDataBinding.inflate(getLayoutInflater()).getRoot();
    }

    protected void showNativeAd() {
        // The dialog and its binding are created once, and the close button dismisses that same
        // dialog.
        if (dialog == null) {
            dialogBinding = DialogNativeAdBinding.inflate(getLayoutInflater());
            dialogBinding.ivClose.setOnClickListener(v -> {
                dialog.dismiss();
            });
            dialog = new AlertDialog.Builder(getContext())
                    .setView(dialogBinding.getRoot())
                    .create();
        }
        // Renders and shows only once a loaded ad is available.
        if (ad.getNativeAd() != null) {
            ad.getNativeAd().renderAdView(dialogBinding.adView, new ATNativeAdRenderer() {
                @Override
                public View createView(Context context, int networkFirmId) {
                    return null;
                }

                @Override
                public void renderAdView(View view, a adMaterial) {
                }
            });
            dialog.show();
        }
    }

    /**
     * Opens the coupon URL, or the item URL when the coupon URL is null or empty.
     */
    protected void observeTransform(TransformLink transformLink) {
        if (!TextUtils.isEmpty(transformLink.getCouponClickUrl())) {
            AlibcUtil.showTaobaoCoupon(getActivity(), transformLink.getCouponClickUrl());
        } else {
            AlibcUtil.showTaobaoCoupon(getActivity(), transformLink.getItemUrl());
        }
    }

    /**
     * The dialog and its fixed title are built once, but the go button's listener is replaced on
     * every call, so only the latest click action runs.
     */
    protected void showTaobaoDialog(View.OnClickListener click) {
        if (taobaoDialog == null) {
            taobaoDialogBinding = DialogGoTaobaoBinding.inflate(getLayoutInflater());
            taobaoDialogBinding.tvDismiss.setOnClickListener(v -> {
                taobaoDialog.dismiss();
            });
            taobaoDialog = new AlertDialog.Builder(getContext())
                    .setView(taobaoDialogBinding.getRoot())
                    .setTitle("即将前往淘宝APP查看商品")
                    .create();
        }
        taobaoDialogBinding.tvGo.setOnClickListener(v -> {
            // Dismisses before running the action, so the dialog is closed even when click is
            // null.
            if (taobaoDialog != null) taobaoDialog.dismiss();
            if (click != null) {
                click.onClick(v);
            }
        });
        taobaoDialog.show();
    }

    protected void observeToast(String value) {
        Toast.makeText(getContext(), value, Toast.LENGTH_LONG).show();
    }

    /**
     * Unlike BaseActivity, one dialog is kept for the fragment's lifetime and shown or closed as
     * needed; a hide before any show still creates it, then closes it.
     */
    protected void observeLoading(boolean loading) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext())
                    .setLoadingText("加载中...");
        }
        if (loading) {
            loadingDialog.show();
        } else {
            loadingDialog.close();
        }
    }

    @Override
    public void onNativeAdLoaded() {
        if (autoShow) {
            showNativeAd();
        }
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
    }

    protected void mobClickEvent(String eventID, String key, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        // Uses the host activity as the context for the event.
        MobclickAgent.onEventObject(getActivity(), eventID, map);
    }

}
