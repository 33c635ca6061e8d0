/*
 * Shows a full-screen bottom sheet about child profiles that cannot be dragged closed; its add
 * button reports back to the screen that opened it. show stores the calling screen's enum name and
 * a hide-button flag in the arguments. onCreateView binds the dialog itself as the click handler
 * and passes the flag to the layout. onClick logs an event, posts a fragment result keyed by that
 * screen, then dismisses.
 */
package profiledialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.compat.BundleUtils
import app.ui.binding.CartSummaryBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize
import results.FragmentResults

class AboutChildProfileDialog : BaseBottomSheetDialog() {

  private lateinit var binding: CartSummaryBinding

  enum class ProfileScreen {
    HOME,
    ADD,
    EDIT,
    VIEW,
    WEB
  }

  override fun getScreenSize() = ScreenSize.FULL_SCREEN

  override fun isDismissibleByDrag() = false

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = CartSummaryBinding.inflate(inflater, container, false)
    binding.viewModel = this
    // Read once at inflation; the argument defaults to false when absent.
    binding.isLoading = isButtonHidden
    return binding.getRoot()
  }

  fun onClick(view: View) {
    when (view.id) {
      R.id.addButton -> {
        logEvent("AboutProfilePopUp_AddKid_Button")
        sendAddResult(6)
        dismiss()
      }
      R.id.closeButton -> {
        logEvent("AboutProfilePopUp_Close")
        dismiss()
      }
    }
  }

  private val isButtonHidden: Boolean
    get() = arguments?.getBoolean("IS_BUTTON_HIDDEN_KEY", false) ?: false

  private fun sendAddResult(responseCode: Int) {
    // Missing arguments or a missing SCREEN_KEY fall back to HOME, and a name matching no branch
    // posts no result. Each branch uses one string as both the result key and the bundle key:
    // SCREEN_KEY "EDIT" with code 6 posts ABOUT_CHILD_PROFILE_ADD_RESULT_KEY_EDIT mapped to 6.
    val screen = arguments?.let { bundle -> bundle.getString("SCREEN_KEY") } ?: "HOME"
    when (screen) {
      "ADD" -> FragmentResults.setResult(
          this,
          "ABOUT_CHILD_PROFILE_ADD_RESULT_KEY_ADD",
          BundleUtils.toBundle("ABOUT_CHILD_PROFILE_ADD_RESULT_KEY_ADD" to responseCode)
      )
      "WEB" -> FragmentResults.setResult(
          this,
          "ABOUT_CHILD_PROFILE_ADD_RESULT_KEY_WEB",
          BundleUtils.toBundle("ABOUT_CHILD_PROFILE_ADD_RESULT_KEY_WEB" to responseCode)
      )
      "EDIT" -> FragmentResults.setResult(
          this,
          "ABOUT_CHILD_PROFILE_ADD_RESULT_KEY_EDIT",
          BundleUtils.toBundle("ABOUT_CHILD_PROFILE_ADD_RESULT_KEY_EDIT" to responseCode)
      )
      "HOME" -> FragmentResults.setResult(
          this,
          "ABOUT_CHILD_PROFILE_ADD_RESULT_KEY_HOME",
          BundleUtils.toBundle("ABOUT_CHILD_PROFILE_ADD_RESULT_KEY_HOME" to responseCode)
      )
      "VIEW" -> FragmentResults.setResult(
          this,
          "ABOUT_CHILD_PROFILE_ADD_RESULT_KEY_VIEW",
          BundleUtils.toBundle("ABOUT_CHILD_PROFILE_ADD_RESULT_KEY_VIEW" to responseCode)
      )
    }
  }

  companion object {

    @JvmStatic
    fun show(fragment: Fragment, screenName: ProfileScreen, isButtonHidden: Boolean) {
      val dialog = AboutChildProfileDialog()
      val args = Bundle()
      // Stores the enum constant's name so sendAddResult can match it against its string branches;
      // renaming a constant without its branch stops that screen's result.
      args.putString("SCREEN_KEY", screenName.name)
      args.putBoolean("IS_BUTTON_HIDDEN_KEY", isButtonHidden)
      dialog.arguments = args
      // Shown on the calling fragment's parent fragment manager, tagged with this class's simple
      // name.
      dialog.show(
          fragment.parentFragmentManager, AboutChildProfileDialog::class.java.simpleName
      )
    }
  }
}
