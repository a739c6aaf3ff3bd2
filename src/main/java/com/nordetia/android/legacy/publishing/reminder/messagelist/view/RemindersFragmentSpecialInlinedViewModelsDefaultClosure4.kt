/*
 * Picks creation extras in a fixed order. An explicit extras producer comes first. Next come the
 * owner's default extras, if the owner implements HasDefaultViewModelProviderFactory. Last is
 * CreationExtras.Empty. The Lazy owner is only touched when there is no producer.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class RemindersFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> by {
    extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
