/*
 * Creates a new S3MediaPreviewCommand on each make call and passes it the injected HTTP client,
 * JSON mapper and auth repository, so callers need not hold these dependencies.
 */
package com.nordetia.android.legacy.api.commands.factories

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.S3MediaPreviewCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository

import javax.inject.Inject

import okhttp3.OkHttpClient

class S3MediaPreviewCommandFactory @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val objectMapper: ObjectMapper,
    private val authRepository: AuthRepository
) {

  fun make(): S3MediaPreviewCommand {
    return S3MediaPreviewCommand(okHttpClient, objectMapper, authRepository)
  }
}
