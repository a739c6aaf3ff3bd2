/*
 * Fetches a group's enhanced notification settings for one device and binds the response data to
 * NotificationSettings. It supplies the URL, request parameters and JSON conversion for the
 * SproutApiCommand base it extends, which also provides accessToken and objectMapper.
 */
package com.nordetia.android.legacy.settings.repository.api

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.settings.repository.model.NotificationSettings
import com.nordetia.android.legacy.util.SproutRequestParams

import javax.inject.Inject

import okhttp3.OkHttpClient

class NotificationDeviceSettingsCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) : SproutApiCommand<NotificationSettings>(client, mapper, authRepository) {
    /**
     * The -1 and empty-string defaults are unset markers; callers set groupId and deviceToken
     * before the command runs, because getUrl and getParameters read them on every call.
     */
    var groupId: Int = -1
    var deviceToken: String = ""

    override fun getUrl(): String {
        return "/api/mobile_notifications/group/$groupId/enhanced_device_settings/"
    }

    override fun getParameters(): SproutRequestParams {
        return SproutRequestParams().apply {
            put("device_token", deviceToken)
            put("access_token", accessToken)
        }
    }

    @Throws(Exception::class)
    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): Any {
        // Only the data node is bound; the action and response-code nodes are ignored, and Jackson
        // throws if the data cannot be mapped onto NotificationSettings.
        return objectMapper.treeToValue(dataElement, NotificationSettings::class.java)
    }
}
