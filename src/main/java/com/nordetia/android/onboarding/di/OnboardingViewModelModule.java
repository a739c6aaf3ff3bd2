/*
 * Supplies OnboardingViewModel's collaborators and registers the view model in a multibound
 * ViewModel map. The page-transition and onboarding-event sources are fresh MutableLiveData
 * holders, the API error source is an RxJava PublishSubject, and the analytics builder is a new
 * instance. No provider method carries a scope, so Dagger calls it again for every injection
 * point.
 */
package com.nordetia.android.onboarding.di;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.common.livedata.Event;
import com.nordetia.android.models.SproutApiError;
import com.nordetia.android.onboarding.analytics.OnboardingAnalyticsEvent;
import com.nordetia.android.onboarding.model.OnboardingEvent;
import com.nordetia.android.onboarding.model.OnboardingView;
import com.nordetia.android.onboarding.viewmodel.OnboardingViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Qualifier;

@dagger.Module
public abstract class OnboardingViewModelModule {
    /**
     * Qualifier annotation, written with no members, which can tell apart bindings of the same
     * type.
     */
    @Qualifier
    public @interface TranstionToPageSource {
    }

    /**
     * The holder starts with no value, so observers receive nothing until an Event is set or
     * posted.
     */
    @Provides
    static MutableLiveData<Event<OnboardingView>> providesTransitionToPageSource() {
        return new MutableLiveData<>();
    }

    @Qualifier
    public @interface OnboardingEventSource {
    }

    @Provides
    static MutableLiveData<Event<OnboardingEvent>> provideOnboardingEventSource() {
        return new MutableLiveData<>();
    }


    @Qualifier
    public @interface ApiErrorSource {
    }

    /**
     * A PublishSubject replays nothing, so subscribers get only errors emitted after they
     * subscribe.
     */
    @Provides
    static Subject<SproutApiError> providesApiErrorSource() {
        return PublishSubject.create();
    }

    @Provides
    static OnboardingAnalyticsEvent.Builder providesOnboardingEventBuilder() {
        return new OnboardingAnalyticsEvent.Builder();
    }

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingViewModel.class)
    abstract ViewModel bindOnboardingViewModel(OnboardingViewModel onboardingViewModel);
}
