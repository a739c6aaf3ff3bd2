/*
 * Provides the two shared RxJava schedulers under separate qualifiers, plus disposable containers.
 * The schedulers are singletons. Each SproutDisposableManager is built on a fresh
 * CompositeDisposable, so no two managers share one.
 */
package com.nordetia.android.core.application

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
     * Both qualifiers are needed because the two providers return the same Scheduler type; an
     * unqualified Scheduler request has no binding here.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class MainThreadScheduler

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class IOScheduler

    @MainThreadScheduler
    @Provides
    @Singleton
    fun provideMainThreadScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    @IOScheduler
    @Provides
    @Singleton
    fun provideIoScheduler(): Scheduler {
        return Schedulers.io()
    }

    @Provides
     protected fun providesCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    @Provides
     protected fun providesSproutDisposableManager(disposable: CompositeDisposable): SproutDisposableManager {
        return SproutDisposableManager(disposable)
    }
}
