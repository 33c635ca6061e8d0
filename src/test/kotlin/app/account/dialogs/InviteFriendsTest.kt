package app.account.dialogs

import android.content.ClipboardManager
import android.content.Context
import app.ui.binding.CopyTimerBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.more.SignedInHome.openMore
import com.draledor.acuvue.consumer.ui.more.SignedInHome.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 27: invite friends from the More menu: the referral link to copy and the QR card. */
@RunWith(RobolectricTestRunner::class)
class InviteFriendsTest {

    @Test
    fun theReferralLinkIsCopiedAndTheCardShowsTheQrCode() {
        val home = SignedInHome.start()
        tap(openMore(home), R.id.inviteFriendsMenu)
        SignedInHome.settle()
        val screen = home.supportFragmentManager.fragments.filterIsInstance<FriendsReferralFragment>().single()

        tap(screen, R.id.button)
        SignedInHome.settle()
        val sheet = home.supportFragmentManager.findFragmentByTag(ReferralLinkDialog::class.java.simpleName)!!
        val binding = sheet.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(sheet) as CopyTimerBinding
        val link = binding.codeText.text.toString()
        assertTrue(link, link.startsWith("http"))
        binding.copyButton.performClick()
        val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())

        tap(screen, R.id.top_card)
        SignedInHome.settle(1)
        assertNotNull(screen.childFragmentManager.findFragmentByTag(ReferralQrDialog::class.java.simpleName))
    }
}
