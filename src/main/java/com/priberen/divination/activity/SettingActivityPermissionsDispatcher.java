/*
 * Gates downLoadApk on WRITE_EXTERNAL_STORAGE. downLoadApkWithPermissionCheck calls it at once
 * when the permission is held; otherwise it stores the arguments in a pending request and asks the
 * system. onRequestPermissionsResult, fed by SettingActivity, runs the stored call if the results
 * verify as granted, and clears it either way.
 */
package com.priberen.divination.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class SettingActivityPermissionsDispatcher {

  private static final int REQUEST_DOWNLOADAPK = 1;

  private static final String[] PERMISSION_DOWNLOADAPK = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Only one request is kept, so a second check before a result arrives replaces the first one's
   * arguments.
   */
  private static GrantableRequest PENDING_DOWNLOADAPK;

  private SettingActivityPermissionsDispatcher() {
  }

  static void downLoadApkWithPermissionCheck(SettingActivity target, String url, String apkName) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOWNLOADAPK)) {
      target.downLoadApk(url, apkName);
    } else {
      PENDING_DOWNLOADAPK = new SettingActivityDownLoadApkPermissionRequest(target, url, apkName);
      ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOADAPK, REQUEST_DOWNLOADAPK);
    }
  }

  static void onRequestPermissionsResult(SettingActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_DOWNLOADAPK:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if(PENDING_DOWNLOADAPK != null) {
            PENDING_DOWNLOADAPK.grant();
          }
        }
        // Cleared even on denial, so a later grant cannot replay this download.
        PENDING_DOWNLOADAPK = null;
        break;
      default:
        break;
    }
  }

  private static final class SettingActivityDownLoadApkPermissionRequest implements GrantableRequest {
    /**
     * Weak so a pending request does not keep a finished activity alive; grant and proceed do
     * nothing once it has been collected.
     */
    private final WeakReference<SettingActivity> weakTarget;

    private final String url;

    private final String apkName;

    private SettingActivityDownLoadApkPermissionRequest(SettingActivity target, String url,
        String apkName) {
      this.weakTarget = new WeakReference<SettingActivity>(target);
      this.url = url;
      this.apkName = apkName;
    }

    @Override
    public void proceed() {
      SettingActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOADAPK, REQUEST_DOWNLOADAPK);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void grant() {
      SettingActivity target = weakTarget.get();
      if (target == null) return;
      target.downLoadApk(url, apkName);
    }
  }
}
