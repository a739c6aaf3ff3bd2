package com.nordetia.android.legacy.data.repository.user.api

import android.os.Looper
import com.google.firebase.perf.FirebasePerformance
import com.nordetia.android.core.application.SproutApplication
import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.legacy.activities.AppStart
import com.nordetia.android.legacy.activities.ShadowSessionLifecycleServiceBinder
import com.nordetia.android.legacy.activities.DeveloperSettingsActivity
import com.nordetia.android.legacy.auth.exception.LoginException
import com.nordetia.android.legacy.auth.view.LoginActivity
import com.nordetia.android.legacy.auth.view.event.LoginErrorUIEvent
import com.nordetia.android.legacy.auth.viewmodel.LoginViewModel
import com.nordetia.android.legacy.common.DataRequestState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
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
 * Sign-in, the signed-in user ("me") and its groups through the app's own data layer as its Hilt
 * graph makes it (UserService and GroupsService on CoreNetworkingModule's @DefaultRetrofit),
 * against the API stand-in: the sign-in screen's view model signs in, and developer settings'
 * injected repositories read what sign-in kept and fetch the groups.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSessionLifecycleServiceBinder::class])
class UserServiceTest {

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
    fun signInGetsTheUserAndItsGroupsAndAWrongPasswordGetsTheAppsError() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(login.application is SproutApplication)
        val viewModel: LoginViewModel = login.viewModel

        runOnMainLooper(viewModel.login("ada@example.com", "northwind-ada-1", HostingRegion.US))
        val settings = Robolectric.buildActivity(DeveloperSettingsActivity::class.java).create().get()
        val user = runBlocking { settings.userRepository.getUser() }!!
        assertTrue(user.accessToken.isNotEmpty())
        assertEquals(listOf("Ada", "Lindqvist", "ada@example.com", 11),
            listOf(user.firstName, user.lastName, user.email, user.lastUsedGroupId))

        val groups = runBlocking {
            assertTrue(settings.groupRepository.initialize(FirebasePerformance.getInstance().newTrace("groups")))
            settings.groupRepository.groupsFlow.first()
        }.sortedBy { it.id }
        assertEquals(listOf(10, 11, 12), groups.map { it.id })

        runOnMainLooper(viewModel.login("ada@example.com", "wrong-password", HostingRegion.US))
        var error: Throwable? = null
        viewModel.dataRequestStateLiveData.value!!.onError { error = it }
        assertSame(LoginException.UnknownException, error)
        assertSame(LoginErrorUIEvent.ShowGenericError, viewModel.errorLiveData.value)
    }

    /** The view model's coroutine runs on the main looper; its calls answer on OkHttp's threads. */
    private fun runOnMainLooper(job: Job) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("the sign-in did not finish", job.isCompleted)
    }
}
