/*
 * A Dagger module whose ContributesAndroidInjector methods each generate a PerFragment-scoped
 * subcomponent. This lets dagger.android inject LoginFragment, TwoFactorFragment and
 * TwoFactorBackupCodeFragment once the module is installed in an activity's component.
 */
package com.nordetia.android.legacy.auth.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.auth.twofactor.view.TwoFactorBackupCodeFragment
import com.nordetia.android.legacy.auth.twofactor.view.TwoFactorFragment
import com.nordetia.android.legacy.auth.view.LoginFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoginActivityModule {

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideLoginFragmentInjector(): LoginFragment

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideTwoFactorFragmentInjector(): TwoFactorFragment


    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideTwoFactorBackupCodeFragmentInjector(): TwoFactorBackupCodeFragment
}
