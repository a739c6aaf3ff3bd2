/*
 * Turns a push message type and a scope id into a notification id, scopeId * 9 + slot, where each
 * type has a slot from 0 to 8; fixed negative ids cover null, INTERCOM and the test notification.
 */
package com.nordetia.android.legacy.firebase.domain.notification;

import com.nordetia.android.legacy.enums.PushMessageType;

public class PushNotificationIdGenerator {
  private static final int NUM_TYPES = 9;

  public static int getNotificationId(PushMessageType messageType, int scopeId) {
    // This check must come first, because a switch on a null enum throws a NullPointerException.
    if(messageType == null) return -1;

    switch (messageType) {
      case INTERCOM:
        return -1;
      case TASK:
        return scopeId * NUM_TYPES + 0;
      case MESSAGE_APPROVAL:
        return scopeId * NUM_TYPES + 1;
      case IG_REMINDER_NOTIFICATION:
        return scopeId * NUM_TYPES + 2;
      case KEYWORD_IG_LOCATION_ROLLUP:
        return scopeId * NUM_TYPES + 3;
      case KEYWORD_IG_HASHTAG_ROLLUP:
        return scopeId * NUM_TYPES + 4;
      case KEYWORD_X_BRAND_ROLLUP:
        return scopeId * NUM_TYPES + 5;
      case INBOX_SPIKE_ALERT:
        return scopeId * NUM_TYPES + 6;
      case PUBLISHING_POST_SUCCESS:
        return scopeId * NUM_TYPES + 7;
      // Every type not named above shares slot 8; for example, scopeId 3 gives 35.
      default:
        return scopeId * NUM_TYPES + 8;
    }
  }

  public static int getIgTestNotificationId() {
    return -2;
  }
}
