/*
 * Creates FirstUseViewModelImpl objects from three repository providers. The constructor stores
 * them, and get() resolves each one and passes the three repositories to newInstance, which calls
 * the view-model constructor with the same argument order. create() is the static entry point that
 * wraps given providers in a new factory. newInstance lets callers that already hold repository
 * instances skip the providers entirely.
 */
package com.nordetia.android.legacy.findcontent.firstuse.viewmodel;

import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.repository.CustomizeCategoriesRepository;
import com.nordetia.android.legacy.findcontent.firstuse.repository.BaseFirstUseRepository;
import com.nordetia.android.legacy.findcontent.firstuse.selectcategories.repository.SelectCategoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstUseViewModelImpl_Factory implements Factory<FirstUseViewModelImpl> {
  private final Provider<BaseFirstUseRepository> baseFirstUserRepositoryProvider;

  private final Provider<CustomizeCategoriesRepository> customizeCategoriesRepositoryProvider;

  private final Provider<SelectCategoriesRepository> selectCategoriesRepositoryProvider;

  public FirstUseViewModelImpl_Factory(
      Provider<BaseFirstUseRepository> baseFirstUserRepositoryProvider,
      Provider<CustomizeCategoriesRepository> customizeCategoriesRepositoryProvider,
      Provider<SelectCategoriesRepository> selectCategoriesRepositoryProvider) {
    this.baseFirstUserRepositoryProvider = baseFirstUserRepositoryProvider;
    this.customizeCategoriesRepositoryProvider = customizeCategoriesRepositoryProvider;
    this.selectCategoriesRepositoryProvider = selectCategoriesRepositoryProvider;
  }

  @Override
  public FirstUseViewModelImpl get() {
    // Providers are resolved left to right on every call, so each view model gets whatever each
    // provider returns at that moment. The argument order must match the FirstUseViewModelImpl
    // constructor: base, then customize, then select repository.
    return newInstance(baseFirstUserRepositoryProvider.get(), customizeCategoriesRepositoryProvider.get(), selectCategoriesRepositoryProvider.get());
  }

  public static FirstUseViewModelImpl_Factory create(
      Provider<BaseFirstUseRepository> baseFirstUserRepositoryProvider,
      Provider<CustomizeCategoriesRepository> customizeCategoriesRepositoryProvider,
      Provider<SelectCategoriesRepository> selectCategoriesRepositoryProvider) {
    return new FirstUseViewModelImpl_Factory(baseFirstUserRepositoryProvider, customizeCategoriesRepositoryProvider, selectCategoriesRepositoryProvider);
  }

  /**
   * Static, so code holding ready repositories can build the view model without wrapping them in
   * providers.
   */
  public static FirstUseViewModelImpl newInstance(BaseFirstUseRepository baseFirstUserRepository,
      CustomizeCategoriesRepository customizeCategoriesRepository,
      SelectCategoriesRepository selectCategoriesRepository) {
    return new FirstUseViewModelImpl(baseFirstUserRepository, customizeCategoriesRepository, selectCategoriesRepository);
  }
}
