package com.draledor.acuvue.consumer.ui.newyear.wishespage

/** What the user does on the wishes page. */
sealed interface WishAction {
    /** The close button. */
    data object CloseAction : WishAction
    /** A tap on the blurred picture: one level clearer. */
    data object DismissAction : WishAction
    /** The download button: save the picture to the gallery. */
    data object ConfirmAction : WishAction
}
