/*
 * Supplies four sample review message states to Compose previews, one per review network: Yelp,
 * Facebook, Tripadvisor and Google My Business. The samples differ in which optional fields are
 * filled, so the previews show the message card with and without each one. Only the Yelp sample
 * has a recipient byline, a one-image rating and attachments. Its three attachments are built by
 * mapping each string through toMediaUri and back to a string, which is the same string form
 * ReviewImageCarousel takes as its model. The Facebook sample has no byline and a rating built
 * from an image, a string resource and secondary text. Only the Tripadvisor sample has a title.
 * All four share the same messageGuid and a null permalink, so they cannot be told apart by id.
 */
package com.nordetia.android.reviews.details.ui.component

import android.net.Uri
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.nordetia.android.R
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.designsystem.pattern.inlineActions.model.InlineActionsListState
import com.nordetia.android.reviews.common.ui.models.ReviewAvatarState
import com.nordetia.android.reviews.common.ui.models.ReviewRatingState
import com.nordetia.android.reviews.details.ui.models.ReviewDetailsMessageState

/**
 * Compose preview tooling reads values and renders one preview per element, so a preview annotated
 * with this provider renders four times, once per network sample. To preview another layout case,
 * add another ReviewDetailsMessageState to the sequence below. Each new state needs an avatar, an
 * author, a timestamp, a rating, a body, an action list and a messageGuid. The byline, title,
 * permalink and attachments are optional. The order of the sequence sets the order in which the
 * previews appear.
 */
class ReviewDetailsMessageParameterProvider : PreviewParameterProvider<ReviewDetailsMessageState> {
    /**
     * A sequence is evaluated lazily, so each state is built only when a preview reads it. Every
     * state has an empty action row. Each one
     * passes an empty trailing lambda, so tapping in a preview has no effect. All avatars parse an
     * empty string as their Uri, so each avatar is drawn from its network icon resource and no
     * image is loaded.
     */
    override val values = sequenceOf(
        // Yelp
        ReviewDetailsMessageState(
            avatar = ReviewAvatarState(
                Uri.parse(""),
                R.drawable.ic_yelp_circle_no_padding
            ),
            author = "Ash Ketchum",
            timestamp = "3wks",
            recipientByline = "Lavender Town Gym - Lavender Town, Kanto 40013",
            rating = ReviewRatingState(R.drawable.yelp_one),
            title = null,
            body = "Visited Lavender Town and all I got was existential dread and ghostly chills. The music is great if you enjoy never sleeping again. Thanks for the nightmares, Lavender Town. 👻",
            actions = InlineActionsListState(null, null, null, null, emptyList()),
            messageGuid = "abcde-12345",
            permalink = null,
            attachments = listOf("", "", "").map { it.toMediaUri().toString() }
        ) { },

        // Facebook
        ReviewDetailsMessageState(
            avatar = ReviewAvatarState(Uri.parse(""), R.drawable.ic_facebook_circle_no_padding),
            author = "C-3PO - Thank the Maker Travel Agency and Blog",
            timestamp = "1mo",
            recipientByline = null,
            title = null,
            rating = ReviewRatingState(
                ratingImageRes = R.drawable.ic_recommends_filled,
                ratingStringRes = R.string.does_not_recommend,
                ratingSecondaryText = "Jabba's Palace - Planet: Tatooine"
            ),
            body = "Where do I even begin? The conditions here are absolutely atrocious! Sand everywhere—of course, it *would* be on Tatooine—but it gets into every crevice and mechanism! The hospitality is non-existent, as you might expect from a Hutt’s residence. The temperature is unbearably hot, and I must say, as a droid programmed for etiquette and protocol, the entire operation here is nothing short of barbaric! The guests range from bounty hunters to all manner of unscrupulous scoundrels. I'm lucky if I leave here without being dismantled. I would not recommend this place to any droid—or sentient being, for that matter—seeking any semblance of civility. Oh, and the constant threat of being tossed into a rancor pit is hardly comforting! How I do miss serving in the Galactic Senate… 🤖💀",
            actions = InlineActionsListState(null, null, null, null, emptyList()),
            messageGuid = "abcde-12345",
            permalink = null
        ) { },

        // Tripadvisor
        ReviewDetailsMessageState(
            avatar = ReviewAvatarState(Uri.parse(""), R.drawable.ic_tripadvisor_circle_no_padding),
            author = "Jon Snow",
            timestamp = "1mo",
            recipientByline = "Winterfell Great Hall - 123 Stark Way, Winterfell, The North, W1N 7WR",
            title = "A Really Long and Cold Reception for a Brooding King in a Cold World",
            rating = ReviewRatingState(R.drawable.tripadvisor_three),
            body = "Winterfell Great Hall is cold and drafty, but it has a certain rugged charm. The food is hearty, if not a bit plain. Perfect for brooding over your destiny. ❄️🗡️",
            actions = InlineActionsListState(null, null, null, null, emptyList()),
            messageGuid = "abcde-12345",
            permalink = null
        ) { },

        // Google My Business
        ReviewDetailsMessageState(
            avatar = ReviewAvatarState(Uri.parse(""), R.drawable.ic_google_my_business_circle_no_padding),
            author = "Gollum",
            timestamp = "500yrs",
            title = null,
            recipientByline = "Misty Mountains",
            rating = ReviewRatingState(R.drawable.google_my_business_four),
            body = "Dark, damp, and full of hiding places. Perfect for those who like solitude and the sound of dripping water. Not much food, but plenty of precious hiding spots. 🗻💍",
            actions = InlineActionsListState(null, null, null, null, emptyList()),
            messageGuid = "abcde-12345",
            permalink = null
        ) { },
    )
}
