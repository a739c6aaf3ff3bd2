/*
 * Converts one engagement message DTO into the smaller ReviewDataModel used for caching. Most
 * fields are copied across directly, and nested sections go through private null-tolerant
 * converters, so a missing section stays null instead of becoming empty. Only the rating and the
 * title are inspected. The rating is reduced to one representation taken from the first rating
 * entry, and a TripAdvisor review without a title is logged to Crashlytics. The injected
 * Crashlytics instance is the only state shared between calls, so map can be called once per
 * message in any order.
 */
package com.nordetia.android.reviews.data.model

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordetia.android.core.models.common.AttachmentCDTO
import com.nordetia.android.core.models.common.SproutUserCDTO
import com.nordetia.android.core.models.engagement.ActorCDTO
import com.nordetia.android.core.models.engagement.EngagementMessageActionsCDTO
import com.nordetia.android.core.models.engagement.EngagementMessageCDTO
import com.nordetia.android.core.models.engagement.EngagementMessageTagCDTO
import com.nordetia.android.core.models.engagement.EngagementMessageTaskCDTO
import com.nordetia.android.core.models.engagement.ProfileCDTO
import com.nordetia.android.core.models.engagement.RatingCDTO
import com.nordetia.android.core.models.engagement.ReactionCDTO
import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import javax.inject.Inject

/**
 * Allows for us to take the raw DTO objects and convert them into our smaller caching alternative objects.
 *
 * Missing or inconsistent fields found while mapping are logged to Crashlytics.
 */
class ReviewDataModelMapper @Inject constructor(
    private val firebaseCrashlytics: FirebaseCrashlytics
) {

    /**
     * Builds the model field by field. The message id is passed to the rating converter only so
     * its Crashlytics reports can name the message. A null ratings list skips that converter
     * through the safe call, leaving rating null with nothing logged.
     */
    fun map(messageCDTO: EngagementMessageCDTO): ReviewDataModel {
        return ReviewDataModel(
            createdTime = messageCDTO.createdTime,
            guid = messageCDTO.guid,
            sent = messageCDTO.sent,
            hidden = messageCDTO.hidden,
            // A status of 1 marks the message as read
            read = messageCDTO.status == 1,
            hasReply = messageCDTO.hasReply,
            id = messageCDTO.id,
            network = messageCDTO.network,
            networkId = messageCDTO.networkId,
            text = messageCDTO.text,
            type = messageCDTO.type,
            fromProfile = messageCDTO.fromProfile.toReviewProfileDataModel(),
            toProfiles = messageCDTO.toProfiles.toReviewProfileDataModelList(),
            permalink = messageCDTO.permalink,
            attachments = messageCDTO.attachments.toReviewAttachmentDataModelList(),
            actions = messageCDTO.actions.toReviewActionsDataModel(),
            tags = messageCDTO.tags.toReviewTagsDataModel(),
            task = messageCDTO.task.toReviewTaskDataModel(),
            reactions = messageCDTO.reactions.toReviewReactionsDataModel(),
            rating = messageCDTO.ratings?.toSingleRatingDataModel(messageCDTO.id),
            title = messageCDTO.getReviewTitle()
        )
    }

    /**
     * A null list gives null. mapNotNull drops any entry whose conversion yields null, which
     * happens only for a null entry, so the result can be shorter than the input.
     */
    private fun List<ProfileCDTO>?.toReviewProfileDataModelList(): List<ReviewProfileDataModel>? {
        return this?.mapNotNull { it.toReviewProfileDataModel() }
    }

    private fun ProfileCDTO?.toReviewProfileDataModel(): ReviewProfileDataModel? {
        return this?.let {
            ReviewProfileDataModel(
                guid = it.guid,
                name = it.name,
                screenName = it.screenName,
                profilePicture = it.profilePicture,
                permalink = it.permalink
            )
        }
    }

    private fun List<AttachmentCDTO>?.toReviewAttachmentDataModelList(): List<ReviewAttachmentDataModel>? {
        return this?.mapNotNull { it.toReviewAttachmentDataModel() }
    }

    private fun AttachmentCDTO?.toReviewAttachmentDataModel(): ReviewAttachmentDataModel? {
        return this?.let {
            val type = it.type
            // A null media list stays null. Media items are mapped one-to-one with no null
            // filtering, unlike the attachment list that contains them.
            val mediaDataModelList: List<ReviewMediaDataModel>? = this.media
                ?.map { media ->
                    ReviewMediaDataModel(
                        url = media.url,
                        thumbnailUrl = media.thumbnailUrl,
                        title = media.title,
                        description = media.description,
                        type = media.type
                    )
                }

            ReviewAttachmentDataModel(
                type = type,
                media = mediaDataModelList
            )
        }
    }

    private fun EngagementMessageActionsCDTO?.toReviewActionsDataModel(): ReviewActionsDataModel? {
        return this?.let {
            // Arguments are passed by position, so their order must match the
            // ReviewActionsDataModel constructor exactly. Swapping two flags of the same type
            // would still compile but would assign the wrong values.
            ReviewActionsDataModel(
                it.complete,
                it.createEnhancedTask,
                it.enhancedTaskDetail,
                it.reply,
                it.saveMessage,
                it.tag,
                it.uncomplete,
                it.unsaveMessage,
                it.untag,
                it.viewConversation,
                it.viewPostDetails,
                it.hide,
                it.unhide,
                it.blockUser,
                it.like,
                it.unlike,
                it.delete
            )
        }
    }

    private fun List<EngagementMessageTagCDTO>?.toReviewTagsDataModel(): List<ReviewTagsDataModel>? {
        // Each tag maps one-to-one. The positional order of id, tagger, text and type must match
        // the ReviewTagsDataModel constructor.
        return this?.map { tag ->
            ReviewTagsDataModel(tag.id, tag.tagger, tag.text, tag.type)
        }
    }

    private fun EngagementMessageTaskCDTO?.toReviewTaskDataModel(): ReviewTaskDataModel? {
        return this?.let {
            // The tasker and the assignee are converted separately, so either can be null while
            // the task itself is kept.
            ReviewTaskDataModel(
                taskId = it.taskId,
                createdData = it.createdData,
                taskedBy = it.taskedBy.toReviewsUserDataModel(),
                taskedFor = it.taskedFor.toReviewsUserDataModel()
            )
        }
    }

    private fun SproutUserCDTO?.toReviewsUserDataModel(): ReviewUserDataModel? {
        return this?.let {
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
    }

    private fun List<ReactionCDTO>?.toReviewReactionsDataModel(): List<ReviewReactionDataModel>? {
        // A reaction is kept even when its actor is null; only the actor field becomes null.
        return this?.map{ reactionCDTO ->
            ReviewReactionDataModel(
                reactionType =  reactionCDTO.reactionType,
                actor = reactionCDTO.actor.toReviewActorDataModel()
            )
        }
    }

    private fun ActorCDTO?.toReviewActorDataModel(): ReviewActorDataModel? {
        return this?.let {
            ReviewActorDataModel(
                actorType = it.actorType,
                id = it.id,
                cpId = it.cpId,
                networkId = it.networkId
            )
        }
    }

    /**
     * We should _ONLY_ be returning a single [ReviewRatingDataModel] since the API can return either
     * `scale/value` or `recommendation_type`, so we need to determine which value to prefer and ignore the rest.
     *
     * In the event we are missing data, we specifically log it to Crashlytics.
     */
    private fun List<RatingCDTO>?.toSingleRatingDataModel(messageId: String?): ReviewRatingDataModel? {
        // This fallback text appears only in log messages and never reaches the returned model.
        val messageIdString = messageId ?: "Unknown id"
        // map calls this only on a non-null list, so in practice this branch is taken for an empty
        // list.
        if (this.isNullOrEmpty()) {
            firebaseCrashlytics.recordException(
                IllegalStateException("`ratings` object is null for messageId = $messageIdString, no rating will be displayed to user!")
            )
            return null
        }

        // Only the first entry is read, and any further ratings are ignored.
        val ratingModel = this.first()
        val scaleValue = ratingModel.value
        val recommendationType = ratingModel.recommendationType

        // For example, a value of 4 with a POSITIVE recommendation logs that both are present and
        // returns StarBar(4). A null value with NEGATIVE returns Recommendation(NEGATIVE). When
        // both are null, the conflict is logged and the result is null.
        return when {
            scaleValue != null -> {
                if (recommendationType != null) {
                    firebaseCrashlytics.recordException(
                        IllegalStateException(
                            "`ratings` object contains BOTH `scale/value` or `recommendation_type` " +
                                "for messageId = $messageIdString, preferring `scale/value` to display to user!"
                        )
                    )
                }

                // The raw value becomes the filled star count with no range check here.
                ReviewRatingDataModel.StarBar(scaleValue)
            }

            recommendationType != null -> {
                ReviewRatingDataModel.Recommendation(recommendationType.toRecommendationType())
            }

            else -> {
                firebaseCrashlytics.recordException(
                    IllegalStateException(
                        "`ratings` object contains neither `scale/value` or `recommendation_type` " +
                            "for messageId = $messageIdString, no rating will be displayed to user!"
                    )
                )
                null
            }
        }
    }

    /**
     * This data field is nullable, but we _SHOULD NEVER_ have a case where the
     * [MessageType.TRIPADVISOR_REVIEW] message type comes in without a review title.
     *
     * If that is the case, we should notify the team by logging the message as a sanity check.
     */
    private fun EngagementMessageCDTO.getReviewTitle(): String? {
        val tripAdvisorSocialEnum = listOf(SocialEnum.TRIPADVISOR)
        val expectedReviewMessageTypes = listOf(MessageType.TRIPADVISOR_REVIEW)

        val socialEnum = SocialEnum.from(this.network)
        val messageType = MessageType.fromApiValue(this.type)

        // A title is expected only when the network is TripAdvisor and the type is
        // TRIPADVISOR_REVIEW. Every other message returns its title without any check.
        if (tripAdvisorSocialEnum.contains(socialEnum) && expectedReviewMessageTypes.contains(messageType)) {
            if (this.title == null) {
                // This uses a Crashlytics log breadcrumb rather than recordException, so it is
                // attached to a later report instead of being recorded as a non-fatal on its own.
                firebaseCrashlytics.log("Review message id = '${this.id ?: "Missing id"}' is missing review title")
            }
        }

        // The title is returned unchanged whether or not the check logged anything.
        return this.title
    }
}
