/*
 * Base type whose subclasses derive a SecondaryInfo from an InboxMessage; it holds no state.
 */
package com.nordetia.android.legacy.models.modelprocessors;

import com.nordetia.android.legacy.models.InboxMessage;

public abstract class AbstractMessageInfoProcessor {

    public abstract SecondaryInfo getSecondaryInfoForMessage(InboxMessage inboxMessage);
}
