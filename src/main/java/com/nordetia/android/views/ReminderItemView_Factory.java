/*
 * Dagger factory that builds a new ReminderItemView on each get(), taking the Context from the
 * supplied provider at that moment. create wraps a provider, while newInstance constructs directly
 * from a given Context.
 */
package com.nordetia.android.views;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderItemView_Factory implements Factory<ReminderItemView> {
  private final Provider<Context> contextProvider;

  public ReminderItemView_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReminderItemView get() {
    // Nothing is cached, so every call returns a fresh view.
    return newInstance(contextProvider.get());
  }

  public static ReminderItemView_Factory create(Provider<Context> contextProvider) {
    return new ReminderItemView_Factory(contextProvider);
  }

  public static ReminderItemView newInstance(Context context) {
    return new ReminderItemView(context);
  }
}
