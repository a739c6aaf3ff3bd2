/*
 * Adds TwitterProfileDetailViewModelImpl to Dagger's multibound map of ViewModel, keyed by its own
 * class, so code that injects that map can build it from the class alone.
 */
package com.nordetia.android.profile.twitter.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.profile.twitter.viewmodel.TwitterProfileDetailViewModelImpl;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class TwitterProfileDetailViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(TwitterProfileDetailViewModelImpl.class)
    abstract ViewModel bindTwitterProfileDetailViewModel(TwitterProfileDetailViewModelImpl impl);
}
