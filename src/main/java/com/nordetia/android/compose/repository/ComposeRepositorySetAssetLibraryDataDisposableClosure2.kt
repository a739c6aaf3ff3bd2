/*
 * Orders compose asset data by ascending order value; equal values compare as equal.
 */
package com.nordetia.android.compose.repository

import java.util.Comparator

internal object ComposeRepositorySetAssetLibraryDataDisposableClosure2 : Comparator<ComposeRepository.ComposeAssetsData> {
  override fun compare(o1: ComposeRepository.ComposeAssetsData, o2: ComposeRepository.ComposeAssetsData): Int {
    return o1.order.compareTo(o2.order)
  }
}
