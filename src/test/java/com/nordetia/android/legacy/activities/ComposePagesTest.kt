package com.nordetia.android.legacy.activities

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import android.content.ClipData
import android.content.Intent
import android.provider.MediaStore
import android.widget.EditText
import com.nordetia.android.legacy.common.views.PhotoPickerActivity
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.publishing.location.repository.domain.LocationItem
import com.nordetia.android.legacy.publishing.location.ui.LocationActivity
import android.widget.AutoCompleteTextView
import java.awt.Color
import java.net.URL
import org.robolectric.shadows.ShadowDialog
import com.nordetia.android.R
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.compose.viewmodel.ComposeViewModel
import com.nordetia.android.legacy.main2.view.MainActivity
import com.nordetia.android.legacy.onboarding.view.OnboardingActivity
import com.nordetia.android.profilepicker.ui.ProfilePickerActivity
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
 * Compose's own pages from the started app against the API stand-in: the profiles to post from,
 * the media, the video settings and the pages that compose's icons open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class, ShadowSessionLifecycleServiceBinder::class, ShadowIntercom::class])
class ComposePagesTest {

    private lateinit var start: AppStart

    @Before
    fun setUp() {
        start = AppStart.withStandIn()
    }

    @After
    fun tearDown() {
        start.close()
    }

    @Test
    fun theProfilePickerChoosesTheProfilesToPostFrom() {
        val compose = openCompose("ada@example.com", "northwind-ada-1")
        // compose starts with the group's X profile; its header opens the picker
        tap(compose.findViewById(R.id.network_header))
        val picker = start.settle()
        assertEquals(ProfilePickerActivity::class.java, picker.javaClass)
        assertTrue(AppStart.screenText(picker).contains("1 profile selected"))
        click(picker, "Facebook")
        click(picker, "Northwind Bakery")
        assertTrue(AppStart.screenText(picker).contains("2 profiles selected"))
        (picker as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertEquals(compose, start.settle())
        val networks = ViewModelProvider(compose)[ComposeViewModel::class.java].selectedNetworks.value!!
        assertEquals(listOf(SocialEnum.X, SocialEnum.FACEBOOK), networks.map { it.getSocialEnum() })
        // a Facebook post may name a place
        assertTrue(compose.findViewById<View>(R.id.location).isShown)
    }

    @Test
    fun picturesFromThePhotoPickerAreUploadedAndSentWithThePost() {
        DeviceMedia.install()
        val rye = DeviceMedia.putPicture("rye.png", 64, 48, Color.ORANGE)
        val buns = DeviceMedia.putPicture("buns.png", 32, 32, Color.BLUE)
        val compose = openCompose("ada@example.com", "northwind-ada-1")
        tap(compose.findViewById(R.id.camera_button))
        start.settle()
        // the media source dialog: the device's pictures
        listView(ShadowDialog.getLatestDialog().window!!.decorView)!!.performItemClick(null, 0, 0)
        val picker = start.settle()
        assertEquals(PhotoPickerActivity::class.java, picker.javaClass)
        // the system's photo picker, where the user picks both pictures
        val ask = start.systemIntents.poll()!!
        assertEquals(MediaStore.ACTION_PICK_IMAGES, ask.action)
        shadowOf(picker).receiveResult(ask, Activity.RESULT_OK, Intent().apply {
            clipData = ClipData.newRawUri(null, rye.uri).apply { addItem(ClipData.Item(buns.uri)) }
        })
        assertEquals(compose, start.settle())
        compose.findViewById<EditText>(R.id.compose_edit_text).setText("Rye and buns, fresh today.")
        start.settle()
        assertTrue(shadowOf(compose).clickMenuItem(R.id.menu_compose_send))
        assertEquals(MainActivity::class.java, start.settle().javaClass)

        // the post carries both pictures, each uploaded to the key it names, previewed from there
        val post = start.server.state().rows("pub_posts").last()
        assertEquals("Rye and buns, fresh today.", post.path("network_data").path("text").asText())
        val images = post.path("network_data").path("media_attachments").path("images")
        assertEquals(listOf(64 to 48, 32 to 32), images.map { it.path("image_width").asInt() to it.path("image_height").asInt() })
        for ((image, file) in images.zip(listOf(rye, buns))) {
            val kept = URL(start.server.url() + "/s3/" + image.path("key").asText()).readBytes()
            assertTrue(kept.contentEquals(file.file.readBytes()))
            assertEquals(start.server.url() + "/s3/" + image.path("key").asText(), image.path("thumbnail_url").asText())
        }
    }

    private fun textView(view: View, text: String): android.widget.TextView? = when {
        view is android.widget.TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    private fun listView(view: View): android.widget.ListView? = when (view) {
        is android.widget.ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listView(view.getChildAt(it)) }
        else -> null
    }

    /** Signs in as this user and opens compose from the main screen's compose menu. */
    private fun openCompose(email: String, password: String, button: Int = R.id.compose_button_queue): AppCompatActivity {
        val main = openMain(email, password)
        tap(main.findViewById(button))
        val compose = start.settle()
        assertEquals(ComposeActivity::class.java, compose.javaClass)
        return compose as AppCompatActivity
    }

    /** Signs in as this user and starts the app up to the main screen. */
    private fun openMain(email: String, password: String): Activity {
        start.signIn(email, password)
        // onboarding shows over the main screen on a user's first start, which the user closes
        var main = start.launch()
        if (main is OnboardingActivity) {
            main.findViewById<View>(R.id.close_button).performClick()
            main = start.settle()
        }
        assertEquals(MainActivity::class.java, main.javaClass)
        return main
    }

    /** Taps the view, as the user does (the nearest view that takes a tap). */
    private fun tap(view: View) {
        var target = view
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        assertTrue(target.performClick())
    }

    /** Taps the Compose content's node that shows this text (or the nearest one above it that takes a tap). */
    private fun click(screen: Activity, label: String) {
        val path = composeRoots(screen.window.decorView).firstNotNullOfOrNull { findPath(it.semanticsOwner.unmergedRootSemanticsNode, label) }
            ?: throw AssertionError("nothing shows \"$label\":\n" + AppStart.screenText(screen))
        val node = path.lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: throw AssertionError("\"$label\" takes no tap")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        start.settle()
    }

    private fun findPath(node: SemanticsNode, label: String): List<SemanticsNode>? {
        if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
            || node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)) return listOf(node)
        for (child in node.children) {
            findPath(child, label)?.let { return listOf(node) + it }
        }
        return null
    }

    private fun composeRoots(view: View): List<RootForTest> = when {
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Turns the main looper until [done] holds. */
    private fun until(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            start.settle()
        }
        assertTrue(what, done())
    }
}
