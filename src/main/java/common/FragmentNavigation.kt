/*
 * Two Kotlin forms, plain and extension, of FragmentNav.replaceWithDialog that pass their
 * arguments straight through.
 */
package common

import androidx.fragment.app.FragmentActivity
import app.common.FragmentNav
import app.recaptcha.BaseFragment

/** FragmentNav.replaceWithDialog for Kotlin callers. */
fun replaceWithDialog(activity: FragmentActivity, container: Int, fragment: BaseFragment) =
    FragmentNav.replaceWithDialog(activity, container, fragment)

/**
 * Both functions compile to the same static signature in this file, so the extension needs another
 * JVM name.
 */
@JvmName("replaceWithDialogOn")
fun FragmentActivity.replaceWithDialog(container: Int, fragment: BaseFragment) =
    FragmentNav.replaceWithDialog(this, container, fragment)
