/*
 * Dagger factory for the SimpleDividerItemDecoration binding. Unlike the Application-based
 * factories beside it, it depends on Resources, which resourcesProvider supplies on each get().
 * create() wraps the module and the provider, and both get() and the component go through the
 * static providesSimpleDividerItemDecoration().
 */
package com.nordetia.android.core.application.di;

import android.content.res.Resources;
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidModule_ProvidesSimpleDividerItemDecorationFactory implements Factory<SimpleDividerItemDecoration> {
  private final AndroidModule module;
  private final Provider<Resources> resourcesProvider;

  public AndroidModule_ProvidesSimpleDividerItemDecorationFactory(AndroidModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SimpleDividerItemDecoration get() {
    return providesSimpleDividerItemDecoration(module, resourcesProvider.get());
  }

  public static AndroidModule_ProvidesSimpleDividerItemDecorationFactory create(AndroidModule module, Provider<Resources> resourcesProvider) {
    return new AndroidModule_ProvidesSimpleDividerItemDecorationFactory(module, resourcesProvider);
  }

  public static SimpleDividerItemDecoration providesSimpleDividerItemDecoration(AndroidModule instance, Resources resources) {
    // A null returned by the module raises NullPointerException here, so consumers always get a
    // decoration.
    return Preconditions.checkNotNullFromProvides(instance.providesSimpleDividerItemDecoration(resources));
  }
}
