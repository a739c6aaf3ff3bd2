/*
 * Wraps one RxJava CompositeDisposable; subscriptions are registered through add or addAll, and
 * are later either cleared for reuse or disposed for good.
 */
package com.nordetia.android.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A thin Composite Disposable wrapper that provides a bit more descriptive method calls.
 */
public class SproutDisposableManager {
    private final CompositeDisposable compositeDisposable;

    public SproutDisposableManager(CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
    }

    public void add(Disposable... disposable) {
        compositeDisposable.addAll(disposable);
    }

    public void addAll(Disposable[] disposable) {
        compositeDisposable.addAll(disposable);
    }

    /**
     * clear() disposes every held disposable but leaves the container open, so later add calls
     * still register.
     */
    public void resetAndReuse() {
        compositeDisposable.clear();
    }

    /**
     * After dispose() the composite is terminal, and anything added later is disposed at once
     * instead of being kept.
     */
    public void disposeAndDiscard() {
        compositeDisposable.dispose();
    }
}
