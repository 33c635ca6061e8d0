/*
 * Starts a prepared player with the given looping flag; it is the variant of
 * LoopingCallbackListener without a callback.
 */
package app.tour

import android.media.MediaPlayer
import com.draledor.acuvue.consumer.utils.FrameVideoView

class LoopingListener(
    private val looping: Boolean,
) : FrameVideoView.Listener {

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        mediaPlayer.apply {
            isLooping = looping
            start()
        }
    }
}
