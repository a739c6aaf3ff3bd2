/*
 * Renders design-system components in a Robolectric ComponentActivity under SproutTheme and drives
 * them through their Compose semantics. render sets the content, runs the main looper and returns
 * the Compose root found in the decor view. find and node search that root's semantics tree for a
 * label shown as text or as a content description. click runs a node's OnClick action and then
 * idles again, so callbacks and recomposition are done before the assertions read them.
 */
package com.nordetia.android.designsystem

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.nordetia.android.designsystem.component.snackbar.Snackbar
import com.nordetia.android.designsystem.component.snackbar.SnackbarType
import com.nordetia.android.designsystem.component.topappbar.TopAppBar
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarAction
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarActionEvent
import com.nordetia.android.designsystem.foundation.SproutTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The Compose design system rendered in an activity under the app's theme: what its components show and send. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the components alone: no need of the app's own start
class DesignSystemComponentsTest {

    @Test
    fun theTopAppBarSendsItsAction() {
        val events = mutableListOf<TopAppBarActionEvent>()
        val root = render {
            TopAppBar(title = "Settings", action = TopAppBarAction.BACK, onActionEvent = { events += it })
        }
        // node throws when nothing shows the title, so this line asserts that the title is shown.
        node(root, "Settings")
        click(node(root, "Back"))
        // List equality requires exactly one Back event from one click.
        assertEquals(listOf<TopAppBarActionEvent>(TopAppBarActionEvent.Back), events)
    }

    @Test
    fun anErrorSnackbarShowsItsIconMessageAndWiresItsActions() {
        var actions = 0
        var dismissals = 0
        // Counts the calls to performAction and dismiss, so the test sees which button reached
        // which callback.
        val data = object : SnackbarData {
            override val visuals = object : SnackbarVisuals {
                override val message = "Post failed"
                override val actionLabel = "Retry"
                override val withDismissAction = true
                override val duration = SnackbarDuration.Indefinite
            }
            override fun performAction() { actions++ }
            override fun dismiss() { dismissals++ }
        }
        val root = render { Snackbar(snackbarType = SnackbarType.Error, snackbarData = data) }

        node(root, "Error") // the error type's icon, described for screen readers
        node(root, "Post failed")
        click(node(root, "Retry"))
        // Retry raises actions to 1 and leaves dismissals at 0, so the action button does not also
        // dismiss.
        assertEquals(1 to 0, actions to dismissals)
        click(node(root, "dismiss"))
        assertEquals(1 to 1, actions to dismissals)
        // find returns null instead of throwing, which lets the test assert that a label is
        // absent.
        assertNull("an error snackbar shows no success icon", find(root, "Success"))
    }

    private fun render(content: @Composable () -> Unit): ViewRootForTest {
        // setup() takes the activity through create, start and resume, so it has a live window
        // before setContent.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SproutTheme { Column { content() } } }
        idle()
        // The !! fails the test if no Compose root is attached under the decor view.
        return composeRoot(activity.window.decorView)!!
    }

    /**
     * Depth-first search of the view tree that returns the first Compose root in child order, or
     * the view itself when it is one.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Moves the main looper's clock forward 500 ms and runs each task due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Pre-order flattening: each node comes before its descendants.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** The merged node (what a user touches) that shows [label] as text or as its description. */
    private fun find(root: ViewRootForTest, label: String): SemanticsNode? =
        root.semanticsOwner.rootSemanticsNode.all().lastOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)
        }

    /**
     * Unlike find, this fails with an IllegalStateException that names the missing label.
     */
    private fun node(root: ViewRootForTest, label: String) = find(root, label) ?: error("nothing shows \"$label\"")

    private fun click(node: SemanticsNode) {
        // Reading OnClick from the config throws if the node has no click action.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
