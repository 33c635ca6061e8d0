package app.ui.compose

import androidx.compose.ui.Modifier
import nodes.ScopeNode

/**
 * An abstract [Modifier.Node] that implements [ScopeNode].
 */
abstract class AbstractScopeHolder : Modifier.Node(), ScopeNode {

    /**
     * An empty companion lets extensions be declared on the class name.
     */
    companion object
}
