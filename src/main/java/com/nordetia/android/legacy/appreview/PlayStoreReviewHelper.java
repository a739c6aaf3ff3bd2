/*
 * Decides when to prompt for an app review, using counters and a reminder timestamp stored in
 * SharedPreferences. Callers bump the usage counters as actions happen and record the user's
 * answer through one of the reminder setters. shouldAskUserForReview then combines the timing
 * check with the eligibility check, and sendAnalytics logs the chosen action.
 */
package com.nordetia.android.legacy.appreview;

import android.content.SharedPreferences;

import com.nordetia.android.core.analytics.Analytics;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class PlayStoreReviewHelper {
    private static final String KEY_REVIEW_REMINDER_TIMESTAMP = "key_review_reminder_timestamp";
    public static final String KEY_COMPOSE_MESSAGES_COUNT = "key_compose_messages_count";
    public static final String KEY_INSTAGRAM_COUNT = "key_instagram_count";
    public static final String KEY_COMPLETED_ITEMS_COUNT = "key_completed_items_count";

    private SharedPreferences sharedPrefs;
    private Analytics.AnalyticsProvider analyticsProvider;

    @Inject
    public PlayStoreReviewHelper(SharedPreferences sharedPreferences, Analytics.AnalyticsProvider analyticsProvider) {
        sharedPrefs = sharedPreferences;
        this.analyticsProvider = analyticsProvider;
    }

    public void incrementComposeMessageCount() {
        incrementCounterForKey(KEY_COMPOSE_MESSAGES_COUNT);
    }

    public void incrementCompletedItemsCount() {
        incrementCounterForKey(KEY_COMPLETED_ITEMS_COUNT);
    }

    public void incrementInstagramCount() {
        incrementCounterForKey(KEY_INSTAGRAM_COUNT);
    }

    /**
     * Reads the count (0 if absent), then writes count+1 asynchronously with apply.
     */
    private void incrementCounterForKey(String key) {
        int count = sharedPrefs.getInt(key, 0);
        sharedPrefs.edit().putInt(key, count+1).apply();
    }

    public void setReminderForSixMonths() {
        // Stores an absolute time in epoch millis. For example, a call at time T makes
        // isPassedDate false until after T plus six months.
        sharedPrefs.edit().putLong(KEY_REVIEW_REMINDER_TIMESTAMP,
                new DateTime().plusMonths(6).getMillis()).apply();
    }

    public void setReminderForOneWeek() {
        sharedPrefs.edit().putLong(KEY_REVIEW_REMINDER_TIMESTAMP,
                new DateTime().plusWeeks(1).getMillis()).apply();
    }

    public void setReminderForNever() {
        // -1 is the sentinel that isPassedDate treats as never ask again.
        sharedPrefs.edit().putLong(KEY_REVIEW_REMINDER_TIMESTAMP, -1).apply();
    }

    /**
     * A stored value of 0 means no answer was ever recorded, so the prompt is allowed. Any other
     * value is compared with the current time.
     */
    private boolean isPassedDate() {
        long reminderTimestamp = sharedPrefs.getLong(KEY_REVIEW_REMINDER_TIMESTAMP, 0);
        if (reminderTimestamp == 0) {
            // never asked, return true
            return true;
        } else if (reminderTimestamp == -1) {
            // Never ask again, return false
            return false;
        } else {
            return new DateTime().isAfter(new DateTime(reminderTimestamp));
        }
    }


    public boolean shouldAskUserForReview() {
        return isPassedDate() && isUserEligibleToReview();
    }

    /**
     * A single threshold is enough. For example, 4 messages, 19 items and 10 Instagram actions is
     * eligible, because 10 >= 10.
     */
    public boolean isUserEligibleToReview() {
        boolean composeMessageReached = sharedPrefs.getInt(KEY_COMPOSE_MESSAGES_COUNT, 0) >= 5;
        boolean completedItemsReached = sharedPrefs.getInt(KEY_COMPLETED_ITEMS_COUNT, 0) >= 20;
        boolean instagramReached =  sharedPrefs.getInt(KEY_INSTAGRAM_COUNT, 0) >= 10;
        return composeMessageReached || completedItemsReached || instagramReached;
    }

    public void sendAnalytics(String name) {
        PlayStoreReviewEvent event = new PlayStoreReviewEvent.Builder(name).build();
            analyticsProvider.log(event);
    }
}
