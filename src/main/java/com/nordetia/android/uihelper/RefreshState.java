/*
 * Lists three refresh states: spinning, not spinning, or neither spinning nor enabled.
 */
package com.nordetia.android.uihelper;

public enum RefreshState {
    NOT_SPINNING_OR_ENABLED,
    SPINNING,
    NOT_SPINNING,
}
