/*
 * Builds the "Onboarding" analytics event. A Builder starts from fixed feature defaults, and its
 * chained methods add or overwrite entries in one JSON object. build() passes the event name and
 * that object to the Event constructor. For example, new
 * Builder().tasks(true).completeInbox().build() carries Tasks Enabled true, the other three
 * features false, Notifications Enabled true, Complete Action "Inbox" and Complete Section "All
 * Set". Each key holds one value, so when calls set the same key the last one wins.
 */
package com.nordetia.android.legacy.onboarding.analytics;

import com.nordetia.android.core.analytics.Event;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class OnboardingAnalyticsEvent extends Event {
    public static final String EVENT_NAME = "Onboarding";
    public static final String PARAM_KEY_INBOX_PUBLIC = "Inbox Public Enabled";
    public static final String PARAM_KEY_INBOX_PRIVATE = "Inbox Private Enabled";
    public static final String PARAM_KEY_TASKS = "Tasks Enabled";
    public static final String PARAM_KEY_APPROVAL = "Approval Enabled";
    public static final String PARAM_KEY_NOTIFICATIONS_ENABLED = "Notifications Enabled";
    public static final String PARAM_KEY_COMPLETE_ACTION = "Complete Action";
    public static final String PARAM_KEY_COMPLETE_SECTION = "Complete Section";
    public static final String PARAM_KEY_SKIPPED_SECTION = "Skipped Section";
    public static final String PARAM_VALUE_WELCOME = "Welcome";
    public static final String PARAM_VALUE_NOTIFICATION_OVERVIEW = "Notification Overview";
    public static final String PARAM_VALUE_NOTIFICATION_CONFIG = "Notification Config";
    public static final String PARAM_VALUE_ALL_SET = "All Set";

    /**
     * Protected, so events of this type are normally obtained through Builder.
     */
    protected OnboardingAnalyticsEvent(String eventName, JSONObject jsonObject) {
        super(eventName, jsonObject);
    }

    public static final class Builder {
        /**
         * Shared by every builder call and handed to the event as is when build() runs.
         */
        private JSONObject properties;
        private String name;

        public Builder() {
            properties = new JSONObject();
            name = EVENT_NAME;

            // Defaults are written before any setter, so setters called later override them.
            initDefaults();
        }

        private void initDefaults() {
            // The four feature flags start false and notifications start true. The complete and
            // skipped keys are absent until a method sets them.
            addParam(PARAM_KEY_INBOX_PRIVATE, false);
            addParam(PARAM_KEY_INBOX_PUBLIC, false);
            addParam(PARAM_KEY_APPROVAL, false);
            addParam(PARAM_KEY_TASKS, false);
            addParam(PARAM_KEY_NOTIFICATIONS_ENABLED, true);
        }

        public Builder publicMessages(boolean enabled) { addParam(PARAM_KEY_INBOX_PUBLIC, enabled); return this; }
        public Builder privateMessages(boolean enabled) { addParam(PARAM_KEY_INBOX_PRIVATE, enabled); return this; }
        public Builder tasks(boolean enabled) { addParam(PARAM_KEY_TASKS, enabled); return this; }
        public Builder messageApproval(boolean enabled) { addParam(PARAM_KEY_APPROVAL, enabled); return this; }
        /**
         * The two complete methods for Inbox and Compose also set the section to "All Set".
         * completeClose leaves the section alone, so pair it with one of the closed methods to
         * record where onboarding was closed.
         */
        public Builder completeInbox() { addParam(PARAM_KEY_COMPLETE_ACTION, "Inbox"); addParam(PARAM_KEY_COMPLETE_SECTION, PARAM_VALUE_ALL_SET); return this; }
        public Builder completeCompose() { addParam(PARAM_KEY_COMPLETE_ACTION, "Compose"); addParam(PARAM_KEY_COMPLETE_SECTION, PARAM_VALUE_ALL_SET); return this; }
        public Builder completeClose() { addParam(PARAM_KEY_COMPLETE_ACTION, "Closed"); return this; }
        /**
         * Each closed method writes the same Complete Section key, so only the last one called is
         * kept.
         */
        public Builder closedWelcome() { addParam(PARAM_KEY_COMPLETE_SECTION, PARAM_VALUE_WELCOME); return this; }
        public Builder closedOverview() { addParam(PARAM_KEY_COMPLETE_SECTION, PARAM_VALUE_NOTIFICATION_OVERVIEW); return this; }
        public Builder closedProfileConnection() { addParam(PARAM_KEY_COMPLETE_SECTION, "Connect Profiles"); return this; }
        public Builder closedNotificationConfig() { addParam(PARAM_KEY_COMPLETE_SECTION, PARAM_VALUE_NOTIFICATION_CONFIG); return this; }
        public Builder closedAllSet() { addParam(PARAM_KEY_COMPLETE_SECTION, PARAM_VALUE_ALL_SET); return this; }
        /**
         * Uses its own key, so it can be recorded alongside a complete section.
         */
        public Builder skippedProfileConnection() { addParam(PARAM_KEY_SKIPPED_SECTION, "Connect Profiles"); return this; }

        public OnboardingAnalyticsEvent build() {
            return new OnboardingAnalyticsEvent(name, properties);
        }

        /**
         * Any JSONException is only logged, and that key is not updated. The builder still returns
         * normally, so the event can be built with that entry absent or still at its default.
         */
        private void addParam(String key, Object value) {
            try {
                properties.put(key, value);
            } catch (JSONException e) {
                Timber.e("failure to generate logging json");
            }
        }
    }
}
