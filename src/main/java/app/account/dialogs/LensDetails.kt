package app.account.dialogs

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * The values shown by the points detail sheets: the entry's title, its date, its points text and
 * the date the points expire. The bindings read them through the public fields below.
 */
class LensDetails(application: Application) : AndroidViewModel(application) {

    var title: String? = null
        private set
    var pointsValue: Int = 0
        private set

    /** Sheet lines: title, date, points text, expiry date. */
    @JvmField var line1: String? = null
    @JvmField var line2: String? = null
    @JvmField var line3: String? = null
    @JvmField var line4: String? = null

    /** The same values for the compact sheet: date, points text, expiry date. */
    @JvmField var firstName: String? = null
    @JvmField var lastName: String? = null
    @JvmField var id: String? = null

    fun setPointsDetails(createdDate: String?, expiryDate: String?, points: String?, pointsValue: Int, title: String?) {
        this.title = title
        this.pointsValue = pointsValue
        line1 = title
        line2 = createdDate
        line3 = points
        line4 = expiryDate
        firstName = createdDate
        lastName = points
        id = expiryDate
    }

    fun setDetails(createdDate: String?, expiryDate: String?, points: String?, pointsValue: Int, title: String?) =
        setPointsDetails(createdDate, expiryDate, points, pointsValue, title)
}

typealias PointsDetailViewModel = LensDetails
