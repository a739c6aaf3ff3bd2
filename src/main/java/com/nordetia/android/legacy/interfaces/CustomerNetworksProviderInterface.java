/*
 * Contract for looking up the Network that belongs to a cpId value.
 */
package com.nordetia.android.legacy.interfaces;

import com.nordetia.android.legacy.models.Network;

public interface CustomerNetworksProviderInterface {
    Network networkForCpId(Integer cpId);
}
