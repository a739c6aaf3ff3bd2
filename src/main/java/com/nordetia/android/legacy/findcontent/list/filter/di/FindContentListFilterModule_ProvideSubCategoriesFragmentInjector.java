/*
 * Lets a ListFilterSubCategoriesFragment receive its dependencies. A subcomponent is declared for
 * the fragment, and its factory is placed into the map of injector factories keyed by class. When
 * the fragment requests injection, the dispatching injector looks up this class and builds a fresh
 * subcomponent to inject it.
 */
package com.nordetia.android.legacy.findcontent.list.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.view.ListFilterSubCategoriesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FindContentListFilterModule_ProvideSubCategoriesFragmentInjector.ListFilterSubCategoriesFragmentSubcomponent.class})
public abstract class FindContentListFilterModule_ProvideSubCategoriesFragmentInjector {
  private FindContentListFilterModule_ProvideSubCategoriesFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ListFilterSubCategoriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListFilterSubCategoriesFragmentSubcomponent.Factory builder);

  // The subcomponent carries PerFragment scope, so scoped objects last as long as this
  // subcomponent instance.
  @PerFragment
  @Subcomponent
  public interface ListFilterSubCategoriesFragmentSubcomponent extends AndroidInjector<ListFilterSubCategoriesFragment> {
    /**
     * The Factory takes the fragment instance and returns the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListFilterSubCategoriesFragment> {}
  }
}
