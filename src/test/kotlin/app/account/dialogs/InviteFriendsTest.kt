package app.account.dialogs

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.CopyTimerBinding
import app.ui.binding.FormItemBinding
import app.ui.binding.ImageCardBinding2
import app.ui.binding.QuizQuestionBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.ReferFriendDialog
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.home.HomeStart
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.more.SignedInHome.openMore
import com.draledor.acuvue.consumer.ui.more.SignedInHome.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 27: invite friends from the More menu: the referral link to copy or share, and the QR card. */
@RunWith(RobolectricTestRunner::class)
class InviteFriendsTest {

    /** The invite screen, as a finger opens it from the More menu. */
    private fun inviteScreen(home: HomeActivity): FriendsReferralFragment {
        tap(openMore(home), R.id.inviteFriendsMenu)
        SignedInHome.settle()
        return home.supportFragmentManager.fragments.filterIsInstance<FriendsReferralFragment>().single()
    }

    @Test
    fun theReferralLinkIsCopiedAndTheCardShowsTheQrCode() {
        val home = SignedInHome.start()
        val screen = inviteScreen(home)

        tap(screen, R.id.button)
        SignedInHome.settle()
        val sheet = home.supportFragmentManager.findFragmentByTag(ReferralLinkDialog::class.java.simpleName)!!
        val binding = sheet.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(sheet) as CopyTimerBinding
        val link = binding.codeText.text.toString()
        assertTrue(link, link.startsWith("http"))
        SignedInHome.touch(binding.copyButton)
        val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())

        tap(screen, R.id.top_card)
        SignedInHome.settle(1)
        assertNotNull(screen.childFragmentManager.findFragmentByTag(ReferralQrDialog::class.java.simpleName))
    }

    @Test
    fun aShareByAUserWithoutPushOffersTheNotificationSettings() {
        // The stand-in's second account has no communication permissions, so push is off.
        val home = SignedInHome.start("79001234599")
        tap(inviteScreen(home), R.id.button)
        SignedInHome.settle()
        val sheet = home.supportFragmentManager.findFragmentByTag(ReferralLinkDialog::class.java.simpleName)!!
        val binding = sheet.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(sheet) as CopyTimerBinding

        SignedInHome.touch(binding.shareButton)
        val share = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, share.intent.action)
        shadowOf(home).receiveResult(share.intent, Activity.RESULT_OK, null)
        SignedInHome.settle(1)

        assertNotNull(home.supportFragmentManager.findFragmentByTag(ReferFriendDialog::class.java.simpleName))
    }

    @Test
    fun theHowItWorksSheetSharesTheLinkAndShowsTheQrCode() {
        val home = SignedInHome.start()
        val screen = inviteScreen(home)
        tap(screen, R.id.footer)
        SignedInHome.settle(1)
        val sheet = screen.childFragmentManager.findFragmentByTag(InviteFriendsFragment::class.java.simpleName) as InviteFriendsFragment

        tap(sheet, R.id.links_button)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).nextStartedActivityForResult.intent.action)
        tap(sheet, R.id.invite_button)
        SignedInHome.settle(1)
        assertTrue(screen.childFragmentManager.findFragmentByTag(InviteFriendsFragment::class.java.simpleName) == null)
        assertNotNull(screen.childFragmentManager.findFragmentByTag(ReferralQrDialog::class.java.simpleName))
    }

    /** Home's invite-friends banner opens the same sheet, which its close closes. */
    @Test
    fun theHomeBannerOpensHowItWorks() {
        val home = SignedInHome.start()
        SignedInHome.touch(DataBindingUtil.getBinding<ImageCardBinding2>(HomeStart.shownCard(home, 4))!!.imageView)
        SignedInHome.settle(1)
        val sheet = home.supportFragmentManager.findFragmentByTag(InviteFriendsFragment::class.java.name)!!

        tap(sheet, R.id.close_button)
        SignedInHome.settle(1)

        assertFalse(sheet.isAdded)
    }

    @Test
    fun theHowItWorksSheetShowsItsPointsAndTheWelcomeNamesTheFriend() {
        val home = SignedInHome.start()
        val screen = inviteScreen(home)
        InviteFriendsFragment.show(screen)
        FriendReferralDialog.show(screen, "Маша", "f-0001")
        SignedInHome.settle(1)

        val sheet = DataBindingUtil.getBinding<QuizQuestionBinding>(screen.childFragmentManager.findFragmentByTag(InviteFriendsFragment::class.java.simpleName)!!.requireView())!!
        assertEquals("${sheet.selectedIndex}", sheet.titleText.text.toString())
        // Its four steps read their words beside their images (issue 40: four blank lines).
        assertEquals(4, listOf(sheet.optionText1, sheet.optionText2, sheet.optionText3, sheet.optionText4).map { it.text.toString() }.filter { it.isNotBlank() }.distinct().size)
        val welcome = home.supportFragmentManager.findFragmentByTag(FriendReferralDialog::class.java.simpleName)!!
        assertEquals("Маша", DataBindingUtil.getBinding<FormItemBinding>(welcome.requireView())!!.primaryText.text.toString())
    }
}
