/*
 * Inflates a layout holding one image and picks that image's background drawable from a count
 * bucket.
 */
package app.ui.widgets

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.draledor.acuvue.consumer.R

class ClusterView(context: Context) : LinearLayout(context) {

    private val cluster: ImageView by lazy {
        findViewById<ImageView>(R.id.cluster_view)!!
    }

    init {
        View.inflate(getContext(), R.layout.cluster_view, this)
    }

    /**
     * Buckets are 0–9, 10–49, 50–99 and 100–199. Anything else, including 200 or more or a
     * negative count, falls to the red drawable, so setData(250) and setData(-1) both show red.
     */
    fun setData(cnt: Int) {
        when {
            (cnt in 0..9) -> {
                cluster.setBackgroundResource(R.drawable.cluster_indigo)
            }

            (cnt in 10..49) -> {
                cluster.setBackgroundResource(R.drawable.cluster_blue)
            }

            (cnt in 50..99) -> {
                cluster.setBackgroundResource(R.drawable.cluster_yellow)
            }

            (cnt in 100..199) -> {
                cluster.setBackgroundResource(R.drawable.cluster_orange)
            }

            else -> {
                cluster.setBackgroundResource(R.drawable.cluster_red)
            }
        }
    }

}
