/*
 * Walks a semantics subtree depth-first with an explicit stack. It skips hidden nodes, nodes
 * marked with the skip property and nodes with empty window bounds, along with everything under
 * them. A node handed to the callback is wrapped with a depth one greater than the caller's, its
 * window bounds and its coordinates, and its own subtree is then searched recursively at that
 * depth.
 */
package app.scroll;

import semantics.SemanticsConfigUtils;
import semantics.SemanticsNode;
import semantics.SemanticsNodeUtils;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyKeys;

import collection.MutableNodeList;

import geometry.ViewportBounds;
import geometry.ViewportBoundsUtils;

import util.LogUtil;

import layout.CoordinatesUtils;
import layout.NodeCoordinates;

import node.NodeCoordinator;

import android.support.v4.media.session.ResultSink;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ScrollCaptureSearch {
    private static final List getChildNodes(SemanticsNode semanticsNode) {
        return semanticsNode.getChildren(false, false, false);
    }

    public static final Function2 getScrollAction(SemanticsNode semanticsNode) {
        return (Function2) SemanticsConfigUtils.getOrNull(semanticsNode.getConfig(), SemanticsPropertyKeys.INSTANCE.getScrollActionKey());
    }

    static final void collectScrollCandidates(SemanticsNode semanticsNode, int depth, Function1 onCandidate) {
        // Starts empty, with an initial array of 16 slots.
        MutableNodeList pendingNodes = new MutableNodeList(new SemanticsNode[16], 0);
        List childNodes = getChildNodes(semanticsNode);
        // Iterative walk over the semantics subtree, using pendingNodes as a stack.
        outer:
        while (true) {
            // Children go onto the end of the list, which serves as the stack top, so they are
            // visited before nodes left from earlier levels.
            pendingNodes.addAll(pendingNodes.getSize(), childNodes);
            while (pendingNodes.getSize() != 0) {
                // Popping from the end gives last-in, first-out order, so the last child listed is
                // examined first.
                SemanticsNode node = (SemanticsNode) pendingNodes.removeAt(pendingNodes.getSize() - 1);
                if (!SemanticsNodeUtils.isHidden(node) && !node.getConfig().contains(SemanticsProperties.INSTANCE.getSkipKey())) {
                    NodeCoordinator coordinator = node.findCoordinator();
                    if (coordinator == null) {
                        // A visible node without a coordinator is treated as fatal: the failure is
                        // logged and the walk ends with an exception.
                        LogUtil.fail("Expected semantics node to have a coordinator.");
                        throw new KotlinNothingValueException();
                    }
                    NodeCoordinates coordinates = coordinator.getCoordinates();
                    ViewportBounds viewportBounds = ViewportBoundsUtils.from(CoordinatesUtils.boundsInWindow$default(coordinates, false, 1, null));
                    if (viewportBounds.isEmpty()) {
                        // Zero-area bounds drop the node and, since its children are never pushed,
                        // its whole subtree.
                        continue;
                    }
                    if (!isExcluded(node)) {
                        childNodes = getChildNodes(node);
                        // Restarting the outer loop pushes this node's children on top of the
                        // remaining stack, so the walk goes deeper before it returns to siblings.
                        continue outer;
                    }
                    int childDepth = 1 + depth;
                    onCandidate.invoke(new ScrollCaptureCandidate(node, childDepth, viewportBounds, coordinates));
                    collectScrollCandidates(node, childDepth, onCandidate);
                }
            }
            // Reached only once the stack is empty.
            return;
        }
    }

    static void collectScrollCandidates$default(SemanticsNode semanticsNode, int depth, Function1 onCandidate, int mask, Object marker) {
        // Bit 2 of the mask means the depth was left out, so the search starts at depth 0; with
        // mask 0 the given depth is used.
        collectScrollCandidates(semanticsNode, (mask & 2) != 0 ? 0 : depth, onCandidate);
    }

    private static final boolean isExcluded(SemanticsNode semanticsNode) {
        getScrollAction(semanticsNode);
        ResultSink.consume(SemanticsConfigUtils.getOrNull(semanticsNode.getConfig(), SemanticsProperties.INSTANCE.getExclusionKey()));
        return false;
    }
}
