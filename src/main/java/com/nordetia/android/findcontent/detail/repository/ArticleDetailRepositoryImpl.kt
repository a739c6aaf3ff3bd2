/*
 * Sends an article URL to the URL held in an Action. It takes the access token from the first
 * global data value, then runs the configured command's request as a Completable.
 */
package com.nordetia.android.findcontent.detail.repository

import com.nordetia.android.findcontent.common.repository.api.actions.SendToBambuActionCommand
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.models.Action
import io.reactivex.Completable
import javax.inject.Inject

class ArticleDetailRepositoryImpl @Inject constructor(
    private val sendToBambuCommand: SendToBambuActionCommand,
    private val globalDataRepository: GlobalDataRepository
) : ArticleDetailRepository {
    override fun sendToComposeCompletable(articleUrl: String, sendToBambu: Action): Completable {
        return globalDataRepository
            .globalDataObservable()
            .firstOrError()
            .flatMapCompletable {
                sendToBambuCommand.apply {
                    accessToken = it.accessToken
                    sendToBambuUrl = sendToBambu.url
                    contentUrl = articleUrl
                }.getApiRequestCompletable(1) // POST request
            }
    }
}
