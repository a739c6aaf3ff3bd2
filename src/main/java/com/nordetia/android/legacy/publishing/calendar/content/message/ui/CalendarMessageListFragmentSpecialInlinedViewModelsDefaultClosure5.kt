package com.nordetia.android.legacy.publishing.calendar.content.message.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** A class that produces a ViewModelProvider.Factory object.
 *
 * This class is responsible for retrieving the default ViewModelProvider.Factory for the provided fragment and ViewModelStoreOwner delegate.
 *
 * @param fragment The fragment to retrieve the default ViewModelProvider.Factory from.
 * @param ownerDelegate The ViewModelStoreOwner delegate to retrieve the default ViewModelProvider.Factory from.
 */
class CalendarMessageListFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /** Returns the default ViewModelProvider.Factory object.
     *
     * The owner's default factory is used if the owner implements HasDefaultViewModelProviderFactory,
     * otherwise the fragment's default factory is returned.
     *
     * @return The default ViewModelProvider.Factory object.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // The owner's factory takes precedence; the fragment's default factory is used only when
        // the owner does not implement HasDefaultViewModelProviderFactory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
