/*
 * Walks a node tree and writes into a SpannableBuilder. visit sends each node to the renderer
 * registered for its exact class, or descends into its children when none is registered. For
 * renderers it offers length, ensureNewLine and forceNewLine to shape text, and renderWithProps to
 * span the text written since a recorded start.
 */
package app.markdown;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import nodes.Node;

/**
 * Visitor implementation customized for markdown rendering
 */
public final class MarkwonVisitorImpl implements MarkwonVisitor {
    public final MarkwonConfiguration configuration;
    /**
     * Despite the names, builder holds the RenderProps and renderProps holds the SpannableBuilder
     * output.
     */
    public final RenderProps builder;
    public final SpannableBuilder renderProps;
    public final Map<Class<? extends Node>, NodeRenderer<? extends Node>> renderers;

    public MarkwonVisitorImpl(@NonNull MarkwonConfiguration configuration,
                              @NonNull RenderProps builder,
                              @NonNull SpannableBuilder renderProps,
                              @NonNull Map<Class<? extends Node>, MarkwonVisitor.NodeRenderer<? extends Node>> renderers) {
        this.configuration = configuration;
        this.builder = builder;
        this.renderProps = renderProps;
        this.renderers = renderers;
    }

    /**
     * Adds a newline only when the output is non-empty and does not already end in one, so output
     * never starts with a blank line and newlines are not doubled.
     */
    public final void ensureNewLine() {
        final int renderPropsLength = renderProps.length();
        if (renderPropsLength > 0) {
            final int length = renderProps.length();
            final char lastChar = renderProps.text.charAt(length - 1);
            if ('\n' != lastChar) {
                renderProps.append('\n');
            }
        }
    }

    /**
     * Appends unconditionally, unlike ensureNewLine, so repeated calls create blank lines.
     */
    public final void forceNewLine() {
        renderProps.append('\n');
    }

    public final int length() {
        return renderProps.length();
    }

    /**
     * Spans from start up to the current length. A null span, or a start outside 0 to length − 1,
     * is ignored; for example, start 5 with length 5 applies nothing.
     */
    public final void setSpan(final int start, @Nullable final Object span) {
        final int output = renderProps.length();
        if (span != null) {
            final int length = renderProps.length();
            // only spans over a valid, non-empty range are applied
            if (output > start && start >= 0 && output <= length) {
                SpannableBuilder.setSpans(renderProps, span, start, output);
            }
        }
    }

    /**
     * Lookup is by exact node class, so a subclass without its own entry gets no span. The
     * function's result, which may be an Object array from ChainedRenderer, is passed to setSpan.
     */
    public final <N extends Node> void renderWithProps(@NonNull final N node, final int start) {
        final Class<?> javaClass = node.getClass();
        final MarkwonConfiguration configuration = this.configuration;
        final RenderPropsRegistry registryImpl = (RenderPropsRegistry) configuration.htmlConfig;
        final Map<Class<? extends Node>, RenderFunction> registeredRenderers = registryImpl.renderers;
        final RenderFunction renderFunction = registeredRenderers.get(javaClass);
        if (renderFunction != null) {
            final Object renderProps = renderFunction.render(configuration, builder);
            setSpan(start, renderProps);
        }
    }

    /**
     * A registered renderer replaces the default child walk, and a missing or null entry falls
     * back to visitChildren.
     */
    public final void visit(@NonNull final Node node) {
        final Class<?> javaClass = node.getClass();
        final NodeRenderer<?> renderer = this.renderers.get(javaClass);
        if (renderer != null) {
            renderer.render(node, this);
        } else {
            visitChildren(node);
        }
    }

    public final void visitChildren(@NonNull final Node body) {
        // next is read before accept, so the loop still reaches the following sibling if visiting
        // unlinks or moves the current node.
        for (Node node = body.first; node != null; ) {
            Node next = node.next;
            node.accept(this);
            node = next;
        }
    }

    /**
     * Collects node renderers by class. add replaces an earlier renderer for the same class, and a
     * null renderer makes visit fall back to the children.
     */
    public static final class RendererBuilder {
        public final HashMap<Class<? extends Node>, NodeRenderer<? extends Node>> renderers = new HashMap<>();

        @NonNull
        public final RendererBuilder add(@NonNull Class<? extends Node> nodeClass, @Nullable NodeRenderer<? extends Node> renderer) {
            this.renderers.put(nodeClass, renderer);
            return this;
        }
    }
}
