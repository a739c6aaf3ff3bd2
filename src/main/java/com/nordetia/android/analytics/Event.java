/*
 * Defines analytics events as a name plus a JSON object of string properties, and supplies
 * ready-made constants for section changes, screen views, notification actions and app shortcuts.
 * Most constants and all caller-built events go through the nested Builder. The Builder collects
 * key/value pairs in order and turns them into JSON on build() via jsonForKeysAndValues. A few
 * constants use the single-pair helper or carry no properties at all. Static factory methods build
 * events whose properties depend on runtime data, such as a reminder's status or an inbox filter.
 * An Event only holds data: consumers read name() and properties() to send it.
 */
package com.nordetia.android.analytics;

import android.text.TextUtils;
import android.util.Pair;

import com.nordetia.android.models.Group;
import com.nordetia.android.models.InboxConfig;
import com.nordetia.android.models.reminders.Reminder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

// Event class which encapsulates keys and values at each analytics selection/action we want to log
// Provides a builder class for easy construction & a set of pre-constructed events for use wherever
public class Event {
    /**
     * Private names and values feed only this class's constants and factories. The public ones are
     * shared with callers that assemble their own events through the Builder.
     */
    private static final String APP_SECTION = "App Section";
    private static final String NOTIFICATION_TYPE = "Notification Type";
    private static final String NOTIFICATION_STATUS = "Notification Status";
    private static final String SECTION_CHANGED = "Section Changed";
    private static final String OPENED_NOTIFICATION_DETAIL = "Opened Notification Detail View";
    private static final String NOTIFICATION_SENT = "Notification Sent";
    /**
     * Public, unlike its neighbours; inside this class it is also the Notification Status value
     * that an "error" reminder maps to.
     */
    public static final String NOTIFICATION_FAILED = "Notification Failed";
    private static final String SENT_TO_INSTAGRAM = "Sent To Instagram";
    private static final String INSTAGRAM = "Instagram";
    private static final String PARSE_FAILURE_EVENT = "Parse Failure Event";

    public static final String SCHEDULED = "Scheduled";
    public static final String NAME_APP_SHORTCUT = "App Shortcut";
    public static final String EDUCATION = "Education";

    // Param keys
    public static final String PARAM_KEY_NAME = "Name";
    /**
     * Keys become JSON property names through the matching Builder setter, e.g. source("X") stores
     * {"Source":"X"}.
     */
    public static final String PARAM_KEY_SOURCE = "Source";
    public static final String PARAM_KEY_METHOD = "Method";
    public static final String PARAM_KEY_SCREEN_NAME = "Screen Name";
    public static final String PARAM_KEY_SECTION = "Section";
    public static final String PARAM_KEY_ACTION = "Action";
    public static final String PARAM_VALUE_POST_ACTIVITY_DETAIL = "Post Activity Detail";
    public static final String PARAM_VALUE_MESSAGE_APPROVAL_DETAIL = "Message Approval Detail";
    public static final String PARAM_KEY_TYPE = "Type";
    public static final String PARAM_VALUE_COPY_LINK = "Copy Link";
    public static final String PARAM_VALUE_INLINE_ACTIONS = "Inline Actions";
    public static final String PARAM_VALUE_EXTERNAL_SHARE = "External Share";
    public static final String PARAM_VALUE_INSTAGRAM = "Instagram";

    private static final String PARAM_VALUE_NOTIFICATION_DETAILS = "Notification Details";
    private static final String PARAM_VALUE_INSTAGRAM_GRID_VIEW = "Grid View";

    // Param values
    public static final String PARAM_VALUE_SWITCH_TO_PRIVATE = "Switch to Private";
    public static final String PARAM_VALUE_FACEBOOK_PM = "Facebook PM";

    private static final String PARAM_VALUE_SCHEDULED = "Schedule Message";
    private static final String PARAM_VALUE_SEND = "Send Now";
    private static final String PARAM_VALUE_CALENDAR = "Calendar";
    private static final String PARAM_VALUE_INSTAGRAM_PUBLISHING = "Instagram Publishing";
    public static final String PARAM_VALUE_PUBLISHING = "Publishing";

    public static final String PARAM_VALUE_INSTAGRAM_POST = "Instagram Post";
    public static final String PARAM_VALUE_TWITTER_SEARCH = "Twitter Search";
    public static final String NAME_BULK_TAG = "Bulk Tag";
    public static final String PARAM_VALUE_BULK = "Bulk";
    public static final String PARAM_VALUE_SENT = "Sent";
    public static final String PARAM_VALUE_INSTAGRAM_DM = "Instagram DM";
    public static final String PARAM_VALUE_INSTAGRAM_MEDIA_TAG = "Instagram Media Tag";
    public static final String PARAM_VALUE_INSTAGRAM_COMMENT_MENTION = "Instagram Comment Mention";
    public static final String PARAM_VALUE_INSTAGRAM_CAPTION_MENTION = "Instagram Caption Mention";
    public static final String PARAM_VALUE_BRAND_KEYWORDS = "Brand Keywords";
    public static final String PARAM_VALUE_TWITTER_PROFILE = "Twitter Profile";
    public static final String PARAM_VALUE_TWITTER_KEYWORD = "Twitter Keyword";
    public static final String PARAM_VALUE_TWITTER_DM = "Twitter DM";
    public static final String PARAM_VALUE_CONNECT_PROFILES = "Connect Profiles";
    public static final String PARAM_KEY_COUNT = "Count";

    public static final String PARAM_KEY_PHOTO_ATTACHED = "Photo Attached";

    public static final String PARAM_KEY_MESSAGE_TYPE = "Message Type";

    public static final String PARAM_VALUE_TASKS = "Tasks";
    public static final String PARAM_KEY_CONFIGURATION = "Configuration";
    public static final String PARAM_VALUE_APPROVAL = "Approval";

    public static final String PARAM_VALUE_QUEUED = "Queued";

    public static final String PARAM_KEY_GLOBAL_PAUSE_NAME = "Global Pause";

    public static final String PARAM_VALUE_DRAFTS = "Drafts";
    public static final String PARAM_VALUE_REVIEWS = "Reviews";

    public static final String PARAM_VALUE_FB_AD_COMMENT = "Facebook Ad Comment";
    public static final String PARAM_VALUE_FB_AD_REPLY = "Facebook Ad Comment Reply";
    public static final String PARAM_VALUE_FB_AD_POST = "Facebook Ad Post";

    public static final String PARAM_KEY_SECONDARY_ACTION = "Secondary Action";
    public static final String PARAM_VALUE_OVERFLOW_ACTIONS = "Overflow Actions";
    public static final String PARAM_VALUE_NOTIFICATION = "Notification";

    public static final String PARAM_VALUE_FEEDS_INSTAGRAM_HASHTAG = "Instagram Hashtag";
    public static final String PARAM_VALUE_FEEDS_INSTAGRAM_HASHTAG_OPEN_EXTERNAL = "Open External";
    public static final String PARAM_VALUE_FEEDS_INSTAGRAM_HASHTAG_DETAIL = "Instagram Hashtag Detail";
    public static final String PARAM_VALUE_FEEDS_INSTAGRAM_HASHTAG_REPOST = "Repost";
    public static final String PARAM_VALUE_FEEDS_RSS = "RSS Feed";
    public static final String PARAM_VALUE_FEEDS_RSS_DETAIL = "RSS Detail";
    public static final String PARAM_VALUE_FEEDS_TWITTER = "Twitter Feed";
    public static final String PARAM_VALUE_FEEDS_LINKED = "Linkedin Feed";

    public static final String PARAM_KEY_NETWORK = "Network";

    public static final String PARAM_VALUE_OPEN_IN_BROWSER = "Open in Browser";

    public static final String PARAM_VALUE_FEEDS = "Feeds";

    private static final String PARAM_VALUE_NOTIFICATIONS = "Notifications";
    public static final String PARAM_VALUE_NOTIFICATION_CENTER = "Notification Center";
    public static final String PARAM_VALUE_NAVIGATION = "Navigation";
    public static final String PARAM_VALUE_NAVIGATION_DRAWER = "Navigation Drawer";

    public static final String PARAM_VALUE_COMMENT = "Comment";
    public static final String PARAM_VALUE_CHAT = "Chat";

    public static final String PARAM_VALUE_GLOBAL_PAUSE_ACTION_STOP = "Stop";
    public static final String PARAM_VALUE_GLOBAL_PAUSE_ACTION_RESUME = "Resume";
    public static final String PARAM_VALUE_SINGLE_NOTIFICATION = "Single";
    public static final String PARAM_VALUE_BUNDLE_NOTIFICATION = "Bundle";
    public static final String PARAM_VALUE_DIGEST_NOTIFICATION = "Digest";
    public static final String PARAM_VALUE_SETTINGS = "Settings";
    public static final String PARAM_VALUE_CLOSED = "Closed";
    public static final String PARAM_VALUE_QUEUE = "Queue";
    public static final String PARAM_VALUE_DRAFT = "Draft";
    public static final String PARAM_VALUE_INBOX = "Inbox";
    public static final String PARAM_VALUE_SHARE_EXTENSION = "Share Extension";
    public static final String PARAM_VALUE_DETAIL_BUTTON = "Detail Button";
    public static final String BUNDLE_KEY_SECTION = "analytics_section";

    public static final String PARAM_VALUE_DETAIL_VIEW = "Detail View";
    public static final String PARAM_VALUE_INBOX_VIEW_FILTER = "Inbox View Filter";
    public static final String PARAM_VALUE_LINKEDIN_DETAIL_VIEW = "LinkedIn Detail View";

    public static final String PARAM_VALUE_EDIT_MESSAGE = "Edit Message";

    public static final String NAME_FACEBOOK_PM_CHAT = "Facebook PM Chat";

    //event names
    public static final String NAME_BULK_UNCOMPLETE = "Bulk Uncomplete";
    public static final String NAME_BULK_COMPLETE = "Bulk Complete";
    public static final String NAME_INSTAGRAM_DM_CHAT = "Instagram DM Chat";
    public static final String NAME_LINKEDIN = "LinkedIn";
    public static final String NAME_COMPLETED = "Completed";
    public static final String NAME_UNCOMPLETED = "Uncompleted";
    public static final String NAME_REPLIED = "Replied";
    public static final String NAME_REPLIED_WITH_DM = "Replied with DM";
    public static final String NAME_TASKED = "Add Task";
    public static final String NAME_TAGGED = "Added Tags";
    public static final String NAME_TAGS_LIST = "Tags List";
    public static final String NAME_HIDDEN = "Hidden";
    public static final String NAME_UNHIDDEN = "Unhidden";
    public static final String NAME_QUERY = "Query";
    public static final String NAME_INSTAGRAM_DETAIL_VIEW = "Instagram Detail View";
    public static final String NAME_LINKEDIN_DETAIL_VIEW = "LinkedIn Detail View";
    public static final String NAME_TWITTER_DM = "Twitter DM";
    public static final String NAME_TWITTER_DM_CHAT = "Twitter DM Chat";
    public static final String NAME_REPLIED_WITH_FB_PM = "Replied with FB PM";
    public static final String NAME_FACEBOOK = "Facebook";
    public static final String NAME_FACEBOOK_PM = "Facebook PM";
    public static final String NAME_FACEBOOK_DETAIL_VIEW = "Facebook Detail View";
    public static final String NAME_EMAIL = "E-mail";
    public static final String NAME_DELETE = "Delete";
    public static final String NAME_SAVE = "Save";
    public static final String NAME_UNSAVE = "Unsave";
    public static final String NAME_LIKE = "Like";
    public static final String NAME_UNLIKE = "Unlike";
    public static final String NAME_TWITTER_DETAIL_VIEW = "Twitter Detail View";
    public static final String NAME_RETWEET = "Retweet";
    public static final String NAME_RETWEET_WITH_COMMENT = "Retweet with Comment";
    public static final String NAME_OPEN_IN_INSTAGRAM = "Open in Instagram";

    public static final String MESSAGE_ACTION = "Message Action";
    public static final String NAME_OVERFLOW = "Overflow Menu";
    public static final String PARAM_VALUE_COMPOSE = "Compose";
    public static final String NAME_POST_ACTIVITY = "Post Activity";
    public static final String NAME_SHARED_TO_NETWORK = "Shared To Network";
    public static final String NAME_PRIVATE_MESSAGE = "Private Message";

    //standard event names
    public static final String NAME_SCREEN_VIEW = "Screen View";
    public static final String NAME_TAPPED_PUSH_NOTIFICATION = "Tapped Push Notification";
    public static final String NAME_NEW_MESSAGE_BUTTON_TAPPED = "New Message Button Tapped";

    /**
     * Each NAV constant is a "Section Changed" event with one "App Section" property, e.g.
     * NAV_QUEUE_SELECTED carries {"App Section":"Queued"}. These values are literals and differ in
     * places from the screen-view names below, e.g. "Sent Messages" here against "Sent".
     */
    public static final Event NAV_INBOX_SELECTED = new Event(SECTION_CHANGED, jsonForKeyAndValue(APP_SECTION, "Inbox"));
    public static final Event NAV_TASKS_SELECTED = new Event(SECTION_CHANGED, jsonForKeyAndValue(APP_SECTION, "Tasks"));
    public static final Event NAV_CALENDAR_SELECTED = new Event(SECTION_CHANGED, jsonForKeyAndValue(APP_SECTION, "Calendar"));
    public static final Event NAV_QUEUE_SELECTED = new Event(SECTION_CHANGED, jsonForKeyAndValue(APP_SECTION, "Queued"));
    public static final Event NAV_SENT_SELECTED = new Event(SECTION_CHANGED, jsonForKeyAndValue(APP_SECTION, "Sent Messages"));
    public static final Event NAV_FEEDS_SELECTED = new Event(SECTION_CHANGED, jsonForKeyAndValue(APP_SECTION, "Feeds"));
    public static final Event NAV_DRAFT_SELECTED = new Event(SECTION_CHANGED, jsonForKeyAndValue(APP_SECTION, "Drafts"));
    public static final Event NAV_APPROVAL_SELECTED = new Event(SECTION_CHANGED, jsonForKeyAndValue(APP_SECTION, "Message Approval"));
    public static final Event NAV_REMINDERS_SELECTED = new Event(SECTION_CHANGED, jsonForKeyAndValue(APP_SECTION, "Notifications"));

    /**
     * Made with the one-argument constructor, so properties() returns null for these events and
     * consumers must accept a null property object.
     */
    public static final Event S3_UPLOAD_STARTED = new Event("S3 Upload Started");
    public static final Event S3_UPLOAD_FINISH_FAIL = new Event("S3 Upload Finish Failed");
    public static final Event S3_UPLOAD_FINISH_SUCCESS = new Event("S3 Upload Finish Success");

    public static final Event PN_SETTINGS_SAVE_KEYWORD_ENABLED = new Event("Enabled Keyword Push Notification Setting");
    public static final Event PN_SETTINGS_SAVE_KEYWORDS_DISABLED = new Event("Disabled Keyword Push Notification Setting");

    public static final Event LAUNCH_MODAL_ACTION_TAKEN = new Event("New Feature Modal Action Taken");
    public static final Event LAUNCH_MODAL_SHOWN = new Event("New Feature Modal Shown");

    public static final Event USER_LOGGED_IN = new Event("User Logged In");
    public static final Event USER_LOGGED_OUT = new Event("User Logged Out");

    public static final Event ERROR_GCM_REGISTRATION_FAIlED = new Event("Error GCM Registration Failed");

    /**
     * Static fields initialise in textual order, but every string used here is a compile-time
     * constant, so placing these before or after the constant declarations makes no difference.
     * This one yields "Screen View" with {"Name":"Notifications","Section":"Publishing"}, the same
     * name and properties as REMINDERS_OPENED.
     */
    public static final Event NOTIFICATION_OPENED_EVENT = new Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_NOTIFICATIONS)
            .section(PARAM_VALUE_PUBLISHING)
            .build();
    public static final Event NOTIFICATION_CLICKED_EVENT = new Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_NOTIFICATION_DETAILS)
            .section(PARAM_VALUE_PUBLISHING)
            .build();
    /**
     * The inline-action events differ from the detail-button ones below only in Method and Screen
     * Name, so analytics can tell whether a delete or completion came from the list or from the
     * detail view.
     */
    public static final Event NOTIFICATION_DELETED_EVENT = new Builder(NAME_DELETE)
            .method(PARAM_VALUE_INLINE_ACTIONS)
            .screenName(PARAM_VALUE_NOTIFICATIONS)
            .section(PARAM_VALUE_PUBLISHING)
            .build();
    public static final Event NOTIFICATION_COMPLETED_EVENT = new Builder(NAME_COMPLETED)
            .method(PARAM_VALUE_INLINE_ACTIONS)
            .screenName(PARAM_VALUE_NOTIFICATIONS)
            .section(PARAM_VALUE_PUBLISHING)
            .build();
    public static final Event NOTIFICATION_UNCOMPLETED_EVENT = new Builder(NAME_UNCOMPLETED)
            .method(PARAM_VALUE_INLINE_ACTIONS)
            .screenName(PARAM_VALUE_NOTIFICATIONS)
            .section(PARAM_VALUE_PUBLISHING)
            .build();
    public static final Event NOTIFICATION_DETAIL_DELETED_EVENT = new Builder(NAME_DELETE)
            .method(PARAM_VALUE_DETAIL_BUTTON)
            .screenName(PARAM_VALUE_NOTIFICATION_DETAILS)
            .section(PARAM_VALUE_PUBLISHING)
            .build();
    public static final Event NOTIFICATION_DETAIL_COMPLETED_EVENT = new Builder(NAME_COMPLETED)
            .method(PARAM_VALUE_DETAIL_BUTTON)
            .screenName(PARAM_VALUE_NOTIFICATION_DETAILS)
            .section(PARAM_VALUE_PUBLISHING)
            .build();
    public static final Event NOTIFICATION_DETAIL_UNCOMPLETED_EVENT = new Builder(NAME_UNCOMPLETED)
            .method(PARAM_VALUE_DETAIL_BUTTON)
            .screenName(PARAM_VALUE_NOTIFICATION_DETAILS)
            .section(PARAM_VALUE_PUBLISHING)
            .build();
    /**
     * The only notification event with a Network property, fixed to "Instagram".
     */
    public static final Event NOTIFICATION_SHARED_EVENT = new Builder(NAME_SHARED_TO_NETWORK)
            .method(PARAM_VALUE_DETAIL_BUTTON)
            .screenName(PARAM_VALUE_NOTIFICATION_DETAILS)
            .section(PARAM_VALUE_PUBLISHING)
            .network(PARAM_VALUE_INSTAGRAM)
            .build();
    /**
     * A push-notification tap carries just a Type property and no Name or Section.
     */
    public static final Event NOTIFICATION_PN_INSTAGRAM_PUBLISHING_CLICKED_EVENT = new Builder(NAME_TAPPED_PUSH_NOTIFICATION).type(PARAM_VALUE_INSTAGRAM_PUBLISHING).build();

    /**
     * Shortcut events share the name "App Shortcut" and differ only by the Name property. The
     * compose shortcuts reuse the "Send Now" and "Schedule Message" values.
     */
    public static final Event APP_SHORTCUTS_INBOX = new Builder(NAME_APP_SHORTCUT)
            .name(PARAM_VALUE_INBOX)
            .build();
    public static final Event APP_SHORTCUTS_FEEDS = new Event.Builder(NAME_APP_SHORTCUT).name(PARAM_VALUE_FEEDS).build();
    public static final Event APP_SHORTCUTS_COMPOSE = new Event.Builder(NAME_APP_SHORTCUT).name(PARAM_VALUE_SEND).build();
    public static final Event APP_SHORTCUTS_COMPOSE_SCHEDULED = new Event.Builder(NAME_APP_SHORTCUT).name(PARAM_VALUE_SCHEDULED).build();

    public static final Event SETTINGS_OPENED = new Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_SETTINGS)
            .build();
    public static final Event INBOX_OPENED = new Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_INBOX)
            .section(PARAM_VALUE_INBOX)
            .build();
    public static final Event TASKS_OPENED = new Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_TASKS)
            .section(PARAM_VALUE_TASKS)
            .build();
    public static final Event FEEDS_OPENED = new Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_FEEDS)
            .section(PARAM_VALUE_FEEDS)
            .build();
    public static final Event CALENDAR_OPENED = new Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_CALENDAR)
            .section(PARAM_VALUE_PUBLISHING)
            .build();
    /**
     * Calling section() before name() changes only the insertion order of the pairs; the resulting
     * JSON has the same keys and values as the other screen views.
     */
    public static final Event INSTAGRAM_GRID_VIEW_OPENED = new Builder(NAME_SCREEN_VIEW)
            .section(PARAM_VALUE_PUBLISHING)
            .name(PARAM_VALUE_INSTAGRAM_GRID_VIEW)
            .build();

    public static final Event QUEUE_OPENED = new Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_QUEUE)
            .section(PARAM_VALUE_PUBLISHING)
            .build();
    public static final Event DRAFTS_OPENED = new Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_DRAFTS)
            .section(PARAM_VALUE_PUBLISHING)
            .build();
    public static final Event SENT_OPENED = new Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_SENT)
            .section(PARAM_VALUE_PUBLISHING)
            .build();
    public static final Event APPROVAL_OPENED = new Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_APPROVAL)
            .section(PARAM_VALUE_PUBLISHING)
            .build();
    public static final Event REMINDERS_OPENED = new Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_NOTIFICATIONS)
            .section(PARAM_VALUE_PUBLISHING)
            .build();
    public static final Event MESSAGE_APPROVAL_DETAIL_OPENED = new Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_MESSAGE_APPROVAL_DETAIL)
            .section(PARAM_VALUE_PUBLISHING)
            .build();
    public static final Event NOTIFICATION_CENTER_OPENED = new Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_NOTIFICATION_CENTER)
            .section(PARAM_VALUE_NOTIFICATION_CENTER)
            .build();
    public static final Event SETTINGS_BRAND_KEYWORDS_OPENED = new Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_BRAND_KEYWORDS)
            .section(PARAM_VALUE_SETTINGS)
            .build();

    /**
     * Distinguished from a plain tags screen view by its Source of "Navigation".
     */
    public static final Event TAGS_OPENED_FROM_COMPOSE = new Builder(NAME_SCREEN_VIEW)
            .name(NAME_TAGS_LIST)
            .section(PARAM_VALUE_PUBLISHING)
            .source(PARAM_VALUE_NAVIGATION)
            .build();

    /**
     * Stays null when the one-argument constructor is used. It is not final so
     * getUpdatedInboxFilterEvent can attach its properties after construction.
     */
    private JSONObject properties;
    private final String name;

    private Event(final String name) {
        // TextUtils.isEmpty is true for both null and "", so name() never returns null or empty. A
        // Builder given null therefore produces an event named "event_not_defined".
        this.name = TextUtils.isEmpty(name) ? "event_not_defined" : name;
    }

    /**
     * Chains to the private constructor so the same name fallback applies. The JSON object is
     * stored as given, without copying.
     */
    protected Event(final String name, final JSONObject properties) {
        this(name);
        this.properties = properties;
    }

    public String name() {
        return this.name;
    }

    /**
     * Returns the stored object itself. The constants above are shared for the whole process, so a
     * caller that adds keys to it changes every later use of that constant.
     */
    public final JSONObject properties() {
        return properties;
    }

    /**
     * On Android's org.json a null value removes the mapping, so getRequestParsingFailure(null)
     * yields an empty object. Any JSONException is logged and swallowed, so the static
     * initialisers above cannot fail with an exception from this method.
     */
    private static JSONObject jsonForKeyAndValue(String key, String value) {
        JSONObject json = new JSONObject();
        try {
            json.put(key, value);
        } catch (JSONException e) {
            Timber.e("failure to generate logging json");
        }
        return json;
    }

    /**
     * Pairs are written in list order and put overwrites an existing key, so name("A") followed by
     * name("B") ends as {"Name":"B"}. A null value removes the key, which also wipes an earlier
     * value for it. If put throws, for example on a null key, the loop stops: pairs already
     * written stay and the rest are dropped.
     */
    private static JSONObject jsonForKeysAndValues(List<Pair<String, String>> values) {
        JSONObject json = new JSONObject();
        try {
            for (Pair<String, String> param : values) {
                json.put(param.first, param.second);
            }
        } catch (JSONException e) {
            Timber.e("failure to generate logging json");
        }
        return json;
    }

    /**
     * Records the failing URI under the single key "trace".
     */
    public static Event getRequestParsingFailure(String uri) {
        return new Event(PARSE_FAILURE_EVENT, jsonForKeyAndValue("trace", uri));
    }

    /**
     * The whole property set comes from MixPanelTrackingUtil; this method only supplies the event
     * name.
     */
    public static Event getUpdatedInboxFilterEvent(InboxConfig config, Group group) {
        Event event = new Event("Updated Inbox Filter");
        event.properties = MixPanelTrackingUtil.getPropertiesForInboxFilter(config, group);
        return event;
    }

    /**
     * Returns null instead of an event when the status is empty, when it is not one of the three
     * handled values, or when anything in the chain throws, such as a null reminder or status.
     * Callers must check for null before logging. Example: status "shared" gives "Opened
     * Notification Detail View" with {"Notification Type":"Instagram","Notification Status":"Sent
     * To Instagram"}.
     */
    public static Event getNotificationDetailLaunchedEvent(Reminder reminder) {
        try {
            String status = reminder.status.getStatusType().value;
            if (TextUtils.isEmpty(status)) return null;
            String parsedStatus;
            // String switch matching is exact and case-sensitive, so "Sent" or " sent" falls to
            // default and yields null.
            switch (status) {
                case "sent":
                    parsedStatus = NOTIFICATION_SENT;
                    break;
                case "shared":
                    parsedStatus = SENT_TO_INSTAGRAM;
                    break;
                case "error":
                    parsedStatus = NOTIFICATION_FAILED;
                    break;
                default:
                    return null;
            }
            // The list keeps insertion order, so Notification Type is written before Notification
            // Status.
            List<Pair<String, String>> properties = new LinkedList<>();
            properties.add(new Pair<>(NOTIFICATION_TYPE, INSTAGRAM));
            properties.add(new Pair<>(NOTIFICATION_STATUS, parsedStatus));
            JSONObject json = jsonForKeysAndValues(properties);
            return new Event(OPENED_NOTIFICATION_DETAIL, json);

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Accumulates property pairs until build(). Each setter appends rather than replaces, so
     * setting a key twice keeps both pairs and the later one wins in the JSON. Most setters accept
     * null, which leaves no key, or removes an earlier one, once the JSON is built.
     */
    public static class Builder {
        private List<Pair<String, String>> values;
        private String name;

        public Builder(String name) {
            this.name = name;
            this.values = new ArrayList<>();
        }

        public Builder screenName(String screenName) {
            values.add(new Pair<>(PARAM_KEY_SCREEN_NAME, screenName));
            return this;
        }

        /**
         * Adds a "Name" property, which is separate from the event name passed to the constructor;
         * a screen view uses both.
         */
        public Builder name(String getName) {
            values.add(new Pair<>(PARAM_KEY_NAME, getName));
            return this;
        }

        public Builder section(String getSection) {
            values.add(new Pair<>(PARAM_KEY_SECTION, getSection));
            return this;
        }

        public Builder method(String getMethod) {
            values.add(new Pair<>(PARAM_KEY_METHOD, getMethod));
            return this;
        }

        /**
         * Normalises casing, e.g. "DELETE" becomes "Delete" and "mark READ" becomes "Mark read".
         * Null and "" skip the normalisation and are stored as they are: "" stays as an empty
         * value and null drops the key at build time.
         */
        public Builder secondaryAction(String secondaryAction) {
            // lower-case the value, then capitalize its first letter
            if (!TextUtils.isEmpty(secondaryAction)) {
                String cleanValue = secondaryAction.toLowerCase();
                StringBuilder sb = new StringBuilder();
                // The emptiness check guarantees at least one character, so substring(0, 1) cannot
                // go out of range.
                sb.append(cleanValue.substring(0, 1).toUpperCase());
                sb.append(cleanValue.substring(1));
                secondaryAction = sb.toString();
            }

            values.add(new Pair<>(PARAM_KEY_SECONDARY_ACTION, secondaryAction));
            return this;
        }

        public Builder network(String network) {
            values.add(new Pair<>(PARAM_KEY_NETWORK, network));
            return this;
        }

        public Builder action(String action) {
            values.add(new Pair<>(PARAM_KEY_ACTION, action));
            return this;
        }

        public Builder type(String type) {
            values.add(new Pair<>(PARAM_KEY_TYPE, type));
            return this;
        }

        public Builder source(String source) {
            values.add(new Pair<>(PARAM_KEY_SOURCE, source));
            return this;
        }

        public Builder configuration(String config) {
            values.add(new Pair<>(PARAM_KEY_CONFIGURATION, config));
            return this;
        }

        /**
         * Null or empty input is ignored entirely. Unlike with the other setters, a null here
         * never clears a Message Type set earlier.
         */
        public Builder messageType(String messageType) {
            if (!TextUtils.isEmpty(messageType)) {
                values.add(new Pair<>(PARAM_KEY_MESSAGE_TYPE, messageType));
            }
            return this;
        }

        /**
         * Skips a null or empty key, which would otherwise make put throw in jsonForKeysAndValues
         * and cut off every later pair. It also skips a null value, while an empty value is kept.
         */
        public Builder keyValue(String key, String value) {
            if (!TextUtils.isEmpty(key) && value != null) {
                values.add(new Pair<>(key, value));
            }

            return this;
        }

        /**
         * Stored as text, e.g. 3 becomes "3" and -1 becomes "-1", so consumers receive a string
         * rather than a JSON number.
         */
        public Builder count(int count) {
            values.add(new Pair<>(PARAM_KEY_COUNT, String.valueOf(count)));
            return this;
        }

        /**
         * Each call turns the current pairs into a new JSONObject, so the Builder can be extended
         * and built again. Earlier events are not affected. The name is not checked here; the
         * Event constructor applies the fallback.
         */
        public Event build() {
            JSONObject json = jsonForKeysAndValues(values);
            return new Event(name, json);
        }
    }
}
