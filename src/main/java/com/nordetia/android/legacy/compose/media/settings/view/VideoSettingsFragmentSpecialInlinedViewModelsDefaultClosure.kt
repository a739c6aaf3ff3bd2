/*
 * Supplies the ViewModelStoreOwner by passing invoke straight to the given producer.
 */
package com.nordetia.android.legacy.compose.media.settings.view

import androidx.lifecycle.ViewModelStoreOwner

class VideoSettingsFragmentSpecialInlinedViewModelsDefaultClosure(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> by ownerProducer
