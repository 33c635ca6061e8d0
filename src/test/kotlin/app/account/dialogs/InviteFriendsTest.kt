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
import app.ui.binding.ItemStoreBinding
import app.ui.binding.QuizQuestionBinding
import app.login.PolicyFragment
import app.profile.ProfileFragment
import com.draledor.acuvue.consumer.ui.login.LoginKit.bound
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.ui.dialogs.ReferFriendDialog
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.home.HomeStart
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.more.SignedInHome.shows
import com.draledor.acuvue.consumer.ui.more.SignedInHome.binding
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
        // The screen says what its number is (it read "Card settings: 1000").
        assertEquals("1000 points for every friend who joins", screen.binding<ItemStoreBinding>().statusLabel.text.toString())
        // No line stands blank under its cards (four did: priceLabel_4df, distanceLabel, hoursLabel, footerText_72b).
        assertEquals(emptyList<String>(), Screens.blankLines(screen.requireView()))

        tap(screen, R.id.button)
        SignedInHome.settle()
        val sheet = home.supportFragmentManager.findFragmentByTag(ReferralLinkDialog::class.java.simpleName)!!
        val binding = sheet.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(sheet) as CopyTimerBinding
        val link = binding.codeText.text.toString()
        assertTrue(sheet.requireView().shows("Send this link to a friend"))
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
        val screen = inviteScreen(home)
        tap(screen, R.id.button)
        SignedInHome.settle()
        val link = home.supportFragmentManager.findFragmentByTag(ReferralLinkDialog::class.java.simpleName)!!
        val binding = link.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(link) as CopyTimerBinding

        SignedInHome.touch(binding.shareButton)
        val share = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, share.intent.action)
        shadowOf(home).receiveResult(share.intent, Activity.RESULT_OK, null)
        SignedInHome.settle(1)

        val offer = home.supportFragmentManager.findFragmentByTag(ReferFriendDialog::class.java.simpleName) as ReferFriendDialog
        offer.dismiss()
        (link as androidx.fragment.app.DialogFragment).dismiss()

        // A share from the how-it-works sheet offers them too; the offer's button opens them (it closed the app: no view for main_content).
        tap(screen, R.id.footer)
        SignedInHome.settle(1)
        val sheet = screen.childFragmentManager.findFragmentByTag(InviteFriendsFragment::class.java.simpleName)!!
        tap(sheet, R.id.links_button)
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        SignedInHome.settle(1)
        val popup = sheet.childFragmentManager.findFragmentByTag(ReferFriendDialog::class.java.simpleName) as ReferFriendDialog
        SignedInHome.touch(popup.bound<View>("mActionButton"))
        SignedInHome.settle(1)
        assertTrue(home.supportFragmentManager.fragments.any { it is ProfileFragment && it.isVisible })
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
        assertTrue(screen.childFragmentManager.findFragmentByTag(ReferralQrDialog::class.java.simpleName)!!.requireView().shows("Your friend scans this code"))

        // Its program rules open the rules page (they closed the app: no view for main_content).
        tap(screen, R.id.footer)
        SignedInHome.settle(1)
        tap(screen.childFragmentManager.findFragmentByTag(InviteFriendsFragment::class.java.simpleName)!!, R.id.terms_button)
        SignedInHome.settle(1)
        assertTrue(home.supportFragmentManager.fragments.any { it is PolicyFragment && it.isVisible })
    }

    /** Home's invite-friends banner opens the same sheet, which its close closes and whose "Show QR code" shows the QR code. */
    @Test
    fun theHomeBannerOpensHowItWorks() {
        val home = SignedInHome.start()
        val banner = DataBindingUtil.getBinding<ImageCardBinding2>(HomeStart.shownCard(home, 4))!!.imageView
        SignedInHome.touch(banner)
        SignedInHome.settle(1)
        val sheet = home.supportFragmentManager.findFragmentByTag(InviteFriendsFragment::class.java.name)!!

        tap(sheet, R.id.close_button)
        SignedInHome.settle(1)

        assertFalse(sheet.isAdded)

        // From home too "Show QR code" shows the QR sheet (it closed the sheet and showed nothing).
        SignedInHome.touch(banner)
        SignedInHome.settle(1)
        tap(home.supportFragmentManager.findFragmentByTag(InviteFriendsFragment::class.java.name)!!, R.id.invite_button)
        SignedInHome.settle(1)
        val qr = HomeStart.feed(home).childFragmentManager.findFragmentByTag(ReferralQrDialog::class.java.simpleName)
        assertTrue(qr?.requireView()?.shows("Your friend scans this code") == true)
    }

    @Test
    fun theHowItWorksSheetShowsItsPointsAndTheWelcomeNamesTheFriend() {
        val home = SignedInHome.start()
        val screen = inviteScreen(home)
        InviteFriendsFragment.show(screen)
        FriendReferralDialog.show(screen, "Маша", "f-0001")
        SignedInHome.settle(1)

        val sheet = DataBindingUtil.getBinding<QuizQuestionBinding>(screen.childFragmentManager.findFragmentByTag(InviteFriendsFragment::class.java.simpleName)!!.requireView())!!
        // The title says what the number is, and the four steps read their words (it showed a bare "1000" over blank lines).
        assertEquals(home.getString(R.string.text_7f130415, sheet.selectedIndex), sheet.titleText.text.toString())
        val steps = listOf(sheet.optionText1, sheet.optionText2, sheet.optionText3, sheet.optionText4).map { it.text.toString() }
        assertTrue("$steps", steps.none(String::isBlank) && steps.toSet().size == 4)
        val welcome = home.supportFragmentManager.findFragmentByTag(FriendReferralDialog::class.java.simpleName)!!
        assertEquals("Маша", DataBindingUtil.getBinding<FormItemBinding>(welcome.requireView())!!.primaryText.text.toString())
    }
}
