package app.store

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.home.UserProfileViewModel
import app.common.FragmentNav
import app.recaptcha.BaseFragment
import app.ui.binding.StoreDetailBinding10
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.store.menu.EcpMenuTest
import com.google.android.material.tabs.TabLayout
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URI
import java.time.Duration

/** HomeActivity signed in with the sample account, and the store locator's screens opened in it as the app opens them. */
object LocatorScreens {

    fun startHome(phone: String = "79001234567"): HomeActivity {
        TestBackend.start()
        TestApp.preferences().setAccessToken(StoreLocatorTest.login(phone))
        // A saved state keeps the home tab's screen from opening: only the screen under test is shown.
        val home = Robolectric.buildActivity(HomeActivity::class.java).create(Bundle()).start().resume().visible().get()
        idle()
        return home
    }

    /** The home screen's own load of the signed-in user (CustomerQuery into Room and the preferences), as its home tab runs it. */
    fun loadUser(home: HomeActivity) {
        ViewModelProvider(home, home.mViewModelFactory)[UserProfileViewModel::class.java].loadUserDetail()
        settle()
    }

    fun <T : BaseFragment> open(home: HomeActivity, fragment: T): T {
        FragmentNav.replaceWithDialog(home, R.id.main_container, fragment)
        settle()
        return fragment
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    /** Lets the app's calls to the backend stand-in finish on their own threads. */
    fun settle() = repeat(15) {
        idle()
        Thread.sleep(200)
    }

    /** A finger on the bottom bar's Stores tab of the signed-in home, then on the service menu's option with this content description. */
    fun locatorFromHome(home: HomeActivity, option: String): StoreMapFragment {
        SignedInHome.touch(home.findViewById(R.id.menu_appointments)!!)
        settle()
        val locator = home.supportFragmentManager.findFragmentById(R.id.main_container) as StoreMapFragment
        SignedInHome.touch(EcpMenuTest.option(EcpMenuTest.menuOf(locator), option))
        settle()
        return locator
    }

    /** Opens the locator of the service, taps the store in its list: the store's card opens. */
    fun cardOf(home: HomeActivity, type: Int, storeName: String) = cardIn(open(home, StoreMapFragment.newInstance(type)), storeName)

    /** A finger on the locator's list tab, then on the store's row, scrolled into sight: the store's card opens. */
    fun cardIn(locator: StoreMapFragment, storeName: String): Pair<StoreMapFragment, StoreDetailsDialogFragment> {
        SignedInHome.touch(views(locator.requireView(), TabLayout::class.java).first().getTabAt(1)!!.view)
        idle()
        val list = views(locator.requireView(), RecyclerView::class.java).first { it.adapter is storelist.StoreListAdapter2 }
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            idle()
            list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { row -> views(row, TextView::class.java).any { it.text.toString() == storeName } }
        }
        SignedInHome.touch(row)
        idle()
        return locator to locator.childFragmentManager.fragments.filterIsInstance<StoreDetailsDialogFragment>().single()
    }

    /** Opens the store's card in the locator of the service and taps its button. */
    fun pickStoreOnCard(home: HomeActivity, type: Int, storeName: String) = pickIn(open(home, StoreMapFragment.newInstance(type)), storeName)

    /** Opens the store's card in the locator and puts a finger on its button. */
    fun pickIn(locator: StoreMapFragment, storeName: String): StoreMapFragment {
        SignedInHome.touch(binding(cardIn(locator, storeName).second).buyButton)
        idle()
        return locator
    }

    /** The one step of this kind a booking sheet shows. */
    inline fun <reified T : Fragment> step(dialog: Fragment): T =
        dialog.childFragmentManager.fragments.filterIsInstance<T>().single()

    /** Taps each step's button in turn, on the step of that kind the sheet shows then, letting the backend calls finish. */
    fun tapThrough(sheet: Fragment, vararg taps: Pair<Class<out Fragment>, Int>) = taps.forEach { (type, id) ->
        SignedInHome.tap(sheet.childFragmentManager.fragments.single { type.isInstance(it) }, id)
        settle()
    }

    /** Cancels the appointment at the backend stand-in, as another device of the account would. */
    fun cancelAtTheBackend(id: String) {
        val connection = URI("http://127.0.0.1:8089/graphql").toURL().openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", "Bearer " + TestApp.preferences().accessToken)
        connection.outputStream.use { it.write("""{"query":"mutation Cancel(${'$'}id: String!) { cancelAppointment(appointmentId: ${'$'}id) { id status } }","variables":{"id":"$id"}}""".toByteArray()) }
        connection.inputStream.readBytes()
    }

    fun binding(card: StoreDetailsDialogFragment) =
        StoreDetailsDialogFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(card) as StoreDetailBinding10

    fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    fun <T : View> views(root: View, type: Class<T>): List<T> = when {
        type.isInstance(root) -> listOf(type.cast(root)!!)
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), type) }
        else -> emptyList()
    }
}
