/*
 * Sends an article URL to the compose endpoint. It fills the injected command with the current
 * access token, the action URL and the content URL, then runs it as a POST.
 */
package com.nordetia.android.legacy.findcontent.detail.repository

import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.api.commands.execute
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.findcontent.common.repository.api.actions.SendToBambuActionCommand
import com.nordetia.android.legacy.models.Action
import javax.inject.Inject

class ArticleDetailRepositoryImpl @Inject constructor(
    private val sendToBambuCommand: SendToBambuActionCommand,
    private val globalDataRepository: GlobalDataRepository
) : ArticleDetailRepository {
    override suspend fun sendToCompose(articleUrl: String, sendToBambu: Action): Result<Any> {
        // The token is fetched on every call. All three command fields must be set before execute,
        // because they stay on the shared command instance and each call overwrites them.
        val globalData = globalDataRepository.getGlobalData()
        sendToBambuCommand.accessToken = globalData.accessToken
        sendToBambuCommand.sendToBambuUrl = sendToBambu.url
        sendToBambuCommand.contentUrl = articleUrl
        return sendToBambuCommand.execute(SproutApiCommand.METHOD_POST)
    }
}
