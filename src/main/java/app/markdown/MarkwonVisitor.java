/*
 * A Visitor extension with a per-node-type renderer callback that receives the node and the
 * visitor driving the walk.
 */
package app.markdown;

import androidx.annotation.NonNull;

import nodes.Node;
import nodes.Visitor;

public interface MarkwonVisitor extends Visitor {

    interface NodeRenderer<N extends Node> {

        void render(@NonNull Node node, @NonNull MarkwonVisitor visitor);

    }

}
