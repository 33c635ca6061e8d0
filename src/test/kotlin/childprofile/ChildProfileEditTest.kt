package childprofile

import android.content.DialogInterface
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ui.binding.AddChildProfileBinding
import app.ui.binding.FormBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.SampleAccount
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.dialogs.DeleteConfirmDialogFragment
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.login.LoginKit.bound
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.more.SignedInHome.shows
import com.draledor.acuvue.consumer.ui.more.SignedInHome.binding
import com.draledor.acuvue.consumer.ui.more.SignedInHome.openMore
import com.draledor.acuvue.consumer.ui.more.SignedInHome.tap
import com.draledor.acuvue.consumer.ui.more.SignedInHome.view
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import profiledialog.AboutChildProfileDialog
import profiledialog.DeactivationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Jobs 24 and 25: a child added from the More menu on a fresh account; the sample account's child opened from the kids list, edited or deleted. */
@RunWith(RobolectricTestRunner::class)
class ChildProfileEditTest {

    private fun kidsList(home: HomeActivity): RecyclerView =
        home.supportFragmentManager.fragments.filterIsInstance<KidsListFragment>().single().requireView() as RecyclerView

    /** The kids list from the More menu, then the first child's profile. */
    private fun openChild(home: HomeActivity): FormBinding {
        tap(openMore(home), R.id.kidsListCard)
        SignedInHome.settle()
        SignedInHome.touch(kidsList(home).findViewHolderForAdapterPosition(0)!!.itemView)
        SignedInHome.settle(1)
        return home.supportFragmentManager.fragments.filterIsInstance<ChildProfileFragment>().single().binding()
    }

    private fun rename(home: HomeActivity, form: FormBinding, name: String) {
        form.firstInput.setText(name)
        assertTrue(form.secondaryButton.isEnabled)
        SignedInHome.touch(form.secondaryButton)
        SignedInHome.settle()
    }

    @Test
    fun aRenamedChildIsSavedAndTheListShowsIt() {
        val home = SignedInHome.start()
        val form = openChild(home)
        assertEquals("Маша", form.firstInput.text.toString())
        // The kids list hides More under it (More's rows showed through).
        assertNotNull(kidsList(home).background)

        rename(home, form, "Даша")

        assertTrue(home.supportFragmentManager.fragments.none { it is ChildProfileFragment })
        assertEquals("Даша Иванова", (kidsList(home).findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())

        SignedInHome.touch(kidsList(home).findViewHolderForAdapterPosition(0)!!.itemView)
        SignedInHome.settle(1)
        rename(home, home.supportFragmentManager.fragments.filterIsInstance<ChildProfileFragment>().single().binding(), "Маша")
    }

    @Test
    fun aLatinNameIsRefusedAndDeletingAsksFirst() {
        val home = SignedInHome.start()
        val form = openChild(home)

        form.firstInput.setText("Masha")
        assertEquals(home.getString(R.string.error_not_valid_name), form.secondLayout.error)
        // The error stands on the first name's own field (it stood on an empty frame under Delete).
        assertTrue(form.secondLayout.editText == form.firstInput && form.thirdLayout.editText == form.secondInput)
        assertFalse(form.secondaryButton.isEnabled)
        SignedInHome.settle(1)

        SignedInHome.touch(form.primaryButton)
        SignedInHome.settle()
        // The confirm's two buttons say what each does.
        val confirm = (home.supportFragmentManager.findFragmentByTag(DeleteConfirmDialogFragment::class.java.simpleName) as DialogFragment).dialog as android.app.AlertDialog
        assertEquals(listOf("Delete", "Keep the profile"), listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).map { confirm.getButton(it).text.toString() })
    }

    /** Turning the phone while the delete confirm is open: its Delete still deletes the child. */
    @Test
    fun deleteAfterTurningThePhoneStillDeletesTheChild() {
        LoginKit.newAccount("79005550242")
        SampleAccount.signIn("79005550242")
        TestBackend.graphQl("""mutation { createDependent(dependent: {firstName: "Даша", lastName: "Петрова", dob: "2018-09-01"}) { id } }""")
        val home = SignedInHome.start("79005550242")
        SignedInHome.touch(openChild(home).primaryButton)
        SignedInHome.settle()

        home.recreate()
        SignedInHome.settle()
        SignedInHome.touch(ShadowAlertDialog.getLatestAlertDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE))
        SignedInHome.settle()

        assertEquals(0, TestBackend.graphQl("{ getDependents { id } }")["getDependents"].asJsonArray.size())
    }

    @Test
    fun aChildsDeactivationInfoCallsTheHotline() {
        val home = SignedInHome.start()
        val form = openChild(home)
        val child = home.supportFragmentManager.fragments.filterIsInstance<ChildProfileFragment>().single()
        // Its birth date, its closing date and Save show (a bare divider took the height, leaving them 0 px); the date line names the date.
        assertEquals(listOf("01.09.2018", "The profile closes on 01.09.2036"), listOf(form.labelText, form.secondError).map { it.text.toString() })
        assertTrue(listOf(form.labelText, form.secondError, form.secondaryButton).all { it.isShown && it.height > 0 })
        // No blank line stands under Delete (six did).
        assertEquals(emptyList<String>(), Screens.blankLines(child.requireView()))

        // A child with an upcoming deactivation shows its info in place of the card: its sheet's call dials the hotline, its close closes it.
        tap(child, R.id.infoImageView)
        SignedInHome.settle(1)
        val info = child.parentFragmentManager.findFragmentByTag(DeactivationDialog::class.java.simpleName)!!
        // The sheet says what happens when the profile closes (it showed only its close and the call).
        assertTrue(info.requireView().shows("Your child's profile is closing"))
        tap(info, R.id.callButton)
        assertEquals(Intent.ACTION_DIAL, shadowOf(home).nextStartedActivity.action)
        tap(info, R.id.closeButton)
        SignedInHome.settle(1)
        assertFalse(info.isAdded)
    }

    /** Drawn natively, so that the cards' placeholder images give their colours. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theExperienceSheetsOptionsReadAsTheExperienceEachPicks() {
        LoginKit.newAccount("79005550241")
        val home = SignedInHome.start("79005550241")
        tap(openMore(home), R.id.addKidButton)
        SignedInHome.settle(1)
        val add = home.supportFragmentManager.fragments.filterIsInstance<AddChildProfileFragment>().single()
        tap(add, R.id.cl_experience_input)
        SignedInHome.settle(1)
        val sheet = home.supportFragmentManager.findFragmentByTag("ContactLensExperienceDialog")!!
        // The sheet names what it asks (its title line was blank).
        assertTrue(sheet.requireView().shows("Contact lens experience"))
        val options = listOf("topItem", "middleItem", "bottomItem", "extraItem").map { sheet.bound<Any>(it) }

        assertEquals(listOf("New wearer", "Less than one year", "More than one year", "Stopped wearing lenses"), options.map { it.view<TextView>("titleView").text.toString() })
        SignedInHome.touch(options[2].view<View>("cardView"))
        // The picked card's ground differs from an unpicked one's, and each card's words read on its ground.
        val grounds = options.map { it.view<TextView>("titleView").let { words -> words to ((words.parent as View).background as BitmapDrawable).bitmap.getPixel(0, 0) } }
        assertTrue(grounds[2].second != grounds[0].second && grounds.all { (words, ground) -> ColorUtils.calculateContrast(words.currentTextColor, ground) >= 4.5 })
        tap(sheet, R.id.submit_experience_button)
        SignedInHome.settle(1)
        assertEquals("More than one year", add.binding<AddChildProfileBinding>().clExperienceInput.text.toString())
    }

    @Test
    fun aChildAddedWithItsNamesIsListedAndItsCardExplainsTheProfile() {
        LoginKit.newAccount("79005550240")
        val home = SignedInHome.start("79005550240")
        tap(openMore(home), R.id.addKidButton)
        SignedInHome.settle(1)
        val add = home.supportFragmentManager.fragments.filterIsInstance<AddChildProfileFragment>().single()
        val form = add.binding<AddChildProfileBinding>()
        fun sheet(name: String) = home.supportFragmentManager.findFragmentByTag(name)!!
        // The form is opaque: the More menu's rows under it don't show through its fields.
        assertEquals(PixelFormat.OPAQUE, add.requireView().background!!.opacity)

        // A Latin first name and a one-letter last name: each error names its field.
        form.firstNameInput.setText("Dasha")
        form.lastNameInput.setText("П")
        assertEquals(listOf("Write the name in Cyrillic letters", "The last name must be 2 to 20 characters long"),
            listOf(form.firstNameLayout.error, form.lastNameLayout.error).map { it.toString() })
        form.firstNameInput.setText("Даша")
        form.lastNameInput.setText("Петрова")
        tap(add, R.id.birth_date_input)
        SignedInHome.settle(1)
        tap(sheet("BirthDateDialog"), R.id.submit_button)
        tap(add, R.id.cl_experience_input)
        SignedInHome.settle(1)
        SignedInHome.touch(sheet("ContactLensExperienceDialog").bound<Any>("topItem").view<View>("cardView"))
        tap(sheet("ContactLensExperienceDialog"), R.id.submit_experience_button)
        SignedInHome.touch(form.termsCheckBox)
        SignedInHome.settle(1)
        tap(add, R.id.create_profile_button)
        SignedInHome.settle()
        // The dialog after Create confirms the profile (it asked "Add a child profile?").
        val created = (sheet("AddKidDialogFragment") as DialogFragment).dialog as AlertDialog
        assertEquals("Child profile created", created.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        SignedInHome.touch(created.getButton(AlertDialog.BUTTON_NEGATIVE))
        SignedInHome.settle(1)

        tap(openMore(home), R.id.kidsListCard)
        SignedInHome.settle()
        assertEquals("Даша Петрова", (kidsList(home).findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())

        // Without an upcoming deactivation its profile shows the card, which explains the profile, and no closing date.
        assertFalse(openChild(home).secondError.isShown)
        val child = home.supportFragmentManager.fragments.filterIsInstance<ChildProfileFragment>().single()
        tap(child, R.id.iconImageView)
        SignedInHome.settle(1)
        val about = child.parentFragmentManager.findFragmentByTag(AboutChildProfileDialog::class.java.simpleName)!!
        // The sheet reads its title and what a child's profile is.
        val lines = listOf(R.string.child_profile_about, R.string.about_child_profile_age, R.string.about_child_profile_lenses, R.string.about_child_profile_closed)
        assertTrue(lines.all { about.requireView().shows(home.getString(it)) })
        assertEquals(emptyList<String>(), Screens.blankLines(about.requireView()))
        tap(about, R.id.closeButton)
        SignedInHome.settle(1)
        assertFalse(about.isAdded)
    }
}
