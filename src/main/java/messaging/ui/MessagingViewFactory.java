/*
 * Supplies a new zendesk.classic.messaging.ui.b on every get() call. It is built from six
 * providers, each resolved once per call, at call time rather than at construction.
 */
package messaging.ui;

import app.di.provider.Factory;
import attachments.AttachmentSource;
import inject.Provider;
import model.AttachmentHolder;
import model.MessagingModel;
import model.MessagingState;

public final class MessagingViewFactory implements Factory {

    public final Provider<MessagingModel> messagingProvider;
    public final Provider<zendesk.classic.messaging.c> chatProvider;
    public final Provider<zendesk.belvedere.c> mediaPickerProvider;
    public final Provider<AttachmentSource> attachmentsProvider;
    public final Provider<AttachmentHolder> responsesProvider;
    public final Provider<MessagingState> stateProvider;

    public MessagingViewFactory(Provider<MessagingModel> messagingProvider, Provider<zendesk.classic.messaging.c> chatProvider, Provider<zendesk.belvedere.c> mediaPickerProvider, Provider<AttachmentSource> attachmentsProvider, Provider<AttachmentHolder> responsesProvider, Provider<MessagingState> stateProvider) {
        this.messagingProvider = messagingProvider;
        this.chatProvider = chatProvider;
        this.mediaPickerProvider = mediaPickerProvider;
        this.attachmentsProvider = attachmentsProvider;
        this.responsesProvider = responsesProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        // Arguments go in the fields' declaration order: messaging model, chat, media picker,
        // attachment source, responses holder and state. Whatever each provider returns on this
        // call is handed over, so whether built instances share objects depends entirely on the
        // providers.
        return new zendesk.classic.messaging.ui.b(messagingProvider.get(), chatProvider.get(), mediaPickerProvider.get(), attachmentsProvider.get(), responsesProvider.get(), stateProvider.get());
    }
}
