package app.login

import app.ui.binding.WebViewBinding3
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.more.SignedInHome.openMore
import com.draledor.acuvue.consumer.ui.more.SignedInHome.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Job 18: a legal page opened from the More menu loads its address in the page's web view, and that address shows the page's text. */
@RunWith(RobolectricTestRunner::class)
class PolicyPageTest {

    @Test
    fun privacyPolicyFromMoreLoadsItsPage() {
        val home = SignedInHome.start()
        tap(openMore(home), com.draledor.acuvue.consumer.R.id.privacyPolicyMenu)
        SignedInHome.settle()

        val page = home.supportFragmentManager.fragments.filterIsInstance<PolicyFragment>().single()
        val webView = (page.binding as WebViewBinding3).webView
        assertEquals(home.getString(R.string.fragment_authorization_policy_url_privacy_policy), shadowOf(webView).lastLoadedUrl)
        // What the web view shows there: the backend's HTML page with the policy's title and text.
        val shown = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
        assertTrue(shown.contentType, shown.contentType.startsWith("text/html"))
        assertTrue(shown.inputStream.reader().readText().contains("<h1>Политика конфиденциальности</h1><p>Мы обрабатываем"))
    }
}
