/*
 * Maps a string tag to a new instance of one of the seven video settings fragments, for code that
 * only knows the tag. The class keeps no state, so every call to make builds a fresh fragment that
 * the caller owns.
 */
package com.nordetia.android.compose.media.settings.util

import androidx.fragment.app.Fragment

import com.nordetia.android.compose.media.settings.view.VideoAgeRestrictionFragment
import com.nordetia.android.compose.media.settings.view.VideoAudienceFragment
import com.nordetia.android.compose.media.settings.view.VideoCategoryFragment
import com.nordetia.android.compose.media.settings.view.VideoOwnershipFragment
import com.nordetia.android.compose.media.settings.view.VideoPlayListFragment
import com.nordetia.android.compose.media.settings.view.VideoPrivacyFragment
import com.nordetia.android.compose.media.settings.view.VideoSettingsFragment

import javax.inject.Inject

class VideoSettingsFragmentFactory @Inject constructor() {

    /**
     * Creates the correct fragment depending on the tag provided.
     */
    fun make(fragmentTag: String): Fragment {
        // Branches are checked top to bottom against each fragment's TAG with string equality. Any
        // tag that matches none, including an empty string, falls back to a new
        // VideoSettingsFragment.
        return when {
            fragmentTag == VideoSettingsFragment.TAG -> VideoSettingsFragment()
            fragmentTag == VideoAgeRestrictionFragment.TAG -> VideoAgeRestrictionFragment()
            fragmentTag == VideoAudienceFragment.TAG -> VideoAudienceFragment()
            fragmentTag == VideoPrivacyFragment.TAG -> VideoPrivacyFragment()
            fragmentTag == VideoCategoryFragment.TAG -> VideoCategoryFragment()
            fragmentTag == VideoPlayListFragment.TAG -> VideoPlayListFragment()
            fragmentTag == VideoOwnershipFragment.TAG -> VideoOwnershipFragment()
            else -> VideoSettingsFragment()
        }
    }
}
