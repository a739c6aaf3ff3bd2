/*
 * Registers DraftFilterProfileFragment for injection by putting its subcomponent factory into
 * Dagger's map of injector factories keyed by class. Each lookup builds a new subcomponent to
 * inject that fragment.
 */
package com.nordetia.android.legacy.publishing.draft.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.draft.filter.view.profiles.DraftFilterProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DraftsFilterModule_ProvideDraftFilterProfileFragmentInjector.DraftFilterProfileFragmentSubcomponent.class)
public abstract class DraftsFilterModule_ProvideDraftFilterProfileFragmentInjector {
  private DraftsFilterModule_ProvideDraftFilterProfileFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(DraftFilterProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DraftFilterProfileFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface DraftFilterProfileFragmentSubcomponent extends AndroidInjector<DraftFilterProfileFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DraftFilterProfileFragment> {}
  }
}
