/*
 * Installs a PerFragment subcomponent for ReminderFilterDigestFragment and contributes its factory
 * to the class-keyed AndroidInjector.Factory map. Each injection of a digest fragment goes through
 * a new subcomponent instance.
 */
package com.nordetia.android.publishing.notifications.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.notifications.filter.view.general.digest.ReminderFilterDigestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ReminderFilterModule_ProvideReminderFilterDigestFragmentInjector.ReminderFilterDigestFragmentSubcomponent.class)
public abstract class ReminderFilterModule_ProvideReminderFilterDigestFragmentInjector {
  private ReminderFilterModule_ProvideReminderFilterDigestFragmentInjector() {}

  /**
   * The key must be the fragment's exact class, because lookup uses the runtime class of the
   * instance being injected, so a subclass would not match.
   */
  @Binds
  @IntoMap
  @ClassKey(ReminderFilterDigestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReminderFilterDigestFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ReminderFilterDigestFragmentSubcomponent extends AndroidInjector<ReminderFilterDigestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReminderFilterDigestFragment> {}
  }
}
