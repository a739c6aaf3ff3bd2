/*
 * Contract between the article detail screen and its state holder. It exposes LiveData streams for
 * one-off UI events, the visibility of the call-to-action and actions, and the share counts, plus
 * handlers for user clicks. The setup method takes the article, its subcategories and an analytics
 * section name.
 */
package com.nordetia.android.findcontent.detail.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.findcontent.detail.view.ArticleDetailUIEvent

interface ArticleDetailViewModel {
    fun getUiEventLiveData(): LiveData<Event<ArticleDetailUIEvent>>
    fun getShowSendToComposeCTA(): LiveData<Boolean>
    fun getShowSendToBambuAction(): LiveData<Boolean>
    /**
     * Nullable, so a count may be absent instead of shown.
     */
    fun getFacebookShareCount(): LiveData<String?>
    fun getPinterestShareCount(): LiveData<String?>
    fun getTwitterShareCount(): LiveData<String?>

    fun setup(
        article: ArticleDTO,
        subCategories: List<SubCategoryDTO>,
        analyticsSection: String,
    )
    fun setDataForCompose()
    fun onClickShare()
    fun onClickReportContent()
    /**
     * The outcome comes back through the callback as a message string resource id, not through
     * LiveData.
     */
    fun onClickSendToBambu(callback: (SendToBambuCallback) -> Unit)
    data class SendToBambuCallback(@StringRes val messageResId: Int)
}
