/*
 * Turns a fragment tag string into a new instance of the matching video settings screen, so a
 * caller can rebuild a screen from its tag alone. Each of the seven TAG constants checked here
 * maps to its own fragment class.
 */
package com.nordetia.android.legacy.compose.media.settings.util

import androidx.fragment.app.Fragment
import com.nordetia.android.legacy.compose.media.settings.view.VideoAgeRestrictionFragment
import com.nordetia.android.legacy.compose.media.settings.view.VideoAudienceFragment
import com.nordetia.android.legacy.compose.media.settings.view.VideoCategoryFragment
import com.nordetia.android.legacy.compose.media.settings.view.VideoOwnershipFragment
import com.nordetia.android.legacy.compose.media.settings.view.VideoPlayListFragment
import com.nordetia.android.legacy.compose.media.settings.view.VideoPrivacyFragment
import com.nordetia.android.legacy.compose.media.settings.view.VideoSettingsFragment
import javax.inject.Inject

class VideoSettingsFragmentFactory @Inject constructor() {
    /**
     * Builds a fresh fragment on every call. Any tag not listed falls back to
     * VideoSettingsFragment instead of throwing, so a stale or mistyped tag still yields the main
     * settings screen.
     */
    fun make(fragmentTag: String): Fragment = when (fragmentTag) {
        VideoSettingsFragment.TAG -> VideoSettingsFragment()
        VideoAgeRestrictionFragment.TAG -> VideoAgeRestrictionFragment()
        VideoAudienceFragment.TAG -> VideoAudienceFragment()
        VideoPrivacyFragment.TAG -> VideoPrivacyFragment()
        VideoCategoryFragment.TAG -> VideoCategoryFragment()
        VideoPlayListFragment.TAG -> VideoPlayListFragment()
        VideoOwnershipFragment.TAG -> VideoOwnershipFragment()
        else -> VideoSettingsFragment()
    }
}
