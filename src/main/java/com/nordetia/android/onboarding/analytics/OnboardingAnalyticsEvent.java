/*
 * Produces the analytics Event named "Onboarding", whose JSON properties record which notification
 * categories the user turned on and how the onboarding flow ended. A Builder seeds every category
 * flag in its constructor, fluent setters then put values under the shared key constants, and
 * build passes the name and property object to the Event superclass. Because JSONObject.put
 * replaces an existing key, the last call for a given key wins.
 */
package com.nordetia.android.onboarding.analytics;

import com.nordetia.android.analytics.Event;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class OnboardingAnalyticsEvent extends Event {

    /**
     * Holds the event name and property object until build; each setter returns this so calls can
     * be chained.
     */
    public static final class Builder  {
        private String name;
        private JSONObject properties;

        public Builder() {
            name = EVENT_NAME;
            properties = new JSONObject();
            initDefaults();
        }

        /**
         * Gives the four category flags false and Notifications Enabled true, so an event always
         * reports every flag; for example new Builder().tasks(true).build() carries Tasks Enabled
         * true and the other three false.
         */
        private void initDefaults() {
            addParam(PARAM_KEY_INBOX_PRIVATE, false);
            addParam(PARAM_KEY_INBOX_PUBLIC, false);
            addParam(PARAM_KEY_APPROVAL, false);
            addParam(PARAM_KEY_TASKS, false);
            addParam(PARAM_KEY_NOTIFICATIONS_ENABLED, true);
        }

        public Builder publicMessages(boolean enabled) {
            addParam(PARAM_KEY_INBOX_PUBLIC, enabled);
            return this;
        }

        public Builder privateMessages(boolean enabled) {
            addParam(PARAM_KEY_INBOX_PRIVATE, enabled);
            return this;
        }

        public Builder tasks(boolean enabled) {
            addParam(PARAM_KEY_TASKS, enabled);
            return this;
        }

        public Builder messageApproval(boolean enabled) {
            addParam(PARAM_KEY_APPROVAL, enabled);
            return this;
        }

        /**
         * Sets both action and section: the Inbox action implies the flow reached the All Set
         * screen.
         */
        public Builder completeInbox() {
            addParam(PARAM_KEY_COMPLETE_ACTION, "Inbox");
            addParam(PARAM_KEY_COMPLETE_SECTION, PARAM_VALUE_ALL_SET);
            return this;
        }

        public Builder completeCompose() {
            addParam(PARAM_KEY_COMPLETE_ACTION, "Compose");
            addParam(PARAM_KEY_COMPLETE_SECTION, PARAM_VALUE_ALL_SET);
            return this;
        }

        /**
         * Sets only the action, so pair it with one of the closed methods below to record which
         * section the user left from.
         */
        public Builder completeClose() {
            addParam(PARAM_KEY_COMPLETE_ACTION, "Closed");
            return this;
        }

        public Builder closedWelcome() {
            addParam(PARAM_KEY_COMPLETE_SECTION, PARAM_VALUE_WELCOME);
            return this;
        }

        public Builder closedOverview() {
            addParam(PARAM_KEY_COMPLETE_SECTION, PARAM_VALUE_NOTIFICATION_OVERVIEW);
            return this;
        }

        public Builder closedProfileConnection() {
            addParam(PARAM_KEY_COMPLETE_SECTION, "Connect Profiles");
            return this;
        }

        public Builder closedNotificationConfig() {
            addParam(PARAM_KEY_COMPLETE_SECTION, PARAM_VALUE_NOTIFICATION_CONFIG);
            return this;
        }

        public Builder closedAllSet() {
            addParam(PARAM_KEY_COMPLETE_SECTION, PARAM_VALUE_ALL_SET);
            return this;
        }

        /**
         * Uses its own key, so a skipped section can be recorded alongside a completion section in
         * the same event.
         */
        public Builder skippedProfileConnection() {
            addParam(PARAM_KEY_SKIPPED_SECTION, "Connect Profiles");
            return this;
        }

        public OnboardingAnalyticsEvent build() {
            return new OnboardingAnalyticsEvent(name, properties);
        }

        /**
         * A JSONException from put is logged and swallowed, leaving that key at its earlier value
         * or absent, so a builder call never throws.
         */
        private void addParam(String key, Object value) {
            try {
                properties.put(key, value);
            } catch (JSONException e) {
                Timber.e("failure to generate logging json");
            }
        }
    }

    /**
     * Protected so events come from the Builder or a subclass rather than being built with
     * arbitrary property objects.
     */
    protected OnboardingAnalyticsEvent(String name, JSONObject paramsObject) {
        super(name, paramsObject);
    }

    public static final String PARAM_VALUE_ONBOARDING = "Onboarding";
    public static final String PARAM_VALUE_WELCOME = "Welcome";
    public static final String PARAM_VALUE_NOTIFICATION_OVERVIEW = "Notification Overview";
    public static final String PARAM_VALUE_NOTIFICATION_CONFIG = "Notification Config";
    public static final String PARAM_VALUE_ALL_SET = "All Set";

    public static final String PARAM_KEY_INBOX_PRIVATE = "Inbox Private Enabled";
    public static final String PARAM_KEY_INBOX_PUBLIC = "Inbox Public Enabled";
    public static final String PARAM_KEY_APPROVAL = "Approval Enabled";
    public static final String PARAM_KEY_TASKS = "Tasks Enabled";

    public static final String PARAM_KEY_NOTIFICATIONS_ENABLED = "Notifications Enabled";
    public static final String PARAM_KEY_SKIPPED_SECTION = "Skipped Section";
    public static final String PARAM_KEY_COMPLETE_SECTION = "Complete Section";
    public static final String PARAM_KEY_COMPLETE_ACTION = "Complete Action";

    /**
     * The event name reuses the Onboarding value constant, so both change together.
     */
    public static final String EVENT_NAME = PARAM_VALUE_ONBOARDING;

}
