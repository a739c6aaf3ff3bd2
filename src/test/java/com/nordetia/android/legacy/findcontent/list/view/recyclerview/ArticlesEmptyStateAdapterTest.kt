/*
 * Drives ArticlesEmptyStateAdapter by hand, creating and binding its single holder, to check that
 * the row exists only while emptyStateData is set and that the bound view shows the data's text
 * and action. Setting emptyStateData moves itemCount between 0 and 1. The test calls
 * onBindViewHolder itself to fill the view. A counter in the data's callback shows that a click on
 * the action button runs it.
 */
package com.nordetia.android.legacy.findcontent.list.view.recyclerview

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.nordetia.android.R
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.EmptyStateData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The find-content list's empty state: the app's EmptyStateView row with the text and action of the data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the adapter and its view alone: no need of the app's own start
class ArticlesEmptyStateAdapterTest {

    @Test
    fun theRowShowsOnlyWithDataAndItsActionRunsTheDatasCallback() {
        // The app theme is wrapped around the application context so the row is inflated under
        // that theme.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
        val adapter = ArticlesEmptyStateAdapter()
        assertEquals(0, adapter.itemCount)

        // The holder is made before any data is set, so its first state has no action and hence no
        // button.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        val view = holder.containerView.binding
        assertEquals("an empty state without an action shows no button", View.GONE, view.ctaButton.visibility)

        var cleared = 0
        // The lambda is the action callback; counting into cleared proves the button click reaches
        // it.
        adapter.emptyStateData = EmptyStateData(R.string.search_query_empty_result, R.string.clear_search) { cleared++ }
        assertEquals(1, adapter.itemCount)
        // The view is bound by an explicit call, since no RecyclerView drives the adapter here.
        adapter.onBindViewHolder(holder, 0)
        assertEquals(context.getString(R.string.search_query_empty_result), view.descriptionView.text.toString())
        assertEquals(View.VISIBLE, view.ctaButton.visibility)
        assertEquals(context.getString(R.string.clear_search), view.ctaButton.binding.textView.text.toString())
        view.ctaButton.performClick()
        assertEquals(1, cleared)

        // Clearing the data removes the row again.
        adapter.emptyStateData = null
        assertEquals(0, adapter.itemCount)
    }
}
