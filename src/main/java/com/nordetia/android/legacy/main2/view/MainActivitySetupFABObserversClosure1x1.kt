/*
 * Collects the view model's FAB data and rebuilds the floating action menu on each emission. Each
 * pass first resizes the menu icon, turns off icon animation and clears the old buttons. With a
 * non-empty item list it shows the menu, adds one button per item and sets a toggle listener that
 * swaps between the close and menu icons. With null or empty data it hides the menu. Last, the
 * final FloatingActionButton child gets the fab_menu id.
 */
package com.nordetia.android.legacy.main2.view

import android.content.Context
import android.view.View

import androidx.core.view.children

import com.github.clans.fab.FloatingActionButton
import com.fullstory.instrumentation.InstrumentInjector
import com.nordetia.android.R
import com.nordetia.android.legacy.extensions.tintDrawable
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.UIUtils

import kotlinx.coroutines.CoroutineScope

internal class MainActivitySetupFABObserversClosure1x1(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.fabDataLiveData.collect { data ->
            val fabMenuContainer = activity.binding.fabMenuContainer
            val context: Context = activity
            val tintColor = ResourceUtil.getColor(context, R.color.neutral_0)
            // The value 32 goes through getUnitInPixels, so the icon size scales with the screen
            // instead of being fixed pixels; width and height both take this value, which keeps
            // the icon square.
            val newHeight = UIUtils.getUnitInPixels(context, 32f)
            val params = activity.binding.fabMenuContainer.menuIconView.layoutParams
            params.width = newHeight
            params.height = newHeight
            fabMenuContainer.menuIconView.layoutParams = params
            fabMenuContainer.setIconAnimated(false)
            // Clearing first keeps buttons from earlier emissions from piling up when the list is
            // added again below.
            fabMenuContainer.removeAllMenuButtons()

            if (data != null && data.fabItemData.isNotEmpty()) {
                fabMenuContainer.visibility = View.VISIBLE
                // Both drawables are loaded and tinted once per emission and then captured by the
                // toggle listener, so opening and closing the menu does not reload them.
                val closeIcon = InstrumentInjector.Resources_getDrawable(fabMenuContainer.resources, data.closeIconResId).tintDrawable(tintColor)
                val menuIcon = InstrumentInjector.Resources_getDrawable(fabMenuContainer.resources, data.iconResId).tintDrawable(tintColor)
                fabMenuContainer.menuIconView.setImageDrawable(menuIcon)
                data.fabItemData.forEach { data ->
                    val fabButton = activity.fabFactory.create(
                        context,
                        data.viewId,
                        data.titleResId,
                        data.iconResId
                    ) {
                        data.onClick.invoke()
                    }
                    fabMenuContainer.addMenuButton(fabButton)
                }
                fabMenuContainer.setOnMenuToggleListener { isOpen ->
                    if (isOpen) {
                        fabMenuContainer.menuIconView.setImageDrawable(closeIcon)
                    } else {
                        fabMenuContainer.menuIconView.setImageDrawable(menuIcon)
                    }
                }
            } else {
                // The menu stays hidden until a later non-empty emission shows it again.
                fabMenuContainer.visibility = View.GONE
            }
            // This runs in both branches, so the last FloatingActionButton child, if there is one,
            // carries the fab_menu id even while the menu is hidden; with no such child nothing is
            // set.
            activity.binding.fabMenuContainer.children
                .lastOrNull { it is FloatingActionButton }
                ?.id = R.id.fab_menu
        }
    }
}
