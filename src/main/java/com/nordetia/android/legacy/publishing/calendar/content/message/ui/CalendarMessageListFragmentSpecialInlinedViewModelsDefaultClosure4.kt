package com.nordetia.android.legacy.publishing.calendar.content.message.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Class that acts as a producer of CreationExtras objects.
 * If extrasProducer provides a CreationExtras result, that will be used, otherwise, the result is taken from ownerDelegate, falling back to an empty CreationExtras object.
 *
 * @param extrasProducer A function that produces CreationExtras.
 * @param ownerDelegate Provides a lazily initialized ViewModelStoreOwner object.
 */
class CalendarMessageListFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /** Provides the CreationExtras object to be used for view model creation.
     *
     * If an extras producer is set, it will be used.
     * Otherwise, if the view model store owner implements HasDefaultViewModelProviderFactory,
     * the default view model provider factory creation extras will be used.
     * If all else fails, an empty CreationExtras object is returned.
     *
     * @return CreationExtras object to be used for view model creation.
     */
    override fun invoke(): CreationExtras {
        // Order matters: an explicit producer wins even when the owner has its own default extras.
        // The owner's extras come next, and Empty is the fallback so the result is never null.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
