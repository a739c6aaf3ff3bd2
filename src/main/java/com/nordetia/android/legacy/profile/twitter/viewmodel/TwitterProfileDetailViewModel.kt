/*
 * Contract for the profile detail view model. It exposes LiveData for global data and the
 * profile's network, setup with an optional network id that defaults to -1, and a reply to a user
 * within a group.
 */
package com.nordetia.android.legacy.profile.twitter.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.User

interface TwitterProfileDetailViewModel {

    val globalDataLiveData: LiveData<GlobalData>
    val twitterNetworkLiveData: LiveData<NetworkDTO>

    fun initialize(networkId: Int = -1)

    fun reply(user: User, currentGroup: Group)

}
