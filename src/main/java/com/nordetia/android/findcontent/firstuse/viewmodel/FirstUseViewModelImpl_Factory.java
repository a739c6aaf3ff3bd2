/*
 * Creates FirstUseViewModelImpl objects from three repository providers: the base first-use
 * repository, the customize-categories repository and the select-categories repository. get() asks
 * each provider for a value on every call and passes the three to newInstance in constructor
 * order, so every call yields a new view model. The static create and newInstance methods let
 * callers build the factory or the view model without touching the constructor.
 */
package com.nordetia.android.findcontent.firstuse.viewmodel;

import com.nordetia.android.findcontent.firstuse.customizecategories.repository.CustomizeCategoriesRepository;
import com.nordetia.android.findcontent.firstuse.repository.BaseFirstUseRepository;
import com.nordetia.android.findcontent.firstuse.selectcategories.repository.SelectCategoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstUseViewModelImpl_Factory implements Factory<FirstUseViewModelImpl> {
  private final Provider<BaseFirstUseRepository> baseFirstUserRepositoryProvider;

  private final Provider<CustomizeCategoriesRepository> customizeCategoriesRepositoryProvider;

  private final Provider<SelectCategoriesRepository> selectCategoriesRepositoryProvider;

  public FirstUseViewModelImpl_Factory(Provider<BaseFirstUseRepository> baseFirstUserRepositoryProvider,
      Provider<CustomizeCategoriesRepository> customizeCategoriesRepositoryProvider,
      Provider<SelectCategoriesRepository> selectCategoriesRepositoryProvider) {
    this.baseFirstUserRepositoryProvider = baseFirstUserRepositoryProvider;
    this.customizeCategoriesRepositoryProvider = customizeCategoriesRepositoryProvider;
    this.selectCategoriesRepositoryProvider = selectCategoriesRepositoryProvider;
  }

  @Override
  public FirstUseViewModelImpl get() {
    // The providers are resolved in constructor order, base first, then customize, then select,
    // and none of the values is kept between calls.
    return newInstance(baseFirstUserRepositoryProvider.get(), customizeCategoriesRepositoryProvider.get(), selectCategoriesRepositoryProvider.get());
  }

  /**
   * Builds the same factory as the constructor; the three providers are stored and not resolved
   * until get() is called.
   */
  public static FirstUseViewModelImpl_Factory create(
      Provider<BaseFirstUseRepository> baseFirstUserRepositoryProvider,
      Provider<CustomizeCategoriesRepository> customizeCategoriesRepositoryProvider,
      Provider<SelectCategoriesRepository> selectCategoriesRepositoryProvider) {
    return new FirstUseViewModelImpl_Factory(baseFirstUserRepositoryProvider, customizeCategoriesRepositoryProvider, selectCategoriesRepositoryProvider);
  }

  /**
   * Skips the providers entirely and passes the given repositories straight to the view model's
   * constructor.
   */
  public static FirstUseViewModelImpl newInstance(BaseFirstUseRepository baseFirstUserRepository,
      CustomizeCategoriesRepository customizeCategoriesRepository,
      SelectCategoriesRepository selectCategoriesRepository) {
    return new FirstUseViewModelImpl(baseFirstUserRepository, customizeCategoriesRepository, selectCategoriesRepository);
  }
}
