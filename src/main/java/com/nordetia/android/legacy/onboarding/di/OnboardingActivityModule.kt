/*
 * Dagger module whose four @ContributesAndroidInjector methods each make Dagger generate a
 * subcomponent that can inject one onboarding fragment. Each subcomponent carries the @PerFragment
 * scope, so bindings with that scope get one instance per injected fragment. Adding a fragment
 * means adding another method in the same form.
 */
package com.nordetia.android.legacy.onboarding.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.onboarding.view.OnboardingAllSetFragment
import com.nordetia.android.legacy.onboarding.view.OnboardingNotificationsFragment
import com.nordetia.android.legacy.onboarding.view.OnboardingSummaryFragment
import com.nordetia.android.legacy.onboarding.view.OnboardingWelcomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OnboardingActivityModule {

    @PerFragment
    @ContributesAndroidInjector
    abstract fun welcomeFragmentInjector(): OnboardingWelcomeFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun notificationsFragmentInjector(): OnboardingNotificationsFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun summaryFragmentInjector(): OnboardingSummaryFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun onboardingAllSetFragmentInjector(): OnboardingAllSetFragment
}
