package com.nordetia.android.legacy.publishing.approval.filternectar.repository.db

import android.app.Application
import androidx.room.Room
import com.nordetia.android.legacy.main2.repository.db.MainDatabase
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.db.model.ApprovalConfigEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The approval filter's stored config is read, changed and cleared from the main thread: an approval
 * deeplink's "show rejected" (ApprovalConfigRepository.persistStatus, handed on from the splash
 * screen's view model) and sign-out (clear). Room runs the suspend calls on its own threads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApprovalConfigDaoTest {

    @Test
    fun aDeeplinksStatusIsKeptAndSignOutClearsItFromTheMainThread() {
        val dao = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MainDatabase::class.java)
            .build().approvalConfigDao()
        runBlocking {
            dao.insertConfig(ApprovalConfigEntity(customerId = 7, groupId = 3))
            // what persistStatus does
            dao.getConfig(7, 3)?.let { dao.insertConfig(it.copy(rejectedMessagesEnabled = true)) }
            assertTrue(dao.getConfig(7, 3)!!.rejectedMessagesEnabled)

            dao.deleteAll()
            assertNull(dao.getConfig(7, 3))
        }
    }
}
