package com.nordetia.android.pushnotifications;

import com.nordetia.android.enums.PushMessageType;

/**
 * Generates an Integer value to uniquely identify a push notification by type and user id.
 * <p>
 * The value of NUM_TYPES is 1 greater than the largest per-type offset used below,
 * so ids of different users and types never collide.
 */
public class PushNotificationIdGenerator {

    /**
     * Must stay greater than the largest offset returned below (8); otherwise ids for one user
     * could equal ids for the next user.
     */
    private static final int NUM_TYPES = 9;

    /**
     * Returns -1 for a null type and for INTERCOM, so those share one id and replace each other.
     * Example: userId 3 with MESSAGE_APPROVAL gives 9 * 3 + 1 = 28.
     */
    public static int getNotificationId(PushMessageType pushMessageType, int userId) {
        if (pushMessageType == null) {
            return -1;
        }
        switch (pushMessageType) {
            case INTERCOM:
                return -1;
            case TASK:
                return NUM_TYPES * userId;
            case MESSAGE_APPROVAL:
                return NUM_TYPES * userId + 1;
            case IG_REMINDER_NOTIFICATION:
                return NUM_TYPES * userId + 2;
            case KEYWORD_IG_LOCATION_ROLLUP:
                return NUM_TYPES * userId + 3;
            case KEYWORD_IG_HASHTAG_ROLLUP:
                return NUM_TYPES * userId + 4;
            case KEYWORD_TWITTER_BRAND_ROLLUP:
                return NUM_TYPES * userId + 5;
            case INBOX_SPIKE_ALERT:
                return NUM_TYPES * userId + 6;
            case PUBLISHING_POST_SUCCESS:
                return NUM_TYPES * userId + 7;
            // Every type not listed shares offset 8, so such notifications for one user share one
            // id.
            default:
                return NUM_TYPES * userId + 8;
        }
    }

    /**
     * Negative, so it cannot equal any id from a non-negative user id.
     */
    public static int getIgTestNotificationId() {
        return -2;
    }
}
