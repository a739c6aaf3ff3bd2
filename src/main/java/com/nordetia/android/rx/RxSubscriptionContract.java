package com.nordetia.android.rx;

/**
 * Contract for subscriptions in the app.
 */

public interface RxSubscriptionContract {
    /**
     * Releases whatever subscriptions the implementer holds.
     */
    void cleanUp();
}
