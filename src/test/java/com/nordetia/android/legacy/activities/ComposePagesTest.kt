package com.nordetia.android.legacy.activities

import android.Manifest
import android.app.Activity
import android.app.Application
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
import com.nordetia.android.legacy.assetlibrary.view.AssetLibraryActivity
import com.nordetia.android.legacy.common.views.PhotoPickerActivity
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.publishing.location.repository.domain.LocationItem
import com.nordetia.android.legacy.publishing.location.ui.LocationActivity
import com.nordetia.android.legacy.compose.media.settings.view.VideoPrivacyFragment
import com.nordetia.android.legacy.compose.media.settings.view.VideoSettingsActivity
import com.nordetia.android.legacy.compose.media.settings.viewmodel.VideoSettingsViewModel
import com.nordetia.android.legacy.compose.metadata.view.MessageMetaDataActivity
import com.nordetia.android.legacy.compose.userlist.view.MobilePublishersNotifierActivity
import com.nordetia.android.legacy.compose.view.TikTokOptionsBottomSheetDialogFragment
import com.nordetia.android.legacy.compose.view.VideoAttachmentActionsBottomSheetDialog
import com.nordetia.android.legacy.publishing.datetimepicker.ui.DateTimeListActivity
import com.nordetia.android.legacy.publishing.googlemybusiness.ui.GoogleMyBusinessOptionsActivity
import com.nordetia.android.legacy.publishing.instagramoption.ui.InstagramOptionFragment
import com.nordetia.android.legacy.publishing.pinterest.ui.PinterestBoardActivity
import android.widget.AutoCompleteTextView
import java.awt.Color
import java.net.URL
import org.robolectric.shadows.ShadowDialog
import com.nordetia.android.R
import com.nordetia.mediapicker.view.MediaPickerActivity
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.mediapicker.R as PickerR
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.compose.viewmodel.ComposeViewModel
import com.nordetia.android.legacy.main2.view.MainActivity
import com.nordetia.android.legacy.onboarding.view.OnboardingActivity
import com.nordetia.android.profilepicker.ui.ProfilePickerActivity
import com.nordetia.android.profilepicker.ui.ProfilePickerViewModel
import com.nordetia.android.legacy.data.Group
import java.io.File
import java.time.Duration
import androidx.lifecycle.lifecycleScope
import com.nordetia.android.legacy.compose.util.validator.ImageFileValidator
import com.nordetia.android.legacy.models.User
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import kotlinx.coroutines.launch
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
        start.waitForText(picker, " selected")
        assertEquals(ProfilePickerActivity::class.java, picker.javaClass)
        assertTrue(AppStart.screenText(picker).contains("1 profile selected"))
        // the sections start open: X's folded, as its Northwind Bakery would be found first
        click(picker, "X")
        click(picker, "Northwind Bakery")
        click(picker, "Northwind Bakery Lund")
        assertTrue(AppStart.screenText(picker).contains("3 profiles selected"))
        (picker as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertEquals(compose, start.settle())
        val networks = ViewModelProvider(compose)[ComposeViewModel::class.java].selectedNetworks.value!!
        assertEquals(listOf(SocialEnum.X, SocialEnum.FACEBOOK, SocialEnum.GOOGLE_MY_BUSINESS), networks.map { it.getSocialEnum() })
        // a Facebook post may name a place
        assertTrue(compose.findViewById<View>(R.id.location).isShown)
        // sent, compose closes and the post is stored for the three profiles
        compose.findViewById<EditText>(R.id.compose_edit_text).setText("Cardamom buns in Lund from Saturday.")
        start.settle()
        assertTrue(shadowOf(compose).clickMenuItem(R.id.menu_compose_send))
        until("compose stays open") { start.top() is MainActivity }
        val post = start.server.state().rows("pub_posts").last()
        assertEquals("Cardamom buns in Lund from Saturday.", post.path("network_data").path("text").asText())
        assertEquals(listOf(3101L, 3102L, 3108L), post.path("profiles").map { it.path("customer_profile_id").asLong() })
    }

    @Test
    fun aPickedInstagramProfileTurnsOffTheOtherInstagramSection() {
        val compose = openCompose("dana@example.com", "northwind-dana-4")
        tap(compose.findViewById(R.id.network_header))
        val picker = start.settle()
        start.waitForText(picker, " selected")
        // compose starts with the group's Instagram business profile: the personal section is off
        val sections = ViewModelProvider(picker as ComponentActivity)[ProfilePickerViewModel::class.java].screenUIState.value.socialProfilesStates
        assertEquals(mapOf(SocialEnum.INSTAGRAM to false, SocialEnum.INSTAGRAM_BUSINESS to true),
            sections.filter { it.relationship is Group.Relationship.Disjointed }.associate { it.social to it.isEnabled })
    }

    @Test
    fun theLocationPageFindsThePlacesThatThePostsNetworkKnows() {
        val compose = openCompose("ada@example.com", "northwind-ada-1")
        tap(compose.findViewById(R.id.network_header))
        val picker = start.settle()
        start.waitForText(picker, " selected")
        // the post goes from X to Facebook: X's profile unticked, then its section folded, as its
        // Northwind Bakery would be found first
        click(picker, "Northwind Bakery")
        click(picker, "X")
        click(picker, "Northwind Bakery")
        (picker as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertEquals(compose, start.settle())
        tap(compose.findViewById(R.id.location))
        val location = start.settle()
        assertEquals(LocationActivity::class.java, location.javaClass)
        tap(location.findViewById(R.id.facebook_location_item))
        start.settle()
        val search = location.findViewById<AutoCompleteTextView>(R.id.suggestions)
        // Facebook knows both places in Malmö, and in Lund only the market stall
        search.setText("Malmö")
        until("suggestions for Malmö") { search.adapter.count > 0 }
        assertEquals(listOf("Malmö Central Station", "Malmö Saluhall"), (0 until search.adapter.count).map { (search.adapter.getItem(it) as LocationItem).name })
        search.setText("Lund")
        until("suggestions for Lund") { (0 until search.adapter.count).map { (search.adapter.getItem(it) as LocationItem).name } == listOf("Northwind Bakery Market Stall") }
        search.onItemClickListener.onItemClick(null, search, 0, 0)
        start.settle()
        assertTrue(AppStart.screenText(location), AppStart.screenText(location).contains("Northwind Bakery Market Stall"))
        backTo(compose)
        assertTrue(compose.findViewById<View>(R.id.location).isSelected)
    }

    @Test
    fun theLocationPageSaysSoWhenItsSearchIsRefused() {
        val compose = openCompose("ada@example.com", "northwind-ada-1")
        tap(compose.findViewById(R.id.network_header))
        val picker = start.settle()
        start.waitForText(picker, " selected")
        click(picker, "Northwind Bakery")
        click(picker, "X")
        click(picker, "Northwind Bakery")
        (picker as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertEquals(compose, start.settle())
        tap(compose.findViewById(R.id.location))
        val location = start.settle()
        tap(location.findViewById(R.id.facebook_location_item))
        start.settle()
        // Ada is taken out of her groups while she searches: the search is refused
        for (group in start.server.state().rows("groups")) {
            val members = group.path("members")
            for (i in members.size() - 1 downTo 0) if (members[i].path("user_id").asLong() == 1001L) (members as com.fasterxml.jackson.databind.node.ArrayNode).remove(i)
        }
        location.findViewById<AutoCompleteTextView>(R.id.suggestions).setText("Malmö")
        until("the refusal shown") { AppStart.screenText(location).contains(location.getString(R.string.please_try_again)) }
        assertEquals(View.INVISIBLE, location.findViewById<View>(R.id.suggestions_progress_bar).visibility)
    }

    @Test
    fun aPostSentNowWithoutPublishRightsIsRefused() {
        val compose = openCompose("ben@example.com", "northwind-ben-2")
        tap(textView(compose.findViewById(R.id.compose_type_recycler_view), "Send now")!!)
        start.settle()
        compose.findViewById<EditText>(R.id.compose_edit_text).setText("Free coffee for everyone today!")
        start.settle()
        val posts = start.server.state().rows("pub_posts").size
        assertTrue(shadowOf(compose).clickMenuItem(R.id.menu_compose_send))
        // the server refuses: compose stays with its text and says so
        assertEquals(compose, start.settle())
        until("the refusal shown") { AppStart.screenText(compose).contains(compose.getString(R.string.error_try_again)) }
        assertEquals(posts, start.server.state().rows("pub_posts").size)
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
        // the send arrow comes on once both pictures are up (a tap before that only says the upload is in progress)
        until("the send arrow stays off") { ViewModelProvider(compose)[ComposeViewModel::class.java].isSendArrowEnabled.value == true }
        assertTrue(shadowOf(compose).clickMenuItem(R.id.menu_compose_send))
        until("compose stays open") { start.top() is MainActivity }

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

    @Test
    fun theStorySwitchTurnsOnAtOnceWhenThePicturesSuitAStory() {
        DeviceMedia.install()
        val rye = DeviceMedia.putPicture("rye.png", 64, 48, Color.ORANGE)
        val compose = openCompose("dana@example.com", "northwind-dana-4")
        tap(compose.findViewById(R.id.camera_button))
        start.settle()
        listView(ShadowDialog.getLatestDialog().window!!.decorView)!!.performItemClick(null, 0, 0)
        val picker = start.settle()
        shadowOf(picker).receiveResult(start.systemIntents.poll()!!, Activity.RESULT_OK, Intent().apply { clipData = ClipData.newRawUri(null, rye.uri) })
        assertEquals(compose, start.settle())
        val switch = compose.findViewById<View>(R.id.content_switch)
        until("the story switch") { switch.isShown && switch.isEnabled }
        // the picture suits a story too: nothing is to be removed, so no question is asked
        tap((switch as ViewGroup).getChildAt(0))
        until("the story switch on") { switch.isSelected }
    }

    @Test
    fun aReplyKeepsTheUserItAnswers() {
        val compose = openCompose("ada@example.com", "northwind-ada-1")
        val manager = ViewModelProvider(compose)[ComposeViewModel::class.java].publishingManager
        val answered = User().apply { screenname = "sofialund" }
        compose.lifecycleScope.launch { object : UIEvent.Reply(manager) { override val user: User = answered }.build() }
        until("the reply's user") { manager.correspondenceRepository.replyToUser.value == answered }
    }

    @Test
    fun aPicturesValidatorGivesThePicturesMimeType() {
        assertEquals("image/png", ImageFileValidator(File("rye.png"), null).mimeType)
    }

    @Test
    fun anAssetFromTheLibraryIsAttachedAndSentWithThePost() {
        val compose = openCompose("ada@example.com", "northwind-ada-1")
        until("the asset library's button") { compose.findViewById<View>(R.id.attach_asset_library_button).isShown }
        val library = open(compose, R.id.attach_asset_library_button)
        assertEquals(AssetLibraryActivity::class.java, library.javaClass)
        // the library opens to pick assets: a tap selects one, and the list's bar offers to attach it
        tap(listItem(library, "Weekend opening hours"))
        tap(listItem(library, "Attach (1)"))
        assertEquals(compose, start.settle())
        val text = "Open Saturday and Sunday 7:00-15:00. Fresh cinnamon buns from 8:00!"
        until("the asset's text in compose") { compose.findViewById<EditText>(R.id.compose_edit_text).text.toString() == text }
        val posts = start.server.state().rows("pub_posts").size
        assertTrue(shadowOf(compose).clickMenuItem(R.id.menu_compose_send))
        until("compose stays open") { start.top() is MainActivity }
        assertEquals(posts + 1, start.server.state().rows("pub_posts").size)
        assertEquals(text, start.server.state().rows("pub_posts").last().path("network_data").path("text").asText())
    }

    @Test
    fun anInstagramPostThatMentionsTheBrandIsRepostedThroughCompose() {
        val main = openMain("dana@example.com", "northwind-dana-4")
        // the inbox's Instagram mention: its actions' overflow offers the repost
        val mention = "Cardamom buns from @northwind.bakery, still warm"
        start.waitForText(main, mention)
        var row: View = textView(main.window.decorView, mention)!!
        while (row.findViewById<View>(R.id.inline_action_more_button) == null) row = row.parent as View
        tap(row.findViewById(R.id.inline_action_more_button))
        start.settle()
        val menu = listView(ShadowDialog.getLatestDialog().window!!.decorView)!!
        val repost = (0 until menu.adapter.count).first { menu.adapter.getItem(it).toString() == main.getString(R.string.instagram_repost) }
        menu.performItemClick(null, repost, 0)
        // the post's page read, compose opens with its author and text for the brand's Instagram profile
        until("compose") { start.top() is ComposeActivity }
        val compose = start.top() as AppCompatActivity
        until("the repost's text") { compose.findViewById<EditText>(R.id.compose_edit_text)?.text.toString() == compose.getString(R.string.instagram_repost_message_text, "@sofialund", mention) }
        val networks = ViewModelProvider(compose)[ComposeViewModel::class.java].selectedNetworks.value!!
        assertEquals(listOf(SocialEnum.INSTAGRAM_BUSINESS), networks.map { it.getSocialEnum() })
    }

    @Test
    fun theMediaPickerShowsTheDevicesPicturesAndVideosAndHandsOnThePicked() {
        DeviceMedia.install()
        val rye = DeviceMedia.putPicture("rye.png", 64, 48, Color.ORANGE)
        val buns = DeviceMedia.putPicture("buns.png", 32, 32, Color.BLUE)
        DeviceMedia.putVideo("oven.mp4", 320, 240, 12_000)
        // the user has let the app read the device's pictures and videos
        shadowOf(start.app as Application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // Ben is in the funhouse: developer settings, from the main screen's menu, open the media picker
        val main = openMain("ben@example.com", "northwind-ben-2")
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_dev_settings))
        val developer = start.settle()
        val picker = open(developer, R.id.launch_media_picker)
        assertEquals(MediaPickerActivity::class.java, picker.javaClass)
        // the camera and video rows, then the device's media, newest first
        val grid = picker.findViewById<RecyclerView>(PickerR.id.media_list)
        val row = { position: Int ->
            until("row $position") { grid.scrollToPosition(position); grid.findViewHolderForAdapterPosition(position) != null }
            grid.findViewHolderForAdapterPosition(position)!!.itemView
        }
        val pick = { position: Int -> row(position).findViewById<View>(PickerR.id.media_frame_container).performClick(); start.settle() }
        until("the device's media") { grid.adapter!!.itemCount == 5 }
        // one video at most and no pictures beside it: once the video is picked, the pictures are shut out
        pick(2)
        until("the pictures shut out") { row(3).findViewById<View>(PickerR.id.overlay).visibility == View.VISIBLE }
        pick(2)
        pick(3)
        pick(4)
        assertTrue(shadowOf(picker).clickMenuItem(PickerR.id.select))
        assertEquals(developer, start.settle())
        // developer settings show the first picked (buns, the newer) in the device's viewer
        val view = start.systemIntents.poll()!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(buns.uri, view.data)
        assertEquals("image/png", view.type)
        assertTrue(rye.uri != view.data)
    }

    @Test
    fun aVideosSettingsOpenFromItsFrameWithTheirPages() {
        DeviceMedia.install()
        val oven = DeviceMedia.putVideo("oven.mp4", 320, 240, 12_000)
        val compose = openCompose("dana@example.com", "northwind-dana-4")
        tap(compose.findViewById(R.id.network_header))
        val picker = start.settle()
        start.waitForText(picker, " selected")
        click(picker, "Northwind Bakery TV")
        (picker as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertEquals(compose, start.settle())
        // the video from the device, through the media source dialog and the system's photo picker
        tap(compose.findViewById(R.id.camera_button))
        start.settle()
        listView(ShadowDialog.getLatestDialog().window!!.decorView)!!.performItemClick(null, 0, 0)
        val photos = start.settle()
        val ask = start.systemIntents.poll()!!
        shadowOf(photos).receiveResult(ask, Activity.RESULT_OK, Intent().apply { data = oven.uri; clipData = ClipData.newRawUri(null, oven.uri) })
        assertEquals(compose, start.settle())
        // the video's frame offers its actions, and those its settings
        until("the video's actions") { shownView(compose.window.decorView, R.id.actions_button) != null }
        tap(shownView(compose.window.decorView, R.id.actions_button)!!)
        start.settle()
        val actions = compose.supportFragmentManager.fragments.filterIsInstance<VideoAttachmentActionsBottomSheetDialog>().single()
        tap(actions.requireView().findViewById(R.id.settings))
        // the sheet slides away while the settings open
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val settings = start.settle() as AppCompatActivity
        assertEquals(VideoSettingsActivity::class.java, settings.javaClass)
        // its pages: the YouTube profile's categories and playlists from the API, then YouTube's privacy, licence, age and audience choices
        val page = { field: Int, option: String? ->
            tap(settings.findViewById(field))
            start.settle()
            val sheet = settings.supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
            val list = sheet.requireView().findViewById<RecyclerView>(R.id.video_settings_details_recycler_view)
            until("the options of page $field") { list.childCount > 0 }
            // the named option, or the page's last
            val choice = option ?: list.getChildAt(list.childCount - 1).findViewById<android.widget.TextView>(R.id.item_text).text.toString()
            tap(textView(list, choice)!!)
            start.settle()
            until("$choice chosen") { settings.findViewById<android.widget.TextView>(field)?.text?.toString() == choice }
        }
        page(R.id.category, "Howto & Style")
        page(R.id.playlist, "Behind the counter")
        page(R.id.privacy, null)
        page(R.id.ownership, null)
        // and whether the video is for adults only, or made for kids
        page(R.id.age_restriction_text_view, settings.getString(R.string.video_settings_age_restriction_content_yes))
        page(R.id.audience_text_view, settings.getString(R.string.video_settings_audience_content_yes))
    }

    @Test
    fun aVideoSettingsPageStaysOpenWhenTheScreenTurns() {
        val (compose, settings) = openVideoSettings()
        tap(settings.findViewById(R.id.privacy))
        start.settle()
        // the screen turns: Android makes the settings anew, and the privacy page still shows over them
        val turned = start.recreate() as AppCompatActivity
        assertTrue(turned !== settings)
        val sheet = turned.supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        assertEquals(VideoPrivacyFragment::class.java, sheet.javaClass)
        assertTrue(sheet.dialog!!.isShowing)
        // its choice shows on the settings, and the way back leads to compose at once (not to the settings page
        // again, put on the back stack a second time as the screen turned)
        val unlisted = turned.getString(R.string.video_settings_youtube_privacy_unlisted)
        tap(textView(sheet.requireView(), unlisted)!!)
        until("$unlisted chosen") { turned.findViewById<android.widget.TextView>(R.id.privacy).text.toString() == unlisted }
        assertTrue(shadowOf(turned).clickMenuItem(android.R.id.home))
        assertEquals(compose, start.settle())
    }

    @Test
    fun composesIconsOpenThePagesOfThePostsNetworks() {
        val compose = openCompose("dana@example.com", "northwind-dana-4")
        tap(compose.findViewById(R.id.network_header))
        val picker = start.settle()
        start.waitForText(picker, " selected")
        for (name in listOf("Northwind Bakes", "Northwind Bakery Lund", "northwind.bakes")) click(picker, name)
        (picker as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertEquals(compose, start.settle())

        assertEquals(PinterestBoardActivity::class.java, open(compose, R.id.pinterest_board).javaClass)
        start.waitForText(start.top(), "Holiday baking")
        backTo(compose)
        assertEquals(GoogleMyBusinessOptionsActivity::class.java, open(compose, R.id.google_my_business_options).javaClass)
        start.waitForText(start.top(), "What's new")
        backTo(compose)
        assertEquals(MobilePublishersNotifierActivity::class.java, open(compose, R.id.mobile_publishers_notifier).javaClass)
        start.waitForText(start.top(), "Assign a mobile publisher")
        backTo(compose)
        assertEquals(LocationActivity::class.java, open(compose, R.id.location).javaClass)
        backTo(compose)
        // Instagram's options (its first comment) and TikTok's open over compose
        open(compose, R.id.instagram_options)
        val instagram = compose.supportFragmentManager.fragments.last()
        assertEquals(InstagramOptionFragment::class.java, instagram.javaClass)
        (instagram as androidx.fragment.app.DialogFragment).dismiss()
        open(compose, R.id.tiktok_options)
        val tikTok = compose.supportFragmentManager.fragments.last()
        assertEquals(TikTokOptionsBottomSheetDialogFragment::class.java, tikTok.javaClass)
    }

    @Test
    fun theScheduleAndALinksPagesOpenFromCompose() {
        val compose = openCompose("ada@example.com", "northwind-ada-1", R.id.compose_button_schedule)
        assertEquals(DateTimeListActivity::class.java, open(compose, R.id.action_header).javaClass)
        start.waitForText(start.top(), "Send times")
        backTo(compose)
        compose.findViewById<EditText>(R.id.compose_edit_text).setText("Why the slow rise matters: https://example.com/articles/slow-rise")
        until("link preview") { AppStart.screenText(compose).contains("Why sourdough needs a slow rise") }
        assertEquals(MessageMetaDataActivity::class.java, open(compose, R.id.link_meta_data_view).javaClass)
        start.waitForText(start.top(), "A baker explains what long fermentation does to flavour and crumb.")
    }

    @Test
    fun aLinksPictureRemovedStaysUntilTheMetadataIsSaved() {
        // the article's page has a picture
        val picture = start.server.url() + "/api/avatar/user/1001/"
        start.server.state().rows("articles").first { it.path("id").asText() == "a-9001" }.putArray("images").add(picture)
        val compose = openCompose("ada@example.com", "northwind-ada-1")
        compose.findViewById<EditText>(R.id.compose_edit_text).setText("Why the slow rise matters: https://example.com/articles/slow-rise")
        until("link preview") { AppStart.screenText(compose).contains("Why sourdough needs a slow rise") }
        val metaData = ViewModelProvider(compose)[ComposeViewModel::class.java].messageLinkMetaData
        assertEquals(picture, metaData.value!!.thumbnailLink)
        // the picture removed, then the page left by Up: the picture stays
        val page = open(compose, R.id.link_meta_data_view)
        tap(page.findViewById(R.id.remove_image_button))
        assertTrue(shadowOf(page).clickMenuItem(android.R.id.home))
        assertEquals(compose, start.settle())
        assertEquals(picture, metaData.value!!.thumbnailLink)
        // removed and saved with no other edit: gone, and the metadata marked as the user's own
        val again = open(compose, R.id.link_meta_data_view)
        tap(again.findViewById(R.id.remove_image_button))
        assertTrue(shadowOf(again).clickMenuItem(R.id.menu_save))
        assertEquals(compose, start.settle())
        assertEquals(null, metaData.value!!.thumbnailLink)
        assertTrue(metaData.value!!.shouldOverride)
    }

    @Test
    fun aVideosSettingsOpenForAYouTubeProfileWithoutCategories() {
        start.server.state().table("youtube_categories").removeAll()
        val (_, settings) = openVideoSettings()
        val viewModel = ViewModelProvider(settings)[VideoSettingsViewModel::class.java]
        until("the categories") { viewModel.youTubeCategoryOptions.value != null }
        assertEquals(emptyList<Any>(), viewModel.youTubeCategoryOptions.value)
        assertEquals("", settings.findViewById<android.widget.TextView>(R.id.category).text.toString())
    }

    @Test
    fun aVideosSettingsOpenWhenTheirCategoriesCantBeHad() {
        // the YouTube profile is taken out of the group while the post is composed: its categories are refused
        val (_, settings) = openVideoSettings {
            for (group in start.server.state().rows("groups")) {
                val ids = group.path("profile_ids")
                for (i in ids.size() - 1 downTo 0) if (ids[i].asLong() == 2106L) (ids as com.fasterxml.jackson.databind.node.ArrayNode).remove(i)
            }
        }
        val viewModel = ViewModelProvider(settings)[VideoSettingsViewModel::class.java]
        until("the categories") { viewModel.youTubeCategoryOptions.value != null }
        assertEquals(emptyList<Any>(), viewModel.youTubeCategoryOptions.value)
    }

    /** Opens compose with the group's YouTube profile, a video from the device, and the video's settings from its frame: compose and the settings. */
    private fun openVideoSettings(beforeSettings: () -> Unit = {}): Pair<AppCompatActivity, AppCompatActivity> {
        DeviceMedia.install()
        val oven = DeviceMedia.putVideo("oven.mp4", 320, 240, 12_000)
        val compose = openCompose("dana@example.com", "northwind-dana-4")
        tap(compose.findViewById(R.id.network_header))
        val picker = start.settle()
        start.waitForText(picker, " selected")
        click(picker, "Northwind Bakery TV")
        (picker as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertEquals(compose, start.settle())
        // the video from the device, through the media source dialog and the system's photo picker
        tap(compose.findViewById(R.id.camera_button))
        start.settle()
        listView(ShadowDialog.getLatestDialog().window!!.decorView)!!.performItemClick(null, 0, 0)
        val photos = start.settle()
        val ask = start.systemIntents.poll()!!
        shadowOf(photos).receiveResult(ask, Activity.RESULT_OK, Intent().apply { data = oven.uri; clipData = ClipData.newRawUri(null, oven.uri) })
        assertEquals(compose, start.settle())
        // the video's frame offers its actions, and those its settings
        until("the video's actions") { shownView(compose.window.decorView, R.id.actions_button) != null }
        tap(shownView(compose.window.decorView, R.id.actions_button)!!)
        start.settle()
        val actions = compose.supportFragmentManager.fragments.filterIsInstance<VideoAttachmentActionsBottomSheetDialog>().single()
        beforeSettings()
        tap(actions.requireView().findViewById(R.id.settings))
        // the sheet slides away while the settings open
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val settings = start.settle() as AppCompatActivity
        assertEquals(VideoSettingsActivity::class.java, settings.javaClass)
        return compose to settings
    }

    /** Taps this icon of the screen and gives the screen it leads to, once shown. */
    private fun open(screen: Activity, id: Int): Activity {
        tap(screen.findViewById(id))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return start.settle()
    }

    /** Goes back, as the user does, until this screen is on top again. */
    private fun backTo(screen: Activity) {
        repeat(4) {
            if (start.top() != screen) {
                (start.top() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                start.settle()
            }
        }
        assertEquals(screen, start.top())
    }

    /** The shown text view with this text in a list of the screen, once loaded; the user scrolls each list down to it. */
    private fun listItem(screen: Activity, text: String): View {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            start.settle()
            textView(screen.window.decorView, text)?.let { return it }
            for (list in lists(screen.window.decorView)) {
                for (i in 0 until (list.adapter?.itemCount ?: 0)) {
                    list.scrollToPosition(i)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    textView(list, text)?.let { return it }
                }
            }
        }
        throw AssertionError("no list shows $text:\n" + AppStart.screenText(screen))
    }

    private fun lists(view: View): List<androidx.recyclerview.widget.RecyclerView> = when {
        view is androidx.recyclerview.widget.RecyclerView && view.isShown -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun textView(view: View, text: String): android.widget.TextView? = when {
        view is android.widget.TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    private fun shownView(view: View, id: Int): View? = when {
        view.id == id && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownView(view.getChildAt(it), id) }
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
        // a user who hasn't completed the GDPR tour (Ben) confirms its prompt first
        val prompt = ShadowDialog.getLatestDialog()
        if (main is MainActivity && prompt != null && prompt.isShowing) {
            prompt.findViewById<View>(R.id.button).performClick()
            main = start.settle()
        }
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
        var path: List<SemanticsNode>? = null
        until("nothing shows \"$label\"") {
            path = composeRoots(screen.window.decorView).firstNotNullOfOrNull { findPath(it.semanticsOwner.unmergedRootSemanticsNode, label) }
            if (path == null) scroll(screen)
            path != null
        }
        val node = path!!.lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: throw AssertionError("\"$label\" takes no tap")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        start.settle()
    }

    private var scrollStep = 200f

    /** Swipes the Compose content's list on, as the user looks for a row; back up once it ends. */
    private fun scroll(screen: Activity) {
        val list = composeRoots(screen.window.decorView).firstNotNullOfOrNull { verticalList(it.semanticsOwner.unmergedRootSemanticsNode) } ?: return
        val range = list.config[SemanticsProperties.VerticalScrollAxisRange]
        if (scrollStep > 0 && range.value() >= range.maxValue() || scrollStep < 0 && range.value() <= 0f) scrollStep = -scrollStep
        list.config[SemanticsActions.ScrollBy].action?.invoke(0f, scrollStep)
    }

    private fun verticalList(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && node.config.getOrNull(SemanticsActions.ScrollBy) != null) node
        else node.children.firstNotNullOfOrNull { verticalList(it) }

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
        assertTrue(what + ":\n" + AppStart.screenText(start.top()), done())
    }
}
