/*
 * Builds a FilledButtonView under the app theme from an attribute set that holds only its text,
 * then checks its label and its busy state. toggleProgressBar(true) swaps the label for a progress
 * bar, disables the button and dims the root to 0.4 alpha. toggleProgressBar(false) restores the
 * label, the enabled state and full alpha.
 */
package com.nordetia.android.legacy.views.filledbutton

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.nordetia.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The filled button of the app's modals: its label from the layout, its busy and disabled looks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the view alone: no need of the app's own start
class FilledButtonViewTest {

    @Test
    fun whileBusyItShowsProgressInsteadOfItsLabelAndIsDisabled() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
        // Robolectric builds the attribute set a layout would pass, so the label arrives the way
        // inflation would supply it.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.text, "Got it").build()
        val button = FilledButtonView(context, attrs)
        val binding = button.binding
        assertEquals("Got it", binding.textView.text.toString())
        assertTrue(button.isEnabled)
        assertEquals(View.GONE, binding.progressBar.visibility)

        button.toggleProgressBar(true)
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        assertEquals(View.GONE, binding.textView.visibility)
        assertFalse(button.isEnabled)
        assertEquals(0.4f, binding.root.alpha)

        // Turning progress off undoes each change made above, so the button can switch back and
        // forth.
        button.toggleProgressBar(false)
        assertEquals(View.GONE, binding.progressBar.visibility)
        assertEquals(View.VISIBLE, binding.textView.visibility)
        assertTrue(button.isEnabled)
        assertEquals(1f, binding.root.alpha)
    }
}
