/*
 * A toast that always lasts LENGTH_LONG and shows the inflated toast_layout instead of a plain
 * text message.
 */
package app.common

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.draledor.acuvue.consumer.R

class CustomToast(context: Context) : Toast(context) {
    init {
        // With a null parent, the layout root's params are not tied to any container.
        val toastView = LayoutInflater.from(context).inflate(R.layout.toast_layout, null)
        view = toastView
        duration = LENGTH_LONG
    }
}
