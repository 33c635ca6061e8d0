/*
 * Inflates the notification centre layout and fills its pager with four category pages, each built
 * by NotificationCenterFragment.newInstance from its position. It also links the tab panel to the
 * pager and routes the back button to the activity's back handling.
 */
package app.notification.center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.recaptcha.BaseFragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.views.NotificationCenterTabPanel

/**
 * The notification centre: a page of NotificationCenterFragment for each category tab (all,
 * bonuses, general, updates), switched by the tab panel.
 */
class NotificationsFragment : BaseFragment() {

    override fun isActionBarHidden() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_notification_center, container, false)
        val pager = ViewCompat.requireViewById<ViewPager>(view, R.id.notification_center_pager)
        // The adapter uses childFragmentManager, so the pages belong to this screen. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on show is resumed, while the other
        // pages stop at started.
        pager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = CATEGORY_COUNT

            override fun getItem(position: Int): Fragment = NotificationCenterFragment.newInstance(position)
        }
        ViewCompat.requireViewById<NotificationCenterTabPanel>(view, R.id.notification_center_tabs).setViewPager(pager)
        ViewCompat.requireViewById<View>(view, R.id.notification_center_back).setOnClickListener { requireActivity().onBackPressed() }
        return view
    }

    companion object {
        /**
         * Positions 0 to 3 reach newInstance. NotificationUiState.Content.itemsFor maps them to
         * all, bonuses, general and updates.
         */
        private const val CATEGORY_COUNT = 4
    }
}
