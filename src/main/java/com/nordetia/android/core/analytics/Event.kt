/*
 * Describes analytics events as a name plus a JSONObject of string properties, and supplies the
 * constants and prebuilt instances used to create them. Builder appends key/value string pairs in
 * call order, and build() turns them into a JSONObject through jsonForKeysAndValues in the
 * companion. The companion also holds prebuilt events, each created once and shared by every
 * caller, plus two factory methods that build events with one-off properties. The prebuilt events
 * hold mutable JSONObjects, so any change a caller makes to one is seen by every later user of
 * that event.
 */
package com.nordetia.android.core.analytics

import android.text.TextUtils
import androidx.core.util.Pair
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.InboxConfig
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * An event is an immutable name with a mutable properties object; when no properties are passed,
 * each instance gets its own new empty JSONObject rather than a shared one.
 */
open class Event(
    val name: String,
    val properties: JSONObject = JSONObject()
) {

    /**
     * Each setter appends a pair and returns the same Builder, so calls can be chained in any
     * order. Calling a setter twice adds two pairs with the same key, and because JSONObject.put
     * replaces existing keys, the last call wins: section("A").section("B") yields
     * {"Section":"B"}.
     */
    class Builder(private val eventName: String) {
        /**
         * Keeps every pair in insertion order without removing duplicates; repeated keys are only
         * collapsed when build() copies the pairs into JSON.
         */
        private val params: MutableList<Pair<String, String>> = ArrayList<Pair<String, String>>()

        fun screenName(screenValue: String): Builder {
            params.add(Pair<String, String>(PARAM_KEY_SCREEN_NAME, screenValue))
            return this
        }

        fun name(nameValue: String): Builder {
            params.add(Pair<String, String>(PARAM_KEY_NAME, nameValue))
            return this
        }

        fun section(sectionValue: String): Builder {
            params.add(Pair<String, String>(PARAM_KEY_SECTION, sectionValue))
            return this
        }

        fun method(methodValue: String): Builder {
            params.add(Pair<String, String>(PARAM_KEY_METHOD, methodValue))
            return this
        }

        /**
         * Lowercases the whole value and then uppercases only its first character, so "OPEN LINK"
         * becomes "Open link". An empty string skips the casing and is still added as an empty
         * value. Both case changes use the device's default locale, so the result can vary by
         * locale.
         */
        fun secondaryAction(methodValue: String): Builder {
            var secActionClean = methodValue
            if (!TextUtils.isEmpty(secActionClean))
            {
                secActionClean = secActionClean.lowercase(Locale.getDefault());
                secActionClean = (secActionClean.substring(0, 1)
                    .uppercase(Locale.getDefault())) + secActionClean.substring(1)
            }
            params.add(Pair<String, String>(PARAM_KEY_SECONDARY_ACTION, secActionClean))
            return this
        }

        fun network(networkValue: String): Builder {
            params.add(Pair<String, String>(PARAM_KEY_NETWORK, networkValue))
            return this
        }

        fun action(actionValue: String): Builder {
            params.add(Pair<String, String>(PARAM_KEY_ACTION, actionValue))
            return this
        }

        fun type(typeValue: String): Builder {
            params.add(Pair<String, String>(PARAM_KEY_TYPE, typeValue))
            return this
        }

        fun source(sourceValue: String): Builder {
            params.add(Pair<String, String>(PARAM_KEY_SOURCE, sourceValue))
            return this
        }

        fun configuration(configurationValue: String): Builder {
            params.add(Pair<String, String>(PARAM_KEY_CONFIGURATION, configurationValue))
            return this
        }

        /**
         * Unlike the other setters, this one drops an empty value entirely, so the event carries
         * no "Message Type" key instead of carrying an empty one.
         */
        fun messageType(messageTypeValue: String): Builder {
            if (!TextUtils.isEmpty(messageTypeValue)) {
                params.add(Pair<String, String>(PARAM_KEY_MESSAGE_TYPE, messageTypeValue))
            }
            return this
        }

        /**
         * Stores the flag as the capitalised strings "True" or "False" rather than as a JSON
         * boolean, because every builder value is a String.
         */
        fun error(errorValue: Boolean): Builder {
            params.add(Pair<String, String>(PARAM_KEY_ERROR, if (errorValue) "True" else "False"))
            return this
        }

        /**
         * Lets callers add keys that have no dedicated setter. A null value or an empty key is
         * skipped silently, and a key that matches one of the constants overwrites or is
         * overwritten according to call order.
         */
        fun keyValue(key: String, value: String?): Builder {
            if (value != null && !TextUtils.isEmpty(key)) {
                params.add(Pair<String, String>(key, value))
            }
            return this
        }

        /**
         * Stores the number as decimal text, so 3 is sent as "3" and not as a JSON number.
         */
        fun count(countValue: Int): Builder {
            params.add(Pair<String, String>(PARAM_KEY_COUNT, countValue.toString()))
            return this
        }

        /**
         * Creates a fresh JSONObject from the current pairs on each call. The builder stays usable
         * afterwards, so later setter calls add to the same list and a second build() includes
         * both the earlier and the later pairs.
         */
        fun build(): Event {
            return Event(eventName, jsonForKeysAndValues(params))
        }
    }

    companion object {
        // mixpanel event names
        const val NAME_SCREEN_VIEW = "Screen View"
        const val NAME_EMAIL = "E-mail"
        const val NAME_DELETE = "Delete"
        const val NAME_COMPLETED = "Completed"
        const val NAME_UNCOMPLETED = "Uncompleted"
        /**
         * Some constant names differ from the text they hold, such as REPOST holding "Retweet".
         * The string value, not the constant name, is what appears in the event.
         */
        const val NAME_REPOST = "Retweet"
        const val NAME_LIKE = "Like"
        const val NAME_UNLIKE = "Unlike"
        const val NAME_SAVE = "Save"
        const val NAME_UNSAVE = "Unsave"
        const val NAME_PRIVATE_MESSAGE = "Private Message"
        const val NAME_REPOST_WITH_COMMENT = "Retweet with Comment"
        const val NAME_TAGGED = "Added Tags"
        const val NAME_OPEN_IN_INSTAGRAM = "Open in Instagram"
        const val NAME_INSTAGRAM_DM_CHAT = "Instagram DM Chat"
        const val NAME_FACEBOOK = "Facebook"
        const val NAME_FACEBOOK_PM_CHAT = "Facebook PM Chat"
        /**
         * Constants named with X carry the text "Twitter", both here and in the FEEDS_X and X_DM
         * values below.
         */
        const val NAME_X_DM_CHAT = "Twitter DM Chat"
        const val NAME_REPLIED = "Replied"
        const val NAME_REPLIED_WITH_DM = "Replied with DM"
        const val NAME_REPLIED_WITH_FB_PM = "Replied with FB PM"
        const val NAME_CONVERSATION_ACTION = "Conversation Action"
        const val NAME_CONVERSATION_COMMENT_SUBMITTED = "Conversation Comment Submitted"
        const val CONVERSATION_DETAIL = "Conversation Detail"
        const val MESSAGE_ACTION = "Message Action"
        const val NAME_BULK_COMPLETE = "Bulk Complete"
        const val NAME_BULK_UNCOMPLETE = "Bulk Uncomplete"
        const val NAME_BULK_TAG = "Bulk Tag"
        const val EDUCATION = "Education"
        /**
         * The private names and values in this companion can only be used inside Event, which here
         * means the prebuilt events below.
         */
        private const val NAME_APP_SHORTCUT = "App Shortcut"
        const val NAME_TAPPED_PUSH_NOTIFICATION = "Tapped Push Notification"
        const val NAME_POST_ACTIVITY = "Post Activity"
        private const val NAME_TAGS_LIST = "Tags List"
        private const val NAME_SHARED_TO_NETWORK = "Shared To Network"
        const val NAME_HIDDEN = "Hidden"
        const val NAME_UNHIDDEN = "Unhidden"
        const val VIEW_SOURCE_OBJECT = "View Source Object"
        private const val PARSE_FAILURE_EVENT = "Parse Failure Event"

        // mixpanel property keys
        const val PARAM_KEY_SCREEN_NAME = "Screen Name"
        const val PARAM_KEY_NAME = "Name"
        const val PARAM_KEY_SECTION = "Section"
        const val PARAM_KEY_METHOD = "Method"
        const val PARAM_KEY_SECONDARY_ACTION = "Secondary Action"
        const val PARAM_KEY_NETWORK = "Network"
        const val PARAM_KEY_ACTION = "Action"
        const val PARAM_KEY_CONFIGURATION = "Configuration"
        const val PARAM_KEY_TYPE = "Type"
        const val PARAM_KEY_SOURCE = "Source"
        const val PARAM_KEY_HAS_URLS = "Has URLs"
        const val PARAM_KEY_MESSAGE_TYPE = "Message Type"
        const val PARAM_KEY_ERROR = "Error"
        const val PARAM_KEY_PHOTO_ATTACHED = "Photo Attached"
        const val PARAM_KEY_COUNT = "Count"
        const val PARAM_KEY_IS_EXTERNAL_COMMENT = "Is External Comment"
        const val PARAM_KEY_IS_THREADED_COMMENT = "Is Threaded Comment"
        const val PARAM_KEY_PARENT_COMMENT_ID = "Parent Comment ID"
        const val PARAM_KEY_CONVERSATION_ID = "Conversation ID"
        const val PARAM_KEY_NUMBER_OF_INTERNAL_URLS = "Number of Internal URLs"
        const val PARAM_KEY_NUMBER_OF_EXTERNAL_URLS = "Number of External URLs"
        const val PARAM_KEY_NUMBER_OF_TEAM_MENTIONS = "Number of Team Mentions"
        const val PARAM_KEY_NUMBER_OF_USER_MENTIONS = "Number of User Mentions"
        const val PARAM_KEY_SOURCE_OBJECT_SECTION = "Source Object Section"
        const val PARAM_KEY_SOURCE_OBJECT_TYPE = "Source Object Type"

        // mixpanel property values
        const val PARAM_VALUE_SETTINGS = "Settings"
        const val PARAM_VALUE_COMPOSE = "Compose"
        const val PARAM_VALUE_DETAIL_BUTTON = "Detail Button"
        const val PARAM_VALUE_TASKS = "Tasks"
        const val PARAM_VALUE_INLINE_ACTIONS = "Inline Actions"
        const val PARAM_VALUE_DETAIL_VIEW = "Detail View"
        const val PARAM_VALUE_OVERFLOW_ACTIONS = "Overflow Actions"
        /**
         * These private values are only reachable through the prebuilt events that use them, so
         * callers outside Event cannot build matching screen names themselves.
         */
        private const val PARAM_VALUE_NOTIFICATIONS = "Notifications"
        private const val PARAM_VALUE_CALENDAR = "Calendar"
        private const val PARAM_VALUE_QUEUE = "Queue"
        private const val PARAM_VALUE_DRAFTS = "Drafts"
        private const val PARAM_VALUE_SENT = "Sent"
        private const val PARAM_VALUE_APPROVAL = "Approval"
        private const val PARAM_VALUE_MESSAGE_APPROVAL_DETAIL = "Message Approval Detail"
        private const val PARAM_VALUE_SEND = "Send Now"
        private const val PARAM_VALUE_SCHEDULED = "Schedule Message"
        const val PARAM_VALUE_COMMENT = "Comment"
        const val PARAM_VALUE_BULK = "Bulk"
        const val PARAM_VALUE_CLOSED = "Closed"
        const val PARAM_VALUE_OPEN_IN_BROWSER = "Open in Browser"
        const val PARAM_VALUE_COPY_LINK = "Copy Link"
        const val PARAM_VALUE_EDIT_MESSAGE = "Edit Message"
        const val PARAM_VALUE_NAVIGATION = "Navigation"
        const val PARAM_VALUE_BRAND_KEYWORDS = "Brand Keywords"
        const val PARAM_VALUE_PUBLISHING = "Publishing"
        const val PARAM_VALUE_FEEDS = "Feeds"
        const val PARAM_VALUE_FEEDS_LINKED = "Linkedin Feed"
        const val PARAM_VALUE_FEEDS_X = "Twitter Feed"
        const val PARAM_VALUE_FEEDS_RSS = "RSS Feed"
        const val PARAM_VALUE_FEEDS_RSS_DETAIL = "RSS Detail"
        const val PARAM_VALUE_FEEDS_INSTAGRAM_HASHTAG_DETAIL = "Instagram Hashtag Detail"
        const val PARAM_VALUE_CONVERSATIONS = "Conversations"
        const val PARAM_VALUE_X_DM = "Twitter DM"
        const val PARAM_VALUE_INSTAGRAM = "Instagram"
        const val PARAM_VALUE_INSTAGRAM_DM = "Instagram DM"
        const val PARAM_VALUE_INSTAGRAM_POST = "Instagram Post"
        const val PARAM_VALUE_INSTAGRAM_MEDIA_TAG = "Instagram Media Tag"
        const val PARAM_VALUE_INSTAGRAM_COMMENT_MENTION = "Instagram Comment Mention"
        const val PARAM_VALUE_INSTAGRAM_CAPTION_MENTION = "Instagram Caption Mention"
        const val PARAM_VALUE_FACEBOOK_PM = "Facebook PM"
        const val PARAM_VALUE_NAVIGATION_DRAWER = "Navigation Drawer"
        const val PARAM_VALUE_INBOX = "Inbox"
        const val PARAM_VALUE_CHAT = "Chat"
        const val PARAM_VALUE_REVIEWS = "Reviews"
        const val PARAM_VALUE_EXTERNAL_SHARE = "External Share"
        const val PARAM_VALUE_NOTIFICATION = "Notification"
        const val PARAM_VALUE_CONNECT_PROFILES = "Connect Profiles"
        private const val PARAM_VALUE_INSTAGRAM_PUBLISHING = "Instagram Publishing"
        private const val PARAM_VALUE_INSTAGRAM_GRID_VIEW = "Grid View"
        const val PARAM_VALUE_FEEDS_INSTAGRAM_HASHTAG_OPEN_EXTERNAL = "Open External"
        const val PARAM_VALUE_FEEDS_INSTAGRAM_HASHTAG_REPOST = "Repost"
        const val PARAM_VALUE_REMINDER_DETAILS_FEED = "Reminder Detail View"
        const val PARAM_VALUE_REMINDER_DETAILS_STORY = "Story Reminder Detail View"
        const val PARAM_VALUE_POST_ACTIVITY_DETAIL = "Post Activity Detail"
        const val PARAM_VALUE_NOTIFICATION_CENTER = "Notification Center"

        /**
         * Key and value hold the same text, "Action Name", so the two constants can be swapped
         * without changing the output.
         */
        const val PARAM_KEY_ACTION_NAME = "Action Name"
        const val PARAM_VALUE_ACTION_NAME = "Action Name"
        const val PARAM_VALUE_SINGLE_NOTIFICATION = "Single"

        const val PARAM_KEY_GLOBAL_PAUSE_NAME = "Global Pause"
        const val PARAM_VALUE_GLOBAL_PAUSE_ACTION_STOP = "Stop"
        const val PARAM_VALUE_GLOBAL_PAUSE_ACTION_RESUME = "Resume"

        const val BUNDLE_KEY_SECTION = "analytics_section"

        /**
         * Events without properties share one instance for the life of the process, so each keeps
         * its own single empty JSONObject.
         */
        val S3_UPLOAD_STARTED = Event("S3 Upload Started")

        val S3_UPLOAD_FINISH_FAIL = Event("S3 Upload Finish Failed")

        val S3_UPLOAD_FINISH_SUCCESS = Event("S3 Upload Finish Success")

        val PN_SETTINGS_SAVE_KEYWORD_ENABLED = Event("Enabled Keyword Push Notification Setting")

        val PN_SETTINGS_SAVE_KEYWORDS_DISABLED =
            Event("Disabled Keyword Push Notification Setting")

        @JvmField
        val LAUNCH_MODAL_SHOWN = Event("New Feature Modal Shown")

        val USER_LOGGED_IN = Event("User Logged In")

        /**
         * Gives the same name and section properties as REMINDERS_OPENED, so the two produce
         * identical events under separate constant names.
         */
        val NOTIFICATION_OPENED_EVENT = Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_NOTIFICATIONS)
            .section(PARAM_VALUE_PUBLISHING)
            .build()

        /**
         * These three inline-action events differ only in event name; all of them use method
         * "Inline Actions", screen "Notifications" and section "Publishing".
         */
        @JvmField
        val NOTIFICATION_DELETED_EVENT = Builder(NAME_DELETE)
            .method(PARAM_VALUE_INLINE_ACTIONS)
            .screenName(PARAM_VALUE_NOTIFICATIONS)
            .section(PARAM_VALUE_PUBLISHING)
            .build()

        @JvmField
        val NOTIFICATION_COMPLETED_EVENT = Builder(NAME_COMPLETED)
            .method(PARAM_VALUE_INLINE_ACTIONS)
            .screenName(PARAM_VALUE_NOTIFICATIONS)
            .section(PARAM_VALUE_PUBLISHING)
            .build()

        @JvmField
        val NOTIFICATION_UNCOMPLETED_EVENT = Builder(NAME_UNCOMPLETED)
            .method(PARAM_VALUE_INLINE_ACTIONS)
            .screenName(PARAM_VALUE_NOTIFICATIONS)
            .section(PARAM_VALUE_PUBLISHING)
            .build()

        /**
         * The detail-view variants use the "Detail Button" method and the "Reminder Detail View"
         * screen instead of the inline-action values.
         */
        val NOTIFICATION_DETAIL_DELETED_EVENT = Builder(NAME_DELETE)
            .method(PARAM_VALUE_DETAIL_BUTTON)
            .screenName(PARAM_VALUE_REMINDER_DETAILS_FEED)
            .section(PARAM_VALUE_PUBLISHING)
            .build()

        val NOTIFICATION_DETAIL_COMPLETED_EVENT = Builder(NAME_COMPLETED)
            .method(PARAM_VALUE_DETAIL_BUTTON)
            .screenName(PARAM_VALUE_REMINDER_DETAILS_FEED)
            .section(PARAM_VALUE_PUBLISHING)
            .build()

        val NOTIFICATION_DETAIL_UNCOMPLETED_EVENT = Builder(NAME_UNCOMPLETED)
            .method(PARAM_VALUE_DETAIL_BUTTON)
            .screenName(PARAM_VALUE_REMINDER_DETAILS_FEED)
            .section(PARAM_VALUE_PUBLISHING)
            .build()

        /**
         * The network is passed as a literal string whose text matches PARAM_VALUE_INSTAGRAM.
         */
        val NOTIFICATION_SHARED_EVENT = Builder(NAME_SHARED_TO_NETWORK)
            .method(PARAM_VALUE_DETAIL_BUTTON)
            .screenName(PARAM_VALUE_REMINDER_DETAILS_FEED)
            .section(PARAM_VALUE_PUBLISHING)
            .network("Instagram")
            .build()

        /**
         * Carries only a "Type" property and no screen or section.
         */
        val NOTIFICATION_PN_INSTAGRAM_PUBLISHING_CLICKED_EVENT = Builder(NAME_TAPPED_PUSH_NOTIFICATION)
                .type(PARAM_VALUE_INSTAGRAM_PUBLISHING)
                .build()

        @JvmField
        val APP_SHORTCUTS_INBOX: Event = Builder(NAME_APP_SHORTCUT)
            .name(PARAM_VALUE_INBOX)
            .build()

        @JvmField
        val APP_SHORTCUTS_FEEDS: Event = Builder(NAME_APP_SHORTCUT)
            .name(PARAM_VALUE_FEEDS)
            .build()

        /**
         * The compose shortcut records the "Send Now" value, while the scheduled variant below
         * records "Schedule Message".
         */
        @JvmField
        val APP_SHORTCUTS_COMPOSE: Event = Builder(NAME_APP_SHORTCUT)
            .name(PARAM_VALUE_SEND).build()

        @JvmField
        val APP_SHORTCUTS_COMPOSE_SCHEDULED: Event = Builder(NAME_APP_SHORTCUT)
            .name(PARAM_VALUE_SCHEDULED).build()

        /**
         * Tasks is the only screen view here whose section is "Tasks" instead of "Publishing".
         */
        @JvmField
        val TASKS_OPENED = Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_TASKS)
            .section(PARAM_VALUE_TASKS).build()

        @JvmField
        val CALENDAR_OPENED = Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_CALENDAR)
            .section(PARAM_VALUE_PUBLISHING).build()

        /**
         * Setting section before name makes no difference to the resulting JSON content, because
         * keys are looked up by name rather than position.
         */
        val INSTAGRAM_GRID_VIEW_OPENED = Builder(NAME_SCREEN_VIEW)
            .section(PARAM_VALUE_PUBLISHING)
            .name(PARAM_VALUE_INSTAGRAM_GRID_VIEW)
            .build()

        @JvmField
        val QUEUE_OPENED = Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_QUEUE)
            .section(PARAM_VALUE_PUBLISHING).build()

        @JvmField
        val DRAFTS_OPENED = Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_DRAFTS)
            .section(PARAM_VALUE_PUBLISHING).build()

        @JvmField
        val SENT_OPENED = Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_SENT)
            .section(PARAM_VALUE_PUBLISHING).build()

        @JvmField
        val APPROVAL_OPENED = Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_APPROVAL)
            .section(PARAM_VALUE_PUBLISHING).build()

        @JvmField
        val REMINDERS_OPENED = Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_NOTIFICATIONS)
            .section(PARAM_VALUE_PUBLISHING).build()

        @JvmField
        val MESSAGE_APPROVAL_DETAIL_OPENED = Builder(NAME_SCREEN_VIEW)
            .name(PARAM_VALUE_MESSAGE_APPROVAL_DETAIL)
            .section(PARAM_VALUE_PUBLISHING).build()

        /**
         * Uses the private event-name constant "Tags List" as the screen name value and adds a
         * "Source" of "Navigation".
         */
        val TAGS_OPENED_FROM_COMPOSE = Builder(NAME_SCREEN_VIEW)
            .name(NAME_TAGS_LIST)
            .section(PARAM_VALUE_PUBLISHING)
            .source(PARAM_VALUE_NAVIGATION).build()

        /**
         * The only put is guarded so that a JSONException is logged through Timber and does not
         * reach the caller. In that case the object comes back without the pair instead of the
         * call failing.
         */
        private fun jsonForKeyAndValue(key: String, value: String): JSONObject {
            val json = JSONObject()
            try {
                json.put(key, value)
            } catch (e: JSONException) {
                Timber.e("failure to generate logging json")
            }
            return json
        }

        /**
         * The loop sits inside the try, so a failure on one pair stops the remaining pairs. The
         * pairs already put stay in the returned object, and the error is only logged. Duplicate
         * keys overwrite earlier values, which makes the last pair win.
         */
        private fun jsonForKeysAndValues(params: List<Pair<String, String>>): JSONObject {
            val json = JSONObject()
            try {
                for (pair in params) {
                    json.put(pair.first, pair.second)
                }
            } catch (e: JSONException) {
                Timber.e("failure to generate logging json")
            }
            return json
        }

        /**
         * Wraps the given trace text as the single "trace" property of a parse-failure event. A
         * new Event is built on each call.
         */
        @JvmStatic
        fun getRequestParsingFailure(trace: String): Event {
            return Event(PARSE_FAILURE_EVENT,
                jsonForKeyAndValue("trace", trace)
            )
        }

        /**
         * If the tracking utility returns null for the given config and group, an empty JSONObject
         * is used instead, so the event never has null properties.
         */
        @JvmStatic
        fun getUpdatedInboxFilterEvent(config: InboxConfig?, group: Group?): Event {
            return Event(
                "Updated Inbox Filter",
                MixPanelTrackingUtil.getPropertiesForInboxFilter(config, group) ?: JSONObject()
            )
        }
    }
}
