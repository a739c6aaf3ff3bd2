/*
 * Contract for the asset type filter: observable type rows, a tap that is given the tapped type,
 * and a long click that takes no argument.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.types.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.legacy.assetlibrary.filter.general.types.view.AssetsFilterTypeUIData
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO

interface AssetFilterTypesViewModel {
  val assetTypesDataLiveData: LiveData<List<AssetsFilterTypeUIData>>
  fun onClickAssetType(assetType: AssetEntityDTO.Type)
  fun onLongClickAssetType()
}
