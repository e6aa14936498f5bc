/*
 * Settings screen with a three-row menu and a logout button. A tap on a row opens the agreement or
 * privacy page through Utils.go2h5 or clears Glide's image caches. The logout button asks for
 * confirmation, then logs out through the user repository and closes the screen.
 */
package com.zendanix.dhs.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.alibaba.android.arouter.facade.annotation.Route;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.zendanix.dhs.R;
import com.zendanix.dhs.databinding.ActivitySettingsBinding;
import com.zendanix.dhs.model.user.Menu;
import com.zendanix.dhs.repo.UserRepository;
import com.zendanix.dhs.ui.BaseActivity;
import com.zendanix.dhs.ui.my.MenuAdapter;
import com.zendanix.dhs.util.Utils;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseActivity.class)
@Route(path = "/user/settings")
public class SettingsActivity extends Hilt_SettingsActivity {
    private ActivitySettingsBinding binding;
    @Inject UserRepository userRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MenuAdapter adapter = new MenuAdapter(R.layout.item_menu);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        List<Menu> data = new ArrayList<>();
        // Item order matters: onItemClick acts by position, 0 for the agreement, 1 for the
        // privacy page and 2 for clearing the image cache.
        data.add(new Menu("用户协议"));
        data.add(new Menu("隐私政策"));
        data.add(new Menu("清除缓存"));
        adapter.setList(data);

        setToolbar(binding.toolbar.toolbar,binding.toolbar.ivBack,binding.toolbar.tvTitle,"设置");

        adapter.setOnItemClickListener(this::onItemClick);
        // throttleFirst drops clicks that come within 300 ms of an accepted one, so a double tap
        // opens only one dialog.
        RxView.clicks(binding.tvLogout).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(this::logout);
    }

    private void logout(Object o) {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("确定要退出登录吗？").setPositiveButton("确定", (di, i) -> {
            // Logout happens only on confirm; the negative button just dismisses the dialog.
            userRepository.logout();
            finish();
        }).setNegativeButton("取消", null).create();
        dialog.show();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        switch (i) {
            case 0:
                Utils.go2h5("http://203.0.113.10/www/agreement.html","用户协议");
                break;
            case 1:
                Utils.go2h5("http://203.0.113.10/www/privacy.html","隐私政策");
                break;
            case 2:
                // Glide clears its memory cache on the main thread and its disk cache off it.
                Glide.get(this).clearMemory();
                Schedulers.io().scheduleDirect(() -> Glide.get(this).clearDiskCache());
                // The toast appears at once, before the disk clear on the io scheduler has
                // finished.
                observeToast("缓存已清除");
                break;
        }
    }
}
