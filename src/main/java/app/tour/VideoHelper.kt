/*
 * Loads raw-resource videos into a FrameVideoView and chooses what happens once the player is
 * prepared. Each method stops and resets the view before setting a new android.resource URI, then
 * installs one listener. That listener is LoopingListener, LoopingCallbackListener or
 * SeekToEndListener, and SeekToEndListener jumps to the final frame before starting.
 */
package app.tour

import android.app.Activity
import android.net.Uri
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.utils.FrameVideoView
import androidx.core.content.ContextCompat

object VideoHelper {

    object VideoIds {
        val tourIds = listOf(R.raw.video_tour_1, R.raw.video_tour_2, R.raw.video_tour_3, R.raw.video_tour_4, R.raw.video_tour_5, R.raw.video_tour_6)
        val otherIds: List<Int> = listOf(R.raw.video_tour_7, R.raw.video_tour_8)
    }

    fun playRawVideo(packageName: String, videoView: FrameVideoView, resId: Int, bgColor: Int, loop: Boolean = false) {
        videoView.apply {
            stop()
            reset()
            // The URI points at a raw resource in the given package, so resId must be a raw
            // resource ID such as those listed in VideoIds.
            setVideo(Uri.parse("android.resource://$packageName/$resId"), bgColor)
            setFrameVideoViewListener(LoopingListener(loop))
        }
    }


    fun playRawVideoWithCallback(
        packageName: String,
        videoView: FrameVideoView,
        resId: Int,
        loop: Boolean = false,
        callback: (() -> Unit)? = null
    ) {
        videoView.apply {
            stop()
            reset()
            setVideo(
                Uri.parse("android.resource://$packageName/$resId"),
                ContextCompat.getColor(AcuvueApplication.createConfig(), R.color.video_background)
            )
            setFrameVideoViewListener(LoopingCallbackListener(looping = loop, callback = callback))
        }
    }

    fun playAppVideo(activity: Activity, videoView: FrameVideoView, resId: Int) {
        videoView.apply {
            stop()
            reset()
            setVideo(
                Uri.parse("android.resource://${activity.packageName}/$resId"),
                ContextCompat.getColor(AcuvueApplication.createConfig(), R.color.video_background)
            )
            setFrameVideoViewListener(SeekToEndListener(videoView))
        }
    }

}
