/*
 * Listener that reports whether a compose attempt failed or succeeded, with no payload.
 */
package com.nordetia.android.legacy.interfaces.approval;

public interface ComposeListener
{
    void onComposeFailure();

    void onComposeSuccess();
}
