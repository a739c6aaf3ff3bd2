/*
 * Builds the request for the ideal send times endpoint and parses its data node into a
 * TimeListApiResponse. The caller sets dateSeconds, cpIds and the inherited accessToken before the
 * request, so getParameters reads that call's values.
 */
package com.nordetia.android.publishing.datetimepicker.repository.domain

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.util.SproutRequestParams
import java.util.TimeZone
import javax.inject.Inject
import okhttp3.OkHttpClient
import org.joda.time.DateTimeZone

class TimeListCommand @Inject constructor(
        client: OkHttpClient,
        mapper: ObjectMapper,
        authRepository: AuthRepository
) : SproutApiCommand<TimeListApiResponse>(client, mapper, authRepository) {

    /**
     * The value -1 means no date, and getParameters then leaves the date parameter out.
     */
    var dateSeconds: Long = -1
    var cpIds: List<Int> = emptyList()

    override fun getUrl(): String = "/api/compose/ideal_send_times/"

    override fun getParameters(): SproutRequestParams {
        val requestParams = SproutRequestParams()
        requestParams.put("access_token", accessToken)
        if (dateSeconds != -1L) {
            requestParams.put("date", dateSeconds)
        }
        // An empty list leaves cp_ids out of the request entirely.
        if (cpIds.isNotEmpty()) {
            requestParams.putIntegerList("cp_ids", cpIds)
        }

        requestParams.put("updated_mobile_tz_logic", true.toString())
        // Sends the device's default time zone as a Joda zone ID string.
        requestParams.put("override_tz", DateTimeZone.forTimeZone(TimeZone.getDefault()).toString())

        return requestParams
    }

    @Throws(Exception::class)
    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): Any {
        // Binds only the data node, so any action or response code nodes are not read.
        return objectMapper.treeToValue(dataElement, TimeListApiResponse::class.java)
    }
}
