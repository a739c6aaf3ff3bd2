package com.nordetia.android.legacy.fragments

import androidx.fragment.app.Fragment
import timber.log.Timber

/**
 * Base of the app's screens that are fragments: each names its screen, and the name is logged
 * each time the screen is shown, as SproutBaseActivity logs the activity's.
 */
abstract class AnalyticsFragment : Fragment() {

    protected abstract fun getScreenTitle(): String

    override fun onResume() {
        super.onResume()
        Timber.i("Screen shown: %s", getScreenTitle())
    }
}
