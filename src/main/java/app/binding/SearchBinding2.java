/*
 * Holds a search screen's ConstraintLayout root with a clear button, a submit button, two edit
 * texts and a RecyclerView of suggestions, all passed in by the caller. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchBinding2 implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final ImageButton clearButton;

    @NonNull public final Button submitButton;

    @NonNull public final EditText queryEditText;

    @NonNull public final EditText filterEditText;

    @NonNull public final RecyclerView suggestionList;

    /**
     * queryEditText precedes filterEditText; both are EditText, so swapping them compiles but
     * wires the fields the wrong way round.
     */
    public SearchBinding2(
        @NonNull ConstraintLayout root,
        @NonNull ImageButton clearButton,
        @NonNull Button submitButton,
        @NonNull EditText queryEditText,
        @NonNull EditText filterEditText,
        @NonNull RecyclerView suggestionList
    ) {
        // Stored unchecked; each field keeps whatever view was passed in, for as long as the
        // binding lives.
        this.root = root;
        this.clearButton = clearButton;
        this.submitButton = submitButton;
        this.queryEditText = queryEditText;
        this.filterEditText = filterEditText;
        this.suggestionList = suggestionList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
