package com.nordetia.android.legacy.data.repository

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.legacy.activities.AppStart
import com.nordetia.android.legacy.activities.DeveloperSettingsActivity
import com.nordetia.android.legacy.activities.ShadowSessionLifecycleServiceBinder
import com.nordetia.android.legacy.auth.view.LoginActivity
import com.nordetia.android.legacy.data.repository.GlobalDataRepository.InitializationResult
import com.nordetia.android.legacy.data.repository.db.GlobalDataDatabase
import com.nordetia.android.legacy.keywordrollup.KeywordRollupViewModel
import com.nordetia.android.legacy.tagging.v2.common.repository.db.model.TagsMetaDataEntity
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer
import stubs.server.State

/**
 * The signed-in start's data (user, groups, permissions) as the splash loads it through
 * GlobalDataRepository, from the app's Hilt graph against the API stand-in: the permissions are
 * parsed and mapped per feature and per profile, a fresh cache answers without the network, and a
 * failed call ends in the app's own error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSessionLifecycleServiceBinder::class])
class GlobalDataRepositoryTest {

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
    fun permissionsAreParsedAndCachedAndAFailedGroupsCallGivesGroupNotFound() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitFor(login.viewModel.login("ben@example.com", "northwind-ben-2", HostingRegion.US))
        val settings = Robolectric.buildActivity(DeveloperSettingsActivity::class.java).create().get()
        val repository = settings.globalDataRepository

        assertSame(InitializationResult.Success, await { repository.initialize(settings) })
        val data = await { repository.getGlobalData() }
        assertEquals(11, data.currentGroupId)
        // Ben's rights in customer 501 (stubs/data/seed.json): reviews, queue and reports off, profile 3101
        // drafts, 3103 only reads.
        val permissions = data.permissionHelper
        assertEquals(listOf(false, false, false, true, true),
            listOf(permissions.hasReviewsAccess(), permissions.hasQueuedAccess(), permissions.hasReportsAccess(),
                permissions.canTagInbox(), permissions.canDismiss()))
        assertTrue(permissions.hasDraftOrPublishAccess(3101))
        assertFalse(permissions.hasDraftOrPublishAccess(3103))

        // Fresh caches: the start's data loads again with the stand-in gone.
        server.stop()
        assertSame(InitializationResult.Success, await { repository.initialize(settings) })

        // Without the groups cache the groups call fails: the app's error, and not initialized.
        runBlocking { settings.groupRepository.deleteAll() }
        assertSame(InitializationResult.Error.GroupNotFound, await { repository.initialize(settings) })
        assertFalse(await { repository.isInitialized() })
    }

    @Test
    fun anAccountDatabaseOfVersion7OpensAfterTheUpdate() {
        // the version 7 file: its user table has no hosting region yet
        GlobalDataDatabase.get(RuntimeEnvironment.getApplication()).run {
            openHelper.writableDatabase.run { execSQL("ALTER TABLE `user` DROP COLUMN `hosting_region`"); version = 7 }
            close()
        }
        assertEquals(8, GlobalDataDatabase.get(RuntimeEnvironment.getApplication()).openHelper.writableDatabase.version)
    }

    @Test
    fun theTagsSyncFlowEmitsEachCustomersRowAndNoneWhenEmpty() {
        val dao = GlobalDataDatabase.get(RuntimeEnvironment.getApplication()).tagsMetaDataDao()
        assertEquals(emptyList<TagsMetaDataEntity>(), await { dao.tagsMetaDataFlow().first() })
        await { dao.insert(TagsMetaDataEntity(501, 1L)); dao.insert(TagsMetaDataEntity(502, 2L)) }
        assertEquals(listOf(TagsMetaDataEntity(501, 1L), TagsMetaDataEntity(502, 2L)), await { dao.tagsMetaDataFlow().first() })
    }

    @Test
    fun theTagsOfAnotherGroupAreLeftOutOfTheCurrentGroups() {
        // beside Northwind Social's tags (Ben's group, 11), one of Northwind Events (12) alone
        server.state().insert("tags", State.JSON.createObjectNode().put("customer_id", 501).put("tag_type", 1)
            .put("is_active", true).put("any_group", false).put("text", "Event day")
            .also { it.putArray("group_ids").add(12); it.putArray("tag_collection_ids") })
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitFor(login.viewModel.login("ben@example.com", "northwind-ben-2", HostingRegion.US))
        val settings = Robolectric.buildActivity(DeveloperSettingsActivity::class.java).create().get()
        assertSame(InitializationResult.Success, await { settings.globalDataRepository.initialize(settings) })

        val tags = ViewModelProvider(settings)[KeywordRollupViewModel::class.java].tagsRepository
        val texts = await { tags.tagsSingle.await() }.map { it.text }
        assertTrue(texts.toString(), "Order question" in texts && "Event day" !in texts)
    }

    /** Runs [block] off the main thread while the main looper turns (the repository hops onto it). */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> await(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        waitFor(result)
        return runBlocking { result.await() }
    }

    private fun waitFor(job: Job) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("the call did not finish", job.isCompleted)
    }
}
