/*
 * Pairs a linear progress indicator with an image view as one value.
 */
package views

import android.widget.ImageView
import com.google.android.material.progressindicator.LinearProgressIndicator

data class ProgressDotItemViews(
    val progress: LinearProgressIndicator,
    val image: ImageView,
)
