/*
 * Supplies an AsyncDifferConfig for InboxMessage items. ReviewsModule.Companion builds it from an
 * InboxMessageDiffUtilItemCallback that this factory obtains through its provider. get() resolves
 * the callback, and the static method performs the build plus a null check.
 */
package com.nordetia.android.reviews.di;

import androidx.recyclerview.widget.AsyncDifferConfig;

import com.nordetia.android.legacy.inbox.views.InboxMessageDiffUtilItemCallback;
import com.nordetia.android.legacy.models.InboxMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewsModule_Companion_ProvideAsyncDifferConfigFactory implements Factory<AsyncDifferConfig<InboxMessage>> {
  private final Provider<InboxMessageDiffUtilItemCallback> diffUtilProvider;

  public ReviewsModule_Companion_ProvideAsyncDifferConfigFactory(
      Provider<InboxMessageDiffUtilItemCallback> diffUtilProvider) {
    this.diffUtilProvider = diffUtilProvider;
  }

  @Override
  public AsyncDifferConfig<InboxMessage> get() {
    // The callback is resolved anew on each get(). Whether it is the same callback each time
    // depends on how the callback provider is scoped.
    return provideAsyncDifferConfig(diffUtilProvider.get());
  }

  public static ReviewsModule_Companion_ProvideAsyncDifferConfigFactory create(
      Provider<InboxMessageDiffUtilItemCallback> diffUtilProvider) {
    return new ReviewsModule_Companion_ProvideAsyncDifferConfigFactory(diffUtilProvider);
  }

  public static AsyncDifferConfig<InboxMessage> provideAsyncDifferConfig(
      InboxMessageDiffUtilItemCallback diffUtil) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // missing config therefore fails at injection time instead of later, where the config is used.
    return Preconditions.checkNotNullFromProvides(ReviewsModule.Companion.provideAsyncDifferConfig(diffUtil));
  }
}
