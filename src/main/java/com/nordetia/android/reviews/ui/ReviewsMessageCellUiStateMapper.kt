/*
 * Turns one review model into the UI state of a single message cell in a reviews list. The public
 * extension builds each part of the state through a private helper that reads the same model:
 * avatar, headline, rating, content, subheadline and byline. The rating and subheadline exist only
 * for certain social networks, and every other network gets null. Star ratings pass a count check
 * that throws for values outside 1 to 5. The click callbacks capture the review, so the caller
 * receives the model back.
 */
package com.nordetia.android.reviews.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.nordetia.android.R
import com.nordetia.android.legacy.extensions.toMediaUri
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.socialnetworks.SocialEnum.FACEBOOK
import com.nordetia.android.legacy.socialnetworks.SocialEnum.GOOGLE_MY_BUSINESS
import com.nordetia.android.legacy.socialnetworks.SocialEnum.TRIPADVISOR
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.reviews.data.model.RecommendationType
import com.nordetia.android.reviews.data.model.ReviewDataModel
import com.nordetia.android.reviews.data.model.ReviewProfileDataModel
import com.nordetia.android.reviews.data.model.ReviewRatingDataModel

/**
 * accessToken is added to the avatar URL, and reviewAddress becomes the subheadline's secondary
 * text. Both default to null, which leaves the URL unchanged and the address absent.
 */
fun ReviewDataModel.toReviewsMessageCellUiState(
    textFormatter: TextFormatter,
    onMessageCellClick: (review: ReviewDataModel) -> Unit,
    onMessageCellLongClick: (review: ReviewDataModel) -> Unit,
    accessToken: String? = null,
    reviewAddress: String? = null,
): ReviewsMessageCellUiState {
    return ReviewsMessageCellUiState(
        timestamp = textFormatter.formatMessageDate(createdTime, false),
        avatarUiState = getAvatarUiStateFrom(model = this, accessToken),
        headlineState = getHeadlineUiStateFrom(model = this),
        ratingState = getRatingUiStateFrom(model = this),
        contentState = getContentUiStateFrom(model = this),
        onClick = { onMessageCellClick(this) },
        onLongClick = { onMessageCellLongClick(this) },
        subHeadlineState = getSubheadlineUiStateFrom(model = this, reviewAddress),
        byline = getBylineUiStateFrom(model = this),
    )
}

private fun getAvatarUiStateFrom(model: ReviewDataModel, accessToken: String? = null): ReviewsMessageCellAvatarUiState =
    with(model) {
        ReviewsMessageCellAvatarUiState(
            avatarUri = fromProfile?.profilePicture.let {
                // A non-empty token adds an access_token query parameter, so "pic.jpg" with token
                // "abc" becomes "pic.jpg?access_token=abc".
                if (!accessToken.isNullOrEmpty()) "$it?access_token=$accessToken" else it
            }.toMediaUri(),
            badgeImageRes = socialEnum.networkIconDrawableResLarge()
        )
    }

private fun getHeadlineUiStateFrom(model: ReviewDataModel): ReviewsMessageCellLabelUiState =
    with(model) {
        // Name and screenName fall back to each other. If only one is present, both lines show the
        // same text, and if neither is present, both are empty.
        ReviewsMessageCellLabelUiState(
            primaryText = fromProfile?.name ?: fromProfile?.screenName ?: "",
            secondaryText = fromProfile?.screenName ?: fromProfile?.name ?: "",
        )
    }

private fun getRatingUiStateFrom(model: ReviewDataModel): ReviewsMessageCellRatingUiState? {
    val rating =
        when (val rating = model.rating) {
            // A missing rating returns null from the whole function, so the cell has no rating
            // row.
            null -> return null
            is ReviewRatingDataModel.StarBar -> getStarBarUiState(rating.filledStarCount, model)
            is ReviewRatingDataModel.Recommendation -> getRecommendationUiState(rating.recommendationType, model)
        }

    return rating
}

private fun getStarBarUiState(
    starCount: Int,
    model: ReviewDataModel
): ReviewsMessageCellRatingUiState? {
    // Star bars apply only to Google My Business and Tripadvisor. Other networks get null here
    // instead of reaching the exception in getStarBarRatingImageFrom.
    return if (model.socialEnum !in listOf(GOOGLE_MY_BUSINESS, TRIPADVISOR)) null
    else ReviewsMessageCellRatingUiState(
        ratingImageRes = getStarBarRatingImageFrom(
            count = starCount,
            socialEnum = model.socialEnum
        )
    )
}

private fun getStarBarRatingImageFrom(
    count: Int,
    socialEnum: SocialEnum
): Int {
    val validateCount = (1..5).contains(count)

    // Counts outside 1..5, including 0 and negatives, throw IllegalArgumentException, which
    // reaches the caller of toReviewsMessageCellUiState.
    if (!validateCount) {
        throw IllegalArgumentException("Count: $count for rating must be between 1 and 5")
    }

    val googleUiStates = listOf(
        R.drawable.google_my_business_one,
        R.drawable.google_my_business_two,
        R.drawable.google_my_business_three,
        R.drawable.google_my_business_four,
        R.drawable.google_my_business_five
    )

    val tripadvisorUiStates = listOf(
        R.drawable.tripadvisor_one,
        R.drawable.tripadvisor_two,
        R.drawable.tripadvisor_three,
        R.drawable.tripadvisor_four,
        R.drawable.tripadvisor_five
    )

    return when (socialEnum) {
        // The list index is the count minus one, so a count of 3 picks the third drawable.
        GOOGLE_MY_BUSINESS -> googleUiStates[count - 1]
        TRIPADVISOR -> tripadvisorUiStates[count - 1]
        else -> throw IllegalStateException("Star Bar style rating does not apply to socialEnum: $socialEnum")
    }
}

private fun getRecommendationUiState(
    recommendationType: RecommendationType,
    model: ReviewDataModel,
): ReviewsMessageCellRatingUiState? {
    // Recommendation ratings are shown only for Facebook, and other networks get null.
    return if (model.socialEnum !in listOf(FACEBOOK)) null
    else {
        // A null or empty list yields no recommender name.
        val recommenderName = model.toProfiles?.firstOrNull()
        val ratingUiState =
            when (recommendationType) {
                RecommendationType.POSITIVE -> {
                    R.drawable.ic_recommends_filled to R.string.recommends
                }
                // Neutral and negative reviews share the same "does not recommend" icon and text.
                RecommendationType.NEUTRAL, RecommendationType.NEGATIVE -> {
                    R.drawable.ic_does_not_recommend_filled to R.string.does_not_recommend
                }
            }

        // ratingSecondaryText is the name of the first toProfiles entry, or null when there is
        // none.
        ReviewsMessageCellRatingUiState(
            ratingImageRes = ratingUiState.first,
            ratingStringRes = ratingUiState.second,
            ratingSecondaryText = recommenderName?.name
        )
    }
}

private fun getContentUiStateFrom(model: ReviewDataModel): ReviewsMessageCellContentState =
    with(model) {
        ReviewsMessageCellContentState(
            body = reviewBody ?: "",
            title = reviewTitle
        )
    }

private fun getSubheadlineUiStateFrom(
    model: ReviewDataModel,
    reviewAddress: String?
): ReviewsMessageCellLabelUiState? {
    return if (model.socialEnum !in listOf(GOOGLE_MY_BUSINESS, TRIPADVISOR)) {
        null
    } else ReviewsMessageCellLabelUiState(
        primaryText = model.toProfiles?.firstOrNull()?.name ?: "",
        secondaryText = reviewAddress
    )
}

/**
 * Returns the first toProfiles entry's name in bold, or null when toProfiles is null or empty.
 */
private fun getBylineUiStateFrom(model: ReviewDataModel): AnnotatedString? =
    model.toProfiles?.firstOrNull()?.let { buildAnnotatedString { withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(it.name) } } }
