/*
 * Declares the suspend call that sends an article link to compose and returns a Result.
 */
package com.nordetia.android.legacy.findcontent.detail.repository

import com.nordetia.android.legacy.models.Action

interface ArticleDetailRepository {
	suspend fun sendToCompose(articleUrl: String, sendToBambu: Action): Result<Any>
}
