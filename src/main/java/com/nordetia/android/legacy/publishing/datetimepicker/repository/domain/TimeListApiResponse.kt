package com.nordetia.android.legacy.publishing.datetimepicker.repository.domain

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The Model returned from the TimeListCommand.kt API call.
 * @param times: A list of timestamps seconds as longs.
 * ex. [1590073799, 1589997287, 1590145765]
 */
@JsonAutoDetect(
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
/**
 * Unknown response fields are skipped so extra server fields do not fail parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TimeListApiResponse(
    @JsonProperty("times")
    val times: List<Long>)
