/*
 * Supplies a new AttachmentClickListener on every get() call. The activity, media picker and
 * attachment holder providers are resolved at that moment rather than at construction, so each
 * listener receives whatever the providers return at call time.
 */
package messaging.ui;

import androidx.appcompat.app.AppCompatActivity;

import app.di.provider.Factory;
import inject.Provider;
import model.AttachmentHolder;

public final class AttachmentClickListenerFactory implements Factory {

    public final Provider<AppCompatActivity> activityProvider;
    public final Provider<zendesk.belvedere.c> mediaPickerProvider;
    public final Provider<AttachmentHolder> attachmentsProvider;

    public AttachmentClickListenerFactory(Provider<AppCompatActivity> activityProvider, Provider<zendesk.belvedere.c> mediaPickerProvider, Provider<AttachmentHolder> attachmentsProvider) {
        this.activityProvider = activityProvider;
        this.mediaPickerProvider = mediaPickerProvider;
        this.attachmentsProvider = attachmentsProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the listener constructor's order: activity, picker, attachments. Each
        // provider is called exactly once per get().
        return new AttachmentClickListener(activityProvider.get(), mediaPickerProvider.get(), attachmentsProvider.get());
    }
}
