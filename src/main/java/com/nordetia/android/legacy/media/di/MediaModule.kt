/*
 * Dagger wiring for the media layer. It binds the uploader and downloader interfaces to concrete
 * classes and provides app-wide singletons for the media manager, the player factory and audio
 * focus handling, all built from the Application.
 */
package com.nordetia.android.legacy.media.di

import android.app.Application
import android.content.Context
import android.media.AudioManager
import com.nordetia.android.legacy.media.ExoPlayerFactory
import com.nordetia.android.legacy.media.SproutMediaManager
import com.nordetia.android.legacy.media.audio.AudioManagerImpl
import com.nordetia.android.legacy.media.audio.SproutAudioManager
import com.nordetia.android.legacy.media.image.ImageDownloadManager
import com.nordetia.android.legacy.media.image.ImageDownloader
import com.nordetia.android.legacy.media.upload.MediaUploader
import com.nordetia.android.legacy.media.upload.S3ImageUploader
import com.nordetia.android.legacy.media.upload.S3VideoUploader
import com.nordetia.android.legacy.media.video.VideoDownloader
import com.nordetia.android.legacy.media.video.VideoDownloaderManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Singleton

@Module
abstract class MediaModule {

  @Qualifier
  @Retention(AnnotationRetention.RUNTIME)
  annotation class ImageUploader

  @Binds
  @ImageUploader
  abstract fun bindSproutImageUploader(s3ImageUploader: S3ImageUploader): MediaUploader

  @Qualifier
  @Retention(AnnotationRetention.RUNTIME)
  annotation class VideoUploader

  @Binds
  @VideoUploader
  abstract fun bindSproutVideoUploader(s3VideoUploader: S3VideoUploader): MediaUploader

  @Binds
  abstract fun bindImageDownloader(downloader: ImageDownloadManager): ImageDownloader

  @Binds
  abstract fun bindVideoDownloader(downloader: VideoDownloaderManager): VideoDownloader

  companion object {
    @Provides
    @Singleton
    fun provideSproutMediaManager(context: Application): SproutMediaManager {
      return SproutMediaManager.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideExoPlayerFactory(context: Application): ExoPlayerFactory {
      return ExoPlayerFactory(context)
    }

    @Provides
    @Singleton
    fun provideAudioManager(context: Application): AudioManager {
      return context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    @Provides
    @Singleton
    fun provideSproutAudioManager(audioManager: AudioManager): SproutAudioManager {
      // As a singleton, every injector shares one focus state, and each register call replaces the
      // callbacks of the previous one.
      return AudioManagerImpl(audioManager)
    }
  }
}
