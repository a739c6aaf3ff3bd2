/*
 * Declares one callback, onViewDestroyed, for implementers to react when their view is destroyed.
 */
package com.nordetia.android.rx;

public interface RxViewPresenterContract {
    void onViewDestroyed();
}
