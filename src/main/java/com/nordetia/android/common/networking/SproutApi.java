/*
 * Marker type for API clients; it adds nothing beyond RxSubscriptionContract.
 */
package com.nordetia.android.common.networking;

import com.nordetia.android.rx.RxSubscriptionContract;

public interface SproutApi extends RxSubscriptionContract {

}
