package com.draledor.acuvue.consumer.ui.dialogs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The bonus-may-expire bottom sheet; its layout's binding holds it as the dialog variable. */
class C2cBonusDialog : BottomSheetDialogFragment()
