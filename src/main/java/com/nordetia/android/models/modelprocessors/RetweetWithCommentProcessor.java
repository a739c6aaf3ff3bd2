/*
 * Processor that MessageProcessorFactory hands out for the RETWEET_WITH_COMMENT secondary info
 * type.
 */
package com.nordetia.android.models.modelprocessors;

import com.nordetia.android.models.InboxMessage;

public class RetweetWithCommentProcessor extends AbstractMessageInfoProcessor {

    @Override
    public SecondaryInfo getSecondaryInfoForMessage(InboxMessage msg) {
        throw new Error("not yet implemented");
    }

}
