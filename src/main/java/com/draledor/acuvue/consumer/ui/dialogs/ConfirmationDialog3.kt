package com.draledor.acuvue.consumer.ui.dialogs

/** The confirmation dialogs' base under the name AlertDialogFragment extends. */
typealias ConfirmationDialog3 = BaseAlertDialogFragment
