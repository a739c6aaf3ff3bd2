/*
 * Maps the inbox message type strings to enum constants. Each constant also carries its network, a
 * string resource and a reply character count. get() resolves a value string through a static
 * HashMap filled once from values(), and falls back to UNKNOWN. Several constants share a value
 * string, and for those the last one declared is the one get() returns. The is*Type and is*
 * predicates, getDisplayNameShorthand and getReviewTypesSet each group the constants by explicit
 * lists rather than by the social field.
 */
package com.nordetia.android.inbox;

import com.nordetia.android.R;
import com.nordetia.android.models.chat.ChatMessage;
import com.nordetia.android.socialnetworks.Social;
import com.nordetia.android.socialnetworks.SocialEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Inbox message types, looked up by their value string.
 */
public enum InboxType {

    /**
     * Arguments are network, value string, string resource id and reply character count. Several
     * constants share a value string: "fb_rating" (two), "gmb_review" (five) and "ta_review"
     * (five). Because of that, value alone does not identify a constant.
     */
    FOLLOWER_ALERT(Social.TWITTER, "follower_alert", R.string.follower_alert, 280),
    DM(Social.TWITTER, "dm", R.string.direct_message, 10_000),
    FB_POST(Social.FACEBOOK, "fb_post", R.string.facebook_post, 5_000),
    FB_POSITIVE(Social.FACEBOOK, "fb_rating", R.string.positive_review, 5_000),
    FB_NEGATIVE(Social.FACEBOOK, "fb_rating", R.string.negative_review, 5_000),
    FB_COMMENT(Social.FACEBOOK, "fb_comment", R.string.facebook_comment, 5_000),
    FB_PM(Social.FACEBOOK, "fb_pm", R.string.facebook_private_message, 2_000),
    FB_AD(Social.FACEBOOK, "fb_ad", R.string.facebook_ad_post, 5_000),
    FB_AD_COMMENT(Social.FACEBOOK, "fb_ad_comment", R.string.facebook_ad_comment, 5_000),
    TWEET(Social.TWITTER, "tweet", R.string.tweet, 280),
    RETWEET(Social.TWITTER, "retweet", R.string.retweet, 280),
    RWC(Social.TWITTER, "retweet_comment", R.string.retweet_comment, 280),
    MENTION(Social.TWITTER, "mention", R.string.mention, 280),
    IG_AD_COMMENT(Social.INSTAGRAM, "ig_ad_comment", R.string.instagram_ad_comment, 5_000),
    IG_COMMENT(Social.INSTAGRAM, "ig_graph_comment", R.string.instagram_comment, 5_000),
    IG_DM(Social.INSTAGRAM, "ig_dm", R.string.instagram_dm, 1_000),
    IG_COMMENT_MENTION(Social.INSTAGRAM, "ig_comment_mention", R.string.instagram_comment_mention, 5_000),
    IG_CAPTION_MENTION(Social.INSTAGRAM, "ig_caption_mention", R.string.instagram_caption_mention, 5_000),
    IG_STORY_MENTION(Social.INSTAGRAM, "ig_story_mention", R.string.instagram_story_mention, 1_000),
    IG_MEDIA_TAG(Social.INSTAGRAM, "ig_photo_tag", R.string.instagram_media_tag, 5_000),
    IG_POST(Social.INSTAGRAM, "ig_media", R.string.instagram_post, 5_000),
    IG_AD(Social.INSTAGRAM, "ig_ad", R.string.instagram_ad, 5_000),
    LINKED_IN_FEED_ITEM(Social.LINKED_IN, "linkedin", R.string.linkedin, 700),
    LI_POST(Social.LINKED_IN_COMPANY, "lic_update", R.string.linkedin_post, 700),
    LI_COMMENT(Social.LINKED_IN_COMPANY, "lic_comment", R.string.linkedin_comment, 700),
    /**
     * GMB_n_STAR and TA_n_STAR with the same n reuse one resource, e.g. R.string.one_star_review,
     * so getName() alone cannot tell the two networks apart.
     */
    GMB_1_STAR(Social.GOOGLE_MY_BUSINESS, "gmb_review", R.string.one_star_review, 4096),
    GMB_2_STAR(Social.GOOGLE_MY_BUSINESS, "gmb_review", R.string.two_star_review, 4096),
    GMB_3_STAR(Social.GOOGLE_MY_BUSINESS, "gmb_review", R.string.three_star_review, 4096),
    GMB_4_STAR(Social.GOOGLE_MY_BUSINESS, "gmb_review", R.string.four_star_review, 4096),
    GMB_5_STAR(Social.GOOGLE_MY_BUSINESS, "gmb_review", R.string.five_star_review, 4096),
    GMB_REPLY(Social.GOOGLE_MY_BUSINESS, "gmb_reply", R.string.gmb_comment, 4096),
    TA_1_STAR(Social.TRIPADVISOR, "ta_review", R.string.one_star_review, 5000),
    TA_2_STAR(Social.TRIPADVISOR, "ta_review", R.string.two_star_review, 5000),
    TA_3_STAR(Social.TRIPADVISOR, "ta_review", R.string.three_star_review, 5000),
    TA_4_STAR(Social.TRIPADVISOR, "ta_review", R.string.four_star_review, 5000),
    TA_5_STAR(Social.TRIPADVISOR, "ta_review", R.string.five_star_review, 5000),
    TA_REPLY(Social.TRIPADVISOR, "ta_reply", R.string.comment, 5000),
    UNKNOWN(Social.UNKNOWN, "unknown", R.string.unknown, 5000);

    public final Social social;
    public final String value;
    public final int idString;
    /**
     * Per-type count handed out by messageReplyCharacterCount(), e.g. 280 for the Twitter types,
     * 10_000 for DM and 1_000 for IG_DM.
     */
    public final int messageReplyCharacterCount;
    /**
     * Filled by the static block below, which runs after all constants exist, so values() is
     * complete there.
     */
    private static final HashMap<String, InboxType> map = new HashMap<>();

    static {
        for (InboxType type : InboxType.values()) {
            // put replaces an earlier entry with the same key, so the last constant declared wins.
            // "fb_rating" maps to FB_NEGATIVE, "gmb_review" to GMB_5_STAR and "ta_review" to
            // TA_5_STAR.
            map.put(type.value, type);
        }
    }

    InboxType(Social social, String value, int idString, int messageReplyCharacterCount) {
        this.value = value;
        this.social = social;
        this.idString = idString;
        this.messageReplyCharacterCount = messageReplyCharacterCount;
    }

    /**
     * HashMap accepts a null key, so get(null) finds nothing and returns UNKNOWN. Any unrecognised
     * string also yields UNKNOWN, never null.
     */
    public static InboxType get(String value) {
        InboxType type = map.get(value);
        if (type != null) {
            return type;
        }
        return UNKNOWN;
    }

    /**
     * this only pulls types whose social matches exactly
     */
    @Deprecated
    public static List<InboxType> createTypesFromSocial(Social social) {
        // Uses identity comparison on social and keeps declaration order. Social.LINKED_IN and
        // Social.LINKED_IN_COMPANY therefore give disjoint lists.
        List<InboxType> result = new ArrayList<>();
        for (InboxType type : InboxType.values()) {
            if (type.social == social) {
                result.add(type);
            }
        }
        return result;
    }

    public static List<InboxType> createTypesFromSocialEnum(SocialEnum social) {
        List<InboxType> result = new ArrayList<>();
        for (InboxType type : InboxType.values()) {
            // Compares the name() of each type's social with the enum's api key string, so a type
            // is included only when those two strings are equal. A null argument throws
            // NullPointerException at getApiKey().
            if (type.social.name().equals(social.getApiKey())) {
                result.add(type);
            }
        }
        return result;
    }

    /**
     * Returns a string resource id, not text.
     */
    public int getName() {
        return idString;
    }

    /**
     * Lists Twitter constants explicitly rather than checking social. The LinkedIn, GMB and
     * TripAdvisor constants have no such predicate of their own here.
     */
    public boolean isTwitterType() {
        switch (this) {
            case FOLLOWER_ALERT:
            case TWEET:
            case DM:
            case RETWEET:
            case RWC:
            case MENTION:
                return true;
            default:
                return false;
        }
    }

    public boolean isFacebookType() {
        switch (this) {
            case FB_AD:
            case FB_AD_COMMENT:
            case FB_COMMENT:
            case FB_POST:
            case FB_PM:
            case FB_POSITIVE:
            case FB_NEGATIVE:
                return true;
            default:
                return false;
        }
    }

    public boolean isInstagramType() {
        switch (this) {
            case IG_AD:
            case IG_AD_COMMENT:
            case IG_DM:
            case IG_STORY_MENTION:
            case IG_CAPTION_MENTION:
            case IG_COMMENT:
            case IG_COMMENT_MENTION:
            case IG_MEDIA_TAG:
            case IG_POST:
                return true;
            default:
                return false;
        }
    }

    /**
     * Covers only the LINKED_IN_COMPANY constants. LINKED_IN_FEED_ITEM returns false here.
     */
    public boolean isLinkedInBusinessType() {
        switch (this) {
            case LI_COMMENT:
            case LI_POST:
                return true;
            default:
                return false;
        }
    }

    public boolean isTwitterFollowerAlert() {
        return this.equals(FOLLOWER_ALERT);
    }

    public boolean isIgComment() {
        // IG_COMMENT_MENTION counts as a comment as well as a mention.
        return this.equals(IG_COMMENT) || this.equals(IG_COMMENT_MENTION);
    }

    public boolean isIgCommentMention() {
        return this.equals(IG_COMMENT_MENTION);
    }

    public boolean isIgAd() {
        return this.equals(IG_AD);
    }

    public boolean isIgAdComment() {
        return this.equals(IG_AD_COMMENT);
    }

    public boolean isFbPost() {
        return this.equals(FB_POST);
    }

    public boolean isFbComment() {
        return this.equals(FB_COMMENT);
    }

    public boolean isFbRating() {
        return this.equals(FB_POSITIVE) || this.equals(FB_NEGATIVE);
    }

    public boolean isFbAd() {
        return this.equals(FB_AD);
    }

    public boolean isFbAdComment() {
        return this.equals(FB_AD_COMMENT);
    }

    public boolean isIgPost() {
        // Caption mentions and media tags are treated as posts, while IG_STORY_MENTION is not.
        return this.equals(IG_POST) || this.equals(IG_CAPTION_MENTION) || this.equals(IG_MEDIA_TAG);
    }

    public boolean isRetweet() {
        return this.equals(RETWEET);
    }

    public boolean isRetweetComment() {
        return this.equals(RWC);
    }

    public boolean isFbPm() {
        return this.equals(FB_PM);
    }

    public boolean isTwitterDm() {
        return this.equals(DM);
    }

    public boolean isInstagramDm() {
        return this.equals(IG_DM);
    }

    public boolean isInstagramStoryMention() {
        return this.equals(IG_STORY_MENTION);
    }

    public boolean isTweet() {
        return this.equals(TWEET);
    }

    public boolean isMention() {
        return this.equals(MENTION);
    }

    @Override
    public String toString() {
        // Returns the wire value, e.g. "ig_graph_comment" for IG_COMMENT. get(toString())
        // therefore round-trips except for constants that share a value, e.g. FB_POSITIVE comes
        // back as FB_NEGATIVE.
        return value;
    }

    public static InboxType getInboxTypeFromMessageType(ChatMessage chatMessage) {
        // Switching on a null type throws NullPointerException. Every chat type not listed falls
        // through to the Twitter DM.
        switch (chatMessage.getType()) {
            case FACEBOOK_MESSENGER_PM:
                return FB_PM;
            case INSTAGRAM_DIRECT_MESSAGE:
                return IG_DM;
            case INSTAGRAM_STORY_MENTION:
                return IG_STORY_MENTION;
            default:
                return DM;
        }
    }

    public int messageReplyCharacterCount() {
        return messageReplyCharacterCount;
    }

    /**
     * Returns a plural or section-style resource. Types with no case fall to default and reuse
     * idString: TWEET, FB_AD, IG_AD, LINKED_IN_FEED_ITEM, GMB_REPLY, TA_REPLY and UNKNOWN.
     */
    public int getDisplayNameShorthand() {
        switch (this) {
            case FOLLOWER_ALERT:
                return R.string.new_followers;
            case DM:
            case IG_DM:
                return R.string.title_direct_messages;
            case RETWEET:
                return R.string.retweets;
            case RWC:
                return R.string.retweets_with_comments_title;
            case MENTION:
            case IG_CAPTION_MENTION:
            case IG_COMMENT_MENTION:
                return R.string.mentions;
            case FB_AD_COMMENT:
            case IG_AD_COMMENT:
                return R.string.ad_comments_capitalized;
            case FB_COMMENT:
            case IG_COMMENT:
            case LI_COMMENT:
                return R.string.comments;
            case FB_POST:
                return R.string.user_wall_posts;
            case FB_PM:
                return R.string.private_messages_capitalized;
            case FB_POSITIVE:
                return R.string.positive_reviews;
            case FB_NEGATIVE:
                return R.string.negative_reviews;
            case IG_STORY_MENTION:
                return R.string.story_mentions;
            case IG_MEDIA_TAG:
                return R.string.media_tags;
            case IG_POST:
            case LI_POST:
                return R.string.posts;
            case GMB_1_STAR:
            case GMB_2_STAR:
            case GMB_3_STAR:
            case GMB_4_STAR:
            case GMB_5_STAR:
            case TA_1_STAR:
            case TA_2_STAR:
            case TA_3_STAR:
            case TA_4_STAR:
            case TA_5_STAR:
                return R.string.reviews;
            default:
                return idString;
        }
    }


    /**
     * Builds a new mutable set of the twelve rating types on each call, so callers may change it
     * freely. The reply types GMB_REPLY and TA_REPLY are excluded.
     */
    public static Set<InboxType> getReviewTypesSet() {
        Set<InboxType> types = new HashSet<>();
        types.add(GMB_1_STAR);
        types.add(GMB_2_STAR);
        types.add(GMB_3_STAR);
        types.add(GMB_4_STAR);
        types.add(GMB_5_STAR);
        types.add(FB_POSITIVE);
        types.add(FB_NEGATIVE);
        types.add(TA_1_STAR);
        types.add(TA_2_STAR);
        types.add(TA_3_STAR);
        types.add(TA_4_STAR);
        types.add(TA_5_STAR);
        return types;
    }
}
