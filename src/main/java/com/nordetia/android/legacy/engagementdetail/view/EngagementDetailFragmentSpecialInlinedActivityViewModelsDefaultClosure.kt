/*
 * Supplies the hosting activity's ViewModelStore, so view models obtained through it are shared
 * with the activity; requireActivity throws when the fragment is not attached.
 */
package com.nordetia.android.legacy.engagementdetail.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class EngagementDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
