/*
 * Drives the started app from the main screen into compose, types an @-prefixed name and checks
 * the mention suggestions that compose's view model publishes. A forever observer captures the
 * view model's network suggestions, and a polling helper advances the main looper until a result
 * with data arrives or twenty seconds pass, failing otherwise. Sign-in runs in setup before each
 * test, and the app is closed after it.
 */
package com.nordetia.android.legacy.activities

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.nordetia.android.R
import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.compose.mention.model.dao.Mentionable
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.compose.viewmodel.ComposeViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Compose's @mention suggestions from the started app against the API stand-in: typing "@ma" in
 * a post for the group's X profile offers the X accounts whose name holds "ma".
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class, ShadowSessionLifecycleServiceBinder::class, ShadowIntercom::class])
class ComposeMentionsTest {

    private lateinit var start: AppStart

    @Before
    fun setUp() {
        start = AppStart.withStandIn()
        start.signIn("ada@example.com", "northwind-ada-1")
    }

    @After
    fun tearDown() {
        start.close()
    }

    @Test
    fun typingAnAtNameOffersTheMatchingAccounts() {
        val main = start.startToMain()
        main.findViewById<View>(R.id.compose_button_queue).performClick()
        val compose = start.settle() as AppCompatActivity
        assertEquals(ComposeActivity::class.java, compose.javaClass)
        // A provider scoped to the activity returns the ComposeViewModel that compose itself uses,
        // so the observer sees its suggestions.
        val viewModel = ViewModelProvider(compose)[ComposeViewModel::class.java]
        var offered: Resource<List<Mentionable>>? = null
        // observeForever needs no lifecycle owner; offered keeps only the latest emission, which
        // may be a state without data.
        viewModel.networkSuggestions.observeForever { offered = it }

        val text = compose.findViewById<EditText>(R.id.compose_edit_text)
        text.setText("Thanks @ma")
        text.setSelection(text.length())
        // Waits for data, not for any emission, so emissions that carry no list yet are passed
        // over.
        until { offered?.data != null }
        assertEquals(listOf("@maraolsen"), offered!!.data!!.map { it.displayName.toString() })
    }

    /** Turns the main looper (and its delayed posts, such as the typing pause) until [done] holds. */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Moving the looper clock on by 100 ms runs posts delayed up to then without waiting
            // in real time; the short sleep lets work on other threads proceed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // Checks once more after the loop, so a result that lands on the deadline still passes.
        assertTrue("no suggestions came", done())
    }
}
