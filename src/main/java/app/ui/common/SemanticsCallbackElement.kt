/*
 * Wraps a callback so a node holding it can be created once and then updated with a newer
 * callback.
 */
package app.ui.common

import D0.E_2
import w0.W_2
import w0.x0_2

class SemanticsCallbackElement(
  private val callback: (E_2) -> Unit,
) : W_2<SemanticsCallbackNode>() {
  override fun e(): SemanticsCallbackNode = SemanticsCallbackNode(callback)

  override fun g(node: SemanticsCallbackNode) {
    node.updateCallback(callback)
    x0_2.b(node)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SemanticsCallbackElement) return false
    // Compared by reference, so two elements built from different lambda instances are never
    // equal, even if they behave alike.
    return callback === other.callback
  }

  override fun hashCode(): Int = callback.hashCode()
}
