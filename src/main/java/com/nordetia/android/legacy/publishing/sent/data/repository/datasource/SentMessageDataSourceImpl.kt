/*
 * Declares an injectable class whose constructor takes a SentService and which declares no
 * members.
 */
package com.nordetia.android.legacy.publishing.sent.data.repository.datasource

import com.nordetia.android.legacy.publishing.sent.data.SentService
import javax.inject.Inject

class SentMessageDataSourceImpl @Inject constructor(sentService: SentService) {
}
