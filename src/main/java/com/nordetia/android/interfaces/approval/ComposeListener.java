/*
 * Reports the outcome of a compose attempt as success or failure.
 */
package com.nordetia.android.interfaces.approval;

public interface ComposeListener {
    void onComposeSuccess();
    void onComposeFailure();
}
