package com.draledor.acuvue.consumer.ui.newyear

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import app.cache.ui.WishesPopupBottomSheet
import app.cache.ui.WishesPopupSource
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.SampleAccount
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.newyear.wishespage.WishesPageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 61: the new-year game's wishes popup on home and the wishes page it opens. */
@RunWith(RobolectricTestRunner::class)
class NewYearGameTest {

    private fun View.roots(): List<RootForTest> =
        listOfNotNull(this as? RootForTest) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).roots() } else emptyList()

    /** The Compose nodes on screen, merged as a user sees them. */
    private fun View.nodes(): List<SemanticsNode> = roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    private fun List<SemanticsNode>.withText(text: String) =
        filter { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun View.tap(text: String) {
        val node = nodes().withText(text).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        SignedInHome.settle(1)
    }

    @Test
    fun startInThePopupOpensTheWishesPage() {
        val home = SignedInHome.start()
        val host = Fragment()
        home.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        WishesPopupBottomSheet.show(host, WishesPopupSource.HOME)
        SignedInHome.settle(2)
        val popup = host.childFragmentManager.fragments.filterIsInstance<WishesPopupBottomSheet>().single()

        popup.dialog!!.window!!.decorView.tap(home.getString(R.string.new_year_popup_start_btn))

        val started = shadowOf(TestApp.app).nextStartedActivity
        assertEquals(WishesPageActivity::class.java.name, started.component!!.className)
        assertEquals("HOME", started.getStringExtra("key_wishes_page_source"))
    }

    @Test
    fun savingTheWishPictureAddsItToThePictures() {
        TestBackend.start()
        SampleAccount.signIn()
        val intent = Intent(TestApp.app, WishesPageActivity::class.java).putExtra("key_wishes_page_source", "HOME")
        val page = Robolectric.buildActivity(WishesPageActivity::class.java, intent).setup().get()
        SignedInHome.settle(2)
        page.window.decorView.tap(page.getString(R.string.text_7f13069e))
        SignedInHome.settle(2)

        val saved = shadowOf(page.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), saved.uri)
        assertEquals("NewYearHouse", saved.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals("Pictures/LensGallery", saved.contentValues.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
    }
}
