/*
 * Turns a reminder API response into the view states of the reminder detail screen and its
 * publishing help dialog. toViewState picks the media content builder by reminderPostType:
 * Instagram feed, Instagram story or TikTok feed, and empty content for anything else. The title
 * bar, avatar, header, date bar and footer are built the same way for every type. The avatar and
 * header each look the profile up again through the network factory by the response's cpId. The
 * help dialog combines a layout, chosen by post type and attachment counts, with a "don't show"
 * flag read from shared preferences.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.data.mapper

import android.content.SharedPreferences
import android.view.View
import com.nordetia.android.R
import com.nordetia.android.core.application.di.DataModule
import com.nordetia.android.core.extension.orderBy
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.legacy.data.Source
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.data.mapper.MediaMapper
import com.nordetia.android.legacy.publishing.data.mapper.StoryViewStateMapper
import com.nordetia.android.legacy.publishing.messagedetails.presentation.dto.PostMediaContentViewState
import com.nordetia.android.legacy.publishing.presentation.dto.PostContentItem
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderApiResponse
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderPostType
import com.nordetia.android.legacy.publishing.reminder.filter.repository.model.PostType
import com.nordetia.android.legacy.publishing.reminder.messagedetail.data.dto.Action
import com.nordetia.android.legacy.publishing.reminder.messagedetail.data.dto.ActionType
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto.ReminderViewState
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto.ReminderViewState.HelpDialogViewState
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto.ViewState
import com.nordetia.android.legacy.publishing.repository.PublishingNetworkFactory
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.views.media.ScrollableMediaAdapter
import javax.inject.Inject

/**
 * Keeps no state of its own. The mapping logic uses the injected collaborators, and the
 * preferences are only read, never written.
 */
class ReminderViewStateApiResponseMapper @Inject constructor(
    private val mediaMapper: MediaMapper,
    private val storyViewStateMapper: StoryViewStateMapper,
    private val dateTimeUtils: DateTimeUtils,
    private val networkFactory: PublishingNetworkFactory,
    @DataModule.SproutActivitySharedPrefs private val sharedPrefs: SharedPreferences
) {

    /**
     * accessToken is only used when the profile is a TikTok one, where it goes onto the avatar
     * URL. A null or unrecognised reminderPostType takes the last branch, which still fills every
     * section except the media content.
     */
    fun toViewState(
        apiResponse: ReminderApiResponse,
        accessToken: String
    ): ViewState =
        when (apiResponse.reminderPostType) {
            ReminderPostType.INSTAGRAM_FEED.value ->
                ViewState(
                    postMediaContentViewState = toFeedContentViewState(apiResponse),
                    titleBarViewState = toTitleBarViewState(apiResponse),
                    profileAvatarViewState = toProfileAvatarViewState(apiResponse, accessToken),
                    profileHeaderViewState = toProfileHeaderViewState(apiResponse),
                    dateBarViewState = toDateBarViewState(apiResponse),
                    footerViewState = toFooterViewState(apiResponse)
                )
            ReminderPostType.INSTAGRAM_STORY.value ->
                ViewState(
                    postMediaContentViewState = toStoryContentViewState(apiResponse),
                    titleBarViewState = toTitleBarViewState(apiResponse),
                    profileAvatarViewState = toProfileAvatarViewState(apiResponse, accessToken),
                    profileHeaderViewState = toProfileHeaderViewState(apiResponse),
                    dateBarViewState = toDateBarViewState(apiResponse),
                    footerViewState = toFooterViewState(apiResponse)
                )
            ReminderPostType.TIKTOK_FEED.value ->
                ViewState(
                    postMediaContentViewState = toTiktokContentViewState(apiResponse),
                    titleBarViewState = toTitleBarViewState(apiResponse),
                    profileAvatarViewState = toProfileAvatarViewState(apiResponse, accessToken),
                    profileHeaderViewState = toProfileHeaderViewState(apiResponse),
                    dateBarViewState = toDateBarViewState(apiResponse),
                    footerViewState = toFooterViewState(apiResponse)
                )
            else ->
                ViewState(
                    postMediaContentViewState = PostMediaContentViewState.Empty(),
                    titleBarViewState = toTitleBarViewState(apiResponse),
                    profileAvatarViewState = toProfileAvatarViewState(apiResponse, accessToken),
                    profileHeaderViewState = toProfileHeaderViewState(apiResponse),
                    dateBarViewState = toDateBarViewState(apiResponse),
                    footerViewState = toFooterViewState(apiResponse)
                )
        }

    fun toHelpDialogViewState(apiResponse: ReminderApiResponse): HelpDialogViewState {
        // A null content or attachment list compares as null == 1, which is false, so missing
        // media counts as not single.
        val isSingle: Boolean = apiResponse.content?.mediaAttachments?.images?.size == 1
        val isVideoSingle: Boolean = apiResponse.content?.mediaAttachments?.videos?.size == 1
        // An empty first comment string still counts as present, because only null is tested.
        val hasFirstComment: Boolean = apiResponse.content?.igFirstComment != null

        // Unknown or null post types fall back to the multi-item layout and share the Instagram
        // feed preference key.
        return when (apiResponse.reminderPostType) {
            ReminderPostType.INSTAGRAM_FEED.value -> {
                val layout: Int
                when {
                    // A single image or a single video is enough for the single layout. For
                    // example, 1 image plus 3 videos gives single, while 2 images with 0 videos
                    // gives multi.
                    isSingle || isVideoSingle -> {
                        layout = when (hasFirstComment) {
                            true -> R.layout.ig_reminder_single_first_comment
                            else -> R.layout.ig_reminder_single
                        }
                    }
                    else -> {
                        layout = when (hasFirstComment) {
                            true -> R.layout.ig_reminder_multi_first_comment
                            else -> R.layout.ig_reminder_multi
                        }
                    }
                }

                // Each post type reads its own "don't show" key, defaulting to false, so the
                // instructions appear until that preference is set to true.
                HelpDialogViewState(
                    layoutRes = layout,
                    shouldSkipPublishingInstructions = sharedPrefs.getBoolean("ig_pub_dont_show_dialog_ig_feed_post", false)
                )
            }
            ReminderPostType.INSTAGRAM_STORY.value -> HelpDialogViewState(
                layoutRes = R.layout.ig_reminder_story_post,
                shouldSkipPublishingInstructions = sharedPrefs.getBoolean("ig_pub_dont_show_dialog_ig_story_post", false)
            )
            ReminderPostType.TIKTOK_FEED.value ->
                HelpDialogViewState(
                    layoutRes = R.layout.tiktok_reminder_feed_post,
                    shouldSkipPublishingInstructions = sharedPrefs.getBoolean("tiktok_pub_dont_show_dialog_tiktok_feed_post", false)
                )
            else ->
                HelpDialogViewState(
                    layoutRes = R.layout.ig_reminder_multi,
                    shouldSkipPublishingInstructions = sharedPrefs.getBoolean("ig_pub_dont_show_dialog_ig_feed_post", false)
                )
        }
    }

    /**
     * The title string follows the post type, with a generic reminder title for any other value.
     */
    private fun toTitleBarViewState(apiResponse: ReminderApiResponse): ReminderViewState.PostDetailViewState.TitleBarViewState {
        val title: Int =
            when (apiResponse.reminderPostType) {
                ReminderPostType.INSTAGRAM_FEED.value -> R.string.instagram_post
                ReminderPostType.INSTAGRAM_STORY.value -> R.string.instagram_story
                ReminderPostType.TIKTOK_FEED.value -> R.string.tiktok_post
                else -> R.string.publishing_reminder
            }

        return ReminderViewState.PostDetailViewState.TitleBarViewState(title)
    }

    private fun toProfileAvatarViewState(apiResponse: ReminderApiResponse, accessToken: String): ReminderViewState.PostDetailViewState.ProfileAvatarViewState? {
        // The lookup is given a one-element list holding only this reminder's cpId. If no profile
        // comes back, there is no avatar section at all.
        val socialProfile: Network? = networkFactory.getPreferredNetworkFrom(listOf(apiResponse.cpId))
        return when {
            socialProfile != null ->
                ReminderViewState.PostDetailViewState.ProfileAvatarViewState(
                    avatarSourceUrl = Source.Cloud(
                            when {
                                // TikTok avatars get the access token appended as an access_token
                                // query parameter. Other profiles use img as is, and a null img
                                // there fails the forced non-null check below. A blank name falls
                                // back to userOrScreenName.
                                socialProfile.isTiktok() -> socialProfile.img
                                    .toMediaUri()
                                    ?.buildUpon()
                                    ?.appendQueryParameter("access_token", accessToken)
                                    ?.build()
                                    .toString()
                                else -> socialProfile.img
                            }!!
                    ),
                    displayName = socialProfile.name.ifBlank { socialProfile.userOrScreenName },
                    networkIconResourceId = socialProfile.socialEnum.networkIconDrawableResLarge()
                )
            else -> null
        }
    }

    private fun toProfileHeaderViewState(apiResponse: ReminderApiResponse): ReminderViewState.PostDetailViewState.ProfileHeaderViewState? {
        // Same profile lookup as for the avatar, repeated per section, so both sections are null
        // together when no profile is found.
        val socialProfile: Network? = networkFactory.getPreferredNetworkFrom(listOf(apiResponse.cpId))
        return when {
            socialProfile != null ->
                ReminderViewState.PostDetailViewState.ProfileHeaderViewState(
                    displayName = socialProfile.name.ifBlank { socialProfile.userOrScreenName },
                    handle = when {
                        // TikTok profiles show the screen name and others the username; a missing
                        // one shows as empty.
                        socialProfile.isTiktok() -> socialProfile.screenname ?: ""
                        else -> socialProfile.username ?: ""
                    }
                )
            else -> null
        }
    }

    private fun toDateBarViewState(apiResponse: ReminderApiResponse): ReminderViewState.PostDetailViewState.DateBarViewState {
        // sentToDeviceAt is scaled by 1000 before formatting. The pattern gives month/day and
        // 12-hour time with an AM/PM marker, such as "03/07 4:05 PM".
        val scheduledDate: String = dateTimeUtils.getFormattedDate(apiResponse.sentToDeviceAt * 1000, "MM/dd h:mm a")
        return ReminderViewState.PostDetailViewState.DateBarViewState(scheduledDate)
    }

    /**
     * A null content still produces a feed item: the text becomes empty, the first comment null,
     * and the media mapper receives null attachments.
     */
    private fun toFeedContentViewState(apiResponse: ReminderApiResponse): PostMediaContentViewState.FeedItemViewState.InstagramFeedViewState {
        val post = apiResponse.content
        return PostMediaContentViewState.FeedItemViewState.InstagramFeedViewState(
            PostContentItem.InstagramFeedItem(
                frames = mediaMapper.toFrames(post?.mediaAttachments),
                content = post?.text ?: "",
                igFirstComment = post?.igFirstComment
            ),
            mediaType = mediaMapper.getPostMediaType(post?.mediaAttachments)
        )
    }

    private fun toStoryContentViewState(apiResponse: ReminderApiResponse): PostMediaContentViewState.InstagramStoryViewState {
        val post = apiResponse.content
        val mediaFrames = mediaMapper.toFrames(post?.mediaAttachments)
        // Media ids come from the story frames and are passed with the frames to orderBy, while
        // the raw story frames also go to the story mapper.
        val mediaIds: List<String> = mediaMapper.toMediaIds(post?.storyFrames)
        return storyViewStateMapper.toStoryViewState(
            postMediaType = mediaMapper.getPostMediaType(post?.mediaAttachments),
            storyFrames = mediaFrames.orderBy(mediaIds),
            // pass through frames
            storyData = post?.storyFrames
        )
    }

    /**
     * TikTok content carries no first comment, and its orientation is always portrait, whatever
     * the media.
     */
    private fun toTiktokContentViewState(apiResponse: ReminderApiResponse): PostMediaContentViewState.FeedItemViewState.TiktokFeedViewState {
        val post = apiResponse.content
        return PostMediaContentViewState.FeedItemViewState.TiktokFeedViewState(
            PostContentItem.TiktokFeedItem(
                frames = mediaMapper.toFrames(post?.mediaAttachments),
                content = post?.text ?: ""
            ),
            mediaType = mediaMapper.getPostMediaType(post?.mediaAttachments),
            mediaOrientation = ScrollableMediaAdapter.MediaOrientation.PORTRAIT
        )
    }

    private fun toFooterViewState(apiResponse: ReminderApiResponse): ReminderViewState.PostDetailViewState.FooterViewState {
        // Each action exists only if the API supplied that entry. Resend is passed through but has
        // no visibility flag of its own.
        val update = apiResponse.actions?.update?.let { Action(it.method, it.url, ActionType.Update) }
        val resend = apiResponse.actions?.resend?.let { Action(it.method, it.url, ActionType.Resend) }
        val delete = apiResponse.actions?.delete?.let { Action(it.method, it.url, ActionType.Delete) }
        // These flags are true when the action is absent. The complete button is then INVISIBLE
        // and only VISIBLE when an update action exists, and the delete button follows the same
        // rule.
        val updateIsVisible = update == null
        // The complete button shows as selected once the reminder has a completion time.
        val publishButtonIsVisible = apiResponse.completedAt != null
        val deleteIsVisible = delete == null

        // Sharing is enabled when every video extension passes the support check, using the text
        // after the first "/", so "video/mp4" is checked as "mp4" and text without a slash is used
        // whole. Null extensions are dropped, and an empty or null video list yields true.
        val isVideoSupported =
            apiResponse.content?.mediaAttachments?.videos?.let { videos ->
                videos.mapNotNull { it.extension }
                    .all { mediaMapper.isVideoSupported(it.substringAfter("/")) }
            } ?: true

        // map to footer view state
        return ReminderViewState.PostDetailViewState.FooterViewState(
            completeButtonSelected = publishButtonIsVisible,
            completeButtonVisibility = if (updateIsVisible) View.INVISIBLE else View.VISIBLE,
            deleteButtonVisibility = if (deleteIsVisible) View.INVISIBLE else View.VISIBLE,
            shareButtonEnabled = isVideoSupported,
            updateAction = update,
            deleteAction = delete,
            resendAction = resend,
            postType = apiResponse.reminderPostType?.let { PostType.from(it) }
        )
    }
}
