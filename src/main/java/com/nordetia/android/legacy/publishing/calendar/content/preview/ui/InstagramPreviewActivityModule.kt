/*
 * Dagger module that lets InstagramPreviewGridFragment receive its dependencies through a
 * generated injector.
 */
package com.nordetia.android.legacy.publishing.calendar.content.preview.ui

import com.nordetia.android.core.application.PerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class InstagramPreviewActivityModule {

    /**
     * PerFragment scopes the generated subcomponent, so scoped bindings live as long as one
     * fragment.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun instagramPreviewFragmentInjector(): InstagramPreviewGridFragment
}
