/*
 * Supplies the SingleLiveEvent of InlineActionEvent from the static method on
 * InlineActionsViewModelModule. With no inputs, create() returns one shared factory, while each
 * get() calls the module method again.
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
public final class InlineActionsViewModelModule_ProvideInlineActionEventLiveData$app_playstoreFactory implements Factory<SingleLiveEvent<InlineActionEvent>> {
  @Override
  public SingleLiveEvent<InlineActionEvent> get() {
    return provideInlineActionEventLiveData$app_playstore();
  }

  public static InlineActionsViewModelModule_ProvideInlineActionEventLiveData$app_playstoreFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SingleLiveEvent<InlineActionEvent> provideInlineActionEventLiveData$app_playstore(
      ) {
    return Preconditions.checkNotNullFromProvides(InlineActionsViewModelModule.provideInlineActionEventLiveData$app_playstore());
  }

  // INSTANCE is built only when create() first loads this holder. JVM class initialization
  // guarantees that happens once even under concurrent calls.
  private static final class InstanceHolder {
    private static final InlineActionsViewModelModule_ProvideInlineActionEventLiveData$app_playstoreFactory INSTANCE = new InlineActionsViewModelModule_ProvideInlineActionEventLiveData$app_playstoreFactory();
  }
}
