package com.nordetia.android.legacy.views.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import com.nordetia.android.R

/**
 * Material text input layout with the app's theme and text appearances applied.
 */
class TextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.TextInputLayoutStyle
) : com.google.android.material.textfield.TextInputLayout(
    // Apply the text input layout theme
    ContextThemeWrapper(context, R.style.TextInputLayoutTheme), attrs, defStyleAttr
) {
    /**
     * Applied in init so these appearances override any set from the theme or XML attributes.
     */
    init {
        // Apply the error and hint text appearances
        setErrorTextAppearance(R.style.TextInputLayoutErrorAppearance)
        setHintTextAppearance(R.style.TextInputLayoutFloatLabelNeutralAppearance)
    }
}
