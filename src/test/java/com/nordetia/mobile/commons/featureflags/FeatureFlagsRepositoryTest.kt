package com.nordetia.mobile.commons.featureflags

import com.fasterxml.jackson.databind.node.ObjectNode
import com.nordetia.android.legacy.activities.AppStart
import com.nordetia.android.legacy.activities.ShadowSessionLifecycleServiceBinder
import com.nordetia.mobile.commons.global.MobileCommonsGlobal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ApiServer
import stubs.server.State

/**
 * The user's mobile feature flags in the started app: fetched from its API address, kept in a
 * file, fetched again once stale.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSessionLifecycleServiceBinder::class])
class FeatureFlagsRepositoryTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        AppStart.pointAppAt(server.url())
        forgetFlags()
    }

    @After
    fun tearDown() {
        server.stop()
        forgetFlags()
    }

    private fun forgetFlags() {
        MobileCommonsGlobal.featureFlags = null
        MobileCommonsGlobal.featureFlagsLastUpdatedEpoch = 0
    }

    @Test
    fun flagsAreKeptForTenMinutesThenFetchedAgain() = runBlocking {
        val state = server.state()
        val ada = state.userByEmail("ada@example.com")
        MobileCommonsGlobal.accessToken = state.issueToken(ada)
        val row = State.JSON.createObjectNode().put("user_id", ada.get("id").asLong())
        row.putObject("feature_flags").put("inbox_search_android", false)
        state.insert("mobile_features", row)
        assertFalse(FeatureFlagsRepository.fetchData()!!.isInboxSearchAndroidOn)

        // the server turns the flag on: flags under ten minutes old are not fetched again,
        (row.get("feature_flags") as ObjectNode).put("inbox_search_android", true)
        assertFalse(FeatureFlagsRepository.fetchData()!!.isInboxSearchAndroidOn)
        // nor are those read back from the file on the next start
        MobileCommonsGlobal.featureFlags = null
        FeatureFlagsRepository.loadCachedDataSync()
        assertFalse(MobileCommonsGlobal.featureFlags!!.isInboxSearchAndroidOn)

        MobileCommonsGlobal.featureFlagsLastUpdatedEpoch -= 11 * 60_000L
        assertTrue(FeatureFlagsRepository.fetchData()!!.isInboxSearchAndroidOn)
    }
}
