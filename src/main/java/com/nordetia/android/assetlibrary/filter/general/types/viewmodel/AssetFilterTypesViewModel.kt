/*
 * Declares the contract a view model offers the asset type filter screen: observable type rows,
 * plus handlers for a tap on a type and a long press.
 */
package com.nordetia.android.assetlibrary.filter.general.types.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.assetlibrary.filter.general.types.view.AssetsFilterTypeUIData
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

interface AssetFilterTypesViewModel {

    val assetTypesDataLiveData: LiveData<List<AssetsFilterTypeUIData>>

    fun onClickAssetType(assetType: AssetEntityDTO.Type)

    fun onLongClickAssetType()
}
