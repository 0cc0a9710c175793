/*
 * Downloads a file to a given path with FileDownloader, can show a progress notification, and then
 * reports either the path or the failure to a listener. installApk hands a downloaded package to
 * the system installer. One shared instance is created on first use.
 */
package com.priberen.divination.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

/**
 * 下载并安装新版本的安装包
 */
public class ApkDownLoader {

    private static ApkDownLoader mInstance;

    public static ApkDownLoader getmInstance() {
        if (mInstance == null) {
            mInstance = new ApkDownLoader();
        }
        return mInstance;
    }

    /**
     * The download starts at once. The listener must be non-null because both completion and
     * failure call it. Pending, paused and warn events are ignored.
     */
    public void DownLoad(Context context, String url, final String localPath, final boolean notify, final OnApkDownLoadListener listener) {
        final NotifyUtils notifyUtils = new NotifyUtils(context);
        FileDownloader.getImpl().create(url).setPath(localPath).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // totalBytes is not positive when the length is unknown, which would otherwise
                // divide by zero. The 100L keeps the product in long: 30,000,000 of 60,000,000
                // bytes gives 50, whereas an int product would overflow past about 21 MB.
                if (notify && totalBytes > 0) {
                    notifyUtils.showNotificationProgress((int) (soFarBytes * 100L / totalBytes));
                }
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                if (notify) {
                    // Forces the bar to 100 even if the last progress event stopped short of it.
                    notifyUtils.showNotificationProgress(100);
                }
                listener.onCompleted(localPath);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                listener.onError();
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        }).start();
    }

    public void installApk(Context context, String localPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(localPath)), "application/vnd.android.package-archive");
        // This flag is needed because context may not be an Activity, and starting an activity
        // from any other context without a new task fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public interface OnApkDownLoadListener {
        void onCompleted(String localPath);

        void onError();
    }
}
