/*
 * Holds the key strings under which analytics event properties are stored, with nested classes
 * grouping the keys of particular events.
 */
package com.nordetia.android.analytics;

public class Property {

    /**
     * Registered as super properties by MixPanel.init, so these two keys go with every tracked
     * event.
     */
    static final String CLIENT = "Client";
    static final String LOGIN_USER_ID = "Login User Id";

    /**
     * Keys chosen by MixPanelTrackingUtil.propertyForType for the keyword-type filter flags.
     */
    static final String TWITTER_KEYWORD = "Twitter Brand Keyword";
    static final String IG_LOCATION = "Instagram Location BK";
    static final String IG_HASHTAG = "Instagram Hashtag";
    /**
     * Message-type filter flags, each added only when the group has the matching network.
     */
    static final String DM = "Twitter Direct Messages";
    static final String MENTION = "Twitter @ Mention";
    static final String RETWEETS = "Twitter Retweets";
    static final String RWC = "Twitter Retweets with Comments";
    static final String NEW_FOLLOWERS = "Twitter New Followers";
    static final String FB_WALL_POST = "Facebook Wall Posts";
    static final String FB_COMMENT = "Facebook Comments";
    static final String FB_PRIVATE_MESSSAGES = "Facebook Private Messages";
    static final String IG_COMMENTS = "Instagram Comments";
    static final String IG_MENTIONS = "Instagram Mentions";
    static final String IG_MEDIA_TAGS = "Instagram Media Tags";

    /**
     * Written with hide_sent inverted, while Hide Completed keeps the config's value.
     */
    static final String SENT_MSG = "Sent Messages";
    static final String HIDE_COMPLETED = "Hide Completed";

    /**
     * Inner classes may still declare these static final String fields because they are
     * compile-time constants, so they are read as Property.PublishedMessage.X without an instance.
     */
    public final class PublishedMessage {
        static final String PARAM_MESSAGE_TYPE = "Message Type";
        static final String PARAM_TWITTER_PROFILES_COUNT = "Number of Twitter Profiles";
        static final String PARAM_FACEBOOK_PROFILES_COUNT = "Number of Facebook Profiles";
        static final String PARAM_LINKED_IN_PROFILES_COUNT = "Number of Linkedin Profiles";
        static final String PARAM_INSTAGRAM_PROFILES_COUNT = "Number of Instagram Profiles";
        static final String PARAM_PINTEREST_PROFILES_COUNT = "Number of Pinterest Profiles";
        static final String PARAM_UPLOADED_PROFILES_COUNT = "Number of Uploaded Photos";
        static final String PARAM_HAS_METADATA = "Metadata Attached";
        static final String PARAM_TWITTER_MENTION = "Twitter @Mention";
        static final String PARAM_FACEBOOK_PAGE_MENTION = "FB @Mention";
        static final String PARAM_VIDEO_ATTACHMENT = "Video Attached";
        /**
         * The only public key in this group, so the only one readable outside this package; it
         * shares the string Duration with VideoUpload's failure duration.
         */
        public static final String PARAM_VIDEO_ATTACH_DURATION = "Duration";
        static final String PARAM_NUMBER_OF_APPROVERS = "Number of Approvers";
        static final String PARAM_NUMBER_OF_TAGS = "Number of Tags";
        static final String PARAM_INSTAGRAM_LOCATION = "Instagram Location";
        static final String PARAM_TWITTER_LOCATION = "Twitter Location";
        static final String PARAM_FACEBOOK_LOCATION = "Facebook Location";

    }

    public final class GlobalPause {
        public static final String PARAM_ACTION = "Action";
    }

    /**
     * All keys here are public, unlike the package-private top-level and VideoUpload keys.
     */
    public final class MessageDetailsPostActivity {
        public static final String PARAM_APPROVAL = "Approval";
        public static final String PARAM_NOTIFIED_USERS_COUNT = "Users Notified";
        public static final String PARAM_SOURCE = "Source";
        public static final String PARAM_METHOD = "Method";
        public static final String PARAM_ACTION = "Action";
        public static final String PARAM_TYPE = "Type";
    }

    /**
     * Package-private class and keys, used by VideoUploadEvent.Builder within this package.
     */
    final class VideoUpload {
        static final String PARAM_UPLOAD_START_TO_FAILURE_DURATION = "Duration";
        static final String PARAM_STATUS = "Status";
    }

}
