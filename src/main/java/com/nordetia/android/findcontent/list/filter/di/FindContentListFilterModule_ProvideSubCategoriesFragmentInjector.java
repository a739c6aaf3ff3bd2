/*
 * Declares the subcomponent that injects ListFilterSubCategoriesFragment and registers its factory
 * in the AndroidInjector.Factory map under that fragment's class. A lookup by class returns the
 * factory, and the factory builds a subcomponent around the fragment instance to inject it.
 */
package com.nordetia.android.findcontent.list.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.findcontent.list.filter.general.subcategory.view.ListFilterSubCategoriesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FindContentListFilterModule_ProvideSubCategoriesFragmentInjector.ListFilterSubCategoriesFragmentSubcomponent.class)
public abstract class FindContentListFilterModule_ProvideSubCategoriesFragmentInjector {
  private FindContentListFilterModule_ProvideSubCategoriesFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ListFilterSubCategoriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListFilterSubCategoriesFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ListFilterSubCategoriesFragmentSubcomponent
      extends AndroidInjector<ListFilterSubCategoriesFragment> {
    /**
     * The factory takes the fragment instance as its only argument, and the subcomponent binds it
     * so it can feed the fragment's own dependencies.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ListFilterSubCategoriesFragment> {}
  }
}
