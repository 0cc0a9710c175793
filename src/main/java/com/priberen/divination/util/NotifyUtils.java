/*
 * Shows download progress in an ongoing notification with id 0. showNotificationProgress builds
 * the message text and a 0–100 progress bar from a percentage. It posts the result through the
 * NotificationManager fetched once in the constructor.
 */
package com.priberen.divination.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.priberen.divination.R;

public class NotifyUtils {
    private NotificationManager manager;

    private Context context;

    public NotifyUtils(Context context) {
        this.context = context;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void showNotificationProgress(int progress) {
        String message = "当前下载进度: " + progress + "%";
        int AllProgress = 100;
        int versionCode = 0;
        Intent intent = null;
        // At 100 the text switches to a completion message and notification 0 is cancelled. It is
        // then posted again below with the same id, showing the completed bar.
        if (progress == 100) {
            message = "下载完成";
            if (manager != null) {
                manager.cancel(0);
            }
        }
        // versionCode is always 0 here, so intent is always a bare ACTION_VIEW intent with no
        // data.
        if (versionCode == 0) {
            intent = new Intent(Intent.ACTION_VIEW);
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher_foreground))
                .setContentTitle("更新中")
                .setWhen(System.currentTimeMillis())
                .setContentText(message)
                .setAutoCancel(false)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setOngoing(true)
                .setProgress(AllProgress, progress, false)
                .build();

        // Assigning flags replaces the flags the builder set, including the ongoing flag from
        // setOngoing, leaving only FLAG_AUTO_CANCEL.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        manager.notify(0, notification);

    }

}
