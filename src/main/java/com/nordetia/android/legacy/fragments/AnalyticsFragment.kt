package com.nordetia.android.legacy.fragments

import androidx.fragment.app.Fragment

/**
 * Base of the app's fragment screens; each names itself for the logs, by default with its class name.
 */
abstract class AnalyticsFragment : Fragment() {

    protected open fun getScreenTitle(): String = javaClass.simpleName
}
