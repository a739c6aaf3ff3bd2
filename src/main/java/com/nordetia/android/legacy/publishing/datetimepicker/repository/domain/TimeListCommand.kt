/*
 * Builds the ideal send times request. The caller sets dateSeconds, cpIds and the access token
 * before the request is issued. getParameters turns these into request parameters, and
 * convertJsonData maps the response's data node to TimeListApiResponse.
 */
package com.nordetia.android.legacy.publishing.datetimepicker.repository.domain

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams

import java.util.TimeZone

import javax.inject.Inject

import okhttp3.OkHttpClient

import org.joda.time.DateTimeZone

class TimeListCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository) : SproutApiCommand<TimeListApiResponse>(
    client,
    mapper,
    authRepository) {

    /**
     * -1 means no date was set, and the date parameter is then left out.
     */
    var dateSeconds = -1L

    var cpIds = emptyList<Int>()

    override fun getUrl(): String {
        return "/api/compose/ideal_send_times/"
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        if (dateSeconds != -1L) {
            params.put("date", dateSeconds)
        }
        // An empty list leaves out cp_ids entirely.
        if (cpIds.isNotEmpty()) {
            params.putIntegerList("cp_ids", cpIds)
        }

        params.put("updated_mobile_tz_logic", "true")

        // the device's current time zone ID
        val overrideTz = DateTimeZone.forTimeZone(TimeZone.getDefault()).toString()
        // Read from the device default at request time, so the zone follows device changes between
        // calls.
        params.put("override_tz", overrideTz)

        return params
    }

    @Throws(Exception::class)
    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): Any {
        // Only the data node is read; the action and response-code nodes are ignored.
        return objectMapper.treeToValue(dataElement, TimeListApiResponse::class.java)
    }
}
