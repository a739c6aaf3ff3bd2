/*
 * Supplies a SimpleDividerItemDecoration built from Android Resources. get() pulls Resources from
 * its provider and passes them to the static providesSimpleDividerItemDecoration, which calls
 * AndroidModule.providesSimpleDividerItemDecoration and rejects null. Unlike the
 * DividerItemDecoration factory, its only input is Resources, not the Application.
 */
package com.nordetia.android.application;

import android.content.res.Resources;

import com.nordetia.android.views.SimpleDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidesSimpleDividerItemDecorationFactory implements Factory<SimpleDividerItemDecoration> {
  private final AndroidModule module;

  private final Provider<Resources> resourcesProvider;

  public AndroidModule_ProvidesSimpleDividerItemDecorationFactory(AndroidModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SimpleDividerItemDecoration get() {
    // Resources are resolved on every call, and the module is asked each time.
    return providesSimpleDividerItemDecoration(module, resourcesProvider.get());
  }

  public static AndroidModule_ProvidesSimpleDividerItemDecorationFactory create(
      AndroidModule module, Provider<Resources> resourcesProvider) {
    return new AndroidModule_ProvidesSimpleDividerItemDecorationFactory(module, resourcesProvider);
  }

  public static SimpleDividerItemDecoration providesSimpleDividerItemDecoration(
      AndroidModule instance, Resources resources) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.providesSimpleDividerItemDecoration(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
