/*
 * Binds RxJava schedulers and disposable holders for injection. Two qualifier annotations let the
 * main-thread and IO Scheduler bindings exist side by side, and each of them is a singleton. Every
 * SproutDisposableManager receives a CompositeDisposable of its own.
 */
package com.nordetia.android.core.application.di

import com.nordetia.android.legacy.rx.SproutDisposableManager

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Qualifier
import javax.inject.Singleton

@Module
class RxModule {

    /**
     * A qualifier is needed because both scheduler providers return Scheduler. Without one, Dagger
     * would see two bindings for the same type.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class MainThreadScheduler

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class IOScheduler

    @Singleton
    @Provides
    @MainThreadScheduler
    fun provideMainThreadScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    @Singleton
    @Provides
    @IOScheduler
    fun provideIoScheduler(): Scheduler {
        return Schedulers.io()
    }

    /**
     * This provider is unscoped, so each injection creates a new container. Managers never share
     * their disposables, and clearing one does not affect another.
     */
    @Provides
    protected fun providesCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    @Provides
    protected fun providesSproutDisposableManager(disposable: CompositeDisposable): SproutDisposableManager {
        return SproutDisposableManager(disposable)
    }

}
