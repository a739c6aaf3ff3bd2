/*
 * Classifies push notifications: each constant pairs a source network, a notification kind and a
 * scope telling where the event originates. fromString maps a push-type string to a constant and
 * returns null for anything it does not recognise, so callers must handle null. The predicate
 * methods then let callers branch on the result. Some test a whole category through
 * notificationType or scope and so hold for every constant of that kind, while others match
 * exactly one constant by identity.
 */
package com.nordetia.android.legacy.enums;

public enum PushMessageType {
    //legacy x notifications
    DM(NetworkType.X, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    MENTION(NetworkType.X, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    REPOST(NetworkType.X, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    REPOST_WITH_COMMENT(NetworkType.X, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    /**
     * Keyword scope rather than CP_ID, so isKeywordScoped is true here and isCpIdScoped is false.
     */
    IG_KEYWORD(NetworkType.INSTAGRAM, NotificationType.INBOX_MESSAGE, Scope.KEYWORD),
    /**
     * NetworkType.ANY with GROUP scope: tasks and message approvals are not tied to a single
     * network.
     */
    TASK(NetworkType.ANY, NotificationType.TASK, Scope.GROUP),
    MESSAGE_APPROVAL(NetworkType.ANY, NotificationType.MESSAGE_APPROVAL, Scope.GROUP),
    IG_REMINDER_NOTIFICATION(NetworkType.INSTAGRAM, NotificationType.INSTAGRAM_NOTIFICATION, Scope.CP_ID),
    TIKTOK_REMINDER_NOTIFICATION(NetworkType.TIKTOK, NotificationType.TIKTOK_NOTIFICATION, Scope.CP_ID),

    IG_AD_COMMENT(NetworkType.INSTAGRAM, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    IG_DM(NetworkType.INSTAGRAM, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    IG_COMMENT(NetworkType.INSTAGRAM, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    IG_MENTION(NetworkType.INSTAGRAM, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    IG_STORY_MENTION(NetworkType.INSTAGRAM, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    IG_MEDIA_TAG(NetworkType.INSTAGRAM, NotificationType.INBOX_MESSAGE, Scope.CP_ID),

    FB_POST(NetworkType.FACEBOOK, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    FB_RATING(NetworkType.FACEBOOK, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    FB_COMMENT(NetworkType.FACEBOOK, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    FB_PM(NetworkType.FACEBOOK, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    FB_AD(NetworkType.FACEBOOK, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    FB_AD_COMMENT(NetworkType.FACEBOOK, NotificationType.INBOX_MESSAGE, Scope.CP_ID),

    LINKEDIN_COMMENT(NetworkType.LINKEDIN_COMPANY, NotificationType.INBOX_MESSAGE, Scope.CP_ID),

    /**
     * fromString never returns these rollup constants, the spike and rule alerts, or the
     * publishing constants; they are reached only by naming the constant.
     */
    KEYWORD_IG_LOCATION_ROLLUP(NetworkType.INSTAGRAM, NotificationType.INBOX_MESSAGE, Scope.KEYWORD),
    KEYWORD_IG_HASHTAG_ROLLUP(NetworkType.INSTAGRAM, NotificationType.INBOX_MESSAGE, Scope.KEYWORD),
    INBOX_SPIKE_ALERT(NetworkType.ANY, NotificationType.SPIKE_ALERT, Scope.CP_ID),
    INBOX_RULE_ALERT(NetworkType.ANY, NotificationType.RULE_ALERT, Scope.CP_ID),
    KEYWORD_X_BRAND_ROLLUP(NetworkType.X, NotificationType.INBOX_MESSAGE, Scope.KEYWORD),

    /**
     * CUSTOMER scope, so both isKeywordScoped and isCpIdScoped return false.
     */
    PUBLISHING_POST_SUCCESS(NetworkType.ANY, NotificationType.PUBLISHING, Scope.CUSTOMER),
    PUBLISHING_POST_FAILED(NetworkType.ANY, NotificationType.PUBLISHING, Scope.CUSTOMER),
    GOOGLE_MY_BUSINESS_REVIEW(NetworkType.GOOGLE_MY_BUSINESS, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    TRIPADVISOR_REVIEW(NetworkType.TRIPADVISOR, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    REPLY_APPROVAL(NetworkType.ANY, NotificationType.REPLY_APPROVAL, Scope.CP_ID),
    YOUTUBE_COMMENT(NetworkType.YOUTUBE, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    TIKTOK_COMMENT(NetworkType.TIKTOK, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    CONVERSATION_COMMENT(NetworkType.ANY, NotificationType.CONVERSATION, Scope.CP_ID),
    CONVERSATION_MENTION(NetworkType.ANY, NotificationType.CONVERSATION, Scope.CP_ID),
    /**
     * fromString has no string that yields INTERCOM, and its kind OTHER matches none of the
     * category predicates.
     */
    INTERCOM(NetworkType.ANY, NotificationType.OTHER, Scope.CUSTOMER);

    public enum Scope {
        KEYWORD, // Originates from a keyword
        CP_ID, // Originates from a customer profile
        GROUP, // Originates from a group
        CUSTOMER // Originates from the customer, no other scoping details besides customer
    }

    public enum NetworkType {
        INSTAGRAM, TIKTOK, X, FACEBOOK, LINKEDIN_COMPANY, GOOGLE_MY_BUSINESS, TRIPADVISOR, YOUTUBE, ANY
    }

    public enum NotificationType {
        INBOX_MESSAGE, // message from customer
        TASK, // internal task
        MESSAGE_APPROVAL, // internal message approval task
        INSTAGRAM_NOTIFICATION, // Instagram media reminder notification
        TIKTOK_NOTIFICATION, // Tik Tok media reminder notification
        SPIKE_ALERT, // spike in inbound engagement
        RULE_ALERT, // keyword rule based alert for inbound engagement
        PUBLISHING, // internal publishing (pre-destination) feedback
        REPLY_APPROVAL, //internal reply approval task
        CONVERSATION, // social media conversation
        OTHER // Does not have a notification origin
    }

    /**
     * Fields are public and final and are set once by the constructor; every constant passes
     * non-null values, so the predicates below can call equals on scope without a null check.
     */
    public final NetworkType networkType;
    public final NotificationType notificationType;
    public final Scope scope;

    PushMessageType(NetworkType networkType, NotificationType notificationType, Scope scope) {
        this.networkType = networkType;
        this.notificationType = notificationType;
        this.scope = scope;
    }

    /**
     * Only networkType has a getter; notificationType and scope are read directly through their
     * public fields.
     */
    public NetworkType getNetworkType() {
        return networkType;
    }

    /**
     * Category test on notificationType, so it is true for every constant whose kind is TASK; at
     * present that is only TASK itself.
     */
    public boolean isTask() {
        return NotificationType.TASK.equals(notificationType);
    }

    public boolean isMessageApproval() {
        return NotificationType.MESSAGE_APPROVAL.equals(notificationType);
    }

    public boolean isInstagramReminderNotification() {
        return NotificationType.INSTAGRAM_NOTIFICATION.equals(notificationType);
    }

    /**
     * Identity test on one constant; IG_COMMENT and other Instagram comment constants give false.
     */
    public boolean isInstagramAdComment() {
        return this.equals(IG_AD_COMMENT);
    }

    /**
     * Matches the single constant FB_AD by identity; FB_AD_COMMENT is a separate constant and
     * gives false here.
     */
    public boolean isFacebookAdComment() {
        return this.equals(FB_AD);
    }

    public boolean isLinkedinComment() {
        return this.equals(LINKEDIN_COMMENT);
    }

    public boolean isDm() {
        return this.equals(DM);
    }

    public boolean isMention() {
        return this.equals(MENTION);
    }

    public boolean isIgKeyword() {
        return this.equals(IG_KEYWORD);
    }

    /**
     * True for every constant of kind INBOX_MESSAGE across all networks, for example DM, IG_DM,
     * FB_PM and YOUTUBE_COMMENT.
     */
    public boolean isInboxMessage() {
        return NotificationType.INBOX_MESSAGE.equals(notificationType);
    }

    /**
     * Enum equals is identity, so this is the same as comparing scope with == Scope.KEYWORD; it is
     * true for IG_KEYWORD and the three KEYWORD_*_ROLLUP constants.
     */
    public boolean isKeywordScoped() {
        return scope.equals(Scope.KEYWORD);
    }

    public boolean isCpIdScoped() {
        return scope.equals(Scope.CP_ID);
    }

    /**
     * Checks the string against fixed lowercase literals in order and returns on the first match;
     * the match is case-sensitive, and calling equals on each literal means a null argument
     * matches nothing and returns null. Several aliases share a constant: "tweet" and "mention"
     * both give MENTION, and "ig_post" and "ig_media" both give IG_KEYWORD.
     */
    public static PushMessageType fromString(String pushType) {
        if ("mention".equals(pushType) || "tweet".equals(pushType)) {
            return MENTION;
        }
        if ("dm".equals(pushType)) {
            return DM;
        }
        if ("retweet".equals(pushType)) {
            return REPOST;
        }
        if ("retweet_comment".equals(pushType)) {
            return REPOST_WITH_COMMENT;
        }
        if ("ig_post".equals(pushType) || "ig_media".equals(pushType)) {
            return IG_KEYWORD;
        }
        if ("message_approval".equals(pushType)) {
            return MESSAGE_APPROVAL;
        }
        if ("task".equals(pushType)) {
            return TASK;
        }
        if ("instagram_notification".equals(pushType)) {
            return IG_REMINDER_NOTIFICATION;
        }

        if ("ig_ad_comment".equals(pushType)) {
            return IG_AD_COMMENT;
        }
        if ("ig_dm".equals(pushType)) {
            return IG_DM;
        }
        // Two spellings for Instagram comments both map to IG_COMMENT, so callers cannot recover
        // which one was received.
        if ("ig_comment".equals(pushType) || "ig_graph_comment".equals(pushType)) {
            return IG_COMMENT;
        }
        if ("ig_comment_mention".equals(pushType) || "ig_caption_mention".equals(pushType)) {
            return IG_MENTION;
        }
        if ("ig_story_mention".equals(pushType)) {
            return IG_STORY_MENTION;
        }
        if ("ig_photo_tag".equals(pushType)) {
            return IG_MEDIA_TAG;
        }

        if ("fb_post".equals(pushType)) {
            return FB_POST;
        }
        if ("fb_rating".equals(pushType)) {
            return FB_RATING;
        }
        if ("fb_comment".equals(pushType)) {
            return FB_COMMENT;
        }
        if ("fb_pm".equals(pushType)) {
            return FB_PM;
        }
        if ("fb_ad".equals(pushType)) {
            return FB_AD;
        }
        if ("fb_ad_comment".equals(pushType)) {
            return FB_AD_COMMENT;
        }
        if ("linkedin_comment".equals(pushType) || "lic_comment".equals(pushType)) {
            return LINKEDIN_COMMENT;
        }
        if ("google_my_business_review".equals(pushType) || "gmb_review".equals(pushType)) {
            return GOOGLE_MY_BUSINESS_REVIEW;
        }
        if ("tripadvisor_review".equals(pushType) || "ta_review".equals(pushType)) {
            return TRIPADVISOR_REVIEW;
        }
        if ("reply_approval".equals(pushType)) {
            return REPLY_APPROVAL;
        }
        if ("yt_comment".equals(pushType)) {
            return YOUTUBE_COMMENT;
        }
        if ("tkt_video_comment".equals(pushType)) {
            return TIKTOK_COMMENT;
        }
        if ("global_conversation_new_comment".equals(pushType)) {
            return CONVERSATION_COMMENT;
        }
        if ("global_conversation_mentioned".equals(pushType)) {
            return CONVERSATION_MENTION;
        }
        // Reached for any unlisted value, including null, the empty string, and a different case
        // such as "DM".
        return null;
    }
}
