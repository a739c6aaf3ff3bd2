/*
 * No-argument callback that implementers run when a refresh is triggered.
 */
package com.nordetia.android.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
