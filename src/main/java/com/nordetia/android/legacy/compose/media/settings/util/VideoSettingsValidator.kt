/*
 * Keeps a live map from each video setting to the string resource of its current error message,
 * covering the title and the YouTube fields. The init block wires one MediatorLiveData source per
 * repository stream. Each callback copies the current map, updates only its own key and publishes
 * the whole map back, so entries from other settings survive. Whether the title is required comes
 * from titleHint, which is derived from the selected networks and paired with the title. cleanUp
 * calls removeSource on the repository streams.
 */
package com.nordetia.android.legacy.compose.media.settings.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.nordetia.android.R
import com.nordetia.android.core.extension.containsAtLeastOne
import com.nordetia.android.core.extension.containsExactly
import com.nordetia.android.legacy.common.livedata.zipWith
import com.nordetia.android.legacy.compose.media.settings.util.VideoSettingsValidator.Setting.Type.TITLE
import com.nordetia.android.legacy.compose.media.settings.util.VideoSettingsValidator.Setting.Type.YOUTUBE_CATEGORY
import com.nordetia.android.legacy.compose.media.settings.util.VideoSettingsValidator.Setting.Type.YOUTUBE_OWNERSHIP
import com.nordetia.android.legacy.compose.media.settings.util.VideoSettingsValidator.Setting.Type.YOUTUBE_PLAYLIST
import com.nordetia.android.legacy.compose.media.settings.util.VideoSettingsValidator.Setting.Type.YOUTUBE_PRIVACY
import com.nordetia.android.legacy.compose.media.settings.util.VideoSettingsValidator.Setting.Type.YOUTUBE_TAGS
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.socialnetworks.SocialEnum.FACEBOOK
import com.nordetia.android.legacy.socialnetworks.SocialEnum.YOUTUBE
import javax.inject.Inject

/**
 * Upper bound on the count computed in validateYouTubeTags: a count of exactly 500 passes, and 501
 * raises the error.
 */
private const val TAGS_CHAR_LIMIT = 500

class VideoSettingsValidator @Inject constructor(
    val publishingManager: PublishingManager
) {
    /**
     * Values are error string resource ids keyed by setting, and a key is absent while that
     * setting has no error. It holds no value until a source emits, and the validators then start
     * from an empty map.
     */
    val errors = MediatorLiveData<Map<Setting.Type, Int>>()

    /**
     * Declared above the init block because initializers run in source order, so it must exist
     * before init pairs it with selectedTitle.
     */
    val titleHint = initializeTitleHint()

    init {
        publishingManager.videoSettingsRepository.apply {
            // The pair carries the title as first and the title hint as second, so whether a blank
            // title counts as an error follows the selected networks.
            errors.addSource(selectedTitle.zipWith(titleHint)) {
                errors.value = validate(Setting(TITLE, it.second), it.first)
            }
            // Tags are judged by total length rather than blankness, so they go through
            // validateYouTubeTags instead of validate.
            errors.addSource(selectedYouTubeTags) {
                errors.value = validateYouTubeTags(
                    Setting(
                        YOUTUBE_TAGS,
                        Hint(
                            R.string.video_settings_youtube_tags,
                            R.string.video_settings_youtube_tags_char_limit_error_message
                        )
                    ),
                    it
                )
            }
            errors.addSource(selectedYouTubePrivacy) {
                errors.value = validate(
                    Setting(
                        YOUTUBE_PRIVACY,
                        Hint(R.string.video_settings_youtube_privacy, R.string.required)
                    ),
                    it?.type?.value
                )
            }
            errors.addSource(selectedYouTubeCategory) {
                errors.value = validate(
                    Setting(
                        YOUTUBE_CATEGORY,
                        Hint(R.string.video_settings_youtube_category, R.string.required)
                    ),
                    it?.name
                )
            }
            // The playlist hint's error is R.string.empty, which isOptional treats as optional, so
            // validate can only remove the YOUTUBE_PLAYLIST entry and never sets it.
            errors.addSource(selectedYouTubePlaylist) {
                errors.value = validate(
                    Setting(
                        YOUTUBE_PLAYLIST,
                        Hint(R.string.video_settings_youtube_playlist, R.string.empty)
                    ),
                    it?.title
                )
            }
            errors.addSource(selectedYouTubeOwnership) {
                errors.value = validate(
                    Setting(
                        YOUTUBE_OWNERSHIP,
                        Hint(R.string.video_settings_youtube_ownership, R.string.required)
                    ),
                    it?.type?.value
                )
            }
        }
    }

    private fun initializeTitleHint(): LiveData<Hint> =
        publishingManager.profileRepository.selectedDistinctNetworkTypes.map {
            // all is true for an empty collection, so with no networks selected both flags hold,
            // and the first branch, Required1, wins.
            val youtubeOnly = it.all { net -> net.getSocialEnum() == YOUTUBE }
            val facebookOnly = it.all { net -> net.getSocialEnum() == FACEBOOK }
            val bothYouTubeAndFacebook = it.containsExactly(FACEBOOK, YOUTUBE)
            val facebookXorYouTubeWithFenceposts = it.containsAtLeastOne(FACEBOOK, YOUTUBE)
            // Branches are tried in order and the first true one wins. A selection that matches
            // none of them gets Optional, whose empty error makes the title optional.
            when {
                youtubeOnly -> TitleHint.Required1
                facebookOnly -> TitleHint.Required2
                bothYouTubeAndFacebook -> TitleHint.Required3
                facebookXorYouTubeWithFenceposts -> TitleHint.Required4
                else -> TitleHint.Optional
            }
        }

    /**
     * Counts the characters of the tag list as shown below and then sets or clears the
     * YOUTUBE_TAGS error. A null tag set returns the map unchanged.
     */
    private fun validateYouTubeTags(
        setting: Setting,
        tags: LinkedHashSet<String>?
    ): Map<Setting.Type, Int> =
        (errors.value?.toMutableMap() ?: mutableMapOf<Setting.Type, Int>()).apply {
            tags?.let {
                // One separator between tags, plus two extra characters for each tag containing a space
                val chars = it.fold(it.size - 1) { total, tag ->
                    total + tag.length + if (tag.contains(' ')) 2 else 0
                }
                when {
                    // Example: the tags "my trip" and "vlog" start the count at 1, then add 7 + 2
                    // for the tag with a space and 4, giving 14, well under the limit. An empty
                    // set starts and ends at -1, so the error is cleared.
                    chars > TAGS_CHAR_LIMIT -> set(setting.type, setting.hint.error)
                    else -> remove(setting.type)
                }
            }
        }

    /**
     * Shared rule for the required settings. Each caller reduces its selection to a string (a
     * name, title or type value), and this method decides only from blankness and the hint's
     * optional flag.
     */
    private fun validate(
        setting: Setting,
        value: String?
    ): Map<Setting.Type, Int> =
        (errors.value?.toMutableMap() ?: mutableMapOf<Setting.Type, Int>()).apply {
            // Optional settings never get an error here, and lose any earlier one. A null value
            // keeps whatever entry the setting already has, so only a present but blank string
            // raises the error.
            if (setting.isOptional()) {
                remove(setting.type)
            } else if (value != null) {
                when {
                    // isBlank treats whitespace-only input as missing, so a title made only of
                    // spaces still gets the error.
                    value.isBlank() -> set(setting.type, setting.hint.error)
                    else -> remove(setting.type)
                }
            }
        }

    fun cleanUp() {
        errors.removeSource(publishingManager.videoSettingsRepository.selectedTitle)
        removeYouTubeValidation()
    }

    /**
     * Each removeSource stops errors from reacting to that stream. Entries already in the map stay
     * until another source overwrites the map.
     */
    private fun removeYouTubeValidation() {
        publishingManager.videoSettingsRepository.apply {
            errors.removeSource(selectedYouTubeTags)
            errors.removeSource(selectedYouTubePrivacy)
            errors.removeSource(selectedYouTubeCategory)
            errors.removeSource(selectedYouTubePlaylist)
            errors.removeSource(selectedYouTubeOwnership)
        }
    }

    /**
     * Pairs a setting key with the hint and error resources shown for it.
     */
    class Setting(val type: Type, val hint: Hint) {
        /**
         * Keys of the errors map. In this class only TITLE and the five YouTube keys are ever
         * written.
         */
        enum class Type {
            TITLE,
            FB_CATEGORY,
            YOUTUBE_TAGS,
            YOUTUBE_PRIVACY,
            YOUTUBE_CATEGORY,
            YOUTUBE_PLAYLIST,
            YOUTUBE_OWNERSHIP,
            AGE_RESTRICTION,
            AUDIENCE,
            EMBEDDED_VIDEO,
            SUBSCRIBERS_NOTIFICATION
        }

        /**
         * An error id of R.string.empty marks a setting that has no error text, so validate never
         * flags it.
         */
        fun isOptional() = hint.error == R.string.empty
    }

    /**
     * Both ids default to R.string.empty, so Hint() describes an optional setting with no hint
     * text.
     */
    open class Hint(
        val hint: Int = R.string.empty,
        val error: Int = R.string.empty
    )

    /**
     * Title hints chosen by initializeTitleHint. The four Required objects carry a real error id
     * and so make the title required, while Optional carries R.string.empty.
     */
    sealed class TitleHint(hint: Int, error: Int) : Hint(hint, error) {
        object Required1 :
            Hint(R.string.video_settings_you_tube_title, R.string.required)

        object Required2 :
            Hint(R.string.video_settings_you_facebook_title, R.string.required)

        object Required3 :
            Hint(R.string.video_settings_facebook_and_youtube_title, R.string.required)

        object Required4 :
            Hint(R.string.video_title, R.string.video_title_required)

        object Optional : Hint(R.string.video_title_optional, R.string.empty)
    }
}
