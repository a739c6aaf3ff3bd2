/*
 * Builds NotificationCompat builders in three layers: a base builder on the publishing channel, a
 * heads-up builder that adds high priority, sound and vibration on top of it, and a shortcut that
 * fixes the leaf icon, no large icon and the default sound. Callers still add any further settings
 * and post the notification themselves.
 */
package com.nordetia.android.util;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.nordetia.android.R;

public class NotificationsUtil {

    public static NotificationCompat.Builder getNotificationBuilder(
            Context context,
            CharSequence contentTitle,
            CharSequence contentText,
            PendingIntent contentIntent,
            PendingIntent deleteIntent,
            int smallIconRes,
            Bitmap largeIcon
    ) {
        // Every builder from this class, heads-up ones included, uses the channel whose id is in
        // this string resource.
        String channelId = context.getString(R.string.notification_channel_publishing_id);
        // The expanded view repeats contentText in full, and auto-cancel removes the notification
        // when it is tapped.
        return new NotificationCompat.Builder(context, channelId)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(contentText))
                .setSmallIcon(smallIconRes)
                .setLargeIcon(largeIcon)
                .setContentIntent(contentIntent)
                .setDeleteIntent(deleteIntent)
                .setAutoCancel(true);
    }

    public static NotificationCompat.Builder getHeadsUpNotificationBuilder(
            Context context,
            CharSequence contentTitle,
            CharSequence contentText,
            PendingIntent contentIntent,
            PendingIntent deleteIntent,
            int smallIconRes,
            Bitmap largeIcon,
            Uri soundUri
    ) {
        // A null sound falls back to the system default notification sound.
        if (soundUri == null) {
            soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        NotificationCompat.Builder builder = NotificationsUtil.getNotificationBuilder(context, contentTitle, contentText, contentIntent, deleteIntent, smallIconRes, largeIcon);
        // The pattern {0, 500} waits 0 ms then vibrates for 500 ms; on Android 8 and later the
        // channel's settings govern priority, sound and vibration instead of these builder values.
        builder
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(soundUri)
                .setVibrate(new long[]{0, 500});
        return builder;
    }

    public static NotificationCompat.Builder getIgHeadsUpNotificationBuilder(
            Context context,
            CharSequence contentTitle,
            CharSequence contentText,
            PendingIntent contentIntent,
            PendingIntent deleteIntent
    ) {
        // Uses the leaf icon, no large icon and the default sound.
        return NotificationsUtil.getHeadsUpNotificationBuilder(
                context,
                contentTitle,
                contentText,
                contentIntent,
                deleteIntent,
                R.drawable.notification_icon_leaf,
                null,
                null
        );
    }

}
