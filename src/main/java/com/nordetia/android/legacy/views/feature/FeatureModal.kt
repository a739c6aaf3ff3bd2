package com.nordetia.android.legacy.views.feature

import android.view.View

/**
 * Defines a public interface implemented by feature modal view components.
 */
interface FeatureModal {

    /** Sets the image of the feature modal. */
    fun setImage(resourceId: Int)

    /** Sets the title of the feature modal. */
    fun setTitle(title: String)

    /** Sets the description of the feature modal. */
    fun setDescription(description: String)

    /** Sets the primary call-to-action text of the feature modal. */
    fun setCTAText(text: String)

    /** Sets the listener to use for the feature modal close action. */
    fun setOnClickCloseListener(listener: View.OnClickListener?)

    /** Sets the listener to use for the feature modal CTA action. */
    fun setOnClickCTAListener(listener: View.OnClickListener?)
}
