/*
 * Option item that carries an ItemDetails value on top of OptionItem's extra and index, and folds
 * details into equality and hashing.
 */
package messaging.ui;

import androidx.annotation.Nullable;

import data.ItemDetails;
import model.ItemExtra;

public final class DetailedOptionItem extends OptionItem {

    public final ItemDetails details;

    public DetailedOptionItem(String key, ItemData data, zendesk.classic.messaging.ui.c.a_2 meta, @Nullable ItemExtra extra, ItemDetails details) {
        super(key, data, meta, extra);
        this.details = details;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // super.equals already checks key, data, callback, meta, index and extra, so only details
        // is left to compare here.
        if (!super.equals(o)) return false;

        DetailedOptionItem that = (DetailedOptionItem) o;

        return details != null ? details.equals(that.details) : that.details == null;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // With details null, the result is 31 times the OptionItem hash.
        result = 31 * result + (details != null ? details.hashCode() : 0);
        return result;
    }
}
