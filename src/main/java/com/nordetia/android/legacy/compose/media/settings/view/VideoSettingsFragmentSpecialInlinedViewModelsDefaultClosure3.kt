/*
 * Produces the CreationExtras for creating a view model. An explicit producer takes precedence;
 * otherwise the owner's default extras are used if it provides them, and CreationExtras.Empty if
 * it does not.
 */
package com.nordetia.android.legacy.compose.media.settings.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class VideoSettingsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * A plain ViewModelStoreOwner without default factory support gets empty extras.
     */
    override fun invoke() = extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
