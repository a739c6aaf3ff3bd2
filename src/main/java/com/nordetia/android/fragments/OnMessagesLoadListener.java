/*
 * Callback interface with one method that reports a boolean loading flag.
 */
package com.nordetia.android.fragments;

public interface OnMessagesLoadListener {

    void onMessagesLoading(boolean value);
}
