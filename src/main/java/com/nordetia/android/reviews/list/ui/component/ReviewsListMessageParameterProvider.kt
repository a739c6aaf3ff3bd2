/*
 * Supplies four fixed ReviewsListMessageState samples for Compose tooling previews of a reviews
 * list message item. The class implements PreviewParameterProvider. A preview function whose
 * parameter is annotated with @PreviewParameter pointing at this class is rendered once for each
 * element of values, in sequence order. The samples differ in avatar badge drawable, rating shape,
 * whether a title and recipient byline are present, and body length. Every sample has no-op click
 * handlers, an actions state with all actions null and an empty overflow list, and the same
 * message GUID, conversation URL and network name resource.
 */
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
 * No state or behavior beyond values is defined here. count is inherited from
 * PreviewParameterProvider, whose default is the size of values, so previews get four entries.
 * Adding or removing a ReviewsListMessageState changes how many preview renders appear. Each of
 * the four entries builds its states inline with no shared builder, so any new required
 * constructor parameter of ReviewsListMessageState, ReviewAvatarState or ReviewRatingState must be
 * filled in separately in every entry.
 */
class ReviewsListMessageParameterProvider : PreviewParameterProvider<ReviewsListMessageState> {

    /**
     * sequenceOf takes its elements as varargs, so all four states are constructed eagerly when
     * the provider is instantiated, not when the sequence is iterated. The entries cover
     * contrasting cases. The first has a byline, a single rating image and no title. The second
     * has a null recipientByline, a rating with a string resource and secondary text, and a much
     * longer body. The third is the only one with a non-null title, and the fourth has a short
     * byline. In each entry the trailing unnamed false is passed positionally after named
     * arguments. Kotlin accepts this only while the argument sits at its parameter's declared
     * position, so reordering or inserting parameters in ReviewsListMessageState before it could
     * bind it to a different parameter or stop it compiling.
     */
    override val values = sequenceOf(
        ReviewsListMessageState(
            avatar = ReviewAvatarState(
                avatarUri = Uri.parse(""),
                badgeImageRes = R.drawable.ic_yelp_circle_no_padding
            ),
            author = "Ash Ketchum",
            timestamp = "3wks",
            recipientByline = "Lavender Town Gym - Lavender Town, Kanto 40013",
            rating = ReviewRatingState(
                ratingImageRes = R.drawable.yelp_one
            ),
            title = null,
            body =
                "Visited Lavender Town and all I got was existential dread and ghostly chills. " +
                "The music is great if you enjoy never sleeping again. Thanks for the nightmares, Lavender Town. \ud83d\udc7b",
            actions = InlineActionsListState(
                replyAction = null,
                likeAction = null,
                tagAction = null,
                completeAction = null,
                overflowActions = emptyList(),
            ),
            onClick = {},
            onLongClick = {},
            messageGuid = "abcde-12345",
            viewConversationActionUrl = "https://testing.com/message/1234",
            networkNameRes = SocialEnum.YELP.displayNameStringRes(),
            false
        ),
        ReviewsListMessageState(
            avatar = ReviewAvatarState(
                avatarUri = Uri.parse(""),
                badgeImageRes = R.drawable.ic_facebook_circle_no_padding
            ),
            author = "C-3PO - Thank the Maker Travel Agency and Blog",
            timestamp = "1mo",
            recipientByline = null,
            rating = ReviewRatingState(
                ratingImageRes = R.drawable.ic_recommends_filled,
                ratingStringRes = R.string.does_not_recommend,
                ratingSecondaryText = "Jabba's Palace - Planet: Tatooine"
            ),
            title = null,
            body =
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
            actions = InlineActionsListState(
                replyAction = null,
                likeAction = null,
                tagAction = null,
                completeAction = null,
                overflowActions = emptyList(),
            ),
            onClick = {},
            onLongClick = {},
            messageGuid = "abcde-12345",
            viewConversationActionUrl = "https://testing.com/message/1234",
            networkNameRes = SocialEnum.YELP.displayNameStringRes(),
            false
        ),
        ReviewsListMessageState(
            avatar = ReviewAvatarState(
                avatarUri = Uri.parse(""),
                badgeImageRes = R.drawable.ic_tripadvisor_circle_no_padding
            ),
            author = "Jon Snow",
            timestamp = "1mo",
            recipientByline = "Winterfell Great Hall - 123 Stark Way, Winterfell, The North, W1N 7WR",
            rating = ReviewRatingState(
                ratingImageRes = R.drawable.tripadvisor_three
            ),
            title = "A Really Long and Cold Reception for a Brooding King in a Cold World",
            body =
                "Winterfell Great Hall is cold and drafty, but it has a certain rugged charm. " +
                "The food is hearty, if not a bit plain. Perfect for brooding over your destiny. " +
                "\u2744\ufe0f\ud83d\udde1\ufe0f",
            actions = InlineActionsListState(
                replyAction = null,
                likeAction = null,
                tagAction = null,
                completeAction = null,
                overflowActions = emptyList(),
            ),
            onClick = {},
            onLongClick = {},
            messageGuid = "abcde-12345",
            viewConversationActionUrl = "https://testing.com/message/1234",
            networkNameRes = SocialEnum.YELP.displayNameStringRes(),
            false
        ),
        ReviewsListMessageState(
            avatar = ReviewAvatarState(
                avatarUri = Uri.parse(""),
                badgeImageRes = R.drawable.ic_google_my_business_circle_no_padding
            ),
            author = "Gollum",
            timestamp = "500yrs",
            recipientByline = "Misty Mountains",
            rating = ReviewRatingState(
                ratingImageRes = R.drawable.google_my_business_four
            ),
            title = null,
            body =
                "Dark, damp, and full of hiding places. Perfect for those who like solitude and the sound of dripping water. " +
                "Not much food, but plenty of precious hiding spots. \ud83d\uddfb\ud83d\udc8d",
            actions = InlineActionsListState(
                replyAction = null,
                likeAction = null,
                tagAction = null,
                completeAction = null,
                overflowActions = emptyList(),
            ),
            onClick = {},
            onLongClick = {},
            messageGuid = "abcde-12345",
            viewConversationActionUrl = "https://testing.com/message/1234",
            networkNameRes = SocialEnum.YELP.displayNameStringRes(),
            false
        )
    )
}
