package com.nordetia.android.legacy.common

import com.nordetia.android.legacy.fragments.AnalyticsFragment

/**
 * Base of the Hilt fragments whose bases name it: the screen is logged under its title each time it
 * is shown (AnalyticsFragment); a screen that names no title is logged under its class name.
 */
abstract class BaseFragment : AnalyticsFragment() {

    override fun getScreenTitle(): String = javaClass.simpleName
}
