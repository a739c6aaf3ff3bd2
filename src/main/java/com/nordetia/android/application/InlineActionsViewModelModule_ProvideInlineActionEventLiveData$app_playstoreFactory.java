/*
 * Supplies a SingleLiveEvent<InlineActionEvent> from InlineActionsViewModelModule's static
 * provider method, which takes no arguments. The factory therefore holds no state and is shared as
 * a single lazily created instance.
 */
package com.nordetia.android.application;

import com.nordetia.android.action.InlineActionEvent;
import com.nordetia.android.common.livedata.SingleLiveEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InlineActionsViewModelModule_ProvideInlineActionEventLiveData$app_playstoreFactory implements Factory<SingleLiveEvent<InlineActionEvent>> {
  @Override
  public SingleLiveEvent<InlineActionEvent> get() {
    return provideInlineActionEventLiveData$app_playstore();
  }

  public static InlineActionsViewModelModule_ProvideInlineActionEventLiveData$app_playstoreFactory create(
      ) {
    // Every call returns the same factory object, since a stateless factory needs no per-call
    // copy.
    return InstanceHolder.INSTANCE;
  }

  public static SingleLiveEvent<InlineActionEvent> provideInlineActionEventLiveData$app_playstore(
      ) {
    return Preconditions.checkNotNull(InlineActionsViewModelModule.provideInlineActionEventLiveData$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initialises InstanceHolder, and so creates INSTANCE, only on the first create call.
   * Class initialisation runs once even when callers arrive concurrently.
   */
  private static final class InstanceHolder {
    private static final InlineActionsViewModelModule_ProvideInlineActionEventLiveData$app_playstoreFactory INSTANCE = new InlineActionsViewModelModule_ProvideInlineActionEventLiveData$app_playstoreFactory();
  }
}
