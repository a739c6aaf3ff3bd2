/*
 * Adapts a no-argument Kotlin function into a View.OnClickListener, calling it on every click and
 * ignoring which view was clicked.
 */
package com.nordetia.android.engagementdetail.adapter.mainpost

import android.view.View

internal class EngagementDetailMainPostViewHolderSetShowOriginalPostButtonClickListenerClosure(private val clickListener: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        clickListener.invoke()
    }
}
