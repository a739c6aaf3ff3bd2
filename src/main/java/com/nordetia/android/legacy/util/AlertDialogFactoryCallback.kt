/*
 * Receives the entered text when the input dialog's positive button is clicked.
 */
package com.nordetia.android.legacy.util

interface AlertDialogFactoryCallback {
    fun onPositiveButtonClicked(text: String)
}
