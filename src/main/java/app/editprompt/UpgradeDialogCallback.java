/*
 * Turns the upgrade dialog's in-app-purchase request into a coroutine on the fragment's lifecycle
 * scope.
 */
package app.editprompt;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.dialog2.UpgradeListener;

public final class UpgradeDialogCallback implements UpgradeListener {
    public final EditPromptFragment fragment;

    public UpgradeDialogCallback(EditPromptFragment editPromptFragment) {
        this.fragment = editPromptFragment;
    }

    @Override
    public final void onShowIap() {
        EditPromptFragment editPromptFragment = this.fragment;
        // launchWhenResumed holds the block until the fragment is at least resumed. Null is passed
        // because the launcher supplies the continuation through create.
        LifecycleOwnerKt.getLifecycleScope(editPromptFragment).launchWhenResumed(new UpgradeDialogIapCoroutine(editPromptFragment, null));
    }
}
