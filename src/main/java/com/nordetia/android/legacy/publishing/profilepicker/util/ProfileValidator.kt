/*
 * Decides, for the post being composed, whether each social network can be picked and which
 * message to show. getItemState reads the current text mentions, selected date count, story flag
 * and media counts from the two repositories on every call, so results follow the latest compose
 * content. The nested Error types supply the string labels for those messages. The two disjointed
 * methods let only one enabled group marked Disjointed hold a selection, disabling the other such
 * groups while it does.
 */
package com.nordetia.android.legacy.publishing.profilepicker.util

import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.nordetia.android.R
import com.nordetia.android.legacy.compose.repository.ComposeRepository
import com.nordetia.android.legacy.data.Group
import com.nordetia.android.legacy.data.Item
import com.nordetia.android.legacy.data.Message
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.datetimepicker.repository.TimeListRepository
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.Label
import com.nordetia.android.profilepicker.ui.SocialProfilesState
import javax.inject.Inject

class ProfileValidator @Inject constructor(
	private val composeRepository: ComposeRepository,
	private val dateTimeListRepository: TimeListRepository,
) {

	/**
	 * Checks run in a fixed order and the first failing one returns, so the order decides which
	 * message shows. In every return isEnabled equals isValid; a content failure only attaches a
	 * message and leaves the row enabled if the network is valid.
	 */
	fun getItemState(network: Network): Item.State {

		// Local and evaluated only when reached, so the date count is read per call.
		fun hasMultipleScheduledDates(): Boolean = dateTimeListRepository.getSelectedDatesCount() > 1

		val socialEnum = network.socialEnum
		val isValid = network.isValid

		val disabledMessage = if (!isValid) Error.Disabled else null

		// Facebook page mentions in the text fail every network that is not a Facebook business
		// page.
		if (hasFbPageMentions() && !network.isFacebookBusinessPage()) {
			return Item.State(
				isEnabled = isValid,
				isValid = isValid,
				message = Error.Annotation.FbPage
			)
		}

		// LinkedIn mentions fail every network that is neither of the two LinkedIn types.
		if (hasLinkedInAnnotations() && socialEnum != SocialEnum.LINKEDIN && socialEnum != SocialEnum.LINKEDIN_COMPANY) {
			return Item.State(
				isEnabled = isValid,
				isValid = isValid,
				message = Error.Annotation.LinkedIn
			)
		}
		if (hasMultipleScheduledDates() && !socialEnum.supportsMultipleDates()) {
			return Item.State(
				isEnabled = isValid,
				isValid = isValid,
				message = Error.MultipleDates
			)
		}
		// Media limits are skipped when a story is selected. Example: an image limit of 4 with 5
		// attached images gives 4 < 5 and an ImageCount error, while 4 images pass.
		if (!storySelected) {
			if (socialEnum.imageLimit() < imageCount) {
				return Item.State(
					isEnabled = isValid,
					isValid = isValid,
					message = Error.ImageCount(socialEnum)
				)
			}
			if (socialEnum.videoLimit() < videoCount) {
				return Item.State(
					isEnabled = isValid,
					isValid = isValid,
					message = Error.VideoCount(socialEnum)
				)
			}
		}
		// All tests must pass before allowing the user to make a network selection
		return Item.State(isEnabled = disabledMessage == null, isValid = isValid, message = disabledMessage)
	}

	@Deprecated("Legacy.")
	fun setDisjointedGroupsState(socialGroups: List<Group>) {
		val socialDisjointedGroups =
			socialGroups.filter { it.relationship is Group.Relationship.Disjointed }
		val enabledDisjointedGroups = socialDisjointedGroups.filter { it.state.isEnabled }
		// Example: with enabled disjointed groups A, B and C and an item selected in A, B and C
		// are disabled and A is left as it is; with no selection all three are set enabled.
		val selectedEnabledDisjointedGroup = enabledDisjointedGroups.firstOrNull { group -> group.items.any { it.isSelected } }
		enabledDisjointedGroups
			.filter { it != selectedEnabledDisjointedGroup }
			.forEach { it.setStateEnabled(selectedEnabledDisjointedGroup == null) }
	}

	/**
	 * Returns a new list in the same order, replacing only the affected entries with copies. The
	 * input states are not changed.
	 */
	fun setDisjointedSocialProfilesState(socialSocialProfileStates: List<SocialProfilesState>): List<SocialProfilesState> {
		val socialDisjointedGroups = socialSocialProfileStates.filter { it.relationship is Group.Relationship.Disjointed }
		val enabledDisjointedGroups = socialDisjointedGroups.filter { it.isEnabled }
		val selectedEnabledDisjointedGroup = enabledDisjointedGroups.firstOrNull { group -> group.profiles.any { it.isSelected } }
		return socialSocialProfileStates
			.map { if (it in enabledDisjointedGroups && it != selectedEnabledDisjointedGroup) it.copy(isEnabled = selectedEnabledDisjointedGroup == null) else it }
	}

	/**
	 * Every error is a Message built from a label. Fixed texts are objects, and texts that name a
	 * network are data classes keyed by that network.
	 */
	sealed class Error private constructor(label: Label) : Message(label) {

		sealed class Annotation(label: Label) : Error(label) {
			object LinkedIn :
				Annotation(label = Label.Resource.Simple(R.string.linkedin_mentions_profile_change_error))

			object FbPage :
				Annotation(label = Label.Resource.Simple(R.string.facebook_page_mentions_profile_change_error))
		}

		object MultipleDates :
			Error(label = Label.Resource.Simple(R.string.compose_error_multiple_dates))

		object Disabled :
			Error(label = Label.Resource.Simple(R.string.no_valid_profiles_reconnection_error))

		data class ImageCount(val social: SocialEnum) : Error(label = imageLabel(social)) {

			companion object {
				/**
				 * Picks the image error text per network. Pinterest and Google My Business pass
				 * the display name twice, one per placeholder, and LinkedIn uses a text without
				 * arguments.
				 */
				private fun imageLabel(social: SocialEnum): Label.Resource = when (social) {
					SocialEnum.X -> {
						Label.Resource.ParameterizedAsResourceInt(
							resId = R.string.error_image_attach_facebook_linkedIn_and_instagram_only,
							args = arrayOf(social.displayNameStringRes())
						)
					}

					SocialEnum.PINTEREST, SocialEnum.GOOGLE_MY_BUSINESS -> {
						Label.Resource.ParameterizedAsResourceInt(
							resId = R.string.network_selector_media_attachments_error_message,
							args = arrayOf(
								social.displayNameStringRes(),
								social.displayNameStringRes()
							)
						)
					}

					SocialEnum.LINKEDIN, SocialEnum.LINKEDIN_COMPANY -> {
						Label.Resource.Simple(R.string.error_image_attach_facebook_and_instagram_only)
					}

					else -> {
						Label.Resource.ParameterizedAsResourceInt(
							resId = R.string.network_selector_image_attachments_error_message,
							args = arrayOf(social.displayNameStringRes())
						)
					}
				}
			}
		}

		data class VideoCount(val social: SocialEnum) : Error(
			label = Label.Resource.ParameterizedAsResourceInt(
				resId = R.string.network_selector_video_attachments_error_message,
				args = arrayOf(social.displayNameStringRes())
			)
		)

		sealed class Disjointed private constructor(label: Label) : Error(label) {
			object InstagramPersonal : Disjointed(
				Label.Resource.Simple(R.string.only_single_instagram_profile_allowed)
			)

			object InstagramBusiness : Disjointed(
				Label.Resource.Simple(R.string.error_multiple_instagram_profiles)
			)
		}
	}

	/**
	 * runBlocking blocks the calling thread until the flow's first value arrives, and a null value
	 * counts as not selected.
	 */
	private val storySelected: Boolean
		get() = runBlocking { composeRepository.isStorySelected.first() } ?: false

	@Deprecated(
		message = "Should be removed once feed compose supports mixed media",
		replaceWith = ReplaceWith("mediaCount")
	)
	/**
	 * Counts the media currently held by the repository by MIME type, so an item that is neither
	 * image nor video adds to neither count.
	 */
	private val videoCount: Int
		get() = composeRepository.media.value.count { it.mediaEntity.specs.mime.isVideo() }

	@Deprecated(
		message = "Should be removed once feed compose supports mixed media",
		replaceWith = ReplaceWith("mediaCount")
	)
	private val imageCount: Int
		get() = composeRepository.media.value.count { it.mediaEntity.specs.mime.isImage() }

	/**
	 * True only when text data exists and it has at least one LinkedIn mention. Null text data or
	 * an empty list gives false.
	 */
	private fun hasLinkedInAnnotations(): Boolean {
		val linkedInMentions = composeRepository.textData.value?.getLinkedInMentions()
		return !linkedInMentions.isNullOrEmpty()
	}

	private fun hasFbPageMentions(): Boolean {
		val fbPageMentions = composeRepository.textData.value?.getFacebookPageMentions()
		return !fbPageMentions.isNullOrEmpty()
	}
}
