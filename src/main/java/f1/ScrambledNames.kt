package f1

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

/** The app's scrambled name for androidx.core.content.res.ResourcesCompat (d = getColor, f = getDrawable). */
object h_2 {
    fun d(res: Resources, id: Int, theme: Resources.Theme?) = ResourcesCompat.getColor(res, id, theme)
    fun f(res: Resources, id: Int, theme: Resources.Theme?) = ResourcesCompat.getDrawable(res, id, theme)
}
