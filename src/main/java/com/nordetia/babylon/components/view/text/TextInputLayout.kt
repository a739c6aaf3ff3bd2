/*
 * Wraps the Material text input layout so each instance is built on the TextInputLayoutTheme
 * wrapper with R.style.TextInputLayoutStyle in the style argument, then setup applies fixed error
 * and floating-hint text appearances. The three-argument constructor discards the defStyleAttr it
 * receives and passes the same style resource as the others.
 */
package com.nordetia.babylon.components.view.text

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.view.ContextThemeWrapper

import com.nordetia.babylon.components.R

class TextInputLayout : com.google.android.material.textfield.TextInputLayout {
    constructor(context: Context) : super(ContextThemeWrapper(context, R.style.TextInputLayoutTheme), null, R.style.TextInputLayoutStyle) {
        setup()
    }
    constructor(context: Context, attrs: AttributeSet) : super(ContextThemeWrapper(context, R.style.TextInputLayoutTheme), attrs, R.style.TextInputLayoutStyle) {
        setup()
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        ContextThemeWrapper(context, R.style.TextInputLayoutTheme),
        attrs,
        R.style.TextInputLayoutStyle
    ) {
        setup()
    }
    private fun setup() {
        setErrorTextAppearance(R.style.TextInputLayoutErrorAppearance)
        setHintTextAppearance(R.style.TextInputLayoutFloatLabelNeutralAppearance)
    }
}
