/*
 * Dagger module that adds FullScreenViewModel to the ViewModel map and supplies the event LiveData
 * and the transition key string used by the full-screen viewer.
 */
package com.nordetia.android.fulllscreenviews.di

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.R
import com.nordetia.android.application.ViewModelKey
import com.nordetia.android.fulllscreenviews.events.FullScreenEvent
import com.nordetia.android.fulllscreenviews.viewmodel.FullScreenViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Qualifier

import kotlin.jvm.JvmStatic

@Module
abstract class FullScreenImageViewModalModule {

    /**
     * Registers the view model in the ViewModel multibinding map under its class key, so a
     * map-based factory can create it.
     */
    @ViewModelKey(FullScreenViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindFullScreenViewModel(fullScreenViewModel: FullScreenViewModel): ViewModel

    @Module
    companion object {
        /**
         * This method has no scope annotation, so Dagger calls it again for each injection
         * request, and every request gets a new LiveData.
         */
        @Provides @JvmStatic
        fun provideEventLiveData(): MutableLiveData<FullScreenEvent> {
            return MutableLiveData()
        }

        /**
         * The qualifier keeps this String apart from any other String bindings in the graph.
         */
        @TransitionImageKey
        @Provides @JvmStatic
        fun provideTransitionImageKey(resources: Resources) : String {
            return resources.getString(R.string.key_transition_image)
        }
    }

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class TransitionImageKey
}
