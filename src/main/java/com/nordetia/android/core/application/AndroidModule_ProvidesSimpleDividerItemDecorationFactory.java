/*
 * Supplies SimpleDividerItemDecoration instances to the Dagger graph. get() pulls Resources from
 * the injected provider and passes it, with the held AndroidModule, to the static helper, which
 * calls the module's provides method. No instance is kept here, so each get() builds the
 * decoration through the module again.
 */
package com.nordetia.android.core.application;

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

  public AndroidModule_ProvidesSimpleDividerItemDecorationFactory(AndroidModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SimpleDividerItemDecoration get() {
    return providesSimpleDividerItemDecoration(module, resourcesProvider.get());
  }

  public static AndroidModule_ProvidesSimpleDividerItemDecorationFactory create(
      AndroidModule module, Provider<Resources> resourcesProvider) {
    return new AndroidModule_ProvidesSimpleDividerItemDecorationFactory(module, resourcesProvider);
  }

  public static SimpleDividerItemDecoration providesSimpleDividerItemDecoration(
      AndroidModule instance, Resources resources) {
    // Throws NullPointerException if the module method returns null, so a null decoration never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesSimpleDividerItemDecoration(resources));
  }
}
