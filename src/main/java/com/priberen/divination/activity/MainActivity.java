/*
 * Hosts the four main tabs and checks for an app update. After the layout is set, initView either
 * restores the tab saved in onSaveInstanceState or opens the home tab, then asks the server for
 * its version. Tab taps go through onViewClicked to switchToFragment, which hides every fragment,
 * clears every tab's selected state and shows or adds the chosen one. A server version that
 * differs from the installed one leads to a storage permission check, then to a dialog that offers
 * to download or install it.
 */
package com.priberen.divination.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.priberen.divination.R;
import com.priberen.divination.app.SharedPrefre;
import com.priberen.divination.entity.VersionBean;
import com.priberen.divination.fragment.ConstellationFragment;
import com.priberen.divination.fragment.DivinateFragment;
import com.priberen.divination.fragment.IndexFragment;
import com.priberen.divination.fragment.MineFragment;
import com.priberen.divination.net.NetApi;
import com.priberen.divination.net.ResponseListener;
import com.priberen.divination.util.ApkDownLoader;
import com.priberen.divination.util.CommonUtil;
import com.priberen.divination.util.FileUtils;
import com.priberen.divination.util.MD5Util;
import com.priberen.divination.util.PhoneStateUtil;
import com.priberen.divination.util.ToastUtils;
import com.priberen.divination.widget.MyDialog;
import com.priberen.divination.widget.TabBar_Mains;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 主页
 */

@RuntimePermissions
public class MainActivity extends BaseCustomActivity {
    /**
     * Tags under which each fragment is added, used to find the fragments again after recreation;
     * they are also the values kept in mCurrentIndex.
     */
    public static final String ME_FRAGMENT = "ME_FRAGMENT";
    public static final String INDEX_FRAGMENT = "INDEX_FRAGMENT";
    public static final String DIVINATION_FRAGMENT = "DIVINATION_FRAGMENT";
    public static final String XINGZUO_FRAGMENT = "XINGZUO_FRAGMENT";
    boolean isRestart = false;
    private IndexFragment indexFragment;
    private DivinateFragment divinateFragment;
    private ConstellationFragment constellationFragment;
    private MineFragment mineFragment;
    private FragmentManager fragmentManager;
    /**
     * Tag of the tab now showing; it is saved across recreation and may come back null, which
     * switchToFragment treats as the home tab.
     */
    private String mCurrentIndex;
    /**
     * True for two seconds after the first back press; a second press in that window closes the
     * activity.
     */
    private boolean mIsExit;
    private MyDialog updateDialog;
    private VersionBean versionBean;

    @Bind(R.id.framelayout_mains)
    FrameLayout framelayoutMains;

    @Bind(R.id.index_mains)
    TabBar_Mains indexMains;

    @Bind(R.id.divination_mains)
    TabBar_Mains divinationMains;

    @Bind(R.id.xingzuo_mains)
    TabBar_Mains xingzuoMains;

    @Bind(R.id.me_mains)
    TabBar_Mains meMains;

    /**
     * After recreation the fragment manager still holds the old fragments, but these fields start
     * null, so they are looked up by tag. Without this, the show methods would create and add a
     * second instance of each. The home fragment is only looked up when its tab bar is visible.
     */
    private void initByRestart(Bundle savedInstanceState) {
        mCurrentIndex = savedInstanceState.getString("mCurrentIndex");
        isRestart = true;
        mineFragment = (MineFragment) fragmentManager.findFragmentByTag(ME_FRAGMENT);
        if (indexMains.getVisibility() == View.VISIBLE) {
            indexFragment = (IndexFragment) fragmentManager.findFragmentByTag(INDEX_FRAGMENT);
        }
        divinateFragment = (DivinateFragment) fragmentManager.findFragmentByTag(DIVINATION_FRAGMENT);
        constellationFragment = (ConstellationFragment) fragmentManager.findFragmentByTag(XINGZUO_FRAGMENT);
        switchToFragment(mCurrentIndex);
    }

    @Override
    public void initContentView() {
        // Sets the IS_FIRST flag to false each time the main screen is built.
        CommonUtil.putBoolean2SP(SharedPrefre.IS_FIRST,false);
        setContentView(R.layout.activity_main);
        FileDownloader.setup(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        fragmentManager = getBaseFragmentManager();
        if (savedInstanceState != null) {
            initByRestart(savedInstanceState);
        } else {
            switchToFragment(INDEX_FRAGMENT);
            mCurrentIndex = INDEX_FRAGMENT;
        }

        // Runs after the tab is chosen, whether it was restored or opened fresh.
        getVersion();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that initByRestart reads.
        outState.putString("mCurrentIndex", mCurrentIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A tab is only switched when it differs from the current one, but a tap on the current tab
     * still updates the visibility hints. The constellation fragment gets a true hint on its own
     * tab and a false one only when home is tapped.
     */
    @OnClick({R.id.index_mains, R.id.divination_mains, R.id.xingzuo_mains, R.id.me_mains})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index_mains:
                //首页
                if (!mCurrentIndex.equals(INDEX_FRAGMENT))
                    switchToFragment(INDEX_FRAGMENT);
                indexFragment.setUserVisibleHint(true);

                if (constellationFragment!=null)
                    constellationFragment.setUserVisibleHint(false);
                break;
            case R.id.divination_mains:
                //占卜
                if (!mCurrentIndex.equals(DIVINATION_FRAGMENT))
                    switchToFragment(DIVINATION_FRAGMENT);
                indexFragment.setUserVisibleHint(false);
                break;
            case R.id.xingzuo_mains:
                //星座
                if (!mCurrentIndex.equals(XINGZUO_FRAGMENT))
                    switchToFragment(XINGZUO_FRAGMENT);
                constellationFragment.setUserVisibleHint(true);
                indexFragment.setUserVisibleHint(false);
                break;
            case R.id.me_mains:
                //我
                if (!mCurrentIndex.equals(ME_FRAGMENT))
                    switchToFragment(ME_FRAGMENT);
                indexFragment.setUserVisibleHint(false);
                break;
        }
    }

    /**
     * Hides everything first and then shows one fragment; in the other order the new fragment
     * would be hidden at once. A null index falls back to the home tab, and home is only shown
     * while its tab bar is visible. An index that matches no tag hides everything and still
     * becomes mCurrentIndex.
     */
    public void switchToFragment(String index) {
        hideAllFragment();
        if (index == null) {
            index = INDEX_FRAGMENT;
        }
        switch (index) {
            case INDEX_FRAGMENT:
                if (indexMains.getVisibility() == View.VISIBLE)
                    showIndexFragment();
                break;
            case DIVINATION_FRAGMENT:
                showDivinateFragment();
                break;
            case XINGZUO_FRAGMENT:
                showXingzuoFragment();
                break;
            case ME_FRAGMENT:
                showMineFragment();
                break;
        }
        mCurrentIndex = index;
    }

    //首页
    private void showIndexFragment() {
        if (!indexMains.isSelected())
            indexMains.setSelected(true);
        // The first visit creates the fragment and adds it to the frame layout under its tag.
        // Later visits only show the existing instance, so its state survives tab switches. The
        // other three tabs follow the same pattern.
        if (indexFragment == null) {
            indexFragment = new IndexFragment();
            addFragment(R.id.framelayout_mains, indexFragment, INDEX_FRAGMENT);
        } else {
            isRestart = true;
            getFragmentTransaction().show(indexFragment).commit();
            isRestart = false;
        }
    }

    //占卜
    private void showDivinateFragment() {

        if (!divinationMains.isSelected())
            divinationMains.setSelected(true);
        if (divinateFragment == null) {
            divinateFragment = new DivinateFragment();
            addFragment(R.id.framelayout_mains, divinateFragment, DIVINATION_FRAGMENT);
        } else {
            isRestart = true;
            getFragmentTransaction().show(divinateFragment).commit();
            isRestart = false;
        }
    }

    //星座
    private void showXingzuoFragment() {
        if (!xingzuoMains.isSelected())
            xingzuoMains.setSelected(true);
        if (constellationFragment == null) {
            constellationFragment = new ConstellationFragment();
            addFragment(R.id.framelayout_mains, constellationFragment, XINGZUO_FRAGMENT);
        } else {
            isRestart = true;
            getFragmentTransaction().show(constellationFragment).commit();
            isRestart = false;
        }
    }

    //我的
    private void showMineFragment() {
        if (!meMains.isSelected())
            meMains.setSelected(true);
        if (mineFragment == null) {
            mineFragment = new MineFragment();
            addFragment(R.id.framelayout_mains, mineFragment, ME_FRAGMENT);
        } else {
            isRestart = true;
            getFragmentTransaction().show(mineFragment).commit();
            isRestart = false;
        }
    }

    /**
     * Also resets all four tab bars to unselected, so the show method that follows is the only one
     * that selects a tab. The home bar is left alone while it is hidden.
     */
    private void hideAllFragment() {
        if (indexFragment != null) {
            hideFragment(indexFragment);
        }
        if (divinateFragment != null) {
            hideFragment(divinateFragment);
        }
        if (constellationFragment != null) {
            hideFragment(constellationFragment);
        }
        if (mineFragment != null) {
            hideFragment(mineFragment);
        }
        if (indexMains.getVisibility() == View.VISIBLE)
            indexMains.setSelected(false);
        divinationMains.setSelected(false);
        xingzuoMains.setSelected(false);
        meMains.setSelected(false);
    }

    //获取服务器版本号
    private void getVersion() {
        // The request carries the action, the platform, the time in whole seconds and a signature
        // built from the action and the time in milliseconds. For now = 12345678 ms the key is
        // "12345".
        long now = System.currentTimeMillis();
        Map<String,String> map = new HashMap<>();
        map.put("a","appVersion");
        map.put("F","android");
        map.put("key",now/1000+"");
        map.put("sign",MD5Util.getSign("appVersion",now));
        Logger.i(CommonUtil.getRequestUrl(map));
        NetApi.GetMethod(CommonUtil.getRequestUrl(map), new ResponseListener<JSONObject>() {
            // Errors are ignored, so a failed check leaves the app running with no prompt.
            @Override
            public void onErrorResponse(VolleyError error) {

            }

            @Override
            public void onResponse(JSONObject response) {
                Logger.i(response.toString());
                // Only a code of 200 together with a data field is handled; a missing code counts
                // as 0 and is skipped.
                if (response.optInt("code",0)==200&&response.has("data")){
                    versionBean = new Gson().fromJson(response.optJSONObject("data").optJSONObject("apkVersion").toString(),VersionBean.class);
                    //版本号不一样则下载新版本
                    if (!versionBean.getVersion().equals(PhoneStateUtil.getVersionName(MainActivity.this))){
                        // Any difference triggers this, not only a higher version. The dispatcher
                        // runs downLoadApk at once if storage access is held, or after the user
                        // grants it.
                        MainActivityPermissionsDispatcher.downLoadApkWithPermissionCheck(MainActivity.this,versionBean.getDownloadUrl(),versionBean.getApkName());
                    }
                }
            }
        });
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void downLoadApk(String url,String apkName) {
        FileUtils.createInstance(this);
        // The file name comes from the server, so the resolved path must stay under the install
        // folder before it is used. If it does not, the method returns and no dialog appears.
        final String localPath = FileUtils.APK_INSTALL_PATH+apkName+".apk";
        File file = new File(localPath);
        if (!isInsideDir(new File(FileUtils.APK_INSTALL_PATH), file)) {
            return;
        }
        // Whether the file already exists decides if the dialog offers to install it or to
        // download it first.
        showUpdateDailog(file.exists(),url,localPath);
    }

    /**
     * Compares canonical paths, which resolves ".." segments and links, and adds a trailing
     * separator so a sibling folder is not accepted. For base /d/apk and file /d/apk2/x.apk the
     * prefix is /d/apk/, so the result is false. An IOException also gives false.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    private void showUpdateDailog(final boolean isDownLoad, final String url, final String localPath) {
        // The dialog, its texts and its button actions are built only on the first call, from that
        // call's arguments; later calls show the same dialog again.
        if (updateDialog==null){
            updateDialog = new MyDialog(this);
            View view = View.inflate(this,R.layout.dialog_update,null);
            updateDialog.addContentView(view);
            updateDialog.setDialogGravity(Gravity.CENTER);

            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            TextView tvDisc = (TextView) view.findViewById(R.id.tv_disc);
            TextView btnOK = (TextView) view.findViewById(R.id.btn_sure);
            tv_title.setText("版本更新");
            if (isDownLoad){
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
                    if (isDownLoad){
                        installApk(localPath);
                    } else {
                        // With no network the tap only closes the dialog. The downloader's
                        // callback installs from the path it reports.
                        if (CommonUtil.isNetWorkConnected(MainActivity.this)){
                            ApkDownLoader.getmInstance().DownLoad(MainActivity.this, url, localPath, true, new ApkDownLoader.OnApkDownLoadListener() {
                                @Override
                                public void onCompleted(String localPath) {
                                    installApk(localPath);
                                }

                                @Override
                                public void onError() {
                                    ToastUtils.showShortToast(MainActivity.this,"安装包下载失败");
                                }
                            });
                        }
                    }
                    // The dialog closes in every case, whether or not a download was started.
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
        updateDialog.show();
    }

    public void installApk(String localPath){
        ApkDownLoader.getmInstance().installApk(this,localPath);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which runs a pending downLoadApk only if the
        // permission was granted.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are handled here. The first shows a hint and sets mIsExit, a second press
        // within 2000 ms finishes the activity, and after that time the flag resets. For example,
        // presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms show the hint twice.
        // Other keys get the default handling.
        boolean flag = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIsExit) {
                finish();
            } else {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                mIsExit = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsExit = false;
                    }
                }, 2000);
            }
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }
}
