/*
 * Supplies the digest item callback through
 * InboxFilterDigestModule.provideInboxFilterItemCallback, refusing a null result.
 */
package com.nordetia.android.inbox.filter.di;

import com.nordetia.android.inbox.filter.view.digest.recyclerview.InboxFilterDigestItemCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InboxFilterDigestModule_ProvideInboxFilterItemCallbackFactory implements Factory<InboxFilterDigestItemCallback> {
  @Override
  public InboxFilterDigestItemCallback get() {
    return provideInboxFilterItemCallback();
  }

  public static InboxFilterDigestModule_ProvideInboxFilterItemCallbackFactory create() {
    // With no dependencies to hold, one shared factory from the holder class serves every create
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static InboxFilterDigestItemCallback provideInboxFilterItemCallback() {
    // The module builds a new callback on each call, so each get() or direct call yields a
    // distinct object.
    return Preconditions.checkNotNull(InboxFilterDigestModule.provideInboxFilterItemCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final InboxFilterDigestModule_ProvideInboxFilterItemCallbackFactory INSTANCE = new InboxFilterDigestModule_ProvideInboxFilterItemCallbackFactory();
  }
}
