/*
 * The three states that RefreshManager.set accepts, each setting the spinner and gesture together.
 */
package com.nordetia.android.legacy.uihelper;

public enum RefreshState {
    NOT_SPINNING_OR_ENABLED,
    SPINNING,
    NOT_SPINNING,
}
