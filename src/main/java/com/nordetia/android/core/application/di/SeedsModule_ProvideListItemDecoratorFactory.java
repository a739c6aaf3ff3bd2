/*
 * Builds a ListItemDecorator by passing Resources to SeedsModule.provideListItemDecorator, and
 * throws NullPointerException if it returns null.
 */
package com.nordetia.android.core.application.di;

import android.content.res.Resources;
import com.nordetia.android.legacy.views.list.ListItemDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeedsModule_ProvideListItemDecoratorFactory implements Factory<ListItemDecorator> {
  private final SeedsModule module;
  // The Resources come from a Provider and are resolved on each get(), not when the factory is
  // made.
  private final Provider<Resources> resourcesProvider;

  public SeedsModule_ProvideListItemDecoratorFactory(SeedsModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ListItemDecorator get() {
    // No decorator is kept, so each call builds from the module again with the Resources resolved
    // for that call.
    return provideListItemDecorator(module, resourcesProvider.get());
  }

  public static SeedsModule_ProvideListItemDecoratorFactory create(SeedsModule module, Provider<Resources> resourcesProvider) {
    return new SeedsModule_ProvideListItemDecoratorFactory(module, resourcesProvider);
  }

  // Static form used by get(); callers with Resources in hand can skip the providers.
  public static ListItemDecorator provideListItemDecorator(SeedsModule instance, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideListItemDecorator(resources));
  }
}
