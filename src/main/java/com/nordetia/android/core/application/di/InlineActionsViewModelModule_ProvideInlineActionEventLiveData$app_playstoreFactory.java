/*
 * Supplies a SingleLiveEvent of InlineActionEvent from InlineActionsViewModelModule, and throws
 * NullPointerException if the module returns null. With no inputs, the factory is a single shared
 * instance. Even so, get() calls the module each time, so the module method decides whether
 * callers share one event object.
 */
package com.nordetia.android.core.application.di;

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

  public static InlineActionsViewModelModule_ProvideInlineActionEventLiveData$app_playstoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleLiveEvent<InlineActionEvent> provideInlineActionEventLiveData$app_playstore() {
    return Preconditions.checkNotNullFromProvides(InlineActionsViewModelModule.provideInlineActionEventLiveData$app_playstore());
  }

  // Created when create() first reads it; the JVM initializes this class once, so there is a
  // single instance even under concurrent calls.
  private static final class InstanceHolder {
    private static final InlineActionsViewModelModule_ProvideInlineActionEventLiveData$app_playstoreFactory INSTANCE = new InlineActionsViewModelModule_ProvideInlineActionEventLiveData$app_playstoreFactory();
  }
}
