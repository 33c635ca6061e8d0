package childprofile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FormBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.DeleteConfirmDialogFragment
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.more.SignedInHome.binding
import com.draledor.acuvue.consumer.ui.more.SignedInHome.openMore
import com.draledor.acuvue.consumer.ui.more.SignedInHome.tap
import profiledialog.AboutChildProfileDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 25: a child profile opened from the More menu's kids list, edited or deleted, on the sample account's child. */
@RunWith(RobolectricTestRunner::class)
class ChildProfileEditTest {

    private fun kidsList(home: HomeActivity): RecyclerView {
        val list = home.supportFragmentManager.fragments.filterIsInstance<KidsListFragment>().single().requireView() as RecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /** The kids list from the More menu, then the first child's profile. */
    private fun openChild(home: HomeActivity): FormBinding {
        tap(openMore(home), R.id.kidsListCard)
        SignedInHome.settle()
        kidsList(home).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        SignedInHome.settle(1)
        return home.supportFragmentManager.fragments.filterIsInstance<ChildProfileFragment>().single().binding()
    }

    private fun rename(home: HomeActivity, form: FormBinding, name: String) {
        form.firstInput.setText(name)
        assertTrue(form.secondaryButton.isEnabled)
        form.secondaryButton.performClick()
        SignedInHome.settle()
    }

    @Test
    fun aRenamedChildIsSavedAndTheListShowsIt() {
        val home = SignedInHome.start()
        val form = openChild(home)
        assertEquals("Маша", form.firstInput.text.toString())

        rename(home, form, "Даша")

        assertTrue(home.supportFragmentManager.fragments.none { it is ChildProfileFragment })
        assertEquals("Даша Иванова", (kidsList(home).findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())

        kidsList(home).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        SignedInHome.settle(1)
        rename(home, home.supportFragmentManager.fragments.filterIsInstance<ChildProfileFragment>().single().binding(), "Маша")
    }

    @Test
    fun aLatinNameIsRefusedAndDeletingAsksFirst() {
        val home = SignedInHome.start()
        val form = openChild(home)

        form.firstInput.setText("Masha")
        assertEquals(home.getString(R.string.error_not_valid_name), form.secondLayout.error)
        assertFalse(form.secondaryButton.isEnabled)

        form.primaryButton.performClick()
        SignedInHome.settle()
        assertNotNull(home.supportFragmentManager.findFragmentByTag(DeleteConfirmDialogFragment::class.java.simpleName))
    }

    @Test
    fun theProfileCardExplainsTheProfile() {
        val home = SignedInHome.start()
        openChild(home)
        val child = home.supportFragmentManager.fragments.filterIsInstance<ChildProfileFragment>().single()

        tap(child, R.id.iconImageView)
        SignedInHome.settle(1)

        assertNotNull(child.parentFragmentManager.findFragmentByTag(AboutChildProfileDialog::class.java.simpleName))
    }
}
