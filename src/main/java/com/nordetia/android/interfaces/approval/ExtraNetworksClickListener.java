/*
 * Callback fired when the extra-networks button is clicked.
 */
package com.nordetia.android.interfaces.approval;

public interface ExtraNetworksClickListener {
    void onExtraNetworksButtonClicked();
}
