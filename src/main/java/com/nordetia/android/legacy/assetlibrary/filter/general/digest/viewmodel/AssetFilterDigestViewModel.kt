/*
 * Contract for the filter digest list: observable summary rows plus one callback for each of the
 * three sections a user can open.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.digest.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.legacy.assetlibrary.filter.general.digest.view.AssetsFilterDigestUIData

interface AssetFilterDigestViewModel {
  val digestDataLiveData: LiveData<List<AssetsFilterDigestUIData>>
  fun onClickSectionTags()
  fun onClickSectionAuthors()
  fun onClickSectionTypes()
}
