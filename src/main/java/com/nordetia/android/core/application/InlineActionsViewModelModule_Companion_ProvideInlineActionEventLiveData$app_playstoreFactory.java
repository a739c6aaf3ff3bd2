/*
 * Supplies the SingleLiveEvent of InlineActionEvent from InlineActionsViewModelModule.Companion.
 * It has no dependencies, so create() hands out one shared factory, but each get() still calls the
 * module method again.
 */
package com.nordetia.android.core.application;

import com.nordetia.android.legacy.action.InlineActionEvent;
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InlineActionsViewModelModule_Companion_ProvideInlineActionEventLiveData$app_playstoreFactory implements Factory<SingleLiveEvent<InlineActionEvent>> {
  @Override
  public SingleLiveEvent<InlineActionEvent> get() {
    return provideInlineActionEventLiveData$app_playstore();
  }

  public static InlineActionsViewModelModule_Companion_ProvideInlineActionEventLiveData$app_playstoreFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SingleLiveEvent<InlineActionEvent> provideInlineActionEventLiveData$app_playstore(
      ) {
    return Preconditions.checkNotNullFromProvides(InlineActionsViewModelModule.Companion.provideInlineActionEventLiveData$app_playstore());
  }

  // The holder class delays building INSTANCE until create() first touches it. JVM class
  // initialization runs once, so concurrent callers still share a single factory.
  private static final class InstanceHolder {
    private static final InlineActionsViewModelModule_Companion_ProvideInlineActionEventLiveData$app_playstoreFactory INSTANCE = new InlineActionsViewModelModule_Companion_ProvideInlineActionEventLiveData$app_playstoreFactory();
  }
}
