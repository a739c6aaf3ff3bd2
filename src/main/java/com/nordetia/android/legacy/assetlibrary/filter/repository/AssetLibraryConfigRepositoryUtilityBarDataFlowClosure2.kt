/*
 * Casts the held receiver to AssetLibraryConfigRepository and forwards each string to updateQuery;
 * any other receiver throws ClassCastException.
 */
package com.nordetia.android.legacy.assetlibrary.filter.repository

// Bound reference to AssetLibraryConfigRepository::updateQuery
internal class AssetLibraryConfigRepositoryUtilityBarDataFlowClosure2(
    private val receiver: Any
) : (String) -> Unit {
    override fun invoke(encodedQueryString: String) {
        (receiver as AssetLibraryConfigRepository).updateQuery(encodedQueryString)
    }
}
