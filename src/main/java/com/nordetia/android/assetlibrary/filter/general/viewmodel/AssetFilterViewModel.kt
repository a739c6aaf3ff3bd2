/*
 * Declares the contract for an asset filter screen: a stream of one-off UI events, a stream of the
 * selected section, and confirm and back handlers, layered over the digest and types contracts it
 * extends.
 */
package com.nordetia.android.assetlibrary.filter.general.viewmodel

import androidx.lifecycle.LiveData

import com.nordetia.android.assetlibrary.filter.general.digest.viewmodel.AssetFilterDigestViewModel
import com.nordetia.android.assetlibrary.filter.general.types.viewmodel.AssetFilterTypesViewModel
import com.nordetia.android.assetlibrary.filter.view.uievent.AssetFilterNavItem
import com.nordetia.android.assetlibrary.filter.view.uievent.AssetFilterUIEvent
import com.nordetia.android.common.livedata.Event

interface AssetFilterViewModel : AssetFilterDigestViewModel, AssetFilterTypesViewModel {

    val uiEventLiveData: LiveData<Event<AssetFilterUIEvent>>

    val selectedNavItemLiveData: LiveData<Event<AssetFilterNavItem>>

    fun onClickConfirm()

    fun onClickBack()

}
