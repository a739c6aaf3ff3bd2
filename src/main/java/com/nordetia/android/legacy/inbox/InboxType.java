/*
 * Defines the legacy catalogue of inbox message types. Each constant pairs a network, the wire
 * string it is keyed by, a label string resource and a reply length limit. A static map built once
 * from the constants resolves wire strings back to types and falls back to UNKNOWN. Predicate
 * methods group the types by network or kind, and further helpers give plural labels, the review
 * types and the types of one network.
 */
package com.nordetia.android.legacy.inbox;

import com.nordetia.android.R;
import com.nordetia.android.legacy.models.chat.ChatMessage;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Several constants share a wire value, such as the positive and negative ratings or the five star
 * levels of one review site. A lookup by value can therefore return only one of them.
 */
@kotlin.Deprecated(message = "Migrate to the Kotlin enum MessageType")
public enum InboxType {
    FOLLOWER_ALERT(SocialEnum.X, "follower_alert", R.string.follower_alert, 280),

    DM(SocialEnum.X,"dm", R.string.direct_message, 10000),

    FB_POST(SocialEnum.FACEBOOK,"fb_post", R.string.facebook_post, 5000),
    /**
     * FB_POSITIVE and FB_NEGATIVE both use "fb_rating", so the map keeps the one declared later,
     * and get("fb_rating") returns FB_NEGATIVE.
     */
    FB_POSITIVE(SocialEnum.FACEBOOK, "fb_rating", R.string.positive_review, 5000),
    FB_NEGATIVE(SocialEnum.FACEBOOK, "fb_rating", R.string.negative_review, 5000),
    FB_COMMENT(SocialEnum.FACEBOOK,"fb_comment", R.string.facebook_comment, 5000),
    FB_PM(SocialEnum.FACEBOOK,"fb_pm", R.string.facebook_private_message, 2000),
    FB_AD(SocialEnum.FACEBOOK, "fb_ad", R.string.facebook_ad_post, 5000),
    FB_AD_COMMENT(SocialEnum.FACEBOOK, "fb_ad_comment", R.string.facebook_ad_comment, 5000),

    X_POST(SocialEnum.X,"tweet", R.string.post, 280),
    X_REPOST(SocialEnum.X,"retweet", R.string.repost, 280),
    X_REPOST_COMMENT(SocialEnum.X,"retweet_comment", R.string.repost_comment, 280),
    MENTION(SocialEnum.X,"mention", R.string.mention, 280),

    IG_AD_COMMENT(SocialEnum.INSTAGRAM, "ig_ad_comment", R.string.instagram_ad_comment, 5000),
    IG_COMMENT(SocialEnum.INSTAGRAM, "ig_graph_comment", R.string.instagram_comment, 5000),
    IG_DM(SocialEnum.INSTAGRAM, "ig_dm", R.string.instagram_dm, 1000),
    IG_COMMENT_MENTION(SocialEnum.INSTAGRAM, "ig_comment_mention", R.string.instagram_comment_mention, 5000),
    IG_CAPTION_MENTION(SocialEnum.INSTAGRAM, "ig_caption_mention", R.string.instagram_caption_mention, 5000),
    IG_STORY_MENTION(SocialEnum.INSTAGRAM, "ig_story_mention", R.string.instagram_story_mention, 1000),
    IG_MEDIA_TAG(SocialEnum.INSTAGRAM, "ig_photo_tag", R.string.instagram_media_tag, 5000),
    IG_POST(SocialEnum.INSTAGRAM, "ig_media", R.string.instagram_post, 5000),
    IG_AD(SocialEnum.INSTAGRAM, "ig_ad", R.string.instagram_ad, 5000),

    LINKEDIN_FEED_ITEM(SocialEnum.LINKEDIN, "linkedin", R.string.linkedin, 700),
    LI_POST(SocialEnum.LINKEDIN_COMPANY, "lic_update", R.string.linkedin_post, 700),
    LI_COMMENT(SocialEnum.LINKEDIN_COMPANY, "lic_comment", R.string.linkedin_comment, 700),

    /**
     * All five GMB star types share "gmb_review". Because later puts overwrite earlier ones,
     * get("gmb_review") yields GMB_5_STAR.
     */
    GMB_1_STAR(SocialEnum.GOOGLE_MY_BUSINESS, "gmb_review", R.string.one_star_review, 4096),
    GMB_2_STAR(SocialEnum.GOOGLE_MY_BUSINESS, "gmb_review", R.string.two_star_review, 4096),
    GMB_3_STAR(SocialEnum.GOOGLE_MY_BUSINESS, "gmb_review", R.string.three_star_review, 4096),
    GMB_4_STAR(SocialEnum.GOOGLE_MY_BUSINESS, "gmb_review", R.string.four_star_review, 4096),
    GMB_5_STAR(SocialEnum.GOOGLE_MY_BUSINESS, "gmb_review", R.string.five_star_review, 4096),
    GMB_REPLY(SocialEnum.GOOGLE_MY_BUSINESS, "gmb_reply", R.string.gmb_comment, 4096),

    /**
     * As with GMB, get("ta_review") resolves to TA_5_STAR, the last one declared.
     */
    TA_1_STAR(SocialEnum.TRIPADVISOR, "ta_review", R.string.one_star_review, 5000),
    TA_2_STAR(SocialEnum.TRIPADVISOR, "ta_review", R.string.two_star_review, 5000),
    TA_3_STAR(SocialEnum.TRIPADVISOR, "ta_review", R.string.three_star_review, 5000),
    TA_4_STAR(SocialEnum.TRIPADVISOR, "ta_review", R.string.four_star_review, 5000),
    TA_5_STAR(SocialEnum.TRIPADVISOR, "ta_review", R.string.five_star_review, 5000),

    /**
     * Likewise, get("yelp_review") resolves to YELP_5_STAR.
     */
    YELP_1_STAR(SocialEnum.YELP, "yelp_review", R.string.one_star_review, 5000),
    YELP_2_STAR(SocialEnum.YELP, "yelp_review", R.string.two_star_review, 5000),
    YELP_3_STAR(SocialEnum.YELP, "yelp_review", R.string.three_star_review, 5000),
    YELP_4_STAR(SocialEnum.YELP, "yelp_review", R.string.four_star_review, 5000),
    YELP_5_STAR(SocialEnum.YELP, "yelp_review", R.string.five_star_review, 5000),

    TA_REPLY(SocialEnum.TRIPADVISOR, "ta_reply", R.string.comment, 5000),

    YOUTUBE_COMMENT(SocialEnum.YOUTUBE, "yt_comment", R.string.youtube_comment, 5000),
    YOUTUBE_VIDEO(SocialEnum.YOUTUBE, "yt_video", R.string.youtube_video, 5000),

    TIKTOK_COMMENT(SocialEnum.TIKTOK, "tkt_video_comment", R.string.tiktok_comment, 5000),
    TIKTOK_VIDEO(SocialEnum.YOUTUBE, "tkt_video", R.string.youtube_video, 5000),

    /**
     * Fallback returned by get for any value the map does not hold.
     */
    UNKNOWN(SocialEnum.UNSUPPORTED, "unknown", R.string.unknown, 5000);

    /**
     * Wire string for the type; it is the map key and is also what toString returns.
     */
    public final String value;
    public final SocialEnum socialEnum;

    /**
     * String resource ID of the singular label, not the text itself.
     */
    public final int idString;

    /**
     * Longest reply allowed for this type, in characters; for example 280 for X posts and 10000
     * for X DMs.
     */
    public final int messageReplyCharacterCount;

    /**
     * Enum constants are created before this static block runs, so values() is complete here.
     * Shared values keep the constant that comes last in declaration order.
     */
    private static final HashMap<String, InboxType> map;
    static {
        map = new HashMap<>();
        for (InboxType i : InboxType.values()) {
            map.put(i.value, i);
        }
    }

    InboxType(SocialEnum socialEnum, String value, int idString, int messageReplyCharacterCount) {
        this.value = value;
        this.socialEnum = socialEnum;
        this.idString = idString;
        this.messageReplyCharacterCount = messageReplyCharacterCount;
    }

    /**
     * Returns UNKNOWN for an unknown string and also for null, since no constant has a null value
     * to match.
     */
    public static InboxType get(String i) {
        InboxType type = map.get(i);
        if (type != null) {
            return type;
        }

        return InboxType.UNKNOWN;
    }

    /**
     * Returns the resource ID, which the caller still has to resolve into text.
     */
    public int getName() {
        return idString;
    }

    /**
     * True for exactly the six constants declared with SocialEnum.X.
     */
    public boolean isXType() {
        switch (this) {
            case X_POST:
            case DM:
            case X_REPOST:
            case X_REPOST_COMMENT:
            case MENTION:
            case FOLLOWER_ALERT:
                return true;
            default:
                return false;
        }
    }

    /**
     * True for the seven FB_ constants, including both rating types and the ad types.
     */
    public boolean isFacebookType() {
        switch (this) {
            case FB_POST:
            case FB_POSITIVE:
            case FB_NEGATIVE:
            case FB_COMMENT:
            case FB_PM:
            case FB_AD:
            case FB_AD_COMMENT:
                return true;
            default:
                return false;
        }
    }

    /**
     * True for all nine IG_ constants, including DMs and story mentions.
     */
    public boolean isInstagramType() {
        switch (this) {
            case IG_COMMENT:
            case IG_COMMENT_MENTION:
            case IG_MEDIA_TAG:
            case IG_POST:
            case IG_CAPTION_MENTION:
            case IG_STORY_MENTION:
            case IG_DM:
            case IG_AD:
            case IG_AD_COMMENT:
                return true;
            default:
                return false;
        }
    }

    /**
     * Covers only the two company types; LINKEDIN_FEED_ITEM returns false.
     */
    public boolean isLinkedInBusinessType() {
        switch (this) {
            case LI_POST:
            case LI_COMMENT:
                return true;
            default:
                return false;
        }
    }

    /**
     * Includes TA_REPLY as well as the five star-rating types.
     */
    public boolean isTripadvisor() {
        switch (this) {
            case TA_1_STAR:
            case TA_2_STAR:
            case TA_3_STAR:
            case TA_4_STAR:
            case TA_5_STAR:
            case TA_REPLY:
                return true;
            default:
                return false;
        }
    }

    public boolean isYouTubeType() {
        switch (this) {
            case YOUTUBE_COMMENT:
            case YOUTUBE_VIDEO:
                return true;
            default:
                return false;
        }
    }

    /**
     * Only TIKTOK_COMMENT returns true.
     */
    public boolean isTikTokType() {
        switch (this) {
            case TIKTOK_COMMENT:
                return true;
            default:
                return false;
        }
    }

    public boolean isXFollowerAlert() {
        return (this.equals(FOLLOWER_ALERT));
    }

    /**
     * Also true for IG_COMMENT_MENTION, so a check for mentions must come before this one when the
     * two need different handling.
     */
    public boolean isIgComment() {
        return (this.equals(IG_COMMENT) || this.equals(IG_COMMENT_MENTION));
    }

    public boolean isIgCommentMention() {
        return this.equals(IG_COMMENT_MENTION);
    }

    public boolean isIgAd() {
        return (this.equals(IG_AD));
    }

    public boolean isIgAdComment() {
        return (this.equals(IG_AD_COMMENT));
    }

    public boolean isFbPost() {
        return (this.equals(FB_POST));
    }

    public boolean isFbComment() {
        return (this.equals(FB_COMMENT));
    }

    /**
     * True for both ratings, so callers do not need to know which one get returned for
     * "fb_rating".
     */
    public boolean isFbRating() {
        return (this.equals(FB_POSITIVE) || this.equals(FB_NEGATIVE));
    }

    public boolean isFbAd() {
        return (this.equals(FB_AD));
    }

    public boolean isFbAdComment() {
        return (this.equals(FB_AD_COMMENT));
    }

    /**
     * Caption mentions and media tags count as posts here, alongside IG_POST.
     */
    public boolean isIgPost() {
        return this.equals(IG_POST) || this.equals(IG_CAPTION_MENTION) || this.equals(IG_MEDIA_TAG);
    }

    public boolean isXRepost() {
        return this.equals(X_REPOST);
    }

    public boolean isXRepostComment() {
        return this.equals(X_REPOST_COMMENT);
    }

    public boolean isFbPm() {
        return (this.equals(FB_PM));
    }

    public boolean isXDm() {
        return this.equals(InboxType.DM);
    }

    public boolean isInstagramDm() {
        return this.equals(IG_DM);
    }

    public boolean isInstagramStoryMention() {
        return this.equals(IG_STORY_MENTION);
    }

    public boolean isXPost() {
        return this.equals(X_POST);
    }

    public boolean isMention() {
        return (this.equals(MENTION));
    }

    /**
     * The four conversation-style types: X DM, Facebook PM, Instagram DM and Instagram story
     * mention. Using == and equals on enum constants gives the same result.
     */
    public boolean isChatType() {
        return isXDm() || isFbPm() || this == IG_DM || this == IG_STORY_MENTION;
    }

    /**
     * String concatenation and logging therefore show the wire value, for example "ig_dm", while
     * name() still returns "IG_DM".
     */
    @Override
    public String toString() {
        return value;
    }

    /**
     * Any message type other than the three listed, including ones added later, maps to the X DM
     * type. A null message type makes the switch throw NullPointerException.
     */
    public static InboxType getInboxTypeFromMessageType(ChatMessage message) {
        switch (message.getMessageType()) {
            case INSTAGRAM_DIRECT_MESSAGE:
                return InboxType.IG_DM;
            case INSTAGRAM_STORY_MENTION:
                return InboxType.IG_STORY_MENTION;
            case FACEBOOK_PRIVATE_MESSAGE:
                return InboxType.FB_PM;
            default:
                return InboxType.DM;
        }
    }

    /**
     * Returns the same value as the public field.
     */
    public int messageReplyCharacterCount() {
        return messageReplyCharacterCount;
    }

    /**
     * The types of the given network, in declaration order; empty when it has none.
     */
    public static List<InboxType> createTypesFromSocialEnum(SocialEnum socialEnum) {
        // A new list on each call, in declaration order; for example, LINKEDIN_COMPANY gives
        // LI_POST then LI_COMMENT, while LINKEDIN gives only LINKEDIN_FEED_ITEM.
        List<InboxType> inboxTypeList = new ArrayList<InboxType>();
        for (InboxType type : InboxType.values()) {
            if (type.socialEnum == socialEnum) {
                inboxTypeList.add(type);
            }
        }

        return inboxTypeList;
    }

    /**
     * Maps each type to a plural group label, so comment types from several networks share one
     * resource. Types with no case, such as X_POST, FB_AD, GMB_REPLY, TA_REPLY or the Yelp star
     * types, fall back to their own singular label.
     */
    public int getDisplayNameShorthand() {
        switch (this) {
            case FB_COMMENT:
            case IG_COMMENT:
            case LI_COMMENT:
            case YOUTUBE_COMMENT:
            case TIKTOK_COMMENT:
                return R.string.comments;
            case MENTION:
            case IG_CAPTION_MENTION:
            case IG_COMMENT_MENTION:
                return R.string.mentions;
            case DM:
            case IG_DM:
                return R.string.title_direct_messages;
            case FOLLOWER_ALERT:
                return R.string.new_followers;
            case X_REPOST:
                return R.string.reposts;
            case X_REPOST_COMMENT:
                return R.string.quotes;
            case IG_MEDIA_TAG:
                return R.string.media_tags;
            case IG_STORY_MENTION:
                return R.string.story_mentions;
            case FB_POST:
                return R.string.user_wall_posts;
            case FB_PM:
                return R.string.private_messages_capitalized;
            case FB_POSITIVE:
                return R.string.positive_reviews;
            case FB_NEGATIVE:
                return R.string.negative_reviews;
            case TA_1_STAR:
            case TA_2_STAR:
            case TA_3_STAR:
            case TA_4_STAR:
            case TA_5_STAR:
            case GMB_1_STAR:
            case GMB_2_STAR:
            case GMB_3_STAR:
            case GMB_4_STAR:
            case GMB_5_STAR:
                return R.string.reviews;
            case IG_POST:
            case LI_POST:
                return R.string.posts;
            case IG_AD_COMMENT:
            case FB_AD_COMMENT:
                return R.string.ad_comments_capitalized;
            default:
                return idString;
        }
    }

    /**
     * Returns a new mutable set on each call with 17 types: five GMB, two Facebook rating, five
     * Tripadvisor and five Yelp. GMB_REPLY and TA_REPLY are left out.
     */
    public static Set<InboxType> getReviewTypesSet() {
        Set<InboxType> reviewSet = new HashSet<>();
        reviewSet.add(GMB_1_STAR);
        reviewSet.add(GMB_2_STAR);
        reviewSet.add(GMB_3_STAR);
        reviewSet.add(GMB_4_STAR);
        reviewSet.add(GMB_5_STAR);
        reviewSet.add(FB_POSITIVE);
        reviewSet.add(FB_NEGATIVE);
        reviewSet.add(TA_1_STAR);
        reviewSet.add(TA_2_STAR);
        reviewSet.add(TA_3_STAR);
        reviewSet.add(TA_4_STAR);
        reviewSet.add(TA_5_STAR);
        reviewSet.add(YELP_1_STAR);
        reviewSet.add(YELP_2_STAR);
        reviewSet.add(YELP_3_STAR);
        reviewSet.add(YELP_4_STAR);
        reviewSet.add(YELP_5_STAR);

        return reviewSet;
    }
}
