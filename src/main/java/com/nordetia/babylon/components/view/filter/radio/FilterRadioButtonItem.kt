/*
 * Narrows ItemView so that its button view is a RadioButton.
 */
package com.nordetia.babylon.components.view.filter.radio

import android.widget.RadioButton
import com.nordetia.babylon.components.view.filter.ItemView

interface FilterRadioButtonItem : ItemView {

    override val buttonView: RadioButton

}
