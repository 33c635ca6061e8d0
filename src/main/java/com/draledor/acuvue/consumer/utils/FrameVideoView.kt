package com.draledor.acuvue.consumer.utils

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout

/**
 * Plays one video on a TextureView. A cover view in the background colour hides the texture
 * until the first frame is drawn; the listener decides how playback starts once the player is
 * prepared.
 */
class FrameVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), TextureView.SurfaceTextureListener {

    /** Told when the player has loaded the video and may be started. */
    interface Listener {
        fun onPrepared(mediaPlayer: MediaPlayer)
    }

    private val textureView = TextureView(context)
    private val cover = View(context)
    private var mediaPlayer: MediaPlayer? = null
    private var surface: Surface? = null
    private var videoUri: Uri? = null
    private var listener: Listener? = null
    private var completionListener: (() -> Unit)? = null

    init {
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(cover, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        textureView.surfaceTextureListener = this
    }

    /** Length of the loaded video in milliseconds, 0 when nothing is loaded. */
    val duration: Int
        get() = mediaPlayer?.duration ?: 0

    fun setFrameVideoViewListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Loads the video; it is prepared as soon as the view's surface exists.
     */
    fun setVideo(uri: Uri, backgroundColor: Int) {
        videoUri = uri
        cover.setBackgroundColor(backgroundColor)
        cover.visibility = View.VISIBLE
        prepare()
    }

    /** Called each time the video plays to its end. */
    fun setOnCompletionListener(listener: () -> Unit) {
        completionListener = listener
    }

    /** Stops playback and frees the player; a later setVideo prepares a new one. */
    fun release() {
        stop()
        reset()
    }

    fun stop() {
        mediaPlayer?.let { if (it.isPlaying) it.stop() }
    }

    fun reset() {
        mediaPlayer?.release()
        mediaPlayer = null
        cover.visibility = View.VISIBLE
    }

    private fun prepare() {
        val uri = videoUri ?: return
        val target = surface ?: return
        reset()
        val player = MediaPlayer()
        mediaPlayer = player
        try {
            player.setDataSource(context, uri)
            player.setSurface(target)
            player.setOnInfoListener { _, what, _ ->
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) cover.visibility = View.GONE
                false
            }
            player.setOnPreparedListener { listener?.onPrepared(it) }
            player.setOnCompletionListener { completionListener?.invoke() }
            player.prepareAsync()
        } catch (e: Exception) {
            reset()
        }
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture)
        prepare()
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) = Unit

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        reset()
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) = Unit
}
