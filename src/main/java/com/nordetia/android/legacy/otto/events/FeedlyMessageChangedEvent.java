/*
 * Wraps one FeedlyMessage in a public, mutable field that the constructor sets without any null
 * check.
 */
package com.nordetia.android.legacy.otto.events;

import com.nordetia.android.legacy.models.FeedlyMessage;

public class FeedlyMessageChangedEvent {
    public FeedlyMessage message;

    public FeedlyMessageChangedEvent(FeedlyMessage message) {
        this.message = message;
    }
}
