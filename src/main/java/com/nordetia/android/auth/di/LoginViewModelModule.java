/*
 * Binds LoginUseCaseImpl as the LoginUseCase and puts LoginViewModel into the ViewModel map under
 * its class. The included SSO module brings in its own view model bindings.
 */
package com.nordetia.android.auth.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.auth.repository.LoginUseCase;
import com.nordetia.android.auth.repository.LoginUseCaseImpl;
import com.nordetia.android.auth.sso.di.SSOViewModelModule;
import com.nordetia.android.auth.viewmodel.LoginViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module(includes = {
    SSOViewModelModule.class
})
public abstract class LoginViewModelModule {
  @Binds
  abstract LoginUseCase bindLoginUseCase(LoginUseCaseImpl repo);

  @Binds
  @IntoMap
  @ViewModelKey(LoginViewModel.class)
  abstract ViewModel bindLoginViewModel(LoginViewModel loginViewModel);
}
