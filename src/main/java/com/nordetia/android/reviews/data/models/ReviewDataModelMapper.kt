/*
 * Turns an engagement message CDTO into a ReviewDataModel, mapping each nested profile,
 * attachment, action set, tag, reaction and rating into its own data model. Child messages and the
 * parent post are mapped recursively through the same map call. Every helper returns null for null
 * input rather than throwing. The injected Crashlytics instance is the class's only state. It is
 * used only to record a bad rating or log a missing title, and never changes what is returned.
 */
package com.nordetia.android.reviews.data.models

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordetia.android.core.cdto.AttachmentCDTO
import com.nordetia.android.core.cdto.MediaCDTO
import com.nordetia.android.core.cdto.SproutUserCDTO
import com.nordetia.android.core.cdto.engagement.ActorCDTO
import com.nordetia.android.core.cdto.engagement.EngagementMessageActionsCDTO
import com.nordetia.android.core.cdto.engagement.EngagementMessageCDTO
import com.nordetia.android.core.cdto.engagement.EngagementMessageTagCDTO
import com.nordetia.android.core.cdto.engagement.ProfileCDTO
import com.nordetia.android.core.cdto.engagement.RatingCDTO
import com.nordetia.android.core.cdto.engagement.ReactionCDTO
import com.nordetia.android.core.model.ActorDataModel
import com.nordetia.android.core.model.AttachmentDataModel
import com.nordetia.android.core.model.MediaDataModel
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.reviews.data.ReviewNetworkDataModelConstants
import javax.inject.Inject

class ReviewDataModelMapper @Inject constructor(private val firebaseCrashlytics: FirebaseCrashlytics) {

    /**
     * The with block lets the constructor arguments read the CDTO's properties directly. Children
     * and post call map again, so a nested thread is converted to any depth, and a null list or
     * post stays null.
     */
    fun map(messageCDTO: EngagementMessageCDTO): ReviewDataModel = with(messageCDTO) {
        // isComplete is true only when status equals 1, so a status of 0, 2 or null all give
        // false. Rating and title go through helpers that may report to Crashlytics as a side
        // effect.
        ReviewDataModel(
            createdTime = createdTime,
            guid = guid,
            id = id,
            network = network,
            networkId = networkId,
            reviewBody = text,
            type = type,
            isSentMessage = sent,
            isHiddenNatively = hidden,
            isComplete = status == 1,
            hasReply = hasReply,
            fromProfile = toReviewProfileDataModel(fromProfile),
            toProfiles = toReviewProfileDataModelList(toProfiles),
            permalink = permalink,
            attachments = toReviewAttachmentDataModelList(attachments),
            actions = toReviewActionsDataModel(actions),
            tags = toReviewTagsDataModel(tags),
            reactions = toReviewReactionsDataModel(reactions),
            rating = ratings?.let { ratingsValue ->
                toSingleRatingDataModel(ratingsValue, messageCDTO.id)
            },
            reviewTitle = getReviewTitle(messageCDTO),
            children = children?.map { map(it) },
            post = post?.let { map(it) },
            customerProfileId = customerProfileId
        )
    }

    /**
     * A null list gives null and an empty list gives an empty list. mapNotNull drops any entry
     * that maps to null.
     */
    private fun toReviewProfileDataModelList(profiles: List<ProfileCDTO>?): List<ReviewProfileDataModel>? =
        profiles?.mapNotNull { toReviewProfileDataModel(it) }

    /**
     * Copies the five profile fields one to one, and a null profile gives null.
     */
    private fun toReviewProfileDataModel(profile: ProfileCDTO?): ReviewProfileDataModel? =
        profile?.let {
            ReviewProfileDataModel(
                guid = it.guid,
                name = it.name,
                screenName = it.screenName,
                profilePicture = it.profilePicture,
                permalink = it.permalink
            )
        }

    /**
     * As with profiles, a null list stays null and entries that map to null are dropped.
     */
    private fun toReviewAttachmentDataModelList(attachments: List<AttachmentCDTO>?): List<AttachmentDataModel>? =
        attachments?.mapNotNull { toReviewAttachmentDataModel(it) }

    /**
     * A null media list stays null. Each media item is copied field by field into a
     * MediaDataModel, keeping its order.
     */
    private fun toReviewAttachmentDataModel(attachment: AttachmentCDTO?): AttachmentDataModel? =
        attachment?.let {
            AttachmentDataModel(
                type = it.type,
                media = it.media?.map { media ->
                    MediaDataModel(
                        url = media.url,
                        thumbnailUrl = media.thumbnailUrl,
                        title = media.title,
                        description = media.description,
                        type = media.type
                    )
                }
            )
        }

    /**
     * Copies every action flag unchanged, and a null actions object gives null.
     */
    private fun toReviewActionsDataModel(actions: EngagementMessageActionsCDTO?): ReviewActionsDataModel? =
        actions?.let {
            ReviewActionsDataModel(
                complete = it.complete,
                reply = it.reply,
                saveMessage = it.saveMessage,
                tag = it.tag,
                uncomplete = it.uncomplete,
                unsaveMessage = it.unsaveMessage,
                untag = it.untag,
                viewConversation = it.viewConversation,
                viewPostDetails = it.viewPostDetails,
                hide = it.hide,
                unhide = it.unhide,
                blockUser = it.blockUser,
                like = it.like,
                unlike = it.unlike,
                delete = it.delete
            )
        }

    /**
     * Uses map rather than mapNotNull, so every tag becomes one ReviewTagsDataModel in the same
     * order.
     */
    private fun toReviewTagsDataModel(tags: List<EngagementMessageTagCDTO>?): List<ReviewTagsDataModel>? =
        tags?.map {
            ReviewTagsDataModel(
                id = it.id,
                tagger = it.tagger,
                text = it.text,
                type = it.type
            )
        }

    private fun toReviewsUserDataModel(user: SproutUserCDTO?): ReviewUserDataModel? =
        user?.let {
            ReviewUserDataModel(
                id = it.id,
                firstName = it.firstName,
                lastName = it.lastName,
                initials = it.initials,
                image = it.image,
                email = it.email,
                online = it.online
            )
        }

    /**
     * The actor is converted only when present. ReviewReactionDataModel derives its own type from
     * reactionType, so nothing here sets it.
     */
    private fun toReviewReactionsDataModel(reactions: List<ReactionCDTO>?): List<ReviewReactionDataModel>? =
        reactions?.map {
            ReviewReactionDataModel(
                reactionType = it.reactionType,
                actor = it.actor?.let(::toReviewActorDataModel)
            )
        }

    /**
     * A null actor gives null; otherwise the four identifiers are copied unchanged.
     */
    private fun toReviewActorDataModel(actor: ActorCDTO?): ActorDataModel? =
        actor?.let {
            ActorDataModel(
                actorType = it.actorType,
                id = it.id,
                cpId = it.cpId,
                networkId = it.networkId
            )
        }

    /**
     * Picks the display rating from the first RatingCDTO only. It returns null, and records a
     * non-fatal exception, whenever no usable rating exists.
     */
    private fun toSingleRatingDataModel(
        ratings: List<RatingCDTO>?,
        messageId: String?
    ): ReviewRatingDataModel? {
        // Substitutes a readable placeholder so the Crashlytics message still reads sensibly when
        // the id is null.
        val messageIdString = messageId ?: "Unknown id"
        return when {
            // A null list and an empty list are handled the same way: the problem is recorded and
            // no rating is shown.
            ratings == null || ratings.isEmpty() -> {
                firebaseCrashlytics.recordException(
                    IllegalStateException("`ratings` object is null for messageId = $messageIdString, no rating will be displayed to user!")
                )
                null
            }

            else -> {
                // Only the first entry is read, and any later entries are ignored.
                val ratingsItem = ratings.first()
                val scale = ratingsItem.value
                val recommendationType = ratingsItem.recommendationType
                when {
                    // A star value wins over a recommendation. For example, value 4 with
                    // recommendationType POSITIVE gives StarBar(4), and the conflict is recorded.
                    scale != null -> {
                        if (recommendationType != null) {
                            firebaseCrashlytics.recordException(
                                IllegalStateException("`ratings` object contains BOTH `scale/value` or `recommendation_type` for messageId = $messageIdString, preferring `scale/value` to display to user!")
                            )
                        }
                        ReviewRatingDataModel.StarBar(filledStarCount = scale)
                    }

                    // Reached only when value is null, so the recommendation is converted to the
                    // domain enum.
                    recommendationType != null -> {
                        ReviewRatingDataModel.Recommendation(recommendationType = recommendationType.toRecommendationType())
                    }

                    else -> {
                        // Neither field is set, so the problem is recorded and the review has no
                        // rating.
                        firebaseCrashlytics.recordException(
                            IllegalStateException("`ratings` object contains neither `scale/value` or `recommendation_type` for messageId = $messageIdString, no rating will be displayed to user!")
                        )
                        null
                    }
                }
            }

        }
    }

    /**
     * Always returns the CDTO's title unchanged. The check below only writes a Crashlytics log
     * line when a network listed in requiresTitle arrives without a title.
     */
    private fun getReviewTitle(messageCDTO: EngagementMessageCDTO) = with(messageCDTO) {
        val se: SocialEnum? = SocialEnum.from(network)
        if (se in ReviewNetworkDataModelConstants.requiresTitle && title == null) {
            firebaseCrashlytics.log("Review message id = '${messageCDTO.id ?: "Missing id"}' is missing review title")

        }
        title
    }
}
