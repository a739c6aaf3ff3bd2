/*
 * Wraps a lookup of one sent message by guid as a suspend function value that takes a
 * CoroutineScope. It asks the repository's data source for that guid and converts the response
 * with the repository's media mapper, access token and group id.
 */
package com.nordetia.android.legacy.publishing.sent.data.repository

import com.nordetia.android.legacy.publishing.sent.data.list.SentMessageDataModel
import com.nordetia.android.legacy.publishing.sent.data.list.toExternal
import kotlinx.coroutines.CoroutineScope

// Loads the details of a single sent message and maps the first match, if any.
internal class SentMessageRepositoryImplGetSentMessageDetailsClosure2(
  private val impl: SentMessageRepositoryImpl,
  private val groupId: Int,
  private val accessToken: String,
  private val guid: String,
) : suspend (CoroutineScope) -> Result<SentMessageDataModel?> {

  override suspend fun invoke(scope: CoroutineScope): Result<SentMessageDataModel?> {
    // The guid goes into a one-element list because the data source and the service take a list of
    // guids.
    val result = impl.dataSource.getSentMessageDetails(groupId, accessToken, listOf(guid))
    // A failure passes through unchanged. On success, an empty list becomes null and only the
    // first converted element is kept.
    return result.map { it.toExternal(impl.mediaMapper, accessToken, groupId).firstOrNull() }
  }
}
