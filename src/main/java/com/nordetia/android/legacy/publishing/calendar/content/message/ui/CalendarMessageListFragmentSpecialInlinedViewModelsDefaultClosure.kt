package com.nordetia.android.legacy.publishing.calendar.content.message.ui

import androidx.fragment.app.Fragment

/**
 * Produces the Fragment that owns the ViewModel.
 *
 * @property fragment The Fragment instance to be returned.
 */
class CalendarMessageListFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    /**
     * Returns the wrapped Fragment instance.
     *
     * @return The wrapped Fragment instance.
     */
    override fun invoke(): Fragment = fragment
}
