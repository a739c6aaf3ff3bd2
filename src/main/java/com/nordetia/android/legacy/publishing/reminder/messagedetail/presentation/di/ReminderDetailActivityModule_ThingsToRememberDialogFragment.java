/*
 * Registers a per-fragment subcomponent for ThingsToRememberDialogFragment. The abstract binding
 * puts the subcomponent's Factory into the multibound map of AndroidInjector factories, keyed by
 * the fragment class. A dispatching injector can then find it and create a PerFragment-scoped
 * subcomponent to inject that fragment.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.usermodal.ThingsToRememberDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReminderDetailActivityModule_ThingsToRememberDialogFragment.ThingsToRememberDialogFragmentSubcomponent.class
)
public abstract class ReminderDetailActivityModule_ThingsToRememberDialogFragment {
  /**
   * Never instantiated; Dagger reads only the annotations and abstract binding.
   */
  private ReminderDetailActivityModule_ThingsToRememberDialogFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ThingsToRememberDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ThingsToRememberDialogFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ThingsToRememberDialogFragmentSubcomponent extends AndroidInjector<ThingsToRememberDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ThingsToRememberDialogFragment> {
    }
  }
}
