/*
 * Declares a filter item contract whose button view is narrowed to a CheckBox.
 */
package com.nordetia.babylon.components.view.filter.checkbox

import android.widget.CheckBox
import com.nordetia.babylon.components.view.filter.ItemView

interface FilterCheckboxItem: ItemView {
    override val buttonView: CheckBox
}
