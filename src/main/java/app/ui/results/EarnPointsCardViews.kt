package app.ui.results

import android.widget.TextView
import app.ui.binding.ProductCardBinding3

/* The earn-points card's texts under the names ResultsAdapter uses, on its layout's binding. */
internal val ProductCardBinding3.itemTitle: TextView get() = textOne
internal val ProductCardBinding3.itemSubtitle: TextView get() = textTwo
internal val ProductCardBinding3.itemBonusFirst: TextView get() = textThree
internal val ProductCardBinding3.itemBonusSecond: TextView get() = textFive
