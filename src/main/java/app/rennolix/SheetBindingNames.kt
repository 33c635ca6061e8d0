package app.rennolix

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SheetBinding
import com.draledor.acuvue.consumer.R

/*
 * The cross-sale sheet's amount buttons, and the views of its included pack-size panel, under the
 * names the cross-sale dialog uses.
 */

val SheetBinding.fittedProductsPlusPackage: ImageView get() = badge

val SheetBinding.fittedProductsMinusPackage: ImageView get() = arrow

val ViewDataBinding.collapseButton: View get() = ViewCompat.requireViewById<View>(root, R.id.collapseButton)

val ViewDataBinding.packSizeList: RecyclerView get() = ViewCompat.requireViewById<RecyclerView>(root, R.id.packSizeList)

val ViewDataBinding.bottomSheet: View get() = ViewCompat.requireViewById<View>(root, R.id.bottomSheet)

val ViewDataBinding.confirmButton: Button get() = ViewCompat.requireViewById<Button>(root, R.id.confirmButton)
