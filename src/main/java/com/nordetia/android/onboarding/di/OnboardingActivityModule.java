/*
 * Wires the onboarding screen into Dagger by exposing OnboardingActivity as a plain Activity and
 * giving each of five onboarding fragments its own injector subcomponent through
 * @ContributesAndroidInjector. Bindings from InjectableActivityModule are included, so the
 * activity's graph holds both sets. When a fragment asks to be injected, dagger.android looks up
 * the fragment's class in the injector map and builds a @PerFragment child of this activity graph.
 */
package com.nordetia.android.onboarding.di;

import android.app.Activity;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.application.PerFragment;
import com.nordetia.android.common.di.InjectableActivityModule;
import com.nordetia.android.onboarding.view.OnboardingActivity;
import com.nordetia.android.onboarding.view.OnboardingAllSetFragment;
import com.nordetia.android.onboarding.view.OnboardingNotificationsFragment;
import com.nordetia.android.onboarding.view.OnboardingProfileConnectionFragment;
import com.nordetia.android.onboarding.view.OnboardingSummaryFragment;
import com.nordetia.android.onboarding.view.OnboardingWelcomeFragment;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

@dagger.Module(includes = InjectableActivityModule.class)
public abstract class OnboardingActivityModule {
    @PerActivity
    @Binds
    abstract Activity activity(OnboardingActivity activity);

    @PerFragment
    @ContributesAndroidInjector
    abstract OnboardingProfileConnectionFragment profileConnectionFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract OnboardingWelcomeFragment welcomeFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract OnboardingSummaryFragment summaryFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract OnboardingNotificationsFragment notificationsFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract OnboardingAllSetFragment onboardingAllSetFragmentInjector();
}
