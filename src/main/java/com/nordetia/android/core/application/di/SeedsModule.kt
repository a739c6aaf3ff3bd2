/*
 * Gives list-item and list-menu-item decorators to injection sites, building each one from the
 * injected Resources. Both providers are unscoped, so every consumer gets its own decorator.
 */
package com.nordetia.android.core.application.di

import android.content.res.Resources

import com.nordetia.android.legacy.views.list.ListItemDecorator
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator

import dagger.Module
import dagger.Provides

@Module
class SeedsModule {

    @Provides
    protected fun provideListItemDecorator(resources: Resources): ListItemDecorator {
        return ListItemDecorator(resources)
    }

    @Provides
    protected fun provideListMenuItemDecorator(resources: Resources): ListMenuItemDecorator {
        return ListMenuItemDecorator(resources)
    }

}
