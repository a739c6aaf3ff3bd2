/*
 * Decides whether each network profile in the picker can be chosen, based on what the compose
 * editor currently holds (mentions, attached images and video) and how many dates are selected.
 * The private getters at the bottom re-read the repositories every time they are accessed, so each
 * call sees the current editor state. getItemState applies its checks in a fixed order and returns
 * a disabled Item.State carrying the first matching Error. setDisjointedGroupsState then works
 * across groups, so that only one enabled disjointed group can hold a selection at a time.
 */
package com.nordetia.android.publishing.profilepicker.util

import com.nordetia.android.R
import com.nordetia.android.compose.media.upload.model.dao.VideoContent
import com.nordetia.android.compose.repository.ComposeRepository
import com.nordetia.android.models.ImageWrapper
import com.nordetia.android.models.Network
import com.nordetia.android.publishing.datetimepicker.repository.TimeListRepository
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.socialnetworks.SocialEnum
import com.nordetia.babylon.components.util.Label
import com.nordetia.expandablerecyclerview.data.Group
import com.nordetia.expandablerecyclerview.data.Item
import com.nordetia.expandablerecyclerview.data.Message
import javax.inject.Inject

/* This class takes the state of the compose editor and other external state and determines
 * whether each profile can be selected.
 * */
class ProfileValidator @Inject constructor(
    private val composeRepository: ComposeRepository,
    private val dateTimeListRepository: TimeListRepository,
){

    /**
     * Every error is a Message so it can be set directly as an Item.State message; object cases
     * have a fixed label, while ImageCount and VideoCount build theirs from the network passed in.
     */
    sealed class Error(label: Label): Message(label) {
        sealed class Annotation(label: Label): Error(label) {
            object LinkedIn: Annotation(Label.Resource(R.string.linkedin_mentions_profile_change_error))
            object FbPage: Annotation(Label.Resource(R.string.facebook_page_mentions_profile_change_error))
        }
        object MultipleDates: Error(Label.Resource(R.string.compose_error_multiple_dates))
        data class ImageCount(val social: SocialEnum): Error(
            when (social) {
                /**
                 * Pinterest and Google My Business pass the network's display name twice as format
                 * arguments, Twitter passes it once, and LinkedIn uses a label with no arguments.
                 */
                SocialEnum.PINTEREST,
                SocialEnum.GOOGLE_MY_BUSINESS ->
                    Label.ResourceParameterizedAsInt(R.string.network_selector_media_attachments_error_message, arrayOf(social.displayNameStringRes(), social.displayNameStringRes()))
                SocialEnum.TWITTER ->
                    Label.ResourceParameterizedAsInt(R.string.error_image_attach_facebook_linkedIn_and_instagram_only, arrayOf(social.displayNameStringRes()))
                SocialEnum.LINKEDIN,
                SocialEnum.LINKEDIN_COMPANY ->
                    Label.Resource(R.string.error_image_attach_facebook_and_instagram_only)
                else ->
                    Label.ResourceParameterizedAsInt(R.string.network_selector_image_attachments_error_message, arrayOf(social.displayNameStringRes()))
            }


        )
        data class VideoCount(val social: SocialEnum): Error(Label.ResourceParameterizedAsInt(R.string.network_selector_video_attachments_error_message, arrayOf(social.displayNameStringRes())))
        object Disabled: Error(Label.Resource(R.string.no_valid_profiles_reconnection_error))
        sealed class Disjointed(label: Label): Error(label) {
            object InstagramPersonal: Disjointed(Label.Resource(R.string.only_single_instagram_profile_allowed))
            object InstagramBusiness: Disjointed(Label.Resource(R.string.error_multiple_instagram_profiles))
        }
    }

    // Get the item's state when ignoring whether it's selected
    fun getItemState(network: Network): Item.State {
        val socialEnum = network.socialEnum
        val isValid = network.isValid
        // The branch order sets priority: a profile that fails both the Facebook page mention
        // check and the image limit reports only Error.Annotation.FbPage.
        return when {
            // Any Facebook page mention in the text disables every profile that is not a Facebook
            // business page.
            hasFbPageMentions &&
                    !network.isFacebookBusinessPage ->
                        Item.State(
                            isEnabled = false,
                            isValid = isValid,
                            message = Error.Annotation.FbPage
                        )

            // LinkedIn mentions leave only the personal and company LinkedIn types selectable.
            hasLinkedInAnnotations &&
                    (socialEnum != SocialEnum.LINKEDIN &&
                            socialEnum != SocialEnum.LINKEDIN_COMPANY) ->
                        Item.State(
                            isEnabled = false,
                            isValid = isValid,
                            message = Error.Annotation.LinkedIn
                        )

            hasMultipleScheduledDates &&
                    !socialEnum.supportsMultipleDates() ->
                        Item.State(
                            isEnabled = false,
                            isValid = isValid,
                            message = Error.MultipleDates,
                        )

            // This is a strict comparison, so with a limit of 4, four images pass and five disable
            // the profile.
            socialEnum.imageLimit() < imageCount ->
                Item.State(
                    isEnabled = false,
                    isValid = isValid,
                    message = Error.ImageCount(socialEnum)
                )

            // videoCount is only ever 0 or 1, so this fires only when a video is attached and the
            // network's limit is 0.
            videoCount > socialEnum.videoLimit() ->
                Item.State(
                    isEnabled = false,
                    isValid = isValid,
                    message = Error.VideoCount(socialEnum),
                )

            else ->
                Item.State(
                    isEnabled = isValid,
                    isValid = isValid,
                    message = if (!isValid) Error.Disabled else null
                )
        }
    }

    /**
     * Mutates the groups in place and reads each item's current isSelected, so the result reflects
     * the selection at the time of the call.
     */
    fun setDisjointedGroupsState(socialGroups: List<Group>){
        // Find the first enabled disjointed group that has a selected item
        val groupsWithSelection = socialGroups.filter { it.relationship is Group.Relationship.Disjointed }
            .filter { it.state.isEnabled }
        // If several enabled disjointed groups have selections, only the first in list order keeps
        // its enabled state.
        val selected = groupsWithSelection
            .firstOrNull { group ->
                group.items.any { item ->
                    item.isSelected
                }
            }

        // Disable all other groups while one has a selection, otherwise enable them
        val disable = groupsWithSelection.filter { it != selected }
        disable.forEach {
            // For example, with groups A (has a selection), B and C, both B and C are disabled; if
            // no group has a selection, every listed group is enabled.
            it.stateEnabled = selected == null
        }
    }

    /**
     * True only when more than one date is selected; zero or one date does not block any network.
     */
    private val hasMultipleScheduledDates: Boolean
        get() = dateTimeListRepository.selectedDatesCount > 1

    /**
     * Reports presence rather than a number; a null value or one that is not a VideoContent counts
     * as 0.
     */
    private val videoCount: Int
        get() = if ((composeRepository.videoContent.value as? VideoContent)?.isNotEmpty == true) 1 else 0

    /**
     * A null value, a value that is not a Resource, or null data all give 0 images.
     */
    private val imageCount: Int
        get() =  (composeRepository.imagesContent.value as? Resource<ImageWrapper>)?.data?.count ?: 0

    /**
     * A null text value or a null mention list counts as no mentions; only a non-empty list gives
     * true, and hasFbPageMentions below works the same way.
     */
    private val hasLinkedInAnnotations: Boolean
        get() = composeRepository.textData.value?.linkedInMentions?.isEmpty() == false

    private val hasFbPageMentions: Boolean
        get() = composeRepository.textData.value?.facebookPageMentions?.isEmpty() == false

}
