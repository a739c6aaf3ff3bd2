package com.nordetia.android.legacy.data.repository.user.api

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.nordetia.android.core.application.di.NetworkModule
import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.core.networking.interceptor.ApiErrorInterceptor
import com.nordetia.android.core.networking.interceptor.HostSelectionInterceptor
import com.nordetia.android.legacy.common.exception.ApiException
import com.nordetia.android.legacy.data.repository.db.GlobalDataDatabase
import com.nordetia.android.legacy.data.repository.group.di.GroupsModule
import com.nordetia.android.legacy.data.repository.user.db.model.UserEntity
import com.nordetia.android.legacy.datastorage.APIAddressStorage
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import stubs.server.ApiServer

/**
 * Sign-in, the signed-in user ("me") and its groups, through the data layer's services against the
 * API stand-in, with the user kept in the app's database as sign-in keeps it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserServiceTest {

    private lateinit var server: ApiServer
    private lateinit var retrofit: Retrofit

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        // The API address that developer settings keep, pointed at the stand-in.
        val address = APIAddressStorage(ApplicationProvider.getApplicationContext())
        address.save(server.url())
        val mapper = NetworkModule().provideObjectMapper()
        // The app's Retrofit as its networking module would make it (that module is not in the
        // tree): the API address setting, the app's error interceptor and its object mapper.
        retrofit = Retrofit.Builder()
            .baseUrl(address.fetch()!!)
            .client(OkHttpClient.Builder().addInterceptor(HostSelectionInterceptor()).addInterceptor(ApiErrorInterceptor(mapper)).build())
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .build()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun signInGetsTheUserAndItsGroupsAndAWrongPasswordGetsTheAppsError() = runBlocking {
        val service = retrofit.create(UserService::class.java)
        val signedIn = service.authenticate("ada@example.com", "northwind-ada-1").data
        val me = service.getUserExtra(signedIn.accessToken).data
        assertEquals(listOf("Ada", "Lindqvist", "ada@example.com"), listOf(me.firstName, me.lastName, me.email))

        val db = GlobalDataDatabase.get(ApplicationProvider.getApplicationContext())
        db.userDao().insert(UserEntity(signedIn.id.toLong(), signedIn.accessToken, me.firstName, me.lastName,
            me.avatarUrl, me.email, me.lastUsedGroupId, hostingRegion = HostingRegion.US))
        val stored = db.userDao().getUser()!!
        db.close()
        assertEquals(1001L to 11, stored.id to stored.lastUsedGroupId)

        val groups = GroupsModule.provideGroupsService(retrofit).getGroups(stored.accessToken).data.sortedBy { it.id }
        assertEquals(listOf(10, 11, 12), groups.map { it.id })
        assertEquals("Northwind Bakery", groups[1].customer!!.name)
        assertEquals(4, groups[1].networks.size)

        val wrong = runCatching { service.authenticate("ada@example.com", "wrong-password") }.exceptionOrNull()
        assertEquals("unauthorized", (wrong as ApiException).errorData.type)
        assertEquals(401, wrong.errorData.code.code)
    }
}
