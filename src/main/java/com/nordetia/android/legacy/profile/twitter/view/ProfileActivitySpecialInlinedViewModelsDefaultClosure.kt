/*
 * Returns the activity's default ViewModelProvider.Factory on each call, reading it only when
 * invoked.
 */
package com.nordetia.android.legacy.profile.twitter.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ProfileActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

}
