/*
 * Fetches sent messages for a group between the before and since values, filtered by message types
 * and nwt values. The response is converted to the external model with the repository's media
 * mapper, and the whole step is packaged as a suspend function value.
 */
package com.nordetia.android.legacy.publishing.sent.data.repository

import com.nordetia.android.legacy.publishing.sent.data.list.SentMessageDataModel
import com.nordetia.android.legacy.publishing.sent.data.list.toExternal
import kotlinx.coroutines.CoroutineScope

internal class SentMessageRepositoryImplGetSentMessageListClosure2(
  private val impl: SentMessageRepositoryImpl,
  private val groupId: Int,
  private val before: Long,
  private val since: Long,
  private val msgType: List<String>,
  private val nwt: List<String>,
  private val accessToken: String
) : suspend (CoroutineScope) -> Result<List<SentMessageDataModel>> {

  override suspend fun invoke(scope: CoroutineScope): Result<List<SentMessageDataModel>> {
    // Arguments follow the data source's parameter order. The service call underneath takes nwt
    // before msgType, so keep the names matched when changing either signature.
    val result = impl.dataSource.getSentMessageList(groupId, before, since, msgType, nwt, accessToken)
    // A failure passes through untouched, and on success the entire returned list is converted.
    return result.map { it.toExternal(impl.mediaMapper, accessToken, groupId) }
  }
}
