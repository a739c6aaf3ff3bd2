/*
 * Event wrapping one FeedlyMessage in a public field that the constructor sets and any holder may
 * replace.
 */
package com.nordetia.android.otto.events;

import com.nordetia.android.models.FeedlyMessage;

public class FeedlyMessageChangedEvent {
    public FeedlyMessage message;

    public FeedlyMessageChangedEvent(FeedlyMessage message){
        this.message = message;
    }
}
