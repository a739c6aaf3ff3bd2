/*
 * Keeps a live map of validation errors for the video settings, keyed by setting type, with each
 * value the string resource of that setting's error message. The init block subscribes errors to
 * the repository's selected title and YouTube settings. Each source copies the current map,
 * changes only its own key, and publishes the copy, so one setting's update never disturbs
 * another's entry. The title is checked against titleHint, which is derived from the selected
 * networks and decides whether a title is required. cleanUp detaches the sources.
 */
package com.nordetia.android.compose.media.settings.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.R
import com.nordetia.android.extensions.containsAtLeastOne
import com.nordetia.android.extensions.containsExactly
import com.nordetia.android.extensions.zipWith
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.socialnetworks.Social

import javax.inject.Inject

/**
 * Combined tag count limit: a count of exactly 500 passes, and 501 or more sets the error.
 */
private const val TAGS_CHAR_LIMIT = 500

class VideoSettingsValidator @Inject constructor(val publishingManager: PublishingManager) {
    /**
     * Only failing settings have a key, so an absent key means that setting is valid. Assigning
     * value goes through LiveData.setValue, which must run on the main thread.
     */
    val errors = MediatorLiveData<Map<Setting.Type, Int>>()
    /**
     * Declared before init because Kotlin runs initializers in order, and init zips this LiveData
     * with the title.
     */
    val titleHint: LiveData<Hint> = initializeTitleHint()

    init {
        val videoSettingsRepository = publishingManager.videoSettingsRepository
        // The pair holds the title first and the current hint second. A hint whose error is
        // R.string.empty makes the title optional, so its key is removed.
        errors.addSource(videoSettingsRepository.selectedTitle.zipWith(titleHint)) {
                result ->
            errors.value = validate(
                Setting(Setting.Type.TITLE, result.second),
                result.first
            )
        }
        // Tags have their own check because their rule is a length limit rather than blankness.
        errors.addSource(videoSettingsRepository.selectedYouTubeTags) {
            errors.value = validateYouTubeTags(
                Setting(
                    Setting.Type.YOUTUBE_TAGS,
                    Hint(
                        R.string.video_settings_youtube_tags,
                        R.string.video_settings_youtube_tags_char_limit_error_message
                    )
                ),
                it
            )
        }
        // The privacy type's value is what gets checked, so a null selection or a null type leaves
        // the map unchanged.
        errors.addSource(videoSettingsRepository.selectedYouTubePrivacy) {
            errors.value = validate(
                Setting(
                    Setting.Type.YOUTUBE_PRIVACY,
                    Hint(
                        R.string.video_settings_youtube_privacy,
                        R.string.required
                    )
                ),
                it?.type?.value
            )
        }
        errors.addSource(videoSettingsRepository.selectedYouTubeCategory) {
            errors.value = validate(
                Setting(
                    Setting.Type.YOUTUBE_CATEGORY,
                    Hint(R.string.video_settings_youtube_category, R.string.required)
                ),
                it?.name
            )
        }
        // The error here is R.string.empty, so isOptional is true and this source only ever
        // removes the playlist key, never sets it.
        errors.addSource(videoSettingsRepository.selectedYouTubePlaylist) {
            errors.value = validate(
                Setting(
                    Setting.Type.YOUTUBE_PLAYLIST,
                    Hint(R.string.video_settings_youtube_playlist, R.string.empty)
                ),
                it?.title
            )
        }
        errors.addSource(videoSettingsRepository.selectedYouTubeOwnership) {
            errors.value = validate(
                Setting(
                    Setting.Type.YOUTUBE_OWNERSHIP,
                    Hint(R.string.video_settings_youtube_ownership, R.string.required)
                ),
                it?.type?.value
            )
        }
    }

    private fun initializeTitleHint(): LiveData<Hint> {
        // An empty set of network types passes both all checks, so it yields Required1, because
        // the YouTube case is tested first.
        return Transformations.map(publishingManager.profileRepository.selectedDistinctNetworkTypes) { networkTypes ->
            val isYouTubeOnly = networkTypes.all { network -> network.social.isYouTube }
            val isFacebookOnly = networkTypes.all { network -> network.social.isFacebook }
            val isYouTubeAndFacebook = networkTypes.containsExactly(Social.FACEBOOK, Social.YOUTUBE)
            val isYouTubeAndOthers = networkTypes.containsAtLeastOne(Social.FACEBOOK, Social.YOUTUBE)

            when {
                isYouTubeOnly -> TitleHint.Required1
                isFacebookOnly -> TitleHint.Required2
                isYouTubeAndFacebook -> TitleHint.Required3
                isYouTubeAndOthers -> TitleHint.Required4
                else -> TitleHint.Optional
            }
        }
    }

    /**
     * Validates YouTube tags against the character limit.
     * Tag lengths are added together with one separator between tags and two extra
     * characters for each tag containing a space.
     */
    private fun validateYouTubeTags(
        setting: Setting,
        tags: LinkedHashSet<String>?
    ): MutableMap<Setting.Type, Int> {
        // The map is copied rather than edited in place, so observers always see a new map in
        // errors.value.
        var numberOfErrors = errors.value?.toMutableMap() ?: mutableMapOf()

        // Null tags leave any earlier tags error untouched.
        if (tags != null) {

            var tagsCharCount = 0
            tags.forEach { tag ->
                tagsCharCount += if (tag.contains(' ')) {
                    tag.length + 2
                } else {
                    tag.length
                }
            }

            // Adds one separator between each pair of tags. An empty set gives minus one here, so
            // it always passes. For example, {"cat", "big dog"} gives 3 + (7 + 2) + 1 = 13.
            tagsCharCount += tags.size - 1

            if (tagsCharCount > TAGS_CHAR_LIMIT) {
                numberOfErrors[setting.type] = setting.hint.error
            } else {
                numberOfErrors.remove(setting.type)
            }
        }

        return numberOfErrors
    }

    /**
     * Returns a modified copy of the current errors. The caller must assign it to errors.value for
     * observers to see the change.
     */
    private fun validate(setting: Setting, value: String?): MutableMap<Setting.Type, Int> {
        val numberOfErrors = errors.value?.toMutableMap() ?: mutableMapOf()

        // Null values leave the map as it is, so a null never clears an earlier error, and an
        // optional setting never adds its key but removes any earlier one. Only a blank
        // string sets the error.
        if (setting.isOptional()) {
            numberOfErrors.remove(setting.type)
        } else if (value != null) {
            if (value.isBlank()) {
                numberOfErrors[setting.type] = setting.hint.error
            } else {
                numberOfErrors.remove(setting.type)
            }
        }

        return numberOfErrors
    }

    fun cleanUp() {
        errors.removeSource(publishingManager.videoSettingsRepository.selectedTitle)
        removeYouTubeValidation()
    }

    /**
     * MediatorLiveData.removeSource stops future updates but does not clear errors, so the last
     * map stays in place.
     */
    private fun removeYouTubeValidation() {
        val videoSettingsRepository = publishingManager.videoSettingsRepository
        errors.removeSource(videoSettingsRepository.selectedYouTubeTags)
        errors.removeSource(videoSettingsRepository.selectedYouTubePrivacy)
        errors.removeSource(videoSettingsRepository.selectedYouTubeCategory)
        errors.removeSource(videoSettingsRepository.selectedYouTubePlaylist)
        errors.removeSource(videoSettingsRepository.selectedYouTubeOwnership)
    }

    /**
     * A setting is optional exactly when its hint's error resource is R.string.empty.
     */
    class Setting(val type: Type, val hint: Hint) {
        enum class Type {
            TITLE, FB_CATEGORY, YOUTUBE_TAGS, YOUTUBE_PRIVACY, YOUTUBE_CATEGORY, YOUTUBE_PLAYLIST,
            YOUTUBE_OWNERSHIP, AGE_RESTRICTION, AUDIENCE, EMBEDDED_VIDEO, SUBSCRIBERS_NOTIFICATION
        }

        fun isOptional() = hint.error == R.string.empty
    }

    /**
     * Both resources default to R.string.empty, so a Hint built without arguments counts as
     * optional.
     */
    open class Hint(val hint: Int = R.string.empty, val error: Int = R.string.empty)

    /**
     * Required1 to Required4 carry a required error resource, so a blank title sets an error.
     * Optional carries R.string.empty, so the title key is always cleared.
     */
    sealed class TitleHint(hint: Int, error: Int) : Hint(hint, error) {
        object Required1 : Hint(R.string.video_settings_you_tube_title, R.string.required)
        object Required2 : Hint(R.string.video_settings_you_facebook_title, R.string.required)
        object Required3 : Hint(R.string.video_settings_facebook_and_youtube_title, R.string.required)
        object Required4 : Hint(R.string.video_title, R.string.video_title_required)
        object Optional : Hint(R.string.video_title_optional, R.string.empty)
    }
}
