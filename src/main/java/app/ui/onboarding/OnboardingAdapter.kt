/*
 * A PagerAdapter that builds one centered TextView per position from the pages array and hands the
 * view itself back as the page key.
 */
package app.ui.onboarding

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.draledor.acuvue.consumer.R

/** The pages of the landing carousel, one text each. */
class OnboardingAdapter : PagerAdapter() {

    private val pages = intArrayOf(R.string.landing_page_1, R.string.landing_page_2, R.string.landing_page_3)

    override fun getCount(): Int = pages.size

    /**
     * Because instantiateItem returns the view as its key, an identity comparison is enough to
     * match a view to its page.
     */
    override fun isViewFromObject(view: View, page: Any): Boolean = view === page

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = TextView(container.context).apply {
            setText(pages[position])
            gravity = Gravity.CENTER
        }
        // The page has to be added to container here, because the pager only receives the key
        // back.
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
    }
}
