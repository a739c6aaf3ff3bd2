package com.nordetia.android.legacy.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Wraps one CompositeDisposable supplied by the caller, who keeps ownership of it.
 */
public class SproutDisposableManager {

    private final CompositeDisposable compositeDisposable;

    public SproutDisposableManager(CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
    }

    /**
     * Varargs form; an empty call adds nothing.
     */
    public void add(Disposable... disposables) {
        compositeDisposable.addAll(disposables);
    }

    /**
     * Same as add but takes an existing array.
     */
    public void addAll(Disposable[] disposableArray) {
        compositeDisposable.addAll(disposableArray);
    }

    /**
     * Clear all disposables but don't dispose of the CompositeDisposable, so it can be reused.
     */
    public void resetAndReuse() {
        // After this, add still works, so it suits teardown that may be followed by new
        // subscriptions.
        compositeDisposable.clear();
    }

    /**
     * Clear all disposables AND dispose of the composite disposable, so cannot be added to again.
     */
    public void disposeAndDiscard() {
        // Any disposable added after this is disposed at once by RxJava instead of being kept.
        compositeDisposable.dispose();
    }

}
