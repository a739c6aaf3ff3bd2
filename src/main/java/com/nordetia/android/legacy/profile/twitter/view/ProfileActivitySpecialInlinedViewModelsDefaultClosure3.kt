package com.nordetia.android.legacy.profile.twitter.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Resolves creation extras lazily, only when the view model is first requested.
 */
class ProfileActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity): () -> CreationExtras {

    // Falls back to the activity's default extras when no producer is given or it yields nothing
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

}
