/*
 * Shows or hides the soft keyboard through an injected InputMethodManager.
 */
package com.nordetia.android.legacy.util

import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Utility class to encapsulate all the keyboard functionality
 */
class KeyboardManager(private val imm: InputMethodManager) {

    fun hideKeyboard(view: View) {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(view: View) {
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showKeyboard() {
        // Toggles rather than only shows, so calling it while the keyboard is already open can
        // close it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
}
