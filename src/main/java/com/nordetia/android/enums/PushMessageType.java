/*
 * Classifies push notifications: each constant carries its source network, its kind of
 * notification and the scope it is tied to, and fromString turns the message-type string of an
 * incoming push into a constant. Callers branch on the is... predicates, some of which test one of
 * those three fields while others compare against a single constant. fromString returns null for
 * any string it does not recognise, so callers must check for null before calling a predicate.
 * Eight constants have no string mapping and never come out of fromString.
 */
package com.nordetia.android.enums;

public enum PushMessageType {
    DM(NetworkType.TWITTER, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    MENTION(NetworkType.TWITTER, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    RETWEET(NetworkType.TWITTER, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    RETWEET_WITH_COMMENT(NetworkType.TWITTER, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    IG_KEYWORD(NetworkType.INSTAGRAM, NotificationType.INBOX_MESSAGE, Scope.KEYWORD),
    TASK(NetworkType.ANY, NotificationType.TASK, Scope.GROUP),
    MESSAGE_APPROVAL(NetworkType.ANY, NotificationType.MESSAGE_APPROVAL, Scope.GROUP),
    IG_REMINDER_NOTIFICATION(NetworkType.INSTAGRAM, NotificationType.INSTAGRAM_NOTIFICATION, Scope.CP_ID),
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
     * These rollups share KEYWORD scope with IG_KEYWORD, so isKeywordScoped is true for exactly
     * four constants: IG_KEYWORD, the two Instagram rollups and KEYWORD_TWITTER_BRAND_ROLLUP.
     */
    KEYWORD_IG_LOCATION_ROLLUP(NetworkType.INSTAGRAM, NotificationType.INBOX_MESSAGE, Scope.KEYWORD),
    KEYWORD_IG_HASHTAG_ROLLUP(NetworkType.INSTAGRAM, NotificationType.INBOX_MESSAGE, Scope.KEYWORD),
    /**
     * No string accepted by fromString maps to the spike alert, the rule alert, the two publishing
     * constants or INTERCOM, nor to the three keyword rollups, so these can only be obtained
     * directly.
     */
    INBOX_SPIKE_ALERT(NetworkType.ANY, NotificationType.SPIKE_ALERT, Scope.CP_ID),
    INBOX_RULE_ALERT(NetworkType.ANY, NotificationType.RULE_ALERT, Scope.CP_ID),
    KEYWORD_TWITTER_BRAND_ROLLUP(NetworkType.TWITTER, NotificationType.INBOX_MESSAGE, Scope.KEYWORD),
    PUBLISHING_POST_SUCCESS(NetworkType.ANY, NotificationType.PUBLISHING, Scope.CUSTOMER),
    PUBLISHING_POST_FAILED(NetworkType.ANY, NotificationType.PUBLISHING, Scope.CUSTOMER),
    GOOGLE_MY_BUSINESS_REVIEW(NetworkType.GOOGLE_MY_BUSINESS, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    TRIPADVISOR_REVIEW(NetworkType.TRIPADVISOR, NotificationType.INBOX_MESSAGE, Scope.CP_ID),
    REPLY_APPROVAL(NetworkType.ANY, NotificationType.REPLY_APPROVAL, Scope.CP_ID),
    INTERCOM(NetworkType.ANY, NotificationType.OTHER, Scope.CUSTOMER);

    /**
     * Each field is set once per constant and every constant passes non-null values, so the
     * predicates below can call scope.equals without a null check.
     */
    public final NetworkType networkType;
    public final NotificationType notificationType;
    public final Scope scope;

    PushMessageType(NetworkType networkType, NotificationType notificationType, Scope scope) {
        this.networkType = networkType;
        this.notificationType = notificationType;
        this.scope = scope;
    }

    public NetworkType getNetworkType() {
        return networkType;
    }

    /**
     * isTask, isMessageApproval and isInstagramReminderNotification each test notificationType. In
     * the table only TASK, MESSAGE_APPROVAL and IG_REMINDER_NOTIFICATION carry those types, so
     * each predicate is true for one constant.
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
     * Unlike the type-based checks, this and the following identity checks compare against one
     * constant, so they stay tied to that constant even if its notification type changes.
     */
    public boolean isInstagramAdComment() {
        return this.equals(PushMessageType.IG_AD_COMMENT);
    }

    public boolean isFacebookAdComment() {
        // Matches FB_AD_COMMENT, the constant parsed from "fb_ad_comment".
        return this.equals(PushMessageType.FB_AD_COMMENT);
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
     * True for every constant built with INBOX_MESSAGE. That covers most network messages,
     * including IG_KEYWORD and the keyword rollups, but not alerts, tasks, approvals, publishing
     * or INTERCOM.
     */
    public boolean isInboxMessage() {
        return NotificationType.INBOX_MESSAGE.equals(notificationType);
    }

    public boolean isKeywordScoped() {
        return scope.equals(Scope.KEYWORD);
    }

    /**
     * CP_ID scope also covers INBOX_SPIKE_ALERT, INBOX_RULE_ALERT, REPLY_APPROVAL and
     * IG_REMINDER_NOTIFICATION, so this is not the same as isInboxMessage.
     */
    public boolean isCpIdScoped() {
        return scope.equals(Scope.CP_ID);
    }

    /**
     * ANY marks constants that are not tied to a single network, such as TASK or
     * PUBLISHING_POST_FAILED.
     */
    public enum NetworkType {
        INSTAGRAM,
        TWITTER,
        FACEBOOK,
        LINKEDIN_COMPANY,
        GOOGLE_MY_BUSINESS,
        TRIPADVISOR,
        ANY
    }

    public enum NotificationType {
        INBOX_MESSAGE,
        TASK,
        MESSAGE_APPROVAL,
        INSTAGRAM_NOTIFICATION,
        SPIKE_ALERT,
        RULE_ALERT,
        PUBLISHING,
        REPLY_APPROVAL,
        OTHER
    }

    public enum Scope {
        KEYWORD,
        CP_ID,
        GROUP,
        CUSTOMER
    }

    /**
     * Each branch calls equals on the literal, so matching is case-sensitive and a null input
     * falls through every branch to return null instead of throwing. Several strings can map to
     * one constant: for example, "ig_graph_comment" and "ig_comment" both give IG_COMMENT
     * (INSTAGRAM, INBOX_MESSAGE, CP_ID scope), and "tweet" gives MENTION.
     */
    public static PushMessageType fromString(String messageType) {
        if ("mention".equals(messageType) || "tweet".equals(messageType)) {
            return PushMessageType.MENTION;
        } else if ("dm".equals(messageType)) {
            return PushMessageType.DM;
        } else if ("retweet".equals(messageType)) {
            return PushMessageType.RETWEET;
        } else if ("retweet_comment".equals(messageType)) {
            return PushMessageType.RETWEET_WITH_COMMENT;
        } else if ("ig_post".equals(messageType) || "ig_media".equals(messageType)) {
            return PushMessageType.IG_KEYWORD;
        } else if ("message_approval".equals(messageType)) {
            return PushMessageType.MESSAGE_APPROVAL;
        } else if ("task".equals(messageType)) {
            return PushMessageType.TASK;
        } else if ("instagram_notification".equals(messageType)) {
            return PushMessageType.IG_REMINDER_NOTIFICATION;
        } else if ("ig_ad_comment".equals(messageType)) {
            return PushMessageType.IG_AD_COMMENT;
        } else if ("ig_dm".equals(messageType)) {
            return PushMessageType.IG_DM;
        } else if ("ig_comment".equals(messageType) || "ig_graph_comment".equals(messageType)) {
            return PushMessageType.IG_COMMENT;
        } else if ("ig_comment_mention".equals(messageType) || "ig_caption_mention".equals(messageType)) {
            return PushMessageType.IG_MENTION;
        } else if ("ig_story_mention".equals(messageType)) {
            return PushMessageType.IG_STORY_MENTION;
        } else if ("ig_photo_tag".equals(messageType)) {
            return PushMessageType.IG_MEDIA_TAG;
        } else if ("fb_post".equals(messageType)) {
            return PushMessageType.FB_POST;
        } else if ("fb_rating".equals(messageType)) {
            return PushMessageType.FB_RATING;
        } else if ("fb_comment".equals(messageType)) {
            return PushMessageType.FB_COMMENT;
        } else if ("fb_pm".equals(messageType)) {
            return PushMessageType.FB_PM;
        } else if ("fb_ad".equals(messageType)) {
            return PushMessageType.FB_AD;
        } else if ("fb_ad_comment".equals(messageType)) {
            return PushMessageType.FB_AD_COMMENT;
        } else if ("linkedin_comment".equals(messageType) || "lic_comment".equals(messageType)) {
            return PushMessageType.LINKEDIN_COMMENT;
        } else if ("google_my_business_review".equals(messageType)) {
            return PushMessageType.GOOGLE_MY_BUSINESS_REVIEW;
        } else if ("tripadvisor_review".equals(messageType)) {
            return PushMessageType.TRIPADVISOR_REVIEW;
        } else if ("reply_approval".equals(messageType)) {
            return PushMessageType.REPLY_APPROVAL;
        } else {
            // Also reached for a known type in different casing, such as "DM", so callers must
            // handle a null result.
            return null;
        }
    }
}
