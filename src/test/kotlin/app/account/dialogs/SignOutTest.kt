/*
 * Checks sign-out from the More tab. The test starts a signed-in home, switches the bottom
 * navigation to the profile item so that MoreFragment is shown, and taps its sign-out row. It then
 * checks that the activity is finishing, the stored access token is empty and the login activity
 * starts in a new, cleared task.
 */
package app.account.dialogs

import android.content.Intent
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.ui.login.LoginActivity
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 13: sign out from the More tab. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {

    @Test
    fun signOutEndsTheSessionAndOpensLogin() {
        val home = SignedInHome.start()
        // Selecting this item is what brings MoreFragment up, and single() fails unless exactly
        // one is added.
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.navigation_profile
        SignedInHome.settle()
        val more = home.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single()

        SignedInHome.tap(more, R.id.signoutMenu)
        SignedInHome.settle()

        assertTrue(home.isFinishing)
        assertTrue(TestApp.preferences().accessToken.isNullOrEmpty())
        // The login intent is read from the application's shadow, not the home activity's.
        val login = shadowOf(TestApp.app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // Masking with both flags checks that both are set and ignores any other flags on the
        // intent.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
