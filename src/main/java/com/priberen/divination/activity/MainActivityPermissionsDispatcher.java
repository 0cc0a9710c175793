/*
 * Runs downLoadApk only while write access to external storage is held. If it is already held, the
 * call goes straight through; otherwise the user is asked, and the download starts after a grant.
 * Between the ask and the answer the request waits in a static field. The activity must forward
 * onRequestPermissionsResult here for the download to start.
 */
package com.priberen.divination.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
    private static final int REQUEST_DOWNLOADAPK = 0;

    private static final String[] PERMISSION_DOWNLOADAPK = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Holds at most one waiting request; a new ask replaces it, and any result for request code 0
     * clears it.
     */
    private static GrantableRequest PENDING_DOWNLOADAPK;

    private MainActivityPermissionsDispatcher() {
    }

    static void downLoadApkWithPermissionCheck(MainActivity target, String url, String apkName) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOWNLOADAPK)) {
            target.downLoadApk(url, apkName);
        } else {
            PENDING_DOWNLOADAPK = new MainActivityDownLoadApkPermissionRequest(target, url, apkName);
            ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOADAPK, REQUEST_DOWNLOADAPK);
        }
    }

    static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_DOWNLOADAPK:
                // A denial drops the request without calling downLoadApk.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_DOWNLOADAPK != null) {
                        PENDING_DOWNLOADAPK.grant();
                    }
                }
                PENDING_DOWNLOADAPK = null;
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the activity only through a weak reference, so the static field does not keep it
     * alive. If the activity has been collected, proceed and grant do nothing.
     */
    private static final class MainActivityDownLoadApkPermissionRequest implements GrantableRequest {
        private final WeakReference<MainActivity> weakTarget;

        private final String url;

        private final String apkName;

        private MainActivityDownLoadApkPermissionRequest(MainActivity target, String url, String apkName) {
            this.weakTarget = new WeakReference<MainActivity>(target);
            this.url = url;
            this.apkName = apkName;
        }

        @Override
        public void proceed() {
            MainActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Asks again with the same code, so the answer comes back through the same result
            // path.
            ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOADAPK, REQUEST_DOWNLOADAPK);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            MainActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.downLoadApk(url, apkName);
        }
    }
}
