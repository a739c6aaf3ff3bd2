/*
 * Registers DraftFilterAuthorFragment in Dagger's injector map. The key is the fragment class and
 * the value is its subcomponent factory, which creates a subcomponent for each fragment being
 * injected.
 */
package com.nordetia.android.legacy.publishing.draft.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.draft.filter.view.authors.DraftFilterAuthorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DraftsFilterModule_ProvideDraftFilterAuthorFragmentInjector.DraftFilterAuthorFragmentSubcomponent.class)
public abstract class DraftsFilterModule_ProvideDraftFilterAuthorFragmentInjector {
  private DraftsFilterModule_ProvideDraftFilterAuthorFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(DraftFilterAuthorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DraftFilterAuthorFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface DraftFilterAuthorFragmentSubcomponent extends AndroidInjector<DraftFilterAuthorFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DraftFilterAuthorFragment> {}
  }
}
