package io.intercom.android.sdk.views.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import io.intercom.android.sdk.m5.conversation.states.AttributeData

/**
 * Content of the exposed dropdown menu: one item per option of the attribute.
 * Picking an item stores it, closes the menu and submits the attribute.
 */
internal fun AttributeOptionsMenuContent(
    attributeData: AttributeData,
    onSubmitAttribute: (AttributeData) -> Unit,
    valueState: MutableState<String>,
    expandedState: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    attributeData.attribute.options?.forEach { option ->
        DropdownMenuItem(
            text = { Text(text = option) },
            onClick = {
                valueState.value = option
                expandedState.value = false
                onSubmitAttribute(
                    attributeData.copy(attribute = attributeData.attribute.copy(value = option))
                )
            }
        )
    }
}
