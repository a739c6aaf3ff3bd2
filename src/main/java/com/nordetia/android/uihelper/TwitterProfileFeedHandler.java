/*
 * Passes a feed API response to the tweet manager. A success hands the result object straight to
 * updateTwitterFeedResult, and a failure sends an empty FeedResult instead, so the manager gets
 * exactly one update call either way.
 */
package com.nordetia.android.uihelper;

import com.nordetia.android.models.FeedResult;
import com.nordetia.android.util.SproutBaseApiHandler;

import java.util.ArrayList;

public class TwitterProfileFeedHandler extends SproutBaseApiHandler {

    private AbstractTweetManager mManager;

    public TwitterProfileFeedHandler(AbstractTweetManager manager) {
        super(manager.context);
        this.mManager = manager;
    }

    @Override
    public void onFailure(Object responseString) {
        super.onFailure(responseString);
        FeedResult feedResult = new FeedResult();
        feedResult.messages = new ArrayList<>();
        mManager.updateTwitterFeedResult(feedResult);
    }

    @Override
    public void onSuccess(Object responseString) {
        // The cast throws ClassCastException if the response is not a FeedResult.
        mManager.updateTwitterFeedResult((FeedResult) responseString);
    }

}
