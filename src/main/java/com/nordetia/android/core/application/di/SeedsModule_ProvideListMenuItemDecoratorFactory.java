/*
 * Builds a ListMenuItemDecorator by passing Resources to SeedsModule.provideListMenuItemDecorator;
 * a null result throws NullPointerException.
 */
package com.nordetia.android.core.application.di;

import android.content.res.Resources;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeedsModule_ProvideListMenuItemDecoratorFactory implements Factory<ListMenuItemDecorator> {
  private final SeedsModule module;
  // Resolved lazily in get(), so constructing the factory does not touch Resources.
  private final Provider<Resources> resourcesProvider;

  public SeedsModule_ProvideListMenuItemDecoratorFactory(SeedsModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ListMenuItemDecorator get() {
    // Each call reaches the module anew, since the factory stores no decorator.
    return provideListMenuItemDecorator(module, resourcesProvider.get());
  }

  public static SeedsModule_ProvideListMenuItemDecoratorFactory create(SeedsModule module, Provider<Resources> resourcesProvider) {
    return new SeedsModule_ProvideListMenuItemDecoratorFactory(module, resourcesProvider);
  }

  // Static form for callers that already have Resources. get() uses it too, so both paths share
  // the null check.
  public static ListMenuItemDecorator provideListMenuItemDecorator(SeedsModule instance, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideListMenuItemDecorator(resources));
  }
}
