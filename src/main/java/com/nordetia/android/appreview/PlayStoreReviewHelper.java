/*
 * Decides when to prompt for a store review by keeping usage counters and a reminder timestamp in
 * SharedPreferences. Callers bump the compose, completed-items and Instagram counters;
 * shouldAskUserForReview then requires both that the reminder time has passed and that at least
 * one counter has reached its threshold. The setReminder methods push the next prompt out, and
 * sendAnalytics logs review actions as PlayStoreReviewEvent.
 */
package com.nordetia.android.appreview;

import android.content.SharedPreferences;

import com.nordetia.android.analytics.Analytics;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class PlayStoreReviewHelper {

    private SharedPreferences sharedPrefs;
    private Analytics.AnalyticsProvider analyticsProvider;

    private static final String KEY_REVIEW_REMINDER_TIMESTAMP = "key_review_reminder_timestamp";
    static final String KEY_COMPOSE_MESSAGES_COUNT = "key_compose_messages_count";
    static final String KEY_COMPLETED_ITEMS_COUNT = "key_completed_items_count";
    static final String KEY_INSTAGRAM_COUNT = "key_instagram_count";


    @Inject
    public PlayStoreReviewHelper(SharedPreferences sharedPreferences, Analytics.AnalyticsProvider analyticsProvider) {
        this.sharedPrefs = sharedPreferences;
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
     * A missing key counts as 0, so the first call stores 1.
     */
    private void incrementCounterForKey(String key) {
        int currentValue = sharedPrefs.getInt(key, 0);
        sharedPrefs.edit().putInt(key, ++currentValue).apply();
    }

    public void setReminderForSixMonths() {
        sharedPrefs.edit().putLong(PlayStoreReviewHelper.KEY_REVIEW_REMINDER_TIMESTAMP, new DateTime().plusMonths(6).getMillis()).apply();
    }

    public void setReminderForOneWeek() {
        sharedPrefs.edit().putLong(PlayStoreReviewHelper.KEY_REVIEW_REMINDER_TIMESTAMP, new DateTime().plusWeeks(1).getMillis()).apply();
    }

    /**
     * -1 is the sentinel that isPassedDate treats as "never ask again".
     */
    public void setReminderForNever() {
        sharedPrefs.edit().putLong(PlayStoreReviewHelper.KEY_REVIEW_REMINDER_TIMESTAMP, -1).apply();
    }

    /**
     * A stored 0 (or no value) means no reminder was ever set, so asking is allowed at once;
     * otherwise the current time must be strictly after the stored millis.
     */
    private boolean isPassedDate() {
        long timestamp = sharedPrefs.getLong(PlayStoreReviewHelper.KEY_REVIEW_REMINDER_TIMESTAMP, 0);
        if (timestamp == 0) {
            return true;
        }

        if (timestamp == -1) {
            return false;
        }

        return new DateTime().isAfter(new DateTime(timestamp));
    }

    public boolean shouldAskUserForReview() {
        return isPassedDate() && isUserEligibleToReview();
    }

    public boolean isUserEligibleToReview() {
        // Thresholds are 5 composed messages, 20 completed items or 10 Instagram counts. For
        // example, counts of 4, 19 and 10 are eligible because any one threshold suffices.
        boolean composeMessagesReached = sharedPrefs.getInt(KEY_COMPOSE_MESSAGES_COUNT, 0) >= 5;
        boolean completedItemsReached = sharedPrefs.getInt(KEY_COMPLETED_ITEMS_COUNT,0) >= 20;
        boolean instagramReached = sharedPrefs.getInt(KEY_INSTAGRAM_COUNT,0) >= 10;
        return composeMessagesReached || completedItemsReached || instagramReached ;

    }


    public void sendAnalytics(String name){
        PlayStoreReviewEvent event = new PlayStoreReviewEvent.Builder(name).build();
              analyticsProvider.log(event);
    }


}
