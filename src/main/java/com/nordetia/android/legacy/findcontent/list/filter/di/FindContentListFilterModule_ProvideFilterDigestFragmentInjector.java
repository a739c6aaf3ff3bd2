/*
 * Lets a ListFilterDigestFragment receive its dependencies. A subcomponent is declared for the
 * fragment, and its factory goes into the class-keyed map of injector factories. The dispatching
 * injector looks up that map when the fragment requests injection.
 */
package com.nordetia.android.legacy.findcontent.list.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.findcontent.list.filter.general.digest.view.ListFilterDigestFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FindContentListFilterModule_ProvideFilterDigestFragmentInjector.ListFilterDigestFragmentSubcomponent.class})
public abstract class FindContentListFilterModule_ProvideFilterDigestFragmentInjector {
  private FindContentListFilterModule_ProvideFilterDigestFragmentInjector() {}

  // Without this map entry, injecting a ListFilterDigestFragment finds no factory for its class
  // and fails.
  @Binds
  @IntoMap
  @ClassKey(ListFilterDigestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListFilterDigestFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ListFilterDigestFragmentSubcomponent extends AndroidInjector<ListFilterDigestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListFilterDigestFragment> {}
  }
}
