/*
 * Dagger module that wires media clicks and the list adapter for publishing notifications. It
 * builds a MediaItemClickListener bound to the injected Activity, which opens full-screen image
 * viewers or plays a video. Dagger then passes that listener into PublishingNotificationsAdapter,
 * together with the host activity, inflater, formatter and fragment. Both bindings are
 * @PerFragment, so the adapter receives the listener instance from the same fragment scope.
 */
package com.nordetia.android.notificationcenter.di

import android.app.Activity
import android.view.LayoutInflater
import android.view.View

import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.di.InjectableSupportFragmentModule
import com.nordetia.android.common.listeners.MediaItemClickListener
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.notificationcenter.view.NotificationCenterActivity
import com.nordetia.android.notificationcenter.view.publishing.PublishingNotificationsAdapter
import com.nordetia.android.notificationcenter.view.publishing.PublishingNotificationsFragment
import com.nordetia.android.util.TextFormatter
import com.nordetia.android.util.VideoUtils

import dagger.Module
import dagger.Provides

import java.util.ArrayList

@Module(includes = [InjectableSupportFragmentModule::class])
class PublishingNotificationsFragmentModule {

    @Provides
    @PerFragment
    internal fun provideMediaItemClickListener(activity: Activity): MediaItemClickListener {
        // An anonymous listener captures the Activity, so every navigation it starts uses that
        // Activity as its context.
        return object : MediaItemClickListener {
            override fun onSingleImageClicked(clickedView: View, imageUrl: String) {
                FullScreenImageActivity.startFullScreenSingleImageActivity(
                    activity,
                    imageUrl,
                    clickedView
                )
            }

            /**
             * Forwards the whole url list with MediaType.IMAGE, the clicked view and the clicked
             * position to the multi-image viewer.
             */
            override fun onMultiImagesClicked(
                clickedView: View,
                imageUrls: List<String>,
                position: Int
            ) {
                FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(
                    activity,
                    imageUrls as ArrayList<String>,
                    FullScreenImageActivity.MediaType.IMAGE,
                    clickedView,
                    position
                )
            }

            /**
             * The three-argument overload ignores clickedView and progressView and hands only the
             * url to VideoUtils.
             */
            override fun onVideoClicked(clickedView: View, progressView: View?, url: String) {
                VideoUtils.openVideo(activity, url)
            }

            /**
             * The five-argument overload has an empty body, so this call has no effect here.
             */
            override fun onVideoClicked(
                clickedView: View,
                progressView: View?,
                videoKeyOrUrl: String,
                mediaType: FullScreenImageActivity.MediaType,
                progressPosition: Long
            ) {
                // Not handled for publishing notifications
            }
        }
    }

    /**
     * The fragment and the host activity are passed as separate arguments, and the listener comes
     * from the provider above.
     */
    @Provides
    @PerFragment
    internal fun providePublishingNotificationsAdapter(
        hostActivity: NotificationCenterActivity,
        fragment: PublishingNotificationsFragment,
        layoutInflater: LayoutInflater,
        formatter: TextFormatter,
        mediaItemClickListener: MediaItemClickListener
    ) = PublishingNotificationsAdapter(
        hostActivity, layoutInflater, formatter, fragment, mediaItemClickListener
    )

}
