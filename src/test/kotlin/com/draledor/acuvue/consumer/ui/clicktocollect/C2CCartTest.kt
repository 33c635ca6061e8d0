package com.draledor.acuvue.consumer.ui.clicktocollect

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.dialogs.RenneNixDialog
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.SampleAccount
import com.draledor.acuvue.consumer.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 45: the click-to-collect cart lists the account's fitted packs and takes at most 10 of them. */
@RunWith(RobolectricTestRunner::class)
class C2CCartTest {

    @Before
    fun startBackend() = TestBackend.start()

    private fun idle(seconds: Long = 3) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))


    private fun View.recyclers(): List<RecyclerView> =
        (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it)!!.recyclers() } else emptyList()) +
            listOfNotNull(this as? RecyclerView)

    private fun firstPackPlus(activity: C2COrderActivity): View {
        val list = activity.window.decorView.recyclers().first { (it.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return list.getChildAt(0)!!.findViewById(R.id.sixthImage)!!
    }

    private fun limitDialog(activity: C2COrderActivity) =
        activity.supportFragmentManager.findFragmentByTag(RenneNixDialog::class.java.simpleName)

    @Test
    fun tenPacksGoInTheCartAndAnEleventhIsRefused() {
        SampleAccount.signIn()
        val activity = Robolectric.buildActivity(C2COrderActivity::class.java).setup().get()
        idle()
        val plus = firstPackPlus(activity)

        repeat(10) { plus.performClick() }
        idle(1)
        assertNull(limitDialog(activity))

        plus.performClick()
        idle(1)

        assertNotNull(limitDialog(activity))
        val adapter = activity.window.decorView.recyclers().first { (it.adapter?.itemCount ?: 0) > 0 }.adapter as app.order.pellano.RenneNixAdapter
        assertEquals(10, adapter.lensesCount)
    }
}
