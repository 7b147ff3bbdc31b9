package app.editprompt;

import app.advancedsettings.DismissListener;

/**
 * A listener that updates the `EditPromptFragment` setting views on dismiss.
 */
public final class PromptDismissListener implements DismissListener {
    public final EditPromptFragment fragment;

    public PromptDismissListener(EditPromptFragment editPromptFragment) {
        this.fragment = editPromptFragment;
    }

    @Override
    public final void onDismiss() {
        int i = EditPromptFragment.REQUEST_CODE;
        // Called on every dismiss, so the setting views are refreshed even when nothing changed.
        this.fragment.updateSettingViews();
    }
}
