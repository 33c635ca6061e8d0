/*
 * Holds, unchanged after construction, one semantics node found while searching for scroll capture
 * targets, together with its nesting depth, its bounds in the window and its layout coordinates.
 */
package app.scroll;

import semantics.SemanticsNode;

import geometry.ViewportBounds;

import layout.NodeCoordinates;

final class ScrollCaptureCandidate {
    private final NodeCoordinates coordinates;
    /**
     * Nesting depth among candidates, one more than the depth passed to the search call that found
     * the node.
     */
    private final int depth;
    private final SemanticsNode node;
    private final ViewportBounds viewportBounds;

    public ScrollCaptureCandidate(SemanticsNode semanticsNode, int depth, ViewportBounds viewportBounds, NodeCoordinates nodeCoordinates) {
        this.node = semanticsNode;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = nodeCoordinates;
    }

    public final NodeCoordinates getCoordinates() {
        return this.coordinates;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final SemanticsNode getNode() {
        return this.node;
    }

    public final ViewportBounds getViewportBounds() {
        return this.viewportBounds;
    }

    @Override
    public String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ')';
    }
}
