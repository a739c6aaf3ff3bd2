/*
 * Registers a Dagger Android subcomponent for SearchTagFragment. The binding puts that
 * subcomponent's factory into the injector-factory map under the SearchTagFragment class key, so a
 * lookup by the fragment's class yields a factory that builds a PerFragment-scoped injector for
 * it.
 */
package com.nordetia.android.legacy.tagging.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.tagging.view.SearchTagFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TagsListActivityModule_SearchTagFragmentInjector.SearchTagFragmentSubcomponent.class)
public abstract class TagsListActivityModule_SearchTagFragmentInjector {
  private TagsListActivityModule_SearchTagFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SearchTagFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchTagFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface SearchTagFragmentSubcomponent extends AndroidInjector<SearchTagFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchTagFragment> {}
  }
}
