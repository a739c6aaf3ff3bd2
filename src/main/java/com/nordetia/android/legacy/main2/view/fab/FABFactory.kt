/*
 * Builds one clans FloatingActionButton per call, labelled with text resolved from the injected
 * Resources, given the neutral color for both normal and pressed states, and wired so a click runs
 * the supplied callback.
 */
package com.nordetia.android.legacy.main2.view.fab

import android.content.Context
import android.content.res.Resources
import com.nordetia.android.R
import javax.inject.Inject

class FABFactory @Inject constructor(private val resources: Resources) {

    fun create(
        context: Context,
        id: Int,
        titleResId: Int,
        iconResId: Int,
        onClick: () -> Unit
    ): com.github.clans.fab.FloatingActionButton {
        val title = resources.getString(titleResId)
        val fab = com.github.clans.fab.FloatingActionButton(context)
        fab.id = id
        fab.setImageResource(iconResId)
        fab.setColorNormalResId(R.color.neutral_0)
        fab.setColorPressedResId(R.color.neutral_0)
        fab.labelText = title
        fab.setOnClickListener {
            onClick()
        }
        return fab
    }
}
