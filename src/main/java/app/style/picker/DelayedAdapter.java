/*
 * A subclass of GenerationHelper that adds no members of its own.
 */
package app.style.picker;

import app.imagegen.GenerationHelper;

public final class DelayedAdapter extends GenerationHelper {
}
