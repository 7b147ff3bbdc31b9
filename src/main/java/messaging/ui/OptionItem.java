/*
 * List item for an option, adding an optional ItemExtra and an int index to BaseListItem's key,
 * data and meta for equality and hashing.
 */
package messaging.ui;

import androidx.annotation.Nullable;

import model.ItemExtra;

public class OptionItem extends BaseListItem {

    @Nullable
    public final ItemExtra extra;
    @Nullable
    public final int index;

    public OptionItem(String key, ItemData data, zendesk.classic.messaging.ui.c.a_2 meta, @Nullable ItemExtra extra) {
        super(key, data, meta);
        // The constructor always sets index to 0. For items built here, the index check in equals
        // therefore passes, and the index term in hashCode is 0.
        index = 0;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        OptionItem that = (OptionItem) o;

        if (index != that.index) return false;
        return extra != null ? extra.equals(that.extra) : that.extra == null;
    }

    @Override
    public int hashCode() {
        // Worked value: with super hash 1 and extra null, the three multiplications by 31 give
        // 29791.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + (index != 0 ? com.bumptech.glide.h_2.a(index) : 0);
        result = 31 * result + (extra != null ? extra.hashCode() : 0);
        return result;
    }
}
