package com.nordetia.android.reviews.list.ui.component

import android.net.Uri
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.nordetia.android.R
import com.nordetia.android.designsystem.pattern.inlineActions.model.InlineActionsListState
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.reviews.common.ui.models.ReviewAvatarState
import com.nordetia.android.reviews.common.ui.models.ReviewRatingState
import com.nordetia.android.reviews.list.ui.models.ReviewsListMessageState

/**
 * Supplies sample ReviewsListMessageState values to Compose previews through
 * PreviewParameterProvider. Every element of values becomes a separate preview rendering. This
 * class holds no state beyond these fixed samples.
 */
class ReviewsListMessageParameterProvider : PreviewParameterProvider<ReviewsListMessageState> {

    override val values = sequenceOf(
        ReviewsListMessageState(
            avatar = ReviewAvatarState(
                profilePhotoUri = Uri.parse(""),
                networkIcon = R.drawable.ic_yelp_circle_no_padding
            ),
            reviewerName = "Ash Ketchum",
            relativeTimestamp = "3wks",
            locationName = "Lavender Town Gym - Lavender Town, Kanto 40013",
            rating = ReviewRatingState(
                drawableRes = R.drawable.yelp_one
            ),
            reviewTitle = null,
            reviewBody =
                "Visited Lavender Town and all I got was existential dread and ghostly chills. " +
                "The music is great if you enjoy never sleeping again. Thanks for the nightmares, Lavender Town. \ud83d\udc7b",
            inlineActionsState = InlineActionsListState(
                replyState = null,
                privateReplyState = null,
                channelName = null,
                menuState = null,
                commentsStates = emptyList(),
            ),
            onProfileClicked = {},
            onReplyActionClicked = {},
            chatrmId = "abcde-12345",
            bottomRailSenderId = "https://testing.com/message/1234",
            bottomRailNetwork = SocialEnum.YELP.displayNameStringRes(),
            false
        ),
        ReviewsListMessageState(
            avatar = ReviewAvatarState(
                profilePhotoUri = Uri.parse(""),
                networkIcon = R.drawable.ic_facebook_circle_no_padding
            ),
            reviewerName = "C-3PO - Thank the Maker Travel Agency and Blog",
            relativeTimestamp = "1mo",
            locationName = null,
            rating = ReviewRatingState(
                drawableRes = R.drawable.ic_recommends_filled,
                reviewStatusStringRes = R.string.does_not_recommend,
                locationName = "Jabba's Palace - Planet: Tatooine"
            ),
            reviewTitle = null,
            reviewBody =
                "Where do I even begin? " +
                "The conditions here are absolutely atrocious! Sand everywhere\u2014of course, it *would* be on Tatooine\u2014but it gets " +
                "into every crevice and mechanism! " +
                "The hospitality is non-existent, as you might expect from a Hutt\u2019s residence. The " +
                "temperature is unbearably hot, and I must say, as a droid programmed for etiquette and protocol, " +
                "the entire operation here is nothing short of barbaric! The guests range from bounty hunters " +
                "to all manner of unscrupulous scoundrels. I'm lucky if I leave here without being dismantled. " +
                "I would not recommend this place to any droid\u2014or sentient being, for that matter\u2014seeking any semblance of civility. " +
                "Oh, and the constant threat of being tossed into a rancor pit " +
                "is hardly comforting! How I do miss serving in the Galactic Senate\u2026 " +
                "\ud83e\udd16\ud83d\udc80",
            inlineActionsState = InlineActionsListState(
                replyState = null,
                privateReplyState = null,
                channelName = null,
                menuState = null,
                commentsStates = emptyList(),
            ),
            onProfileClicked = {},
            onReplyActionClicked = {},
            chatrmId = "abcde-12345",
            bottomRailSenderId = "https://testing.com/message/1234",
            bottomRailNetwork = SocialEnum.YELP.displayNameStringRes(),
            false
        ),
        ReviewsListMessageState(
            avatar = ReviewAvatarState(
                profilePhotoUri = Uri.parse(""),
                networkIcon = R.drawable.ic_tripadvisor_circle_no_padding
            ),
            reviewerName = "Jon Snow",
            relativeTimestamp = "1mo",
            locationName = "Winterfell Great Hall - 123 Stark Way, Winterfell, The North, W1N 7WR",
            rating = ReviewRatingState(
                drawableRes = R.drawable.tripadvisor_three
            ),
            reviewTitle = "A Really Long and Cold Reception for a Brooding King in a Cold World",
            reviewBody =
                "Winterfell Great Hall is cold and drafty, but it has a certain rugged charm. " +
                "The food is hearty, if not a bit plain. Perfect for brooding over your destiny. " +
                "\u2744\ufe0f\ud83d\udde1\ufe0f",
            inlineActionsState = InlineActionsListState(
                replyState = null,
                privateReplyState = null,
                channelName = null,
                menuState = null,
                commentsStates = emptyList(),
            ),
            onProfileClicked = {},
            onReplyActionClicked = {},
            chatrmId = "abcde-12345",
            bottomRailSenderId = "https://testing.com/message/1234",
            bottomRailNetwork = SocialEnum.YELP.displayNameStringRes(),
            false
        ),
        ReviewsListMessageState(
            avatar = ReviewAvatarState(
                profilePhotoUri = Uri.parse(""),
                networkIcon = R.drawable.ic_google_my_business_circle_no_padding
            ),
            reviewerName = "Gollum",
            relativeTimestamp = "500yrs",
            locationName = "Misty Mountains",
            rating = ReviewRatingState(
                drawableRes = R.drawable.google_my_business_four
            ),
            reviewTitle = null,
            reviewBody =
                "Dark, damp, and full of hiding places. Perfect for those who like solitude and the sound of dripping water. " +
                "Not much food, but plenty of precious hiding spots. \ud83d\uddfb\ud83d\udc8d",
            inlineActionsState = InlineActionsListState(
                replyState = null,
                privateReplyState = null,
                channelName = null,
                menuState = null,
                commentsStates = emptyList(),
            ),
            onProfileClicked = {},
            onReplyActionClicked = {},
            chatrmId = "abcde-12345",
            bottomRailSenderId = "https://testing.com/message/1234",
            bottomRailNetwork = SocialEnum.YELP.displayNameStringRes(),
            false
        )
    )
}
