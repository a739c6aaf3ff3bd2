package com.nordetia.android.legacy.data.repository.db

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import com.nordetia.android.legacy.assetlibrary.repository.db.AssetLibraryDatabase
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.core.photopicker.Specs
import com.nordetia.android.core.photopicker.util.MediaUtils
import com.nordetia.android.legacy.compose.data.db.ComposeDatabase
import com.nordetia.android.legacy.compose.data.entity.MediaEntity
import com.nordetia.android.legacy.compose.data.entity.StoryFrameDataEntity
import com.nordetia.android.legacy.data.Source
import com.nordetia.android.legacy.data.repository.group.db.model.CustomerEntity
import com.nordetia.android.legacy.findcontent.common.filter.repository.db.model.ConfigEntity
import com.nordetia.android.legacy.findcontent.common.repository.db.FindContentDatabase
import com.nordetia.android.legacy.inbox.db.InboxDatabase
import com.nordetia.android.legacy.inbox.filter.repository.db.model.InboxRecentSearchEntity
import com.nordetia.android.legacy.main2.repository.db.MainDatabase
import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoard
import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoardDb
import com.nordetia.android.legacy.publishing.queue.filter.repository.db.model.QueueConfigEntity
import com.nordetia.android.legacy.reports.common.repository.local.db.ReportsDatabase
import com.nordetia.android.legacy.reports.common.repository.local.db.model.ReportsCacheMetaDataEntity
import com.nordetia.android.notificationcenter.data.NotificationsDatabase
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.reviews.data.source.local.ReviewsDatabase
import com.nordetia.android.reviews.data.source.local.ReviewsMetaDataEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Each Room database of the app opens with the schema of its _Impl, and a DAO write is read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomDatabasesTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun <T : RoomDatabase> db(klass: Class<T>, name: String): T = Room.databaseBuilder(app, klass, name).build()

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun eachDatabaseOpensAndReadsBackWhatItsDaoWrote() {
        val global = GlobalDataDatabase.get(app)
        io { global.customersDao().insert(listOf(CustomerEntity(7, "Northwind"))) }
        assertEquals("Northwind", io { global.customersDao().getCustomer(7) }!!.name)

        val inbox = InboxDatabase.get(app)
        io { inbox.inboxRecentSearchesDao().insert(InboxRecentSearchEntity(7, 3, "refund")) }
        assertEquals(listOf("refund"), io { inbox.inboxRecentSearchesDao().getRecentSearchesFlow(7, 3).first() }.map { it.query })

        val findContent = db(FindContentDatabase::class.java, FindContentDatabase.DATABASE_NAME)
        findContent.configDao().insertCompletable(ConfigEntity(7, 3, emptySet())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait()
        io { findContent.openHelper.readableDatabase.query("SELECT group_id FROM find_content_config WHERE customer_id = ?", arrayOf<Any>(7)) }.use {
            it.moveToFirst()
            assertEquals(3, it.getInt(0))
        }

        val notifications = NotificationsDatabase.getInstance(app)
        val notification = NotificationEntity().apply { id = "n-1"; userId = 1; customerId = 7; type = NotificationEntity.Type.TASK }
        io { notifications.notificationsDao().insertAndLimit(notification) }
        assertEquals(NotificationEntity.Type.TASK, io { notifications.notificationsDao().getNotification("n-1") }!!.type)

        val main = db(MainDatabase::class.java, MainDatabase.DATABASE_NAME)
        io { main.queueConfigDao().insertConfig(QueueConfigEntity(7, 3, 42)) }
        assertEquals(42, io { main.queueConfigDao().getConfig(7, 3) }!!.enabledNetworkId)

        val pinterest = db(PinterestBoardDb::class.java, "pinterest_board.db")
        io { pinterest.pinterestBoardDao().insertBoard(PinterestBoard(id = "b1", name = "Spring", networkId = 9)) }
        assertEquals(listOf("Spring"), io { pinterest.pinterestBoardDao().getAll().first() }.map { it.name })

        val reports = db(ReportsDatabase::class.java, ReportsDatabase.DATABASE_NAME)
        io { reports.cacheDao().insert(ReportsCacheMetaDataEntity(7, 3, 1000L, listOf("r1", "r2"))) }
        assertEquals(listOf("r1", "r2"), io { reports.cacheDao().getCacheMetaData(7, 3) }!!.recentReportIds)

        val reviews = db(ReviewsDatabase::class.java, ReviewsDatabase.DATABASE_NAME)
        io { reviews.reviewsMetaDataDao().insertReviewsMetaDataEntity(ReviewsMetaDataEntity(7, 3, listOf("late delivery"))) }
        assertEquals(listOf("late delivery"), io { reviews.reviewsMetaDataDao().getReviewsMetaDataEntity(7, 3) }!!.recentSearches)

        val assets = AssetLibraryDatabase.get(app)
        io { assets.assetsDao().insert(AssetEntityDTO(id = 11, assetType = AssetEntityDTO.Type.IMAGE, name = "logo")) }
        io { assets.assetsDao().updateSelectedOrder(11, 2) }
        val stored = io { assets.assetsDao().getSelectedAssets() }.single()
        assertEquals("logo" to 2, stored.name to stored.selectedOrder)

        // a media row comes back with the story frame that shares its id
        val compose = ComposeDatabase.get(app)
        val specs = Specs(MediaUtils.MimeType.IMAGE, "beach", "jpg", 2048L)
        io { compose.mediaDataDao().insertAll(listOf(MediaEntity("m1", Source.Cloud("https://cdn.example.com/beach.jpg"), specs, uploadKey = "k1"))) }
        io { compose.storyFrameDataDao().insert(StoryFrameDataEntity("m1", notes = "caption")) }
        val media = io { compose.mediaDataDao().getMedia("k1") }!!
        assertEquals(Triple(specs, "https://cdn.example.com/beach.jpg", "caption"),
            Triple(media.mediaEntity.specs, media.mediaEntity.source.path.toString(), media.storyFrameDataEntity?.notes))
    }
}
