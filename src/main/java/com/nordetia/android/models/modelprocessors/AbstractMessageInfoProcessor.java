/*
 * Base type for processors that derive a SecondaryInfo from an InboxMessage.
 */
package com.nordetia.android.models.modelprocessors;

import com.nordetia.android.models.InboxMessage;

public abstract class AbstractMessageInfoProcessor {

    public abstract SecondaryInfo getSecondaryInfoForMessage(InboxMessage msg);

}
