/*
 * Builds the live list of filter digest rows from the authors list passed to apply and three
 * LiveData sources: tags, valid asset types and the API config. The sources are nested, so a new
 * tags or asset-types emission rebuilds the inner chain. A config emission recomputes the whole
 * list. Rows come out in a fixed order: tags (only when the tags list is non-empty), then asset
 * types, then authors. Each source value is cast on arrival, so a source emitting another type
 * throws a ClassCastException.
 */
package com.nordetia.android.assetlibrary.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.R
import com.nordetia.android.assetlibrary.filter.general.digest.view.AssetsFilterDigestUIData
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

class AssetLibraryFilterUIDataFactoryCreateDigestDataLiveDataInlinedSwitchMapClosure(
    private val factory: AssetLibraryFilterUIDataFactory,
    private val tagsLiveData: LiveData<Any>,
    private val validAssetTypesLiveData: LiveData<Any>,
    private val apiConfigLiveData: LiveData<Any>
) : Function<Any, LiveData<List<AssetsFilterDigestUIData>>> {

    override fun apply(
        authors: Any
    ): LiveData<List<AssetsFilterDigestUIData>> {
        val authorsList = authors as List<*>
        return Transformations.switchMap(tagsLiveData) { tags ->
            val tagsList = tags as List<*>
            Transformations.switchMap(validAssetTypesLiveData) { assetTypes ->
                @Suppress("UNCHECKED_CAST")
                val validAssetTypesSet = assetTypes as Set<AssetEntityDTO.Type>
                Transformations.map(apiConfigLiveData) { configData ->
                    val config = configData as AssetsAPIConfigEntity
                    val digestList = ArrayList<AssetsFilterDigestUIData>()
                    // With no tags at all the tags row is left out, while the types and authors
                    // rows are always added.
                    if (tagsList.isNotEmpty()) {
                        val tagsDigestCount = config.tags.count()
                        // A selection of none or of every tag reads as all selected; for example,
                        // 3 of 10 tags gives the x_selected text with 3, while 0 or 10 gives
                        // all_selected.
                        val tagsDigest = if (tagsDigestCount == 0 || tagsDigestCount == tagsList.size) {
                            factory.resources.getString(R.string.all_selected)
                        } else {
                            factory.resources.getString(R.string.x_selected, tagsDigestCount)
                        }
                        val tagDigestUIData = AssetsFilterDigestUIData.Tags(
                            factory.resources.getString(R.string.message_tags),
                            if (config.tags.isNotEmpty() && config.tagsMatchAll) {
                                factory.resources.getString(R.string.match_all_suffix, tagsDigest)
                            } else {
                                tagsDigest
                            }
                        )
                        digestList.add(tagDigestUIData)
                    }
                    // An empty config type set falls back to every valid type. Titles are resolved
                    // to strings, de-duplicated where two types share a title, and sorted by
                    // string order.
                    val assetTypes = config.assetTypes.ifEmpty { validAssetTypesSet }.map {
                        factory.resources.getString(it.titleResId)
                    }.distinct().sorted()
                    val typeString = StringBuilder()
                    // Joins titles with ", " and no trailing separator; for example, Audio and
                    // Image give "Audio, Image".
                    assetTypes.forEachIndexed { index, it ->
                        typeString.append(it)
                        if(index != assetTypes.size - 1) {
                            typeString.append(", ")
                        }
                    }
                    val typeDigestUIData = AssetsFilterDigestUIData.Types(
                        factory.resources.getString(R.string.asset_type),
                        typeString.toString().removeSuffix(",")
                    )
                    digestList.add(typeDigestUIData)
                    val authorsDigestCount = config.authors.count()
                    // Same rule as tags: a count of 0 or equal to the authors list size shows
                    // all_selected.
                    val authorsDigest = if (authorsDigestCount == 0 || authorsDigestCount == authorsList.size) {
                        factory.resources.getString(R.string.all_selected)
                    } else {
                        factory.resources.getString(R.string.x_selected, authorsDigestCount)
                    }
                    val authorsDigestUIData = AssetsFilterDigestUIData.Authors(
                        factory.resources.getString(R.string.authors),
                        authorsDigest
                    )
                    digestList.add(authorsDigestUIData)
                    digestList.toList()
                }
            }
        }
    }
}
