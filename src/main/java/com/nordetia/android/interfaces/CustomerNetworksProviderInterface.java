/*
 * Looks up the Network that matches a given cpId; implementations supply the mapping.
 */
package com.nordetia.android.interfaces;

import com.nordetia.android.models.Network;

public interface CustomerNetworksProviderInterface {
    Network networkForCpId(Integer cpId);
}
