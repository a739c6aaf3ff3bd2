/*
 * Returns the activity's ViewModelStore on each call, reading it only when invoked.
 */
package com.nordetia.android.legacy.profile.twitter.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ProfileActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity): () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore

}
