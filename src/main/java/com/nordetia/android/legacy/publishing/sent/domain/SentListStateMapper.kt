/*
 * Builds the sent-list screen state from a repository result. A failure is logged and turned into
 * an error message. A success is mapped to UI models, merged with the messages already shown,
 * ordered newest first and deduplicated. The mapping helper copies data-model fields and fills the
 * labels and the reply icon through SentMessageLabelAndDrawableMapper.
 */
package com.nordetia.android.legacy.publishing.sent.domain

import com.nordetia.android.legacy.api.commands.exception
import com.nordetia.android.legacy.publishing.sent.data.list.SentMessageDataModel
import com.nordetia.android.legacy.publishing.sent.ui.SentMessageUiState
import com.nordetia.android.legacy.publishing.sent.ui.list.SentListScreenState
import com.nordetia.android.legacy.util.Label
import javax.inject.Inject
import timber.log.Timber

class SentListStateMapper @Inject constructor() {

    fun toUiState(
        sentMessageDataModelResult: kotlin.Result<List<SentMessageDataModel>>,
        currentMessages: List<SentMessageUiState>
    ): SentListScreenState  {
        return if (sentMessageDataModelResult.isFailure) {
            Timber.e(sentMessageDataModelResult.exception())
            // The error label falls back to an empty string when the exception has no message.
            SentListScreenState(errorMessage = Label.Literal(sentMessageDataModelResult.exception().message ?: ""))
        } else {
            // getOrThrow only throws on failure, and the branch above has already handled that
            // case.
            val messages = sentMessageDataModelResult.getOrThrow().toUiState()

            // Newly loaded messages are placed before the current ones, then stable-sorted by
            // timeStamp descending; toSet keeps the first of any equal entries in that order. For
            // example, new [t=5, t=3] and current [t=4, t=3 equal to the new one] give [5, 4, 3].
            val networkState = (messages + currentMessages)
                .sortedByDescending { it.timeStamp }
                .toSet()
                .toList()
            SentListScreenState(sentMessages = networkState)
        }
    }

    fun List<SentMessageDataModel>.toUiState(): List<SentMessageUiState> = map { sentMessageDataModel ->
        SentMessageUiState(
            screenName = sentMessageDataModel.screenName,
            messageText = sentMessageDataModel.messageText,
            footerText = SentMessageLabelAndDrawableMapper.formatFooterText(sentMessageDataModel.firstName, sentMessageDataModel.lastName),
            timeStamp = sentMessageDataModel.timeStamp,
            influenceLevel = sentMessageDataModel.influenceLevel,
            name = sentMessageDataModel.name,
            sent = sentMessageDataModel.sent,
            type = sentMessageDataModel.type,
            img = sentMessageDataModel.img,
            isRating = sentMessageDataModel.isRating,
            network = sentMessageDataModel.network,
            isIg = sentMessageDataModel.isIg,
            initials = sentMessageDataModel.initials,
            frames = sentMessageDataModel.media?.frames,
            replyCommentTypeIcon = sentMessageDataModel.copy(
                replyCommentTypeIcon = SentMessageLabelAndDrawableMapper.getCommentReplyDrawable(sentMessageDataModel.replyCommentType)
            ).replyCommentTypeIcon,
            subHeaderText = SentMessageLabelAndDrawableMapper.toSentMessageSubHeaderUiState(sentMessageDataModel.name, sentMessageDataModel.replyCommentType),
            subText = sentMessageDataModel.subText,
            ratingText = sentMessageDataModel.ratingText,
            metricsRequestDataModel = sentMessageDataModel.metricsRequestDataModel,
            groupId = sentMessageDataModel.groupId
        )
    }
}
