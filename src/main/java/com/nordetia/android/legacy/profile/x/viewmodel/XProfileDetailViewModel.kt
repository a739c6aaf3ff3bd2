/*
 * Declares what the profile screen needs from its view model: a network lookup, reply dispatch,
 * and streams of global data and the resolved network.
 */
package com.nordetia.android.legacy.profile.x.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.User

interface XProfileDetailViewModel {
    /**
     * The default -1 is not positive, so the implementation skips the lookup.
     */
    fun initialize(networkId: Int = -1)

    fun reply(user: User, currentGroup: Group)

    val globalDataLiveData: LiveData<GlobalData>

    val xNetworkLiveData: LiveData<NetworkDTO>
}
