/*
 * Dagger factory for the InboxMessage item callback: get() and the static
 * provideInboxMessageDiffUtil both call ReviewsModule.provideInboxMessageDiffUtil, which needs no
 * other dependency. Nothing is cached, so each get() calls the module again.
 */
package com.nordetia.android.reviews.di;

import com.nordetia.android.inbox.views.InboxMessageDiffUtilItemCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewsModule_ProvideInboxMessageDiffUtilFactory implements Factory<InboxMessageDiffUtilItemCallback> {
  private final ReviewsModule module;

  public ReviewsModule_ProvideInboxMessageDiffUtilFactory(ReviewsModule module) {
    this.module = module;
  }

  @Override
  public InboxMessageDiffUtilItemCallback get() {
    return provideInboxMessageDiffUtil(module);
  }

  public static ReviewsModule_ProvideInboxMessageDiffUtilFactory create(ReviewsModule module) {
    return new ReviewsModule_ProvideInboxMessageDiffUtilFactory(module);
  }

  public static InboxMessageDiffUtilItemCallback provideInboxMessageDiffUtil(ReviewsModule instance) {
    // A null return fails at this point with a NullPointerException carrying the message, not
    // later when the callback is used.
    return Preconditions.checkNotNull(instance.provideInboxMessageDiffUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
