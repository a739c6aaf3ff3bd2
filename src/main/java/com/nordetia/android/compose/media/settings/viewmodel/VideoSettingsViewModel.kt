/*
 * Holds the video settings screen state in the repository reached through publishingManager and
 * exposes it as LiveData, writing user edits back to that repository. On construction it seeds the
 * repository from the saved options of the current video content, then fills in unset age
 * restriction and audience values with false options. Most YouTube lists and selections are
 * combined with hasYouTubeOptions or their option lists through zipWith, so they are recomputed
 * from those sources. saveVideoOptions reads the current selections and stores a copy of the video
 * content in composeRepository, and cleanUp resets the validator and the repository.
 */
package com.nordetia.android.compose.media.settings.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.compose.media.settings.domain.Option
import com.nordetia.android.compose.media.settings.domain.Options
import com.nordetia.android.compose.media.settings.domain.YouTubeOptions
import com.nordetia.android.compose.media.settings.util.VideoSettingsValidator
import com.nordetia.android.compose.media.settings.util.VideoSettingsValidator.Setting
import com.nordetia.android.compose.media.settings.view.VideoOwnershipFragment
import com.nordetia.android.compose.media.settings.view.VideoPrivacyFragment
import com.nordetia.android.compose.media.upload.model.dao.VideoContent
import com.nordetia.android.extensions.zipWith
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.viewmodel.PublishingViewModel

import javax.inject.Inject

import timber.log.Timber

/**
 * Properties are initialized in textual order, so each LiveData passed to zipWith or switchMap
 * must be declared above its user; moving a declaration below it would pass null.
 */
class VideoSettingsViewModel @Inject constructor(
    publishingManager: PublishingManager,
    private val validator: VideoSettingsValidator
) : PublishingViewModel(publishingManager) {

    val titleHint: LiveData<VideoSettingsValidator.Hint> =
        Transformations.map(validator.titleHint, VideoSettingsViewModelTitleHintClosure)

    /**
     * Toolbar title is sent as a string resource id through a one-shot event rather than as
     * lasting state.
     */
    val toolbarTitleSingleLiveEvent = SingleLiveEvent<Int>()

    fun setToolbarTitle(@StringRes title: Int) {
        toolbarTitleSingleLiveEvent.value = title
    }

    val selectedTitleSingleLiveEvent = SingleLiveEvent<String>()

    init {
        // Only a snapshot of the current value is read; if the video content has not been set yet,
        // nothing is seeded and the defaults below apply.
        val videoContent: VideoContent? = publishingManager.composeRepository.getVideoContent().value
        if (videoContent != null) {
            extractOptions(videoContent.options)
        }
        // The defaults run after extractOptions, so restored values are kept and only missing ones
        // become false options.
        if (publishingManager.videoSettingsRepository.selectedAgeRestriction.value == null) {
            publishingManager.videoSettingsRepository.setSelectedAgeRestrictionState(
                Option.AgeRestriction(false)
            )
        }
        if (publishingManager.videoSettingsRepository.selectedAudience.value == null) {
            publishingManager.videoSettingsRepository.setSelectedAudienceRestriction(
                Option.Audience(false)
            )
        }
    }

    // id of the first selected YouTube network, or -1 if none
    val hasYouTubeOptions: LiveData<Int> = Transformations.map(publishingManager.profileRepository.selectedDistinctNetworkTypes) { networks ->
        networks.firstOrNull { network -> network.social.isYouTube }?.run {
            // The id of the first YouTube network wins; with no YouTube network the value is -1,
            // which saveVideoOptions tests to drop YouTube options.
            id
        } ?: -1
    }

    val selectedYouTubeTags: LiveData<Set<String>> =
        Transformations.map(publishingManager.videoSettingsRepository.selectedYouTubeTags, VideoSettingsViewModelClosure1x2)

    val privacyOptions: LiveData<List<Option.Privacy>> =
        Transformations.map(
            publishingManager.videoSettingsRepository.youTubePrivacyOptions.zipWith(hasYouTubeOptions),
            VideoSettingsViewModelClosure1x3
        )

    val selectedYouTubePrivacy: LiveData<Option.Privacy> =
        Transformations.map(
            publishingManager.videoSettingsRepository.selectedYouTubePrivacy.zipWith(privacyOptions),
            VideoSettingsViewModelClosure1x4
        )

    /**
     * switchMap swaps in a new source each time hasYouTubeOptions emits, so the category list
     * follows the selected YouTube network.
     */
    val youTubeCategoryOptions: LiveData<List<Option.Category>> =
        Transformations.switchMap(
            hasYouTubeOptions,
            VideoSettingsViewModelSpecialInlinedWithLambda1(publishingManager, this, publishingManager)
        )

    // selected YouTube video category
    val selectedYouTubeCategory: LiveData<Option.Category> =
        Transformations.map(
            publishingManager.videoSettingsRepository.selectedYouTubeCategory.zipWith(youTubeCategoryOptions),
            VideoSettingsViewModelClosure1x6
        )

    val youTubePlaylistOptions: LiveData<List<Option>> =
        Transformations.switchMap(
            hasYouTubeOptions,
            VideoSettingsViewModelSpecialInlinedWithLambda2(publishingManager, this, publishingManager)
        )
    /**
     * Like any mapped LiveData, this has no value until youTubePlaylistOptions emits, and then it
     * is true only for a non-empty list.
     */
    val hasYouTubePlaylist: LiveData<Boolean> = Transformations.map(youTubePlaylistOptions) { it.isNotEmpty() }
    // selected YouTube video playlist
    val selectedYouTubePlaylist: LiveData<Option.Playlist> = publishingManager.videoSettingsRepository.selectedYouTubePlaylist

    // ownership options
    val ownershipOptions: LiveData<List<Option.Ownership>> =
        Transformations.map(
            publishingManager.videoSettingsRepository.youTubeOwnershipOptions.zipWith(hasYouTubeOptions),
            VideoSettingsViewModelClosure1x9
        )

    // selected ownership options
    val selectedYouTubeOwnership: LiveData<Option.Ownership> =
        Transformations.map(
            publishingManager.videoSettingsRepository.selectedYouTubeOwnership.zipWith(ownershipOptions),
            VideoSettingsViewModelClosure1x10
        )

    // audience options
    val audienceOptions: LiveData<List<Option.Audience>> =
        Transformations.map(
            publishingManager.videoSettingsRepository.youtubeAudienceOptions.zipWith(hasYouTubeOptions)
        ) { it.first }
    // selected audience restriction
    val selectedAudience: LiveData<Option.Audience> = publishingManager.videoSettingsRepository.selectedAudience
    // age restriction options
    val ageRestrictionOptions: LiveData<List<Option.AgeRestriction>> = publishingManager.videoSettingsRepository.ageRestrictionState
    // selected age restriction options
    val selectedAgeRestriction: LiveData<Option.AgeRestriction> = publishingManager.videoSettingsRepository.selectedAgeRestriction

    // embedded video
    val embeddedVideoState: LiveData<Boolean> = publishingManager.videoSettingsRepository.embeddedVideoState

    // subscriber notifications
    val subscribersNotificationState: LiveData<Boolean> = publishingManager.videoSettingsRepository.subscribersNotificationState

    /**
     * Validation errors are keyed by setting type with an Int value, combined with
     * optionsMenuInitializedEvent before mapping.
     */
    val errors: LiveData<Map<Setting.Type, Int>> = Transformations.map(
        validator.errors.zipWith(optionsMenuInitializedEvent),
        VideoSettingsViewModelClosure2
    )

    /**
     * The title is restored whenever options exist, but every YouTube field is restored only when
     * youTubeOptions is non-null; otherwise the repository keeps its earlier values.
     */
    private fun extractOptions(videoOptions: Options?) {
        if (videoOptions != null) {
            publishingManager.videoSettingsRepository.apply {
                setSelectedTitle(videoOptions.title)
                val youTubeOptions = videoOptions.youTubeOptions
                if (youTubeOptions != null) {
                    setSelectedYouTubeTags(youTubeOptions.tags)
                    setSelectedYouTubePrivacy(youTubeOptions.privacy)
                    setSelectedYouTubeCategory(youTubeOptions.category)
                    setSelectedYouTubePlaylist(youTubeOptions.playlist)
                    setSelectedYouTubeOwnership(youTubeOptions.ownership)
                    setSelectedAgeRestrictionState(youTubeOptions.ageRestriction)
                    setSelectedAudienceRestriction(youTubeOptions.audience)
                    setEmbeddedVideoState(youTubeOptions.allowEmbedding)
                    setSubscribersNotificationState(youTubeOptions.notifySubscribers)
                }
            }
            // The restored title is also published once to observers of
            // selectedTitleSingleLiveEvent, after the repository already holds it.
            selectedTitleSingleLiveEvent.value = videoOptions.title
        }
    }

    /**
     * Save selected video options to ComposeRepository videoContent object
     */
    fun saveVideoOptions() {
        // save YouTube options in videoOptions object unless no YouTube account is selected
        val youTubeOptions = if (hasYouTubeOptions.value == -1) {
            null
        } else {
            // Missing tags become an empty LinkedHashSet, which keeps tags in insertion order.
            val tags: LinkedHashSet<String> =
                publishingManager.videoSettingsRepository.selectedYouTubeTags.value ?: linkedSetOf()
            // These values are read directly and may be null; mapped values reflect their sources
            // only while they are being observed.
            val privacy = selectedYouTubePrivacy.value
            val category = selectedYouTubeCategory.value
            val playlist = selectedYouTubePlaylist.value
            val ownership = selectedYouTubeOwnership.value
            val audience = selectedAudience.value
            val ageRestriction = selectedAgeRestriction.value
            val embeddedVideoState = embeddedVideoState.value
            val notifySubscribers = subscribersNotificationState.value

            YouTubeOptions(
                tags,
                privacy,
                category,
                playlist,
                ownership,
                audience,
                ageRestriction,
                embeddedVideoState,
                notifySubscribers
            )
        }

        // With no video content, nothing is saved and the selections stay only in the repository.
        val videoContent = publishingManager.composeRepository.getVideoContent().value
        if (videoContent != null) {
            // An unset title is stored as an empty string.
            val selectedTitle: String =
                publishingManager.videoSettingsRepository.selectedTitle.value ?: ""
            // copy keeps every other field of the video content and replaces options as a whole,
            // so a null youTubeOptions clears earlier YouTube settings.
            val newVideoContent = videoContent.copy(
                options = Options(
                    selectedTitle,
                    youTubeOptions
                )
            )
            publishingManager.composeRepository.setVideoContent(newVideoContent)
        }
    }

    /**
     * Only TITLE text edits are stored; text for any other type is ignored.
     */
    fun settingChanged(type: Setting.Type, text: CharSequence) {
        when (type) {
            Setting.Type.TITLE -> {
                publishingManager.videoSettingsRepository.setSelectedTitle(text.toString())
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Null or blank input is ignored. Example: " a , " is trimmed to "a ," and after comma removal
     * becomes "a ", so a space left before a comma stays in the tag.
     */
    fun addYouTubeTag(text: CharSequence?) {
        if (!text.isNullOrBlank()) {
            val trimmedText = text.trim()
            val removedComma = trimmedText.replace(",".toRegex(), "")
            publishingManager.videoSettingsRepository.insertYouTubeTag(removedComma)
        }
    }

    /**
     * The tag is passed on as a string; what happens for an unknown tag depends on
     * deleteYouTubeTag.
     */
    fun removeYouTubeTag(tag: CharSequence) {
        publishingManager.videoSettingsRepository.deleteYouTubeTag(tag.toString())
    }

    /**
     * Only the embedded video and subscriber notification switches are stored; other types are
     * ignored.
     */
    fun setSettingState(type: Setting.Type, state: Boolean) {
        when (type) {
            Setting.Type.EMBEDDED_VIDEO -> {
                publishingManager.videoSettingsRepository.setEmbeddedVideoState(state)
            }
            Setting.Type.SUBSCRIBERS_NOTIFICATION -> {
                publishingManager.videoSettingsRepository.setSubscribersNotificationState(state)
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Each type is wrapped in Option.Privacy in array order, and the result replaces the
     * repository's privacy list.
     */
    fun initializePrivacyItems(privacyItems: Array<VideoPrivacyFragment.Type>) {
        publishingManager.videoSettingsRepository.setYouTubePrivacyOptions(privacyItems.map { privacy ->
            Option.Privacy(privacy)
        })
    }

    /**
     * Each ownership type is wrapped in Option.Ownership in array order and replaces the ownership
     * list.
     */
    fun initializeOwnershipItems(ownershipItems: Array<VideoOwnershipFragment.Type>) {
        publishingManager.videoSettingsRepository.setYouTubeOwnershipOptions(ownershipItems.map { ownership ->
            Option.Ownership(ownership)
        })
    }

    /**
     * Privacy, category and ownership use non-null casts, so a null option or one of the wrong
     * subtype throws ClassCastException. Audience and age restriction use nullable casts, so null
     * passes through.
     */
    fun selectOption(type: Setting.Type, option: Option?) {
        when (type) {
            Setting.Type.YOUTUBE_PRIVACY -> {
                publishingManager.videoSettingsRepository.setSelectedYouTubePrivacy(option as Option.Privacy)
            }
            Setting.Type.YOUTUBE_CATEGORY -> {
                publishingManager.videoSettingsRepository.setSelectedYouTubeCategory(option as Option.Category)
            }
            Setting.Type.YOUTUBE_PLAYLIST -> {
                // A Prompt option clears the playlist with null, a Playlist option is stored, and
                // any other option leaves the selection unchanged.
                if (option is Option.Prompt) {
                    // null clears the selected playlist
                    publishingManager.videoSettingsRepository.setSelectedYouTubePlaylist(null)
                } else if (option is Option.Playlist) {
                    publishingManager.videoSettingsRepository.setSelectedYouTubePlaylist(option as Option.Playlist?)
                }
            }
            Setting.Type.YOUTUBE_OWNERSHIP -> {
                publishingManager.videoSettingsRepository.setSelectedYouTubeOwnership(option as Option.Ownership)
            }
            Setting.Type.AUDIENCE -> {
                publishingManager.videoSettingsRepository.setSelectedAudienceRestriction(option as Option.Audience?)
            }
            Setting.Type.AGE_RESTRICTION -> {
                publishingManager.videoSettingsRepository.setSelectedAgeRestrictionState(option as Option.AgeRestriction?)
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * The validator is reset first and the repository is cleared after it.
     */
    fun cleanUp() {
        Timber.d("VideoSettingsViewModel: calling cleanUp")

        validator.cleanUp()

        publishingManager.videoSettingsRepository.onCleared()
    }
}
