/*
 * Wraps an InputMethodManager to hide the soft keyboard for a view's window, or to show it either
 * by a forced toggle or for a given view.
 */
package com.nordetia.android.util;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardManager {
    private final InputMethodManager imm;

    public KeyboardManager(InputMethodManager imm) {
        this.imm = imm;
    }

    public void hideKeyboard(View v) {
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void showKeyboard() {
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public void showKeyboard(View v) {
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }
}
