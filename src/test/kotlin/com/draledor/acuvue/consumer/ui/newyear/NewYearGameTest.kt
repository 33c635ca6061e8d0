package com.draledor.acuvue.consumer.ui.newyear

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.cache.ui.WishesPopupBottomSheet
import app.ui.binding.CardImageBinding2
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.SampleAccount
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.home.HomeStart
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.newyear.wishespage.WishesPageActivity
import com.draledor.acuvue.consumer.ui.newyear.wishespage.WishesUiEvent
import com.draledor.acuvue.consumer.ui.newyear.wishespage.WishesViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import kotlin.coroutines.ContinuationInterceptor

/** Job 61: the new-year game's banner on home, the wishes popup it opens and the wishes page the popup opens. */
@RunWith(RobolectricTestRunner::class)
class NewYearGameTest {
    private companion object {
        /** An account of this class's own, registered at the stand-in: its game progress starts empty. */
        const val PHONE = "79005550061"
    }

    /**
     * Compose's main dispatcher is one for the whole run. When an earlier class leaves a composed screen animating, Robolectric's
     * reset between tests drops the frame and the message it waits on, and it never schedules another: nothing recomposes. Its
     * flags are cleared so that it schedules anew, as on a device where the frame would come.
     */
    @Before
    fun rearmCompose() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch")) {
            val field = AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }
            field.setBoolean(dispatcher, false)
        }
    }

    private fun View.roots(): List<RootForTest> =
        listOfNotNull(this as? RootForTest) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).roots() } else emptyList()

    /** The Compose nodes on screen, merged as a user sees them (or each on its own). */
    private fun View.nodes(merged: Boolean = true): List<SemanticsNode> = roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(merged) }

    private fun List<SemanticsNode>.withText(text: String) =
        filter { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    /** A tap on the clickable node showing the text, or on the screen's first clickable node (the wishes page's picture). */
    private fun View.tap(text: String? = null) {
        val node = {
            val clickable = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            if (text == null) clickable.firstOrNull() else clickable.withText(text).firstOrNull()
        }
        LoginKit.idleUntil { node() != null }
        node()!!.config[SemanticsActions.OnClick].action!!.invoke()
        SignedInHome.settle(1)
    }

    @Test
    fun theHomeBannerOpensTheWishesSheetAndThePictureFoundReachesTheServer() {
        LoginKit.newAccount(PHONE)
        val home = SignedInHome.start(PHONE)
        SignedInHome.touch(DataBindingUtil.getBinding<CardImageBinding2>(HomeStart.shownCard(home, 5))!!.icon)
        val sheets = HomeStart.feed(home).childFragmentManager
        LoginKit.idleUntil { sheets.fragments.any { it is WishesPopupBottomSheet } }
        shadowOf(TestApp.app).clearNextStartedActivities()

        sheets.fragments.filterIsInstance<WishesPopupBottomSheet>().single().dialog!!.window!!.decorView
            .tap(home.getString(R.string.new_year_popup_start_btn))
        val started = shadowOf(TestApp.app).nextStartedActivity
        assertEquals("HOME", started.getStringExtra("key_wishes_page_source"))
        val page = Robolectric.buildActivity(WishesPageActivity::class.java, started).setup().get()
        val wishes = ViewModelProvider(page, page.mViewModelFactory)[WishesViewModel::class.java]
        LoginKit.idleUntil { (wishes.readOnlyState.value as? WishesUiEvent.StateChanged)?.value?.isHintVisible == true }
        // Each tap on the blurred picture clears one of its four blur steps; the last one marks it found.
        repeat(4) { page.window.decorView.tap() }

        val progress = { TestBackend.graphQl("{ getNewYearGameProgress { openedPictures } }")["getNewYearGameProgress"].toString() }
        LoginKit.idleUntil { "COZY_MOMENTS" in progress() }
        assertTrue(progress(), "COZY_MOMENTS" in progress())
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

    /** The page's white texts read on the picture drawn full-screen under them: the hint while it is blurred, the wish's title and Save the picture once it shows (1.07:1). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theWishesPagesTextsReadOnThePictureUnderThem() {
        // An account of its own, whose pictures are all still blurred.
        LoginKit.newAccount("79005557504")
        SampleAccount.signIn("79005557504")
        val intent = Intent(TestApp.app, WishesPageActivity::class.java).putExtra("key_wishes_page_source", "BONUSES")
        val page = Robolectric.buildActivity(WishesPageActivity::class.java, intent).setup().get()
        val window = page.window.decorView
        /** The text's colour against the pixel drawn just left of its words, on the ground the text lies on. */
        fun contrast(words: Int): Double {
            LoginKit.idleUntil { window.nodes(false).withText(page.getString(words)).isNotEmpty() }
            val text = window.nodes(false).withText(page.getString(words)).single()
            val drawn = Screens.drawn(window)
            val color = ArrayList<TextLayoutResult>().also { text.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single().layoutInput.style.color
            val bounds = text.boundsInWindow
            return ColorUtils.calculateContrast(color.toArgb(), drawn.getPixel(bounds.left.toInt() - 2, bounds.center.y.toInt()))
        }

        assertTrue(contrast(R.string.text_7f13069a) >= 4.5)
        repeat(4) { window.tap() }
        assertTrue(listOf(R.string.text_7f1306a4, R.string.text_7f13069e).all { contrast(it) >= 4.5 })
    }
}
