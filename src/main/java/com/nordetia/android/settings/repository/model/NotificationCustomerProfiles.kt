/*
 * Holds notification settings as one set of integer values for each category of social-network
 * activity or star-rated review, read from and written to JSON by Jackson. Each Kotlin property is
 * bound to a fixed JSON key through @JsonProperty, so a property can be renamed freely, but
 * changing a key string changes the wire format. Some keys differ from their property names:
 * instagram_dms maps to instagramDirectMessages and instagram_photo_tags maps to
 * instagramMediaTags.
 */
package com.nordetia.android.settings.repository.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are skipped rather than failing the parse. Every property defaults to an empty
 * set when no value is given for it. Because the values are sets, a repeated number in an incoming
 * array is kept only once. The deprecated facebook_reviews key is still mapped alongside the
 * separate positive and negative review sets, and nothing here keeps the three in agreement.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationCustomerProfiles(
    @JsonProperty("facebook_comments")
    val facebookComments: Set<Int> = emptySet(),

    @JsonProperty("facebook_pms")
    val facebookPms: Set<Int> = emptySet(),

    @JsonProperty("facebook_reviews")
    @Deprecated("Use positive and negative going forward.")
    val facebookReviews: Set<Int> = emptySet(),

    @JsonProperty("facebook_positive_reviews")
    val facebookPositiveReviews: Set<Int> = emptySet(),

    @JsonProperty("facebook_negative_reviews")
    val facebookNegativeReviews: Set<Int> = emptySet(),

    @JsonProperty("facebook_posts")
    val facebookPosts: Set<Int> = emptySet(),

    @JsonProperty("facebook_ad_comments")
    val facebookAdComments: Set<Int> = emptySet(),

    @JsonProperty("instagram_ad_comments")
    val instagramAdComments: Set<Int> = emptySet(),

    @JsonProperty("instagram_dms")
    val instagramDirectMessages: Set<Int> = emptySet(),

    @JsonProperty("instagram_comments")
    val instagramComments: Set<Int> = emptySet(),

    @JsonProperty("instagram_mentions")
    val instagramMentions: Set<Int> = emptySet(),

    @JsonProperty("instagram_story_mentions")
    val instagramStoryMentions: Set<Int> = emptySet(),

    @JsonProperty("instagram_photo_tags")
    val instagramMediaTags: Set<Int> = emptySet(),

    @JsonProperty("linkedin_comments")
    val linkedInComments: Set<Int> = emptySet(),

    @JsonProperty("linkedin_updates")
    val linkedInUpdates: Set<Int> = emptySet(),

    @JsonProperty("twitter_dms")
    val twitterDms: Set<Int> = emptySet(),

    @JsonProperty("twitter_mentions")
    val twitterMentions: Set<Int> = emptySet(),

    @JsonProperty("twitter_retweets")
    val twitterRetweets: Set<Int> = emptySet(),

    @JsonProperty("twitter_retweets_with_comment")
    val twitterRetweetsWithComment: Set<Int> = emptySet(),

    @JsonProperty("gmb_one_star_reviews")
    val gmbOneStarReviews: Set<Int> = emptySet(),

    @JsonProperty("gmb_two_star_reviews")
    val gmbTwoStarReviews: Set<Int> = emptySet(),

    @JsonProperty("gmb_three_star_reviews")
    val gmbThreeStarReviews: Set<Int> = emptySet(),

    @JsonProperty("gmb_four_star_reviews")
    val gmbFourStarReviews: Set<Int> = emptySet(),

    @JsonProperty("gmb_five_star_reviews")
    val gmbFiveStarReviews: Set<Int> = emptySet(),

    @JsonProperty("ta_one_star_reviews")
    val taOneStarReviews: Set<Int> = emptySet(),

    @JsonProperty("ta_two_star_reviews")
    val taTwoStarReviews: Set<Int> = emptySet(),

    @JsonProperty("ta_three_star_reviews")
    val taThreeStarReviews: Set<Int> = emptySet(),

    @JsonProperty("ta_four_star_reviews")
    val taFourStarReviews: Set<Int> = emptySet(),

    @JsonProperty("ta_five_star_reviews")
    val taFiveStarReviews: Set<Int> = emptySet(),
)
