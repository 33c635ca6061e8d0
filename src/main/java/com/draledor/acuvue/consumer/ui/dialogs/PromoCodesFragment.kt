package com.draledor.acuvue.consumer.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.draledor.acuvue.consumer.R

/**
 * Sheet shown when an order is refused because its pack count does not meet the store's rules.
 * Any view with the close id dismisses it.
 */
class PromoCodesFragment : BaseBottomSheetDialog() {

    override fun getScreenSize() = ScreenSize.NORMAL_SCREEN

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.lenses_packs_limitations_bottom_sheet, container, false).root
        view.findViewById<View>(R.id.close_button)?.setOnClickListener { dismiss() }
        return view
    }

    companion object LAUNCHER {
        fun show(fragmentManager: FragmentManager) {
            PromoCodesFragment().show(fragmentManager, PromoCodesFragment::class.java.simpleName)
        }
    }
}
