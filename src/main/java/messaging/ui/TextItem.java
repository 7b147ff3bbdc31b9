/*
 * Text list item that adds a nullable subtitle to BaseListItem's equality and hashing.
 */
package messaging.ui;

import androidx.annotation.Nullable;

public final class TextItem extends BaseListItem {

    @Nullable
    public final String subtitle;

    public TextItem(String key, ItemData data, zendesk.classic.messaging.ui.c.a_2 meta) {
        super(key, data, meta);
        // subtitle is always null from this constructor. For items built here, equals reduces to
        // the super check, and hashCode to 31 times the super hash.
        subtitle = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        TextItem textItem = (TextItem) o;

        return subtitle != null ? subtitle.equals(textItem.subtitle) : textItem.subtitle == null;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        return result;
    }
}
