package app.brand

/**
 * Callbacks of the exclamation marks on a store card's speciality chips: each chip's mark opens
 * the info screen of its correction type.
 */
object ExclamationMarkDialogs {

    /**
     * One method per correction type. The store cards name them two ways (by type, or by the info
     * screen opened); a card overrides the ones it uses and the rest do nothing.
     */
    interface SpecialityCallback {
        fun onAstigmatismClicked() {}
        fun onPresbyopiaClicked() {}
        fun onMyopiaClicked() {}
        fun onEyeTestInfoClick() {}
        fun onLensInfoClick() {}
        fun onFittingInfoClick() {}
    }

    /** A chip with a single exclamation mark. */
    fun interface ExclamationMarkListener {
        fun onClick()
    }
}
