/*
 * Declares a subcomponent that can inject SearchTagFragment, and puts that subcomponent's factory
 * into the map of injector factories keyed by fragment class, so an injector lookup for
 * SearchTagFragment finds it.
 */
package com.nordetia.android.tagging.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.application.TagsViewModelModule;
import com.nordetia.android.details.view.SearchTagFragmentModule;
import com.nordetia.android.tagging.view.SearchTagFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TagsListActivityModule_SearchTagFragmentInjector.SearchTagFragmentSubcomponent.class
)
public abstract class TagsListActivityModule_SearchTagFragmentInjector {
  /**
   * Never instantiated, because the class only carries module declarations.
   */
  private TagsListActivityModule_SearchTagFragmentInjector() {}

  /**
   * The map key must be the exact fragment class, and a lookup by any other class does not reach
   * this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchTagFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchTagFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = {
    SearchTagFragmentModule.class,
    TagsViewModelModule.class
  })
  public interface SearchTagFragmentSubcomponent extends AndroidInjector<SearchTagFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchTagFragment> {}
  }
}
