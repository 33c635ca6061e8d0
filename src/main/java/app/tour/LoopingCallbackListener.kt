/*
 * Starts the prepared player with the given looping flag, then runs the optional callback once
 * playback has begun.
 */
package app.tour

import android.media.MediaPlayer
import com.draledor.acuvue.consumer.utils.FrameVideoView

class LoopingCallbackListener(
    private val looping: Boolean,
    private val callback: (() -> Unit)?
) : FrameVideoView.Listener {

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        mediaPlayer.apply {
            isLooping = looping
            start()
            callback?.invoke()
        }
    }

}
