/*
 * Returns a network's cpId; the Gmb settings mapping below gathers its network ids with it.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import com.nordetia.android.models.Network

internal object GmbAllCpIdsMapper : (Network) -> Int {
    override fun invoke(it: Network): Int {
        return it.cpId
    }
}
