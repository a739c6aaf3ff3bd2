/*
 * Supplies the dependencies of the post status detail screen to Dagger. The injected
 * PostStatusDetailActivity is bound as a plain Activity, and the adapter and progress dialog
 * providers below then receive that Activity as their context. A NotificationItemDiffUtil is
 * created for each request. The adapter gets the diff util itself, while the AsyncDifferConfig
 * provider wraps a separate diff util in a config.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.di

import android.app.Activity
import android.app.ProgressDialog
import android.view.LayoutInflater

import androidx.recyclerview.widget.AsyncDifferConfig

import com.nordetia.android.R
import com.nordetia.android.application.PerActivity
import com.nordetia.android.common.di.InjectableActivityModule
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.notificationcenter.view.NotificationItemDiffUtil
import com.nordetia.android.notificationcenter.view.publishing.post.view.PostStatusAdapter
import com.nordetia.android.notificationcenter.view.publishing.post.view.PostStatusDetailActivity
import com.nordetia.android.util.TextFormatter

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module(includes = [InjectableActivityModule::class])
abstract class PostStatusDetailActivityModule {

    /**
     * Dagger reuses the concrete activity instance under the PerActivity scope wherever an
     * Activity parameter is requested.
     */
    @PerActivity
    @Binds
    internal abstract fun activity(postStatusDetailActivity: PostStatusDetailActivity): Activity

    @Module
    companion object {

        @JvmStatic
        @Provides
        internal fun provideNotificationItemDiffUtil() = NotificationItemDiffUtil()

        @JvmStatic
        @Provides
        internal fun provideNotificationItemDiffConfig(diffUtil: NotificationItemDiffUtil): AsyncDifferConfig<NotificationEntity> {
            // Only the item callback is set, so the builder picks its own background executor for
            // list diffing.
            return AsyncDifferConfig.Builder<NotificationEntity>(diffUtil).build()
        }

        @JvmStatic
        @Provides
        internal fun providePostStatusAdapter(
            context: Activity,
            layoutInflater: LayoutInflater,
            formatter: TextFormatter,
            itemCallback: NotificationItemDiffUtil
        ): PostStatusAdapter {
            return PostStatusAdapter(context, layoutInflater, formatter, itemCallback)
        }

        @JvmStatic
        @Provides
        internal fun provideProgressDialog(context: Activity): ProgressDialog {
            // The dialog is not cancelable, so the back button and outside touches cannot close
            // it; the owning code must dismiss it.
            return ProgressDialog(context).apply {
                setMessage(context.getString(R.string.loading_ellipses))
                setCancelable(false)
            }
        }
    }
}
