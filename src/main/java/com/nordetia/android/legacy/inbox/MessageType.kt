/*
 * Maps each kind of inbox message to its social network, its reply length limit, its display
 * string resources and two identifiers: the apiValue string and a guid prefix. Each constant
 * overrides only the MessageTypeSpecs members it needs. The rest fall back to the interface
 * defaults: SocialEnum.UNSUPPORTED, a reply count of 0, R.string.unknown as the filter string and
 * 0 as the rating resource. Two companion lookups turn an api value or a guid back into a
 * constant. Both scan entries in declaration order and fall back to UNSUPPORTED, so declaration
 * order decides which constant wins when two share an identifier. isIgPost and isCdtoType group
 * constants by fixed membership.
 */
package com.nordetia.android.legacy.inbox

import com.nordetia.android.R
import com.nordetia.android.legacy.socialnetworks.SocialEnum

/**
 * This represents the type of a message.
 */
enum class MessageType(val apiValue: String) : MessageTypeSpecs {
    /**
     * This is the first constant with guid prefix "t". Because fromGuid takes the first match in
     * declaration order, a guid beginning "t:" resolves here rather than to X_MENTION. It
     * overrides no filterStringResId, so it reports R.string.unknown.
     */
    X_POST("tweet") {
        override val guidPrefix: String = "t"
        override fun socialEnum() = SocialEnum.X
        override fun messageReplyCharacterCount() = 280
        override fun nameResId() = R.string.post
    },
    /**
     * Shares guid prefix "t" with X_POST, which is declared earlier, so fromGuid never returns
     * this constant. It is reached only through fromApiValue("mention").
     */
    X_MENTION("mention") {
        override val guidPrefix: String = "t"
        override fun socialEnum() = SocialEnum.X
        override fun filterStringResId() = R.string.mentions
        override fun messageReplyCharacterCount() = 280
        override fun nameResId() = R.string.mention
    },
    /**
     * The reply limit of 10000 is the largest of any constant. The other X kinds use 280, apart
     * from reposts at 5000.
     */
    X_DIRECT_MESSAGE("dm") {
        override val guidPrefix: String = "d"
        override fun socialEnum() = SocialEnum.X
        override fun filterStringResId() = R.string.title_direct_messages
        override fun messageReplyCharacterCount() = 10000
        override fun nameResId() = R.string.direct_message
    },
    X_REPOST("retweet") {
        override val guidPrefix: String = "r"
        override fun socialEnum() = SocialEnum.X
        override fun filterStringResId() = R.string.reposts
        override fun messageReplyCharacterCount() = 5000
        override fun nameResId() = R.string.facebook_comment
    },
    /**
     * Prefix "rc" is compared whole, so "rc:5" maps here and not to X_REPOST with prefix "r". This
     * works because fromGuid tests equality, not whether the guid starts with a prefix.
     */
    X_QUOTE("retweet_comment") {
        override val guidPrefix: String = "rc"
        override fun socialEnum() = SocialEnum.X
        override fun filterStringResId() = R.string.quotes
        override fun messageReplyCharacterCount() = 280
        override fun nameResId() = R.string.quote
    },
    X_FOLLOWER_ALERT("follower_alert") {
        override val guidPrefix: String = "f"
        override fun socialEnum() = SocialEnum.X
        override fun filterStringResId() = R.string.new_followers
        override fun messageReplyCharacterCount() = 280
        override fun nameResId() = R.string.follower_alert
    },
    FACEBOOK_POST("fb_post") {
        override val guidPrefix: String = "p"
        override fun socialEnum() = SocialEnum.FACEBOOK
        override fun filterStringResId() = R.string.user_wall_posts
        override fun messageReplyCharacterCount() = 5000
        override fun nameResId() = R.string.facebook_post
    },
    FACEBOOK_COMMENT("fb_comment") {
        override val guidPrefix: String = "fc"
        override fun socialEnum() = SocialEnum.FACEBOOK
        override fun filterStringResId() = R.string.comments
        override fun messageReplyCharacterCount() = 5000
        override fun nameResId() = R.string.facebook_comment
    },
    FACEBOOK_PRIVATE_MESSAGE("fb_pm") {
        override val guidPrefix: String = "mpm"
        override fun socialEnum() = SocialEnum.FACEBOOK
        override fun filterStringResId() = R.string.private_messages_capitalized
        override fun messageReplyCharacterCount() = 2000
        override fun nameResId() = R.string.facebook_private_message
    },
    /**
     * Keeps the interface's filterStringResId, R.string.unknown, as does every constant that does
     * not override it.
     */
    FACEBOOK_AD("fb_ad") {
        override val guidPrefix: String = "fa"
        override fun socialEnum() = SocialEnum.FACEBOOK
        override fun messageReplyCharacterCount() = 5000
        override fun nameResId() = R.string.facebook_ad_post
    },
    FACEBOOK_AD_COMMENT("fb_ad_comment") {
        override val guidPrefix: String = "fac"
        override fun socialEnum() = SocialEnum.FACEBOOK
        override fun filterStringResId() = R.string.ad_comments_capitalized
        override fun messageReplyCharacterCount() = 5000
        override fun nameResId() = R.string.facebook_ad_comment
    },
    /**
     * Only the sign of the rating matters. For example, -1 gives R.string.negative_review, while 0
     * and any positive value give R.string.positive_review.
     */
    FACEBOOK_RATING("fb_rating") {
        override val guidPrefix: String = "fr"
        override fun socialEnum() = SocialEnum.FACEBOOK
        override fun messageReplyCharacterCount() = 5000
        override fun nameResId() = R.string.facebook_review
        override fun ratingResId(rating: Int) =
            if (rating < 0) R.string.negative_review else R.string.positive_review
    },
    /**
     * One of the three constants for which isIgPost is true.
     */
    INSTAGRAM_MEDIA("ig_media") {
        override val guidPrefix: String = "igmed"
        override fun socialEnum() = SocialEnum.INSTAGRAM_BUSINESS
        override fun filterStringResId() = R.string.posts
        override fun messageReplyCharacterCount() = 5000
        override fun nameResId() = R.string.instagram_post
    },
    INSTAGRAM_AD("ig_ad") {
        override val guidPrefix: String = "fiap"
        override fun socialEnum() = SocialEnum.INSTAGRAM_BUSINESS
        override fun messageReplyCharacterCount() = 5000
        override fun nameResId() = R.string.instagram_ad
    },
    INSTAGRAM_COMMENT("ig_graph_comment") {
        override val guidPrefix: String = "igc"
        override fun socialEnum() = SocialEnum.INSTAGRAM_BUSINESS
        override fun filterStringResId() = R.string.comments
        override fun messageReplyCharacterCount() = 5000
        override fun nameResId() = R.string.instagram_comment
    },
    INSTAGRAM_AD_COMMENT("ig_ad_comment") {
        override val guidPrefix: String = "fiac"
        override fun socialEnum() = SocialEnum.INSTAGRAM_BUSINESS
        override fun filterStringResId() = R.string.ad_comments_capitalized
        override fun messageReplyCharacterCount() = 5000
        override fun nameResId() = R.string.instagram_ad_comment
    },
    INSTAGRAM_CAPTION_MENTION("ig_caption_mention") {
        override val guidPrefix: String = "igmm"
        override fun socialEnum() = SocialEnum.INSTAGRAM_BUSINESS
        override fun filterStringResId() = R.string.mentions
        override fun messageReplyCharacterCount() = 5000
        override fun nameResId() = R.string.instagram_caption_mention
    },
    INSTAGRAM_COMMENT_MENTION("ig_comment_mention") {
        override val guidPrefix: String = "igcm"
        override fun socialEnum() = SocialEnum.INSTAGRAM_BUSINESS
        override fun filterStringResId() = R.string.mentions
        override fun messageReplyCharacterCount() = 5000
        override fun nameResId() = R.string.instagram_comment_mention
    },
    /**
     * Instagram direct messages and story mentions cap replies at 1000, below the 5000 used by the
     * other Instagram kinds.
     */
    INSTAGRAM_DIRECT_MESSAGE("ig_dm") {
        override val guidPrefix: String = "igdm"
        override fun socialEnum() = SocialEnum.INSTAGRAM_BUSINESS
        override fun filterStringResId() = R.string.title_direct_messages
        override fun messageReplyCharacterCount() = 1000
        override fun nameResId() = R.string.instagram_dm
    },
    INSTAGRAM_STORY_MENTION("ig_story_mention") {
        override val guidPrefix: String = "igdmsm"
        override fun socialEnum() = SocialEnum.INSTAGRAM_BUSINESS
        override fun filterStringResId() = R.string.story_mentions
        override fun messageReplyCharacterCount() = 1000
        override fun nameResId() = R.string.instagram_story_mention
    },
    INSTAGRAM_PHOTO_TAG("ig_photo_tag") {
        override val guidPrefix: String = "igptag"
        override fun socialEnum() = SocialEnum.INSTAGRAM_BUSINESS
        override fun messageReplyCharacterCount() = 5000
        override fun nameResId() = R.string.instagram_media_tag
    },
    LINKEDIN_FEED_ITEM("linkedin") {
        override val guidPrefix: String = "l"
        override fun socialEnum() = SocialEnum.LINKEDIN
        override fun filterStringResId() = R.string.posts
        override fun messageReplyCharacterCount() = 700
        override fun nameResId() = R.string.linkedin
    },
    LINKEDIN_POST("lic_update") {
        override val guidPrefix: String = "lu"
        override fun socialEnum() = SocialEnum.LINKEDIN_COMPANY
        override fun filterStringResId() = R.string.posts
        override fun messageReplyCharacterCount() = 700
        override fun nameResId() = R.string.linkedin_post
    },
    LINKEDIN_COMMENT("lic_comment") {
        override val guidPrefix: String = "lc"
        override fun socialEnum() = SocialEnum.LINKEDIN_COMPANY
        override fun filterStringResId() = R.string.comments
        override fun messageReplyCharacterCount() = 700
        override fun nameResId() = R.string.linkedin_comment
    },
    /**
     * ratingResId maps star counts 1 to 5 to their own strings. Any other value, such as 0 or 6,
     * gives R.string.unknown. TRIPADVISOR_REVIEW uses the same mapping.
     */
    GOOGLE_MY_BUSINESS_REVIEW("gmb_review") {
        override val guidPrefix: String = "gmbr"
        override fun socialEnum() = SocialEnum.GOOGLE_MY_BUSINESS
        override fun messageReplyCharacterCount() = 4096
        override fun nameResId() = R.string.google_my_business_review
        override fun ratingResId(rating: Int) = when (rating) {
            1 -> R.string.one_star_review
            2 -> R.string.two_star_review
            3 -> R.string.three_star_review
            4 -> R.string.four_star_review
            5 -> R.string.five_star_review
            else -> R.string.unknown
        }
    },
    GOOGLE_MY_BUSINESS_REVIEW_REPLY("gmb_reply") {
        override val guidPrefix: String = "gmbrpl"
        override fun socialEnum() = SocialEnum.GOOGLE_MY_BUSINESS
        override fun messageReplyCharacterCount() = 4096
        override fun nameResId() = R.string.gmb_comment
    },
    TRIPADVISOR_REVIEW("ta_review") {
        override val guidPrefix: String = "tar"
        override fun socialEnum() = SocialEnum.TRIPADVISOR
        override fun messageReplyCharacterCount() = 5000
        override fun nameResId() = R.string.tripadvisor_review
        override fun ratingResId(rating: Int) = when (rating) {
            1 -> R.string.one_star_review
            2 -> R.string.two_star_review
            3 -> R.string.three_star_review
            4 -> R.string.four_star_review
            5 -> R.string.five_star_review
            else -> R.string.unknown
        }
    },
    TRIPADVISOR_REVIEW_REPLY("ta_reply") {
        override val guidPrefix: String = "tarpl"
        override fun socialEnum() = SocialEnum.TRIPADVISOR
        override fun messageReplyCharacterCount() = 5000
        override fun nameResId() = R.string.comment
    },
    /**
     * Unlike the other review types, this constant does not override ratingResId, so every rating
     * gives the interface default of 0. It also keeps the default filter string.
     */
    YELP_REVIEW("yelp_review") {
        override val guidPrefix: String = "yrp"
        override fun socialEnum() = SocialEnum.YELP
        override fun messageReplyCharacterCount() = 5000
        override fun nameResId() = R.string.comment
    },
    /**
     * From here to THREADS_REPLY, no constant overrides messageReplyCharacterCount, so each
     * reports the default of 0.
     */
    YOUTUBE_COMMENT("yt_comment") {
        override val guidPrefix: String = "ytc"
        override fun socialEnum() = SocialEnum.YOUTUBE
        override fun nameResId() = R.string.comment
    },
    YOUTUBE_VIDEO("yt_video") {
        override val guidPrefix: String = "ytvid"
        override fun socialEnum() = SocialEnum.YOUTUBE
        override fun nameResId() = R.string.video
    },
    TIKTOK_COMMENT("tkt_video_comment") {
        override val guidPrefix: String = "tktcom"
        override fun socialEnum() = SocialEnum.TIKTOK
        override fun filterStringResId() = R.string.comments
        override fun nameResId() = R.string.comment
    },
    TIKTOK_VIDEO("tkt_video") {
        override val guidPrefix: String = "tktvid"
        override fun socialEnum() = SocialEnum.TIKTOK
        override fun nameResId() = R.string.video
    },
    THREADS_REPLY("threads_reply") {
        override val guidPrefix: String = "thrrpl"
        override fun socialEnum() = SocialEnum.THREADS
        override fun filterStringResId() = R.string.comments
        override fun nameResId() = R.string.comment
    },
    /**
     * The fallback returned by both lookups when nothing matches. It overrides neither socialEnum
     * nor messageReplyCharacterCount, so it reports SocialEnum.UNSUPPORTED and a reply count of 0.
     */
    UNSUPPORTED("") {
        override val guidPrefix: String = ""
        override fun nameResId() = R.string.unknown
    };

    /**
     * True only for INSTAGRAM_MEDIA, INSTAGRAM_CAPTION_MENTION and INSTAGRAM_PHOTO_TAG. Instagram
     * ads, comments, direct messages and story mentions give false.
     */
    val isIgPost: Boolean
        get() =
            this == INSTAGRAM_MEDIA ||
                this == INSTAGRAM_CAPTION_MENTION ||
                this == INSTAGRAM_PHOTO_TAG

    /**
     * True only for YouTube and TikTok videos and comments; THREADS_REPLY is not included. The
     * list is rebuilt on every access.
     */
    val isCdtoType: Boolean
        get() = listOf(YOUTUBE_VIDEO, YOUTUBE_COMMENT, TIKTOK_VIDEO, TIKTOK_COMMENT).contains(this)

    companion object {
        // Resolves a guid by taking the text before its first ':' and returning the first constant
        // whose guidPrefix equals it. For example, "igc:12345" yields "igc", which maps to
        // INSTAGRAM_COMMENT.
        @JvmStatic
        fun fromGuid(guid: String): MessageType {
            // A guid without a ':' separator has no prefix to match
            if (guid.indexOf(':') < 0) return UNSUPPORTED
            // Matching uses equality, so "igcm:9" yields INSTAGRAM_COMMENT_MENTION and never
            // INSTAGRAM_COMMENT. For "fc:1:2", only "fc" is compared, because substringBefore
            // stops at the first ':'. An unknown prefix such as "zz:1" yields UNSUPPORTED.
            return entries
                .firstOrNull { guid.substringBefore(':') == it.guidPrefix }
                ?: UNSUPPORTED
        }

        // Matches apiValue exactly and case-sensitively, so "FB_POST" does not find FACEBOOK_POST.
        // A null argument equals no constant's apiValue, so it yields UNSUPPORTED.
        @JvmStatic
        fun fromApiValue(apiValue: String?): MessageType =
            entries.firstOrNull { apiValue == it.apiValue } ?: UNSUPPORTED
    }
}
