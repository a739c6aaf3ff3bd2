/*
 * Setters for a feature modal's image, title, description and call-to-action text, and for its
 * close and call-to-action click listeners.
 */
package com.nordetia.babylon.components.view.modal.feature

import android.view.View

interface FeatureModal {
    fun setImage(imageResId: Int)
    fun setTitle(title: String)
    fun setDescription(description: String)
    fun setCTAText(text: String)
    fun setOnClickCloseListener(listener: View.OnClickListener)
    fun setOnClickCTAListener(listener: View.OnClickListener)
}
