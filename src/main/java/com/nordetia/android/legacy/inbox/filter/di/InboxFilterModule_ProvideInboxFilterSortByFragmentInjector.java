/*
 * Supplies the dagger.android wiring for InboxFilterSortByFragment: a scoped subcomponent injects
 * the fragment, and its Factory is registered under the fragment's class in the
 * AndroidInjector.Factory map.
 */
package com.nordetia.android.legacy.inbox.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.inbox.filter.view.sort.InboxFilterSortByFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InboxFilterModule_ProvideInboxFilterSortByFragmentInjector.InboxFilterSortByFragmentSubcomponent.class
)
public abstract class InboxFilterModule_ProvideInboxFilterSortByFragmentInjector {
  private InboxFilterModule_ProvideInboxFilterSortByFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(InboxFilterSortByFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InboxFilterSortByFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface InboxFilterSortByFragmentSubcomponent extends AndroidInjector<InboxFilterSortByFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxFilterSortByFragment> {
    }
  }
}
