/*
 * Gives fragments one place to collect Rx subscriptions: safeSubscribe adds each Disposable to a
 * manager created with the fragment, and onDestroy calls disposeAndDiscard on it after the
 * superclass teardown.
 */
package com.nordetia.android.legacy.fragments;

import com.nordetia.android.legacy.rx.SproutDisposableManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class SproutBaseFragment extends AnalyticsFragment {
    private SproutDisposableManager disposableManager = new SproutDisposableManager(new CompositeDisposable());

    protected void safeSubscribe(Disposable d) {
        disposableManager.add(d);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        disposableManager.disposeAndDiscard();
    }
}
