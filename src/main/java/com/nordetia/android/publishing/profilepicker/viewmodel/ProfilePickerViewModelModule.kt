/*
 * Contributes ProfilePickerViewModel to Dagger's multibound map of ViewModels, keyed by its class,
 * so it can be looked up by that class.
 */
package com.nordetia.android.publishing.profilepicker.viewmodel

import androidx.lifecycle.ViewModel

import com.nordetia.android.application.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * ProfilePickerViewModelModule binds dagger annotations to provide [ProfilePickerViewModel]
 */
@Module
abstract class ProfilePickerViewModelModule {

  @Binds
  @[IntoMap ViewModelKey(ProfilePickerViewModel::class)]
  abstract fun bindNetworkPickerViewModel(profilePickerViewModel: ProfilePickerViewModel): ViewModel

}
