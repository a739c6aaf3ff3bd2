/*
 * Wires InboxFilterDigestFragment into dagger.android: the module names a subcomponent that
 * injects the fragment and binds its Factory into a map of injector factories under the fragment's
 * class.
 */
package com.nordetia.android.legacy.inbox.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.inbox.filter.view.digest.InboxFilterDigestFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InboxFilterModule_ProvideInboxFilterDigestFragmentInjector.InboxFilterDigestFragmentSubcomponent.class
)
public abstract class InboxFilterModule_ProvideInboxFilterDigestFragmentInjector {
  private InboxFilterModule_ProvideInboxFilterDigestFragmentInjector() {
  }
  
  @Binds
  @IntoMap
  @ClassKey(InboxFilterDigestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InboxFilterDigestFragmentSubcomponent.Factory builder);
  
  @PerFragment
  @Subcomponent
  public interface InboxFilterDigestFragmentSubcomponent extends AndroidInjector<InboxFilterDigestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxFilterDigestFragment> {
    }
  }
}
