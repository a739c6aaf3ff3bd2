/*
 * Declares one no-argument cleanup hook for implementing classes to provide.
 */
package com.nordetia.android.legacy.rx;

public interface RxSubscriptionContract {
    void cleanUp();
}
