/*
 * Supplies the onboarding screen's shared observable sources and its analytics event builder to
 * dependency injection. Qualifier annotations tell the page-transition and onboarding-event
 * LiveData providers apart at injection points. None of the providers is scoped, so each injection
 * point gets a new instance. The API error flow uses the default MutableSharedFlow settings: with
 * zero replay, errors emitted while nothing collects are not kept.
 */
package com.nordetia.android.legacy.onboarding.di

import androidx.lifecycle.MutableLiveData

import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.models.SproutApiError
import com.nordetia.android.legacy.onboarding.analytics.OnboardingAnalyticsEvent
import com.nordetia.android.legacy.onboarding.model.OnboardingEvent
import com.nordetia.android.legacy.onboarding.model.OnboardingView

import dagger.Module
import dagger.Provides

import javax.inject.Qualifier

import kotlinx.coroutines.flow.MutableSharedFlow

@Module
abstract class OnboardingViewModelModule {

    @Qualifier
    annotation class TranstionToPageSource

    @Qualifier
    annotation class OnboardingEventSource

    @Qualifier
    annotation class ApiErrorSource

    companion object {

        @TranstionToPageSource
        @Provides
        @JvmStatic
        fun providesTransitionToPageSource(): MutableLiveData<Event<OnboardingView>> = MutableLiveData()

        @OnboardingEventSource
        @Provides
        @JvmStatic
        fun provideOnboardingEventSource(): MutableLiveData<Event<OnboardingEvent>> = MutableLiveData()

        @ApiErrorSource
        @Provides
        @JvmStatic
        fun providesApiErrorSource(): MutableSharedFlow<SproutApiError> = MutableSharedFlow()

        @Provides
        @JvmStatic
        fun providesOnboardingEventBuilder(): OnboardingAnalyticsEvent.Builder = OnboardingAnalyticsEvent.Builder()
    }
}
