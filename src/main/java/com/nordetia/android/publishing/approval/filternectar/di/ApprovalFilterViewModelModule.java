/*
 * Contributes ApprovalFilterViewModel to a map of ViewModel bindings under its class through
 * @ViewModelKey, so code that reads that map can build the view model by class.
 */
package com.nordetia.android.publishing.approval.filternectar.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.publishing.approval.filternectar.viewmodel.ApprovalFilterViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class ApprovalFilterViewModelModule {

  @ViewModelKey(ApprovalFilterViewModel.class)
  @Binds
  @IntoMap
  abstract ViewModel approvalFilterViewModel(ApprovalFilterViewModel approvalFilterViewModel);

}
