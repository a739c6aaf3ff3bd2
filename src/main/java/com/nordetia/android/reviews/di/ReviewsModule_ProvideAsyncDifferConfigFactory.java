/*
 * Supplies the AsyncDifferConfig for InboxMessage lists: get() pulls an item callback from
 * diffUtilProvider and hands it, with the held module, to the static provideAsyncDifferConfig,
 * which delegates to ReviewsModule and rejects null. The static methods let a component build the
 * factory, or call the module directly, without going through get().
 */
package com.nordetia.android.reviews.di;

import androidx.recyclerview.widget.AsyncDifferConfig;

import com.nordetia.android.inbox.views.InboxMessageDiffUtilItemCallback;
import com.nordetia.android.models.InboxMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewsModule_ProvideAsyncDifferConfigFactory implements Factory<AsyncDifferConfig<InboxMessage>> {
  private final ReviewsModule module;

  private final Provider<InboxMessageDiffUtilItemCallback> diffUtilProvider;

  public ReviewsModule_ProvideAsyncDifferConfigFactory(ReviewsModule module,
      Provider<InboxMessageDiffUtilItemCallback> diffUtilProvider) {
    this.module = module;
    this.diffUtilProvider = diffUtilProvider;
  }

  @Override
  public AsyncDifferConfig<InboxMessage> get() {
    // The callback provider is asked again on every get(), so whether configs share one callback
    // depends on how that provider is scoped.
    return provideAsyncDifferConfig(module, diffUtilProvider.get());
  }

  public static ReviewsModule_ProvideAsyncDifferConfigFactory create(ReviewsModule module,
      Provider<InboxMessageDiffUtilItemCallback> diffUtilProvider) {
    return new ReviewsModule_ProvideAsyncDifferConfigFactory(module, diffUtilProvider);
  }

  public static AsyncDifferConfig<InboxMessage> provideAsyncDifferConfig(ReviewsModule instance,
      InboxMessageDiffUtilItemCallback diffUtil) {
    // A null from the module throws here with this message instead of reaching the differ.
    return Preconditions.checkNotNull(instance.provideAsyncDifferConfig(diffUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
