/*
 * Declares a Completable that sends an article URL through an Action.
 */
package com.nordetia.android.findcontent.detail.repository

import com.nordetia.android.models.Action
import io.reactivex.Completable

interface ArticleDetailRepository {
    fun sendToComposeCompletable(articleUrl: String, sendToBambu: Action): Completable
}
