/*
 * Maps node classes to RenderFunctions that produce span objects. The builder merges repeated add
 * calls for one class into a ChainedRenderer, which runs every function in registration order and
 * returns their results as an array. set replaces whatever was registered.
 */
package app.markdown;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import nodes.Node;

public final class RenderPropsRegistry implements StyleViewModel {
    /**
     * Read by MarkwonVisitorImpl.renderWithProps with exact-class lookup.
     */
    public final Map<Class<? extends Node>, RenderFunction> renderers;

    public RenderPropsRegistry(@NonNull Map<Class<? extends Node>, RenderFunction> renderers) {
        this.renderers = renderers;
    }

    public static final class ChainedRenderer implements RenderFunction {

        public final ArrayList<RenderFunction> renderers = new ArrayList<>(3);

        @Nullable
        @Override
        public final Object render(@NonNull MarkwonConfiguration configuration, @NonNull RenderProps builder) {
            final ArrayList<RenderFunction> it = this.renderers;
            final int size = it.size();
            // One slot per function, filled in order. A null result stays a null entry, so two
            // functions returning spanA and null give [spanA, null].
            final Object[] output = new Object[size];

            for (int index = 0; index < size; index++) {
                final RenderFunction e = it.get(index);
                final Object properties = e.render(configuration, builder);
                output[index] = properties;
            }

            return output;
        }

        /**
         * Takes the first two functions in order; the builder appends later ones to the list.
         */
        public ChainedRenderer(@NonNull RenderFunction first, @NonNull RenderFunction second) {
            super();
            this.renderers.add(first);
            this.renderers.add(second);
        }
    }

    public static final class RenderRegistryBuilder {
        public final HashMap<Class<? extends Node>, RenderFunction> renderers;

        @NonNull
        public final RenderRegistryBuilder add(@NonNull Class<? extends Node> nodeClass,
                                               @NonNull RenderFunction propsApplier) {
            final HashMap<Class<? extends Node>, RenderFunction> map = this.renderers;

            // The first add stores the function, the second wraps both in a ChainedRenderer, and
            // later ones append; for example, add(A), add(B), add(C) yields the chain [A, B, C].
            final RenderFunction onPreviousRenderer = map.get(nodeClass);

            if (onPreviousRenderer == null) {
                renderers.put(nodeClass, propsApplier);
            } else {

                // An existing chain is extended in place rather than wrapped again.
                if (onPreviousRenderer instanceof ChainedRenderer) {
                    ((ChainedRenderer) onPreviousRenderer).renderers.add(propsApplier);
                } else {
                    renderers.put(nodeClass, new ChainedRenderer(onPreviousRenderer, propsApplier));
                }

            }

            return this;
        }

        @NonNull
        public final RenderRegistryBuilder set(@NonNull Class<? extends Node> nodeClass,
                                               @Nullable RenderFunction propsApplier) {
            // Overwrites without chaining. A null value behaves like no entry, because
            // renderWithProps and the next add both see null from get.
            this.renderers.put(nodeClass, propsApplier);
            return this;
        }

        public RenderRegistryBuilder() {
            this.renderers = new HashMap<>(3);
        }
    }
}
