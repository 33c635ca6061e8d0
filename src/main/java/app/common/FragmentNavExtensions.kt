package app.common

import androidx.fragment.app.FragmentActivity
import app.recaptcha.BaseFragment

/** FragmentNav's screen transactions on the activity that runs them, for Kotlin callers. */
fun FragmentActivity.replaceWithDialog(container: Int, fragment: BaseFragment) =
    FragmentNav.replaceWithDialog(this, container, fragment)

fun FragmentActivity.replaceWithDialogTab(container: Int, fragment: BaseFragment, tab: Int) =
    FragmentNav.replaceWithDialogTab(this, container, fragment, tab)
