/*
 * A Dagger module that generates a PerFragment-scoped subcomponent injector for each of four
 * fragments: SSOLoginFragment, SSOErrorFragment, SSOIdpAuthFragment and SSOInterruptFragment. Each
 * abstract method only declares the fragment type, and dagger.android builds the injector, so
 * another fragment in this flow needs another such method.
 */
package com.nordetia.android.legacy.auth.sso.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.auth.sso.view.SSOErrorFragment
import com.nordetia.android.legacy.auth.sso.view.SSOIdpAuthFragment
import com.nordetia.android.legacy.auth.sso.view.SSOInterruptFragment
import com.nordetia.android.legacy.auth.sso.view.SSOLoginFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SSOActivityModule {

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideSSOLoginFragmentInjector(): SSOLoginFragment

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideSSOErrorFragmentInjector(): SSOErrorFragment

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideSSOIdpAuthFragmentInjector(): SSOIdpAuthFragment

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideSSOInterruptFragmentInjector(): SSOInterruptFragment
}
