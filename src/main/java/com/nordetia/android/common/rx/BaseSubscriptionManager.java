/*
 * Tracks RxJava subscriptions for subclasses. Each Disposable passed to safeSubscribe goes into
 * one SproutDisposableManager, built around a fresh CompositeDisposable, and cleanUp calls
 * resetAndReuse on that same manager.
 */
package com.nordetia.android.common.rx;

import com.nordetia.android.rx.RxSubscriptionContract;
import com.nordetia.android.rx.SproutDisposableManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseSubscriptionManager implements RxSubscriptionContract {

    SproutDisposableManager disposableManager;

    public BaseSubscriptionManager() {
        disposableManager = new SproutDisposableManager(new CompositeDisposable());
    }

    protected void safeSubscribe(Disposable disposable) {
        disposableManager.add(disposable);
    }

    public void cleanUp() {
        disposableManager.resetAndReuse();
    }
}
