/*
 * Lets Dagger obtain the diff callback by calling provideDiffUtilCallback on a held
 * EngagementDetailFragmentModule instance, then null-checking the result. get() caches nothing
 * itself, so each call runs the module method and returns a new callback.
 */
package com.nordetia.android.engagementdetail.di;

import com.nordetia.android.engagementdetail.adapter.EngagementDetailDiffUtilItemCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EngagementDetailFragmentModule_ProvideDiffUtilCallbackFactory implements Factory<EngagementDetailDiffUtilItemCallback> {
  private final EngagementDetailFragmentModule module;

  public EngagementDetailFragmentModule_ProvideDiffUtilCallbackFactory(
      EngagementDetailFragmentModule module) {
    this.module = module;
  }

  @Override
  public EngagementDetailDiffUtilItemCallback get() {
    return provideDiffUtilCallback(module);
  }

  public static EngagementDetailFragmentModule_ProvideDiffUtilCallbackFactory create(
      EngagementDetailFragmentModule module) {
    return new EngagementDetailFragmentModule_ProvideDiffUtilCallbackFactory(module);
  }

  public static EngagementDetailDiffUtilItemCallback provideDiffUtilCallback(
      EngagementDetailFragmentModule instance) {
    // Throws with the given message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideDiffUtilCallback(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
