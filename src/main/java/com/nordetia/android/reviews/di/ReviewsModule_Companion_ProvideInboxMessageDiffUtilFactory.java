/*
 * Supplies the InboxMessageDiffUtilItemCallback produced by ReviewsModule.Companion. The factory
 * has no inputs, so create() always returns the same shared factory.
 */
package com.nordetia.android.reviews.di;

import com.nordetia.android.legacy.inbox.views.InboxMessageDiffUtilItemCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewsModule_Companion_ProvideInboxMessageDiffUtilFactory implements Factory<InboxMessageDiffUtilItemCallback> {
  @Override
  public InboxMessageDiffUtilItemCallback get() {
    // This factory keeps no cache of its own, so each get() calls the module method again.
    return provideInboxMessageDiffUtil();
  }

  public static ReviewsModule_Companion_ProvideInboxMessageDiffUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxMessageDiffUtilItemCallback provideInboxMessageDiffUtil() {
    // A null return from the module method throws a NullPointerException here, before any caller
    // receives the value.
    return Preconditions.checkNotNullFromProvides(ReviewsModule.Companion.provideInboxMessageDiffUtil());
  }

  private static final class InstanceHolder {
    private static final ReviewsModule_Companion_ProvideInboxMessageDiffUtilFactory INSTANCE = new ReviewsModule_Companion_ProvideInboxMessageDiffUtilFactory();
  }
}
