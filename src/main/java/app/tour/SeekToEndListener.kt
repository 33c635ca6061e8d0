package app.tour

import android.media.MediaPlayer
import com.draledor.acuvue.consumer.utils.FrameVideoView

class SeekToEndListener(
    private val videoView: FrameVideoView,
) : FrameVideoView.Listener {

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        mediaPlayer.apply {
            // With looping off, playback started at the end finishes instead of wrapping back to
            // the beginning.
            isLooping = false
            // Playback starts only once the player has jumped to the end
            setOnSeekCompleteListener { player -> player.start() }
            // Seeks to the view's full duration, so the last frame is what gets shown.
            seekTo(videoView.duration)
        }
    }
}
