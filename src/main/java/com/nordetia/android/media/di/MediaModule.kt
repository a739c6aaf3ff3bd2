/*
 * Wires the media layer into Dagger. Four bindings map the downloader and uploader interfaces to
 * concrete classes. The companion providers build the media manager, player factory, download
 * managers, audio managers and an S3 transfer builder from the Application and the HTTP clients.
 * Providers marked Singleton give one shared instance per component, while unscoped ones build a
 * new object for every injection.
 */
package com.nordetia.android.media.di

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Build
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.nordetia.android.media.ClientProgressWrapper
import com.nordetia.android.media.ExoPlayerFactory
import com.nordetia.android.media.ImageDownloadManager
import com.nordetia.android.media.SproutMediaManager
import com.nordetia.android.media.VideoDownloadManager
import com.nordetia.android.media.audio.LollipopAudioManager
import com.nordetia.android.media.audio.OreoAudioManager
import com.nordetia.android.media.audio.SproutAudioManager
import com.nordetia.android.media.image.ImageDownloader
import com.nordetia.android.media.upload.S3ImageUploader
import com.nordetia.android.media.upload.S3VideoUploader
import com.nordetia.android.media.upload.SproutImageUploader
import com.nordetia.android.media.upload.SproutVideoUploader
import com.nordetia.android.media.video.VideoDownloader
import com.nordetia.android.media.video.VideoDownloaderManager
import com.nordetia.android.util.FileUtil
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient

@Module
abstract class MediaModule {

    /**
     * The fully qualified type here is the image-package ImageDownloadManager, which has an
     * injectable constructor. It is not the com.nordetia.android.media.ImageDownloadManager
     * imported above and built by provideImageDownloadManager.
     */
    @Binds
    abstract fun bindImageDownloader(downloader: com.nordetia.android.media.image.ImageDownloadManager): ImageDownloader

    @Binds
    abstract fun bindVideoDownloader(downloader: VideoDownloaderManager): VideoDownloader

    @Binds
    abstract fun bindSproutImageUploader(s3ImageUploader: S3ImageUploader): SproutImageUploader

    @Binds
    abstract fun bindSproutVideoUploader(s3VideoUploader: S3VideoUploader): SproutVideoUploader

    @Module
    companion object {
        /**
         * Delegates to the class's own getInstance, so the Singleton scope only caches whatever
         * that method returns.
         */
        @Provides
        @JvmStatic
        @Singleton
        fun provideSproutMediaManager(context: Application): SproutMediaManager = SproutMediaManager.getInstance(context)

        /**
         * Unscoped, so each injection point gets its own manager built around the shared
         * OkHttpClient.
         */
        @Provides
        @JvmStatic
        fun provideImageDownloadManager(client: OkHttpClient, fileUtil: FileUtil): ImageDownloadManager = ImageDownloadManager(client, fileUtil)

        @Provides
        @JvmStatic
        fun provideVideoDownloadManager(client: ClientProgressWrapper, fileUtil: FileUtil): VideoDownloadManager = VideoDownloadManager(client, fileUtil)

        @Provides
        @JvmStatic
        @Singleton
        fun provideExoPlayerFactory(context: Application): ExoPlayerFactory = ExoPlayerFactory(context)

        /**
         * The system service is cast without a check, and the Singleton scope makes every consumer
         * share the same AudioManager.
         */
        @Provides
        @JvmStatic
        @Singleton
        fun provideAudioManager(context: Application): AudioManager =
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        @Provides
        @JvmStatic
        @Singleton
        fun provideSproutAudioManager(audioManager: AudioManager) : SproutAudioManager {
            // Picks the implementation by platform level when it is first provided: an API 29
            // device gets OreoAudioManager, while an API 24 device falls back to
            // LollipopAudioManager.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                OreoAudioManager(audioManager)
            else LollipopAudioManager(audioManager)
        }

        /**
         * Unscoped, so each injection gets a new builder that already holds the Application
         * context.
         */
        @Provides
        @JvmStatic
        fun provideTransferUtilityBuilder(context: Application): TransferUtility.Builder = TransferUtility.builder().context(context)
    }
}
