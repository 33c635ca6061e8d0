package app.ui.widgets

/** Told by PointsProgressBarCard which points level the user tapped (-1 for the redeem info icon). */
interface OnProgressClickListener {
    fun onProgressRequested(progress: Int)
}
