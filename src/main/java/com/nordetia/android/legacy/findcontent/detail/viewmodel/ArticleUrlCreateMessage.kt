/*
 * Builds a compose-message UI event whose text is the detail screen's current article URL.
 */
package com.nordetia.android.legacy.findcontent.detail.viewmodel

import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent

// Compose message prefilled with the current article's URL
internal class ArticleUrlCreateMessage(impl: ArticleDetailViewModelImpl, publishingManager: PublishingManager) : UIEvent.CreateMessage(publishingManager) {
    /**
     * Read once at construction, and empty when no article is set.
     */
    override val text: String = impl.articleLiveData.value?.url ?: ""
}
