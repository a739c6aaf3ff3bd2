/*
 * Callback that implementers receive once a secondary info update completes.
 */
package com.nordetia.android.interfaces;

public interface SecondaryInfoUpdateCallback {
    void updateComplete();
}
