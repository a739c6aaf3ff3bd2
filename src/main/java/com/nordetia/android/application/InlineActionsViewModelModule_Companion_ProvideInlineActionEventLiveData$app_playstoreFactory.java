/*
 * Supplies a SingleLiveEvent<InlineActionEvent> with no inputs by calling
 * InlineActionsViewModelModule.Companion.provideInlineActionEventLiveData$app_playstore and
 * null-checking the result. Because the factory has no fields, create() hands out one shared
 * instance held in a nested class.
 */
package com.nordetia.android.application;

import com.nordetia.android.action.InlineActionEvent;
import com.nordetia.android.common.livedata.SingleLiveEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InlineActionsViewModelModule_Companion_ProvideInlineActionEventLiveData$app_playstoreFactory implements Factory<SingleLiveEvent<InlineActionEvent>> {
  @Override
  public SingleLiveEvent<InlineActionEvent> get() {
    // Each get() calls the module method again, so whether callers share one live event depends on
    // that method, not on this factory.
    return provideInlineActionEventLiveData$app_playstore();
  }

  public static InlineActionsViewModelModule_Companion_ProvideInlineActionEventLiveData$app_playstoreFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SingleLiveEvent<InlineActionEvent> provideInlineActionEventLiveData$app_playstore(
      ) {
    return Preconditions.checkNotNull(InlineActionsViewModelModule.Companion.provideInlineActionEventLiveData$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes this holder only when INSTANCE is first read in create(), and class
   * initialization runs once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final InlineActionsViewModelModule_Companion_ProvideInlineActionEventLiveData$app_playstoreFactory INSTANCE = new InlineActionsViewModelModule_Companion_ProvideInlineActionEventLiveData$app_playstoreFactory();
  }
}
