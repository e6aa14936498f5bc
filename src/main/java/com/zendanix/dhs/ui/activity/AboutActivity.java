/*
 * Screen that inflates its view binding and sets up the toolbar. It then fills in the app label
 * and version name, read from the PackageManager.
 */
package com.zendanix.dhs.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zendanix.dhs.databinding.ActivityAboutBinding;
import com.zendanix.dhs.ui.BaseActivity;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the app's name and installed version.
 */
@AndroidEntryPoint(BaseActivity.class)
@Route(path = "/user/about")
public class AboutActivity extends Hilt_AboutActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
        // setToolbar is inherited from BaseActivity through the generated Hilt_AboutActivity and
        // is called before setContentView.
        setToolbar(binding.toolbar.toolbar, binding.toolbar.ivBack, binding.toolbar.tvTitle, "关于我们");
        setContentView(binding.getRoot());
        PackageManager pm = getPackageManager();
        binding.tvAppName.setText(pm.getApplicationLabel(getApplicationInfo()));
        try {
            // Flags value 0 asks for the basic PackageInfo, which already includes versionName.
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            // If the package lookup throws, this line is skipped and the version text keeps
            // whatever the layout set.
            binding.tvVersion.setText("版本 " + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always installed.
        }
    }
}
