/*
 * Builds the live keyword rows for the inbox filter from the current config. For each config,
 * apply maps the keyword list and drops invalid types and Instagram feed hashtags. The factory
 * then fills one shared list in two passes: Twitter keywords first, then Instagram hashtag
 * keywords. A null config or an empty filtered list yields an empty list.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity

class InboxFilterUIDataFactoryCreateKeywordsUILiveDataInlinedSwitchMapClosure(
    private val factory: InboxFilterUIDataFactory,
    private val keywordsLiveData: LiveData<List<BrandKeywordDTO>>,
    private val onBulkSelect: (Any?) -> Unit
) :
    Function<InboxConfigDTO?, LiveData<List<Any>>> {
    override fun apply(configDto: InboxConfigDTO?): LiveData<List<Any>> {
        return Transformations.map(keywordsLiveData) { keywords: List<BrandKeywordDTO> ->
            // Keep only valid keywords, leaving out Instagram feed hashtags
            val filteredKeywords =
                keywords.filter { it.type.isValid() && it.type != BrandKeywordEntity.Type.INSTAGRAM_FEEDS_HASHTAG }
            mutableListOf<Any>().apply {
                // Filtering happens before this check, so a list of only feed hashtags counts as
                // empty.
                if (configDto != null && filteredKeywords.isNotEmpty()) {
                    // Both calls append to the same list, so their order fixes the order of the
                    // rows.
                    factory.addTwitterBrandKeywordsToDigest(
                        this,
                        filteredKeywords,
                        configDto.enabledKeywords,
                        onBulkSelect
                    )
                    factory.addInstagramHashtagBrandKeywordsToDigest(
                        this,
                        filteredKeywords,
                        configDto.enabledKeywords,
                        onBulkSelect
                    )
                }
            }.toList()
        }
    }
}
