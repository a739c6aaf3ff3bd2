/*
 * Holds the string keys written into the property JSON of analytics events, shared by helpers such
 * as the inbox-filter helper and the published-message builder. Top-level keys are general, and
 * each nested object gathers the keys of one event. The string, not the constant name, is what
 * lands in the JSON. Renaming a constant leaves the output unchanged, but editing a value changes
 * the recorded key.
 */
package com.nordetia.android.core.analytics

object Property {
    const val CLIENT = "Client"
    const val LOGIN_ID = "Login ID"
    const val CUSTOMER_ID = "Customer ID"
    const val GROUP_ID = "Group ID"
    const val SENT_MSG = "Sent Messages"
    const val HIDE_COMPLETED = "Hide Completed"
    /**
     * The X_ constants carry Twitter wording in their values, and the JSON keys follow these
     * values whatever the constant names say.
     */
    const val X_DM = "Twitter Direct Messages"
    const val X_MENTION = "Twitter @ Mention"
    const val X_REPOSTS = "Twitter Retweets"
    const val X_RWC = "Twitter Retweets with Comments"
    const val X_NEW_FOLLOWERS = "Twitter New Followers"
    const val FB_WALL_POST = "Facebook Wall Posts"
    const val FB_COMMENT = "Facebook Comments"
    const val FB_PRIVATE_MESSSAGES = "Facebook Private Messages"
    const val IG_COMMENTS = "Instagram Comments"
    const val IG_MENTIONS = "Instagram Mentions"
    const val IG_MEDIA_TAGS = "Instagram Media Tags"
    const val X_KEYWORD = "Twitter Brand Keyword"
    const val IG_HASHTAG = "Instagram Hashtag"
    const val IG_LOCATION = "Instagram Location BK"
    const val APP_THEME = "App Theme"
    const val APP_THEME_LIGHT = "Light"
    const val IS_PERSONAL_MODE = "Is Personal Mode"
    const val IS_INTERNAL_EVENT = "Is Internal Event"
    const val KEY_FULLSTORY_SESSION_URL = "FullStory Session"
    const val KEY_MOST_RECENT_FULLSTORY_SESSION_URL = "Most Recent Android FullStory Session"
    const val LOGIN_USER_ID = "Login User Id"

    /**
     * Keys written by PublishedMessageEvent.Builder. Each setter there writes one of these, except
     * locations, which writes the three location keys together.
     */
    object PublishedMessage {
        const val PARAM_MESSAGE_TYPE = "Message Type"
        const val PARAM_INSTAGRAM_PROFILES_COUNT = "Number of Instagram Profiles"
        const val PARAM_PINTEREST_PROFILES_COUNT = "Number of Pinterest Profiles"
        const val PARAM_X_PROFILES_COUNT = "Number of Twitter Profiles"
        const val PARAM_FACEBOOK_PROFILES_COUNT = "Number of Facebook Profiles"
        const val PARAM_LINKED_IN_PROFILES_COUNT = "Number of Linkedin Profiles"
        const val PARAM_UPLOADED_PHOTOS_COUNT = "Number of Uploaded Photos"
        const val PARAM_UPLOADED_VIDEOS_COUNT = "Number of Uploaded Videos"
        const val PARAM_HAS_METADATA = "Metadata Attached"
        /**
         * This value differs from X_MENTION only by the missing space after the at sign, so the
         * two produce distinct keys.
         */
        const val PARAM_X_MENTION = "Twitter @Mention"
        const val PARAM_FACEBOOK_PAGE_MENTION = "FB @Mention"
        /**
         * Shares the string "Duration" with VideoUpload.PARAM_UPLOAD_START_TO_FAILURE_DURATION; if
         * both were put into one JSON object, one would overwrite the other.
         */
        const val PARAM_VIDEO_ATTACH_DURATION = "Duration"
        const val PARAM_X_LOCATION = "Twitter Location"
        const val PARAM_FACEBOOK_LOCATION = "Facebook Location"
        const val PARAM_INSTAGRAM_LOCATION = "Instagram Location"
        const val PARAM_NUMBER_OF_TAGS = "Number of Tags"
        const val PARAM_IG_FIRST_COMMENT = "IG First Comment"
        const val PARAM_IG_SPROUT_LINK = "Sprout Link"
        const val PARAM_MOBILE_PUBLISHER = "Mobile Publisher"
        const val PARAM_NETWORKS = "Networks"
        const val PARAM_NAME_EXISTING_POST = "Existing Post"
        const val PARAM_NAME_STORY_SELECTED = "Story"
        const val PARAM_NAME_STORY_FRAMES = "Story Frames"
        const val PARAM_NAME_STORY_NOTES = "Story Notes"
        const val PARAM_NAME_STORY_LINK_STICKER_URL = "Story Link Sticker Url"
        const val PARAM_NAME_IMPORT_MEDIA_TYPES = "Import Media Types"
    }

    object MessageDetailsPostActivity {
        const val PARAM_ACTION: String = "Action"
        const val PARAM_TYPE: String = "Type"
        const val PARAM_METHOD: String = "Method"
        const val PARAM_APPROVAL: String = "Approval"
        const val PARAM_SOURCE: String = "Source"
        const val PARAM_NOTIFIED_USERS_COUNT: String = "Users Notified"
    }

    /**
     * Uses the same "Action" string as MessageDetailsPostActivity.PARAM_ACTION.
     */
    object GlobalPause {
        const val PARAM_ACTION: String = "Action"
    }

    object VideoUpload {
        const val PARAM_STATUS = "Status"
        const val PARAM_UPLOAD_START_TO_FAILURE_DURATION = "Duration"
    }
}
