/*
 * Wraps an ExoPlayer PlayerView so a screen can attach a player, start or pause it, follow
 * buffering and poll the remaining time. initPlayer must run first: it sets the player, hooks the
 * buffering callback and applies the controller, zoom and loop options. The other methods do
 * nothing while no player is attached. Detaching from the window calls cleanUp, which releases and
 * clears the player and disposes the last progress subscription.
 */
package com.nordetia.android.legacy.views.components

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class InlineVideoPlayerView : PlayerView {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  private var progressDisposable: Disposable? = null

  // Told true while the attached player buffers, false once it leaves buffering.
  var onIsVideoLoadingChanged: ((Boolean) -> Unit)? = null

  // emits the remaining playback time every second
  fun getProgressObservable(): Observable<Long> =
    Observable
      .interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
      .map {
        // Remaining time is duration minus position in milliseconds, so duration 30000 and
        // position 12000 emit 18000; with no player attached it emits 0.
        player?.let { player ->
          return@map player.duration - player.currentPosition
        }

        0L
      }
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { progressDisposable = it }

  fun initPlayer(
    exoPlayer: ExoPlayer,
    shouldLoop: Boolean = false,
    shouldResize: Boolean = false,
    showController: Boolean = false
  ) {
    player = exoPlayer
    exoPlayer.addListener(object : Player.Listener {
      override fun onPlaybackStateChanged(playbackState: Int) {
        onIsVideoLoadingChanged?.invoke(playbackState == Player.STATE_BUFFERING)
      }
    })

    if (shouldResize) {
      setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
    }

    if (showController) {
      setControllerAutoShow(true)
      useController = true
      controllerHideOnTouch = true
      showController()
    } else {
      setControllerAutoShow(false)
      useController = false
    }

    if (shouldLoop) {
      exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
    }
  }

  fun startVideo() {
    player?.playWhenReady = true
  }

  fun pauseVideo() {
    player?.playWhenReady = false
  }

  fun seekToThumbnailPosition() {
    player?.seekTo(10)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    cleanUp()
  }

  /**
   * Disposal sits inside the player check, so once the player is cleared a second call does
   * nothing.
   */
  fun cleanUp() {
    player?.let {
      it.release()
      player = null
      progressDisposable?.dispose()
    }
  }

  fun setClickListener(onVideoClicked: () -> Unit) {
    videoSurfaceView?.setOnClickListener { onVideoClicked.invoke() }
  }
}
