package com.nordetia.android.legacy.assetlibrary.repository

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.legacy.activities.AppStart
import com.nordetia.android.legacy.activities.DeveloperSettingsActivity
import com.nordetia.android.legacy.activities.ShadowSessionLifecycleServiceBinder
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.assetlibrary.repository.paging.AssetsPagingStatus
import com.nordetia.android.legacy.assetlibrary.viewmodel.AssetLibraryViewModel
import com.nordetia.android.legacy.assetlibrary.viewmodel.viewmodel.AssetUploadTextViewModel
import com.nordetia.android.legacy.auth.view.LoginActivity
import com.nordetia.android.legacy.data.repository.GlobalDataRepository.InitializationResult
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * The asset library's first screen as its view models load it from the app's Hilt graph against
 * the API stand-in: the selected group's assets are listed, parsed with their tags and authors,
 * and a text asset added through the upload screen's view model shows in the list after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSessionLifecycleServiceBinder::class])
class AssetLibraryRepositoryTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        AppStart.pointAppAt(server.url())
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun theGroupsAssetsShowAndAnAddedTextAssetJoinsThem() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitFor(login.viewModel.login("ada@example.com", "northwind-ada-1", HostingRegion.US))
        val settings = Robolectric.buildActivity(DeveloperSettingsActivity::class.java).create().get()
        assertSame(InitializationResult.Success, await { settings.globalDataRepository.initialize(settings) })

        val library = ViewModelProvider(settings)[AssetLibraryViewModel::class.java]
        var shown: PagedList<AssetEntityDTO>? = null
        var status: AssetsPagingStatus? = null
        library.pagedList.observeForever { shown = it }
        library.pagedListLoadingStatus.observeForever { status = it }
        library.initialize(false, analyticsSection = "Asset Library")

        // Group 11 keeps its assets to itself (stubs/data/seed.json): group 12's is not listed.
        until { status == AssetsPagingStatus.LOADED && shown?.size == 2 }
        val byName = shown!!.associateBy { it.name }
        assertEquals(setOf("Weekend opening hours", "Thank-you reply"), byName.keys)
        val hours = byName.getValue("Weekend opening hours")
        assertEquals(AssetEntityDTO.Type.TEXT, hours.assetType)
        assertEquals(listOf("Holiday bake-off"), hours.tags.map { it.text })
        assertEquals("Ada", hours.createdBy?.firstName)
        assertTrue(hours.assetContexts.hasComposeContext)

        val upload = ViewModelProvider(settings)[AssetUploadTextViewModel::class.java]
        upload.onClickConfirm("Gift cards", "Gift cards are sold at the counter.")
        until { shown?.any { it.name == "Gift cards" } == true }
        assertEquals("Gift cards are sold at the counter.", shown!!.first { it.name == "Gift cards" }.text)
        assertEquals(3, shown!!.size)
    }

    /** Turns the main looper until [done] holds, for at most 20 seconds. */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("the screen's data did not come", done())
    }

    /** Runs [block] off the main thread while the main looper turns (the repository hops onto it). */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> await(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        waitFor(result)
        return runBlocking { result.await() }
    }

    private fun waitFor(job: Job) = until { job.isCompleted }
}
