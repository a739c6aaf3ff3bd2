/*
 * Dagger module that adds DraftsFilterViewModel to the multibound ViewModel map, under the key
 * given by ViewModelKey.
 */
package com.nordetia.android.drafts.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.drafts.viewmodel.DraftsFilterViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class DraftsFilterViewModelModule {

  /**
   * With Binds there is no provider body: Dagger supplies the injected DraftsFilterViewModel
   * itself as the map value.
   */
  @ViewModelKey(DraftsFilterViewModel.class)
  @Binds
  @IntoMap
  abstract ViewModel bindsDraftsFilterViewModel(DraftsFilterViewModel draftsFilterViewModel);
}
