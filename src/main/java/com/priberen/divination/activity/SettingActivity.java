/*
 * Runs the settings screen. It shows the app version and cache size, turns push on or off with the
 * switch, clears caches after a confirm dialog, and checks the server for a new version. An update
 * check goes from getVersion through the permission dispatcher to downLoadApk and then
 * showUpdateDailog, whose button either installs an APK already on disk or downloads one and
 * installs it when the download completes. Storage permission results come back through
 * onRequestPermissionsResult, which hands them to the dispatcher so a waiting download can resume.
 */
package com.priberen.divination.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.priberen.divination.R;
import com.priberen.divination.entity.VersionBean;
import com.priberen.divination.net.NetApi;
import com.priberen.divination.net.ResponseListener;
import com.priberen.divination.util.ApkDownLoader;
import com.priberen.divination.util.CommonUtil;
import com.priberen.divination.util.DataCleanManager;
import com.priberen.divination.util.FileUtils;
import com.priberen.divination.util.MD5Util;
import com.priberen.divination.util.PhoneStateUtil;
import com.priberen.divination.util.ToastUtils;
import com.priberen.divination.widget.MyDialog;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class SettingActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.can_push)
    Switch canPush;
    @Bind(R.id.ll_push)
    LinearLayout llPush;
    @Bind(R.id.tv_cache_count)
    TextView tvCacheCount;
    @Bind(R.id.ll_cache)
    LinearLayout llCache;
    @Bind(R.id.ll_update)
    LinearLayout llUpdate;
    @Bind(R.id.ll_about)
    LinearLayout llAbout;
    @Bind(R.id.tv_vervion)
    TextView tvVervion;
    /**
     * Built on first use in showDailog and reused for every later click on the cache row.
     */
    private MyDialog clearDailog;
    /**
     * Replaced by showUpdateDailog whenever it is not currently on screen.
     */
    private MyDialog updateDialog;
    /**
     * Holds the last parsed server version; it is read only inside the response handler that sets
     * it.
     */
    private VersionBean versionBean;

    @Override
    protected void initData() {
        tvTitle.setText("设置");
        tvVervion.setText("V" + CommonUtil.getVerName(this));
        // If the cache size cannot be read, the error is only printed and the text view keeps its
        // layout text.
        try {
            tvCacheCount.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The state is set before the listener is attached, so this initial setChecked does not
        // trigger stopPush or resumePush.
        canPush.setChecked(!JPushInterface.isPushStopped(this));
        canPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Unchecking stops push delivery and checking resumes it.
                if (b == false) {
                    JPushInterface.stopPush(SettingActivity.this);
                } else {
                    JPushInterface.resumePush(SettingActivity.this);
                }
            }
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
    }

    /**
     * Receives clicks only from the four views the binder gives a listener; any other ID falls
     * through the switch and does nothing.
     */
    @OnClick({R.id.iv_back, R.id.ll_about, R.id.ll_update, R.id.ll_cache})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_about:
                Intent intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_update:
                getVersion();
                break;
            case R.id.ll_cache:
                showDailog();
                break;
        }
    }

    private void showDailog() {
        // The dialog, its texts and its listeners are set up once; later calls just show it again.
        if (clearDailog == null) {
            clearDailog = new MyDialog(this);
            View view = View.inflate(this, R.layout.dialog_update, null);
            clearDailog.addContentView(view);
            clearDailog.setDialogGravity(Gravity.CENTER);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            TextView tvDisc = (TextView) view.findViewById(R.id.tv_disc);
            TextView btnOK = (TextView) view.findViewById(R.id.btn_sure);
            btnOK.setText("确定");
            tv_title.setText("提醒");
            tvDisc.setText("清除缓存后无法恢复，是否清除？");
            TextView btnCancel = (TextView) view.findViewById(R.id.iv_close);
            btnOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shown count is reset to 0K before clearAllCache runs, without measuring
                    // the size again.
                    ToastUtils.showShortToast(SettingActivity.this, "清理成功");
                    tvCacheCount.setText("0K");
                    DataCleanManager.clearAllCache(SettingActivity.this);
                    clearDailog.dismiss();
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearDailog.dismiss();
                }
            });
        }
        clearDailog.show();
    }

    private void getVersion() {
        // One timestamp feeds both the key, in whole seconds (12345678 ms gives "12345"), and the
        // sign, so both come from the same moment.
        long now = System.currentTimeMillis();
        Map<String, String> values = new HashMap<>();
        values.put("a", "appVersion");
        values.put("F", "android");
        values.put("key", now / 1000 + "");
        values.put("sign", MD5Util.getSign("appVersion", now));
        Logger.i(CommonUtil.getRequestUrl(values));
        NetApi.GetMethod(CommonUtil.getRequestUrl(values), new ResponseListener<JSONObject>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showShortToast(SettingActivity.this, "网络异常，请稍后再试");
            }

            @Override
            public void onResponse(JSONObject response) {
                Logger.i(response.toString());
                // Only a reply with code 200 and a data member is acted on; any other reply leaves
                // the screen unchanged and shows no message.
                if (response.optInt("code") == 200) {
                    if (response.has("data")) {
                        // The version record sits under data.apkVersion in the reply.
                        versionBean = new Gson().fromJson(response.optJSONObject("data").optJSONObject("apkVersion").toString(), VersionBean.class);
                        // This is plain string inequality, so any version that differs from the
                        // installed name, higher or not, counts as an update.
                        if (!versionBean.getVersion().equals(PhoneStateUtil.getVersionName(SettingActivity.this))) {
                            // Goes through the dispatcher so downLoadApk runs only once
                            // WRITE_EXTERNAL_STORAGE is held, either at once or after the user
                            // grants it.
                            SettingActivityPermissionsDispatcher.downLoadApkWithPermissionCheck(SettingActivity.this, versionBean.getDownloadUrl(), versionBean.getApkName());
                        } else {
                            ToastUtils.showShortToast(SettingActivity.this, "已是最新版本");
                        }
                    }
                }
            }
        });
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void downLoadApk(final String url, String apkName) {
        if (apkName == null || !isPlainFileName(apkName + ".apk")) {
            return;
        }
        // Called before APK_INSTALL_PATH is read below.
        FileUtils.createInstance(SettingActivity.this);
        final String localPath = FileUtils.APK_INSTALL_PATH + apkName + ".apk";
        File file = new File(localPath);
        if (file.exists()) {
            showUpdateDailog(true, url, localPath);
        } else {
            showUpdateDailog(false, url, localPath);
        }
    }

    /**
     * True only when the name has no slash, backslash or NUL and File.getName returns it
     * unchanged; for example "app.apk" passes, while "dir/app.apk" fails on the first test.
     */
    private static boolean isPlainFileName(String name) {
        return name.indexOf('/') < 0 && name.indexOf('\\') < 0 && name.indexOf('\0') < 0
                && new File(name).getName().equals(name);
    }

    /**
     * isDownLoad decides whether the OK button installs or downloads, and the button's listener
     * captures url and localPath.
     */
    private void showUpdateDailog(final boolean isDownLoad, final String url, final String localPath) {
        // Built again for each check that is not on screen, so it shows this check's state and path.
        if (updateDialog == null || !updateDialog.isShowing()) {
            updateDialog = new MyDialog(this);
            View view = View.inflate(this, R.layout.dialog_update, null);
            updateDialog.addContentView(view);
            updateDialog.setDialogGravity(Gravity.CENTER);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            TextView tvDisc = (TextView) view.findViewById(R.id.tv_disc);
            TextView btnOK = (TextView) view.findViewById(R.id.btn_sure);
            tv_title.setText("版本更新");
            if (isDownLoad) {
                tvDisc.setText("检测到新版本，安装包已下载，点击按钮立即安装");
                btnOK.setText("立即安装");
            } else {
                tvDisc.setText("检测到新版本，点击立即更新开始下载");
                btnOK.setText("立即更新");
            }
            TextView btnCancel = (TextView) view.findViewById(R.id.iv_close);
            btnOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isDownLoad) {
                        installApk(localPath);
                    } else {
                        // Without a network connection the click does nothing except close the
                        // dialog.
                        if (CommonUtil.isNetWorkConnected(SettingActivity.this)) {
                            // The downloader passes the saved path to onCompleted, which installs
                            // it; a failure only shows a toast.
                            ApkDownLoader.getmInstance().DownLoad(SettingActivity.this, url, localPath, true, new ApkDownLoader.OnApkDownLoadListener() {
                                @Override
                                public void onCompleted(String localPath) {
                                    installApk(localPath);
                                }

                                @Override
                                public void onError() {
                                    ToastUtils.showShortToast(SettingActivity.this, "安装包下载失败");
                                }
                            });
                        }
                    }
                    // Dismissed right after the download or install starts, without waiting for
                    // either to finish.
                    updateDialog.dismiss();
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateDialog.dismiss();
                }
            });
        }
        // When the dialog was already on screen, this shows it again with its earlier texts and
        // listeners and ignores this call's arguments.
        updateDialog.show();
    }

    /**
     * Hands the path to ApkDownLoader's installer; used both for an APK already on disk and after
     * a finished download.
     */
    public void installApk(String localPath) {
        ApkDownLoader.getmInstance().installApk(this, localPath);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the dispatcher run a downLoadApk call that was waiting on this
        // permission request.
        SettingActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


}
