/*
 * Contract for the article detail view model, seen from the screen. setup takes the article, its
 * subcategories and an analytics section. LiveData fields expose share counts, visibility flags
 * and UI events wrapped in Event.
 */
package com.nordetia.android.legacy.findcontent.detail.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.legacy.findcontent.detail.view.ArticleDetailUIEvent

interface ArticleDetailViewModel  {
    val uiEventLiveData: LiveData<Event<ArticleDetailUIEvent>>

    val showSendToBambuAction: LiveData<Boolean>

    val facebookShareCount: LiveData<String?>

    val pinterestShareCount: LiveData<String?>

    val twitterShareCount: LiveData<String?>

    val showSendToComposeCTA : LiveData<Boolean>

    fun setup(
        article: ArticleDTO,
        subCategories: List<SubCategoryDTO>,
        analyticsSection: String
    )

    fun onClickShare()
    fun onClickReportContent()
    /**
     * The result comes back through the callback rather than LiveData, as a string resource id for
     * the message.
     */
    fun sendToBambu(callback: (SendToBambuCallback) -> Unit)

    data class SendToBambuCallback(@StringRes val messageResId: Int)

    fun setDataForCompose()
}
