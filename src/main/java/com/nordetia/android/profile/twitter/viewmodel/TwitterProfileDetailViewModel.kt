/*
 * Declares what a Twitter profile detail screen can observe: global data and one Twitter network,
 * plus a start call taking an optional network id.
 */
package com.nordetia.android.profile.twitter.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.group.network.model.NetworkDTO

interface TwitterProfileDetailViewModel {
    val globalDataLiveData: LiveData<GlobalData>
    val twitterNetworkLiveData: LiveData<NetworkDTO>
    fun initialize(networkId: Int = -1)
}
