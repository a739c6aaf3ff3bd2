/*
 * Creates ActionCommand instances that share the injected HTTP client, mapper and auth repository,
 * and gives each an access token and URL. The three overloads differ in what else they add: an
 * optional return type, a network_id action variable, or custom request parameters.
 */
package com.nordetia.android.api.commands.factories

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.ActionCommand
import com.nordetia.android.auth.repository.AuthRepository
import javax.inject.Inject
import okhttp3.OkHttpClient

class ActionCommandFactory @Inject constructor(
    private val client: OkHttpClient,
    private val mapper: ObjectMapper,
    private val authRepository: AuthRepository
) {
    @JvmOverloads
    fun getActionCommand(accessToken:String, url:String, returnType:Any? = null):ActionCommand<Any?> {
        val command = ActionCommand<Any?>(client, mapper, authRepository)
        // A null returnType leaves the command's returnType untouched. Any other value is cast to
        // Class, so a non-Class argument throws ClassCastException.
        if (returnType != null) {
            @Suppress("UNCHECKED_CAST")
            command.returnType = returnType as Class<Any?>
        }
        command.accessToken = accessToken
        command.url = url
        return command
    }

    fun getActionCommand(accessToken:String, url:String, networkId:String):ActionCommand<Any?> {
        val command = ActionCommand<Any?>(client, mapper, authRepository)
        command.accessToken = accessToken
        command.url = url
        command.addActionVariable("network_id", networkId)
        return command
    }

    fun getActionCommand(accessToken:String, url:String, customRequestParams:List<Pair<String, String>>):ActionCommand<Any?> {
        val command = ActionCommand<Any?>(client, mapper, authRepository)
        command.accessToken = accessToken
        command.url = url
        // Pairs are applied in list order, so with a repeated key the later value is set last.
        customRequestParams.forEach {
            command.setCustomRequestParam(it.first, it.second)
        }
        return command
    }
}
