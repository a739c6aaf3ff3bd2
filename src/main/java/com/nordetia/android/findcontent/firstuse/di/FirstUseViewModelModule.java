/*
 * Adds FirstUseViewModelImpl to the ViewModel map under its class key, so a map-backed factory can
 * create it by class.
 */
package com.nordetia.android.findcontent.firstuse.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.findcontent.firstuse.viewmodel.FirstUseViewModelImpl;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class FirstUseViewModelModule {

  @Binds
  @IntoMap
  @ViewModelKey(FirstUseViewModelImpl.class)
  abstract ViewModel firstUseViewModel(FirstUseViewModelImpl viewModel);
}
