/*
 * Fetches one group's enhanced notification device settings. The groupId goes into the URL path,
 * and the device and access tokens go into the parameters. Jackson maps the response's data
 * element to NotificationSettings.
 */
package com.nordetia.android.settings.repository.api

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.settings.repository.model.NotificationSettings
import com.nordetia.android.util.SproutRequestParams

import javax.inject.Inject

import okhttp3.OkHttpClient

class NotificationDeviceSettingsCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) :
    SproutApiCommand<NotificationSettings>(client, mapper, authRepository) {

    /**
     * Both fields must be assigned before a request is built; with the default groupId of -1 the
     * path becomes .../group/-1/enhanced_device_settings/.
     */
    var groupId = -1
    var deviceToken = ""

    override fun getUrl(): String {
        return "/api/mobile_notifications/group/$groupId/enhanced_device_settings/"
    }

    override fun getParameters(): SproutRequestParams {
        val out = SproutRequestParams()
        out.put("device_token", deviceToken)
        out.put("access_token", accessToken)
        return out
    }

    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): Any {
        // Only dataElement is read; actionElement and responseCodesNode are ignored, and
        // treeToValue throws if the node cannot be bound to NotificationSettings.
        return objectMapper.treeToValue<NotificationSettings>(dataElement, NotificationSettings::class.java)
    }
}
