/*
 * Shows the "关于我们" title and the installed app's version name, prefixed with "V", as in "V1.2.0".
 */
package com.galveno.xbtq.ui.activity.mine;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BaseActivity;
import com.galveno.xbtq.databinding.ActivityAboutUsBinding;

/**
 * describe: 关于我们
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData() {
        binding.titleBar.config("关于我们");
        // 应用名称由布局中的 @string/app_name 显示，这里显示当前安装的版本号
        TextView tvVersion = findViewById(R.id.tv_version);
        try {
            // Looks up this app's own package, so the catch only covers the checked exception. On
            // failure the version text keeps its layout default.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tvVersion.setText(String.format("V%s", versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
