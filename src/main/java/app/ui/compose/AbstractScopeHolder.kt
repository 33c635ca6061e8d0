package app.ui.compose

import Y.k_2
import nodes.ScopeNode

/**
 * An abstract [k_2.c_2] that implements [ScopeNode].
 */
abstract class AbstractScopeHolder : k_2.c_2(), ScopeNode {

    /**
     * An empty companion lets extensions be declared on the class name.
     */
    companion object
}
