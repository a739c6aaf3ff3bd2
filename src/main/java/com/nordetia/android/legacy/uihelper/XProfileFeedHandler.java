package com.nordetia.android.legacy.uihelper;

import com.nordetia.android.legacy.models.FeedResult;
import com.nordetia.android.legacy.util.SproutBaseApiHandler;

import java.util.ArrayList;

/**
 * Extend the handler to use our messageManager as a substitute for the base handler.
 */
public class XProfileFeedHandler extends SproutBaseApiHandler
{
    private AbstractTweetManager mManager;

    public XProfileFeedHandler(AbstractTweetManager m)
    {
        super(m.context);
        this.mManager = m;
    }

    @Override
    public void onFailure(Object failureObject)
    {
        super.onFailure(failureObject);

        // something went wrong - load an empty object
        FeedResult fallBack = new FeedResult();
        // messages must be non-null, because updateXFeedResult reads its size; actions stay null,
        // so after a failure on an initial load paging ends only if the list is also empty.
        fallBack.messages = new ArrayList<>();
        mManager.updateXFeedResult(fallBack);
    }

    @Override
    public void onSuccess(Object result)
    {
        mManager.updateXFeedResult((FeedResult) result);
    }
}
