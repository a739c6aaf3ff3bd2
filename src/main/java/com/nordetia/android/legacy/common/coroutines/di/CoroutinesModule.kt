/*
 * Dagger module providing one singleton CoroutineDispatchers and four singleton CoroutineScopes:
 * one unqualified and three marked by the qualifier annotations declared at its end. Each scope
 * pairs its own SupervisorJob with the IO dispatcher, so a failing child coroutine does not cancel
 * its siblings, and cancelling one scope leaves the others running. A consumer picks a scope by
 * annotating its injection point with the matching qualifier; an unannotated CoroutineScope gets
 * the unqualified one.
 */
package com.nordetia.android.legacy.common.coroutines.di

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchersImpl
import dagger.Module
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
object CoroutinesModule {
    @Provides
    @Singleton
    @JvmStatic
    fun provideCoroutineDispatchers(): CoroutineDispatchers {
        return CoroutineDispatchersImpl(
            default = Dispatchers.Default,
            io = Dispatchers.IO,
            main = Dispatchers.Main,
            unconfined = Dispatchers.Unconfined
        )
    }

    @Provides
    @Singleton
    fun provideCoroutineScope(dispatchers: CoroutineDispatchers): CoroutineScope {
        // Built once per component because of @Singleton; nothing in this module ever cancels it,
        // so it lives as long as the component.
        return CoroutineScope(SupervisorJob() + dispatchers.io)
    }

    @DatabaseCoroutineScope
    @Provides
    @Singleton
    fun provideDatabaseCoroutineScope(dispatchers: CoroutineDispatchers): CoroutineScope {
        return CoroutineScope(SupervisorJob() + dispatchers.io)
    }

    @NotificationCoroutineScope
    @Provides
    @Singleton
    fun provideNotificationCoroutineScope(dispatchers: CoroutineDispatchers): CoroutineScope {
        return CoroutineScope(SupervisorJob() + dispatchers.io)
    }

    @ValidatorCoroutineScope
    @Provides
    @Singleton
    fun provideValidatorCoroutineScope(dispatchers: CoroutineDispatchers): CoroutineScope {
        return CoroutineScope(SupervisorJob() + dispatchers.io)
    }

    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class DatabaseCoroutineScope

    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class NotificationCoroutineScope

    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class ValidatorCoroutineScope
}
