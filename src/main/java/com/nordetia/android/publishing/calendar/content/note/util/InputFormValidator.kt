/*
 * Validates the note form reactively. setInputData pushes a FormData into _formData, and isValid
 * switch-maps each value into a new LiveData holding a map from field to error. An empty map means
 * the input passed. Because switchMap is lazy, validation runs only while isValid has an active
 * observer.
 */
package com.nordetia.android.publishing.calendar.content.note.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.util.DateTimeUtils
import javax.inject.Inject

class InputFormValidator @Inject constructor(
    val rules: Rules,
    val dateTimeUtils: DateTimeUtils) {

    private val _formData = SingleLiveEvent<FormData>()
    val isValid: LiveData<Map<InputField, Error>> =
        _formData.switchMap {
            validate(it)
        }

    private fun validate(formData: FormData): MutableLiveData<Map<InputField, Error>> {
        val liveData = MutableLiveData<Map<InputField, Error>>()
        val mutableMap: MutableMap<InputField, Error> = HashMap()

        // Title and description count as one requirement: at least one must be non-blank. If both
        // are blank, both get MissingText and the length checks are skipped.
        formData.title.also { title ->
            formData.description.also {  description ->
                if (title.isNullOrBlank() && description.isNullOrBlank()) {
                    mutableMap[InputField.TITLE] = Error.MissingText
                    mutableMap[InputField.DESCRIPTION] = Error.MissingText
                } else {
                    // The check is a strict greater-than and null counts as 0, so with a limit of
                    // 50, a 50-character title passes and 51 fails.
                    if ((title?.length ?: 0)> rules.titleCharMaxCount) {
                        mutableMap[InputField.TITLE] = Error.TooLong
                    }

                    if ((description?.length ?: 0) > rules.descriptionMaxCharCount) {
                        mutableMap[InputField.DESCRIPTION] = Error.TooLong
                    }
                }
            }
        }

        // Empty text gives null, which skips the date-order check below; the pattern expects month
        // abbreviation, day, comma, year.
        val startDate = formData.startDate?.let {
            if (it.isNotEmpty()) {
                dateTimeUtils.toDateTime(it.toString(), "MMM d',' yyyy")
            } else {
                null
            }
        }

        val endDate = formData.endDate?.let {
            if (it.isNotEmpty()) {
                dateTimeUtils.toDateTime(it.toString(), "MMM d',' yyyy")
            } else {
                null
            }
        }

        // Only when both dates parse, an end before the start is reported on END_DATE alone.
        if((startDate != null && endDate != null) &&
                dateTimeUtils.isDateTimeBefore(endDate, startDate)) {
            mutableMap[InputField.END_DATE] = Error.WrongDate
        }

        // The value is set before returning, so switchMap passes the result on at once.
        liveData.value = mutableMap
        return liveData
    }

    fun setInputData(data: FormData) {
        _formData.value = data
    }
}
