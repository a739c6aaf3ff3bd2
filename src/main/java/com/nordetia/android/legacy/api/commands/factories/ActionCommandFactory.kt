/*
 * Creates ActionCommand instances that share the injected HTTP client, JSON mapper and auth
 * repository, and sets an access token and URL on each before returning it. The overloads differ
 * in what else they set: an optional result class, a network_id action variable, or a list of
 * custom request parameters.
 */
package com.nordetia.android.legacy.api.commands.factories

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.ActionCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository

import javax.inject.Inject

import okhttp3.OkHttpClient

/**
 * Use this factory to create an ActionCommand which handles all the
 * communication between this client and the sprout API
 */
class ActionCommandFactory @Inject constructor(
    private val client: OkHttpClient,
    private val mapper: ObjectMapper,
    private val authRepository: AuthRepository
) {

  fun getActionCommand(accessToken: String, url: String): ActionCommand<Any> {
    return getActionCommand(accessToken, url, null)
  }

  @Suppress("UNCHECKED_CAST")
  fun getActionCommand(accessToken: String, url: String, returnType: Any?): ActionCommand<Any> {
    return ActionCommand<Any>(client, mapper, authRepository).apply {
      if (returnType != null) {
        setReturnType(returnType as Class<Any>)
      }
    }.apply {
      setAccessToken(accessToken)
    }.apply {
      this.url = url
    }
  }

  fun getActionCommand(accessToken: String, url: String, networkId: String): ActionCommand<Any> {
    return ActionCommand<Any>(client, mapper, authRepository).apply {
      setAccessToken(accessToken)
    }.apply {
      this.url = url
    }.apply {
      addActionVariable("network_id", networkId)
    }
  }

  fun getActionCommand(accessToken: String, url: String, customRequestParams: List<Pair<String, String>>): ActionCommand<Any> {
    return ActionCommand<Any>(client, mapper, authRepository).apply {
      setAccessToken(accessToken)
    }.apply {
      this.url = url
      // Parameters are applied in list order, and a key repeated in the list is passed to
      // setCustomRequestParam once per entry.
      for (customRequestParam in customRequestParams) {
        setCustomRequestParam(customRequestParam.first, customRequestParam.second)
      }
    }
  }
}
