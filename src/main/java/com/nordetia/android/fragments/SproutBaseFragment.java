/*
 * Gives a fragment one CompositeDisposable-backed manager, created in the constructor, that
 * collects subscriptions passed to safeSubscribe and calls disposeAndDiscard in onDestroy after
 * the base teardown.
 */
package com.nordetia.android.fragments;

import com.nordetia.android.rx.SproutDisposableManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class SproutBaseFragment extends AnalyticsFragment {

    private SproutDisposableManager disposableManager;

    public SproutBaseFragment() {
        disposableManager = new SproutDisposableManager(new CompositeDisposable());
    }

    protected void safeSubscribe(Disposable disposable) {
        disposableManager.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposableManager.disposeAndDiscard();
    }
}
