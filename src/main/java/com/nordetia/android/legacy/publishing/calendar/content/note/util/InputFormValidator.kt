/*
 * Validates note form input into a map of per-field errors. setInputData stores each snapshot, and
 * isValid runs validate on each one, with flatMapLatest dropping an older snapshot's result once a
 * newer one arrives. Only the named field's text is checked, but the date order is checked every
 * time. A null value in the map means that field passed.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.util

import androidx.lifecycle.asFlow
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent
import com.nordetia.android.legacy.util.DateTimeUtils
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest

private const val CALENDAR_TITLE_MAX_CHAR = 2048

private const val CALENDAR_DESC_MAX_CHAR = 10000

class InputFormValidator @Inject constructor(val dateTimeUtils: DateTimeUtils) {

    private val _formData = SingleLiveEvent<FormData>()

    private fun validate(formData: FormData): StateFlow<Map<InputField, Error?>> {
        val flow: MutableStateFlow<Map<InputField, Error?>> = MutableStateFlow(emptyMap())
        val errorMap = HashMap<InputField, Error?>()

        when(formData.inputField){
            InputField.TITLE -> {
                // Blank or null text gives MissingText, and the length check below runs after it,
                // so a title of 3000 spaces ends as TooLong, not MissingText.
                errorMap[InputField.TITLE] =
                    if(formData.title.isNullOrBlank()){ Error.MissingText }
                    else{ null }

                // limit title length
                if ( (formData.title?.length ?: 0) > CALENDAR_TITLE_MAX_CHAR) {
                    errorMap[InputField.TITLE] = Error.TooLong
                }
            }
            InputField.DESCRIPTION -> {
                errorMap[InputField.DESCRIPTION] =
                if(formData.description.isNullOrBlank()){ Error.MissingText }
                else{ null }

                // limit description length
                if ( (formData.description?.length ?: 0) > CALENDAR_DESC_MAX_CHAR) {
                    errorMap[InputField.DESCRIPTION] = Error.TooLong
                }
            }
            InputField.END_DATE -> { }
            InputField.UNKNOWN -> { }
        }

        // Empty or null dates skip parsing, so the end-date check below runs only when both dates
        // are present.
        val dateStart = if (formData.startDate?.isNotEmpty() == true) {
            dateTimeUtils.toDateTime(formData.startDate.toString(), "MMM d',' yyyy")
        } else null

        val dateEnd = if (formData.endDate?.isNotEmpty() == true) {
            dateTimeUtils.toDateTime(formData.endDate.toString(), "MMM d',' yyyy")
        } else null

        if (dateStart != null && dateEnd != null && dateTimeUtils.isDateTimeBefore(dateEnd, dateStart)) {
            errorMap[InputField.END_DATE] = Error.WrongDate
        }
        // The value is set before the flow is returned, so a collector only ever sees this map,
        // never the empty initial one.
        flow.value = errorMap
        return flow
    }

    /**
     * Each snapshot stored here is what isValid validates next.
     */
    fun setInputData(data: FormData){
        _formData.value = data
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    val isValid: Flow<Map<InputField, Error?>> = _formData.asFlow().flatMapLatest { validate(it) }
}
