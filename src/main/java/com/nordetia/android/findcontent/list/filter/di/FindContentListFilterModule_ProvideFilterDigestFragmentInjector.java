/*
 * Declares the subcomponent that injects ListFilterDigestFragment and puts its factory into the
 * AndroidInjector.Factory map under that fragment class. A lookup by the fragment's class finds
 * this factory, which creates the subcomponent for the given instance and injects the fragment's
 * members.
 */
package com.nordetia.android.findcontent.list.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.findcontent.list.filter.general.digest.view.ListFilterDigestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FindContentListFilterModule_ProvideFilterDigestFragmentInjector.ListFilterDigestFragmentSubcomponent.class)
public abstract class FindContentListFilterModule_ProvideFilterDigestFragmentInjector {
  private FindContentListFilterModule_ProvideFilterDigestFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ListFilterDigestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListFilterDigestFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ListFilterDigestFragmentSubcomponent extends AndroidInjector<ListFilterDigestFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ListFilterDigestFragment> {}
  }
}
