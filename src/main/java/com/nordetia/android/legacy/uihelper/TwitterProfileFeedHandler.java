/*
 * Relays a feed request's outcome to an AbstractTweetManager through updateXFeedResult: a
 * successful result is cast to FeedResult and passed on, and a failure becomes an empty
 * FeedResult.
 */
package com.nordetia.android.legacy.uihelper;

import com.nordetia.android.legacy.models.FeedResult;
import com.nordetia.android.legacy.util.SproutBaseApiHandler;

import java.util.ArrayList;

public class TwitterProfileFeedHandler extends SproutBaseApiHandler {

    private AbstractTweetManager mManager;

    public TwitterProfileFeedHandler(AbstractTweetManager manager) {
        super(manager.context);
        this.mManager = manager;
    }

    @Override
    public void onFailure(Object failCode) {
        super.onFailure(failCode);

        // On failure the manager gets an empty, non-null message list rather than no result at
        // all.
        FeedResult feedResult = new FeedResult();
        feedResult.messages = new ArrayList<>();
        mManager.updateXFeedResult(feedResult);
    }

    @Override
    public void onSuccess(Object object) {
        mManager.updateXFeedResult((FeedResult)object);
    }
}
