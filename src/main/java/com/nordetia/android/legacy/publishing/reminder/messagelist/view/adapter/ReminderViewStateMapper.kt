/*
 * Turns one reminder API response, together with its network's details and an access token, into a
 * ready-to-bind ReminderItem. The network supplies the avatar, badge and header name. The response
 * supplies the timestamp, ordered media, text, orientation and status. The status and recipient
 * together build the footer label. Text and orientation both branch on the reminder's post type
 * key.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter

import com.nordetia.android.core.extension.isDILLUrl
import com.nordetia.android.core.extension.orderBy
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.models.reminders.StatusType
import com.nordetia.android.legacy.publishing.data.mapper.MediaMapper
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderApiResponse
import com.nordetia.android.legacy.publishing.reminder.filter.repository.model.PostType
import com.nordetia.android.legacy.util.Label
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.legacy.views.footer.data.FooterData
import com.nordetia.android.legacy.views.media.ScrollableMediaAdapter
import com.nordetia.android.legacy.views.profile.avatar.data.AvatarData
import com.nordetia.android.legacy.views.profile.header.data.HeaderData

import javax.inject.Inject

class ReminderViewStateMapper @Inject constructor(
    private val textFormatter: TextFormatter,
    private val mediaMapper: MediaMapper
) {

    fun makeViewStateFrom(
        reminderResponse: ReminderApiResponse,
        networkDTO: NetworkDTO,
        accessToken: String
    ): ReminderViewState.ReminderItem {
        val avatarData = networkDTO.imageUrl.let { imageUrl ->
            AvatarData(
                // DILL-hosted images need the access token as a query parameter
                avatarUrl = if (imageUrl.isDILLUrl()) {
                    // buildUpon keeps the existing URI and adds access_token to its query. The
                    // result is turned back into a string for AvatarData.
                    imageUrl.toMediaUri()?.buildUpon()
                        ?.appendQueryParameter("access_token", accessToken)?.build().toString()
                } else {
                    imageUrl
                },
                displayName = networkDTO.name,
                avatarBadgeIcon = networkDTO.socialEnum.networkIconDrawableResLarge()
            )
        }

        val headerData = HeaderData(networkDTO.name, "")

        val timestamp = getTimestampString(reminderResponse.createdAt)

        // Attachments become frames, which orderBy then reorders against the ids taken from the
        // story frames. When content is null, both mapper calls receive null.
        val media = mediaMapper.toFrames(reminderResponse.content?.mediaAttachments)
            .orderBy(mediaMapper.toMediaIds(reminderResponse.content?.storyFrames))

        val postType = reminderResponse.reminderPostType
        // Only Instagram feed and TikTok feed keep the response text, and that text is still null
        // if content is null. Every other post type gets an empty string, so the adapter binds a
        // blank body rather than skipping it.
        val text = when (postType) {
            PostType.INSTAGRAM_FEED.apiKey,
            PostType.TIKTOK_FEED.apiKey -> reminderResponse.content?.text
            else -> ""
        }

        // For example, a TikTok feed reminder gets its text and portrait media. An Instagram story
        // gets portrait media but empty text. Any other key falls back to square.
        val mediaOrientation = when (postType) {
            PostType.INSTAGRAM_STORY.apiKey,
            PostType.TIKTOK_FEED.apiKey -> ScrollableMediaAdapter.MediaOrientation.PORTRAIT
            else -> ScrollableMediaAdapter.MediaOrientation.SQUARE
        }

        val reminderStatus = StatusType.from(reminderResponse.reminderStatus)

        val recipient = reminderResponse.recipient?.getDisplayNameString().orEmpty()

        // The status picks both the footer string resource and its icon. The recipient's display
        // name fills the string's parameter, or an empty string when there is no recipient.
        val footerData = FooterData(
            Label.Resource.ParameterizedAsString(reminderStatus.footerResId(), arrayOf(recipient)),
            reminderStatus.iconResId()
        )
        return ReminderViewState.ReminderItem(
            reminderResponse.id,
            avatarData,
            headerData,
            timestamp,
            text,
            media,
            mediaOrientation,
            footerData,
            reminderStatus
        )
    }

    private fun getTimestampString(createdAt: Long) =
        textFormatter.formatMessageDate(createdAt, false)
}
