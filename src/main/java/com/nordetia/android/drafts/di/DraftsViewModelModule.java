/*
 * Adds DraftsViewModel to the ViewModel map and pulls in two filter modules. The two modules share
 * a simple name, which is why the second one is written fully qualified.
 */
package com.nordetia.android.drafts.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.drafts.viewmodel.DraftsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(
    includes = {
        DraftsFilterViewModelModule.class,
        com.nordetia.android.publishing.draft.filter.di.DraftsFilterViewModelModule.class
    }
)
public abstract class DraftsViewModelModule {
  // The included modules bind into the same map, so their keys must differ from DraftsViewModel's;
  // otherwise Dagger reports a duplicate key.
  @ViewModelKey(DraftsViewModel.class)
  @Binds
  @IntoMap
  abstract ViewModel bindsDraftsViewModel(DraftsViewModel draftsViewModel);
}
