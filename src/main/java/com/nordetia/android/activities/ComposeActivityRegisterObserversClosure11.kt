/*
 * Writes each emitted list of validation errors to the debug log and changes no UI.
 */
package com.nordetia.android.activities

import androidx.lifecycle.Observer
import com.nordetia.android.compose.util.validator.Error
import timber.log.Timber

internal object ComposeActivityRegisterObserversClosure11 : Observer<List<Error>> {
    override fun onChanged(errors: List<Error>) {
        Timber.d("Error Message Center: $errors")
    }
}
