/*
 * Wraps the fragment as a no-argument function that returns that same fragment on each call.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.view

import androidx.fragment.app.Fragment

class RemindersFragmentSpecialInlinedViewModelsDefaultClosure(
    val fragment: Fragment,
) : Function0<Fragment> by { fragment }
