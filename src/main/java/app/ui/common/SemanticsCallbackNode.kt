/*
 * Keeps a replaceable callback and calls it with the receiver that n1 gets. It first passes a
 * lambda to F0_2.b. updateCallback swaps the callback, so later n1 calls use the new one.
 */
package app.ui.common

import D0.E_2
import Y.k_2
import android.support.v4.media.session.b_2
import w0.E0_2
import w0.F0_2
import w0.w0_2

class SemanticsCallbackNode(
  private var callback: (E_2) -> Unit,
) : k_2.c_2(),
  w0_2 {
  override fun E1() {
    super.E1()
    F0_2.b(this, RenneNixClickListener.a) { node ->
      propertiesEqual(node)
    }
  }

  override fun n1(receiver: E_2) {
    F0_2.b(this, RenneNixClickListener.a) { node ->
      receiverPropertiesEqual(receiver, node)
    }
    // Runs only after F0_2.b returns, and always uses the callback from the most recent
    // updateCallback call.
    callback(receiver)
  }

  fun updateCallback(callback: (E_2) -> Unit) {
    this.callback = callback
  }

  private fun propertiesEqual(node: E0_2): Boolean {
    b_2.a(node)
    b_2.a(node)
    throw NullPointerException()
  }

  private fun receiverPropertiesEqual(
    receiver: E_2,
    node: E0_2,
  ): Boolean {
    b_2.a(node)
    throw NullPointerException()
  }
}
