/*
 * Builds the settings screen, and initData wires each row to its handler. The push state is read
 * from the server into pushStatus and changed by sending the opposite value; the label changes
 * only after the server accepts it. The version check compares version names as strings. The cache
 * size is the recursive total of the internal and external cache folders; clearing empties both
 * folders and then measures them again.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvono.fuyu_patient.BuildConfig;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.SettingEntity;
import com.talvono.fuyu_patient.bean.VersionEntity;
import com.talvono.fuyu_patient.common.AppApplication;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.io.File;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 设置: the push switch (kept on the server), the version check, the cache size, the agreement pages,
 * feedback, about us, help, and log out.
 */
public class SettingActivity extends BaseMvpActivity {
    private TextView tvPush;
    private TextView tvRam;
    /** "1" while pushes are on, as /patient/getSetting reports it. */
    private String pushStatus;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        tvPush = findViewById(R.id.tv_push);
        tvRam = findViewById(R.id.tv_setting_ram);
        ((TextView) findViewById(R.id.tv_setting_1)).setText("检查更新（当前版本 " + BuildConfig.VERSION_NAME + "）");
        // getExternalCacheDir can return null when external storage is unavailable. sizeOf counts
        // null as 0.
        tvRam.setText(formatSize(sizeOf(getCacheDir()) + sizeOf(getExternalCacheDir())));
        findViewById(R.id.layout_push).setOnClickListener(v -> switchPush());
        findViewById(R.id.layout_setting_1).setOnClickListener(v -> checkVersion());
        // Types 5 and 4 both fall into WebActivity's default branch, while 3 and 2 each have their
        // own page.
        findViewById(R.id.layout_setting_2).setOnClickListener(v -> openWeb(5));
        findViewById(R.id.layout_setting_3).setOnClickListener(v -> openWeb(3));
        findViewById(R.id.layout_setting_4).setOnClickListener(v -> openWeb(2));
        findViewById(R.id.layout_setting_5).setOnClickListener(v -> clearCache());
        findViewById(R.id.layout_setting_7).setOnClickListener(v -> startActivity(FeedBackActivity.class));
        findViewById(R.id.layout_setting_8).setOnClickListener(v -> startActivity(AboutUsActivity.class));
        findViewById(R.id.layout_setting_9).setOnClickListener(v -> openWeb(4));
        // Logging out is handed to the application object, which is given this activity.
        findViewById(R.id.tv_log_out).setOnClickListener(v -> AppApplication.getInstance().outApp(this));
        getSetting();
    }

    private void getSetting() {
        QueryHelper.getInstance().getSetting(SharedPreferencesUtils.getUserId()).enqueue(new Callback<BaseResultEntity<SettingEntity>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResultEntity<SettingEntity>> call, @NonNull Response<BaseResultEntity<SettingEntity>> response) {
                // Without code 200 and a result, pushStatus stays null. The label keeps its layout
                // text, and the first tap then sends "1".
                if (response.body() != null && response.body().getCode() == 200 && response.body().getResult() != null) {
                    showPush(response.body().getResult().getPushStatus());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResultEntity<SettingEntity>> call, @NonNull Throwable t) {
                ToastUtils.showToast("网络异常");
            }
        });
    }

    private void showPush(String status) {
        pushStatus = status;
        // Any status other than "1", null included, shows the push as off.
        tvPush.setText("1".equals(status) ? "消息推送：已开启" : "消息推送：已关闭");
    }

    private void switchPush() {
        // The target comes from the last confirmed status. Two taps before the reply both send the
        // same value.
        String status = "1".equals(pushStatus) ? "0" : "1";
        QueryHelper.getInstance().postUpdatePush(status).enqueue(new Callback<BaseResultEntity<Object>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResultEntity<Object>> call, @NonNull Response<BaseResultEntity<Object>> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    // The label and pushStatus change only after the server accepts, so a refused
                    // or failed request leaves both as they were.
                    showPush(status);
                } else {
                    ToastUtils.showToast(response.body() == null ? "网络异常" : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResultEntity<Object>> call, @NonNull Throwable t) {
                ToastUtils.showToast("网络异常");
            }
        });
    }

    private void checkVersion() {
        // The current version name is sent so the server can answer with the version to compare.
        QueryHelper.getInstance().getVersion(BuildConfig.VERSION_NAME).enqueue(new Callback<BaseResultEntity<VersionEntity>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResultEntity<VersionEntity>> call, @NonNull Response<BaseResultEntity<VersionEntity>> response) {
                if (response.body() == null || response.body().getCode() != 200) {
                    ToastUtils.showToast(response.body() == null ? "网络异常" : response.body().getMessage());
                    return;
                }
                VersionEntity version = response.body().getResult();
                // This is exact string equality, so any different name is reported as new. For
                // example, current 1.0.1 and server 1.0.2 show 发现新版本 1.0.2. A null result counts
                // as up to date.
                if (version == null || BuildConfig.VERSION_NAME.equals(version.getVersionName())) {
                    ToastUtils.showToast("已是最新版本");
                } else {
                    ToastUtils.showToast("发现新版本 " + version.getVersionName());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResultEntity<VersionEntity>> call, @NonNull Throwable t) {
                ToastUtils.showToast("网络异常");
            }
        });
    }

    private void openWeb(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_TYPE", type);
        startActivity(WebActivity.class, bundle);
    }

    private void clearCache() {
        delete(getCacheDir());
        delete(getExternalCacheDir());
        // The size is measured again instead of set to zero, so files that could not be deleted
        // are still counted.
        tvRam.setText(formatSize(sizeOf(getCacheDir()) + sizeOf(getExternalCacheDir())));
        ToastUtils.showToast("缓存已清除");
    }

    /**
     * Adds file lengths recursively. A folder whose listFiles returns null, as it does for an
     * unreadable folder or an I/O error, adds 0.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /** Empties the folder, keeping the folder itself. */
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        // Each child is emptied before it is deleted, because File.delete fails on a non-empty
        // folder. The return value is ignored, so failed deletions are skipped silently.
        for (File child : children) {
            delete(child);
            child.delete();
        }
    }

    private static String formatSize(long bytes) {
        // Bytes are converted to megabytes as a float with two decimals, so 1572864 bytes shows as
        // 1.50M. The fixed locale keeps the decimal point a dot.
        return String.format(Locale.CHINA, "%.2fM", bytes / 1024f / 1024f);
    }
}
