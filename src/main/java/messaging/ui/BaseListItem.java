/*
 * Base for list items that compare by value: two items are equal only when they have the exact
 * same runtime class, equal key, data and meta, and the same callback reference. Subclasses extend
 * equals and hashCode by calling the super versions first.
 */
package messaging.ui;

import androidx.annotation.Nullable;

public abstract class BaseListItem {

    public final String key;
    public final ItemData data;

    @Nullable
    public final ItemMeta meta;
    @Nullable
    public final zendesk.classic.messaging.g_2.i_2.a_2 callback;

    public BaseListItem(String key, ItemData data, @Nullable zendesk.classic.messaging.ui.c.a_2 meta) {
        this.key = key;
        this.data = data;
        // The shown constructor never takes a callback, so callback is null for every item built
        // through it, and the reference comparison in equals matches for any two such items.
        this.callback = null;
        this.meta = meta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BaseListItem that = (BaseListItem) o;

        if (key != null ? !key.equals(that.key) : that.key != null) return false;
        if (data != null ? !data.equals(that.data) : that.data != null) return false;
        if (callback != that.callback) return false;
        return meta != null ? meta.equals(that.meta) : that.meta == null;
    }

    @Override
    public int hashCode() {
        // This is a 31-based fold of the four fields, with null counting as 0. With only key set
        // (hash h), the result is h * 31 * 31 * 31, with int overflow wrapping.
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (callback != null ? callback.hashCode() : 0);
        result = 31 * result + (meta != null ? meta.hashCode() : 0);
        return result;
    }
}
