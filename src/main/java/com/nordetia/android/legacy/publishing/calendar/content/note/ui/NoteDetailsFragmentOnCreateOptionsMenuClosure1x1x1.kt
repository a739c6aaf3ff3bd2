/*
 * Applies the per-field validation map to the options menu and the form fields. Saving stays
 * enabled only while the title, description and end date entries are all absent or null. Error
 * texts are formatted with the character limits from the integer resources. An END_DATE error
 * copies the start date into the end date and calls validateInput again, so the new result comes
 * back through this collector.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.ui

import android.view.Menu
import com.nordetia.android.R
import com.nordetia.android.legacy.publishing.calendar.content.note.util.Error
import com.nordetia.android.legacy.publishing.calendar.content.note.util.InputField
import com.nordetia.android.legacy.publishing.calendar.content.note.util.InputField.DESCRIPTION
import com.nordetia.android.legacy.publishing.calendar.content.note.util.InputField.END_DATE
import com.nordetia.android.legacy.publishing.calendar.content.note.util.InputField.TITLE
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every binding access goes through fragment.binding, which throws if an emission arrives after
 * the view is destroyed.
 */
internal class NoteDetailsFragmentOnCreateOptionsMenuClosure1x1x1(private val menu: Menu, private val fragment: NoteDetailsFragment) : FlowCollector<Map<InputField, Error?>> {
    override suspend fun emit(value: Map<InputField, Error?>) {

        // An END_DATE error disables saving too, until the corrected end date revalidates.
        val hasError = (value[DESCRIPTION] != null || value[TITLE] != null || value[END_DATE] != null)

        menu.findItem(R.id.save_note).isEnabled = !hasError
        // Each emission updates only one error flag: TITLE if it is a key, otherwise DESCRIPTION.
        if (value.containsKey(TITLE)) {
            fragment.binding.titleContainer.isErrorEnabled = value[TITLE] != null
        } else if (value.containsKey(DESCRIPTION)) {
            fragment.binding.descriptionContainer.isErrorEnabled = value[DESCRIPTION] != null
        }

        if (hasError) {
            // messageRes is formatted with the limit as its argument, for example
            // getString(messageRes, titleLimit).
            value[TITLE]?.apply {
                fragment.binding.titleContainer.error =
                    fragment.getString(
                        messageRes,
                        fragment.resources.getInteger(R.integer.calendar_note_title_max_character_count)
                    )
            }
            value[DESCRIPTION]?.apply {
                fragment.binding.descriptionContainer.error =
                    fragment.getString(
                        messageRes,
                        fragment.resources.getInteger(R.integer.calendar_note_description_max_character_count)
                    )
            }
            value[END_DATE]?.apply {
                // Setting the end date equal to the start date gives a range that revalidateInput
                // checks again with no field tag.
                fragment.binding.endDate.text = fragment.binding.startDate.text
                fragment.viewModel.validateInput(
                    fragment.binding.title.text,
                    fragment.binding.description.text,
                    fragment.binding.startDate.text,
                    fragment.binding.endDate.text
                )
            }
        }
    }
}
