/*
 * Handles a click on the attachment button in one of two ways, chosen by mediaPicker.f(). When f()
 * returns false, it configures a Belvedere builder with a copy of the current attachment items and
 * two anchor view ids, sets builder.g, and calls builder.a(activity). When f() returns true, it
 * dismisses the picker instead. The activity, picker and attachment holder come in once through
 * the constructor, for example from AttachmentClickListenerFactory's get().
 */
package messaging.ui;

import android.view.View;

import androidx.annotation.RestrictTo;
import androidx.appcompat.app.AppCompatActivity;

import com.zendesk.sdk.R;

import java.util.ArrayList;

import model.AttachmentHolder;

/**
 * 첨부 버튼을 클릭할 때 호출되는 리스너
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AttachmentClickListener implements View.OnClickListener {

    public final AppCompatActivity activity;
    public final zendesk.belvedere.c mediaPicker;
    public final AttachmentHolder attachments;

    public AttachmentClickListener(AppCompatActivity activity, zendesk.belvedere.c mediaPicker, AttachmentHolder attachments) {
        this.activity = activity;
        this.mediaPicker = mediaPicker;
        this.attachments = attachments;
    }

    @Override
    public final void onClick(View v) {
        if (!mediaPicker.f()) {
            Long ignored = zendesk.belvedere.b.a;
            // Belvedere builder, seeded with the current attachments
            zendesk.belvedere.b.a_2 builder = new zendesk.belvedere.b.a_2(activity);
            builder.b();
            builder.c();

            // attachments.items is copied into new lists, so builder.c and the holder's items are
            // separate list objects. Adding to or clearing one leaves the other unchanged, though
            // the elements themselves are shared.
            ArrayList uris = new ArrayList<>(attachments.items);
            builder.c = new ArrayList<>(uris);

            int[] anchorViewIds = new int[]{
                    R.id.input_box_attachments_indicator, R.id.input_box_send_btn
            };
            // The int ids are boxed one by one into an Integer list sized for both entries, kept
            // in the order indicator then send button.
            ArrayList<Integer> anchorIds = new ArrayList<>(anchorViewIds.length);
            for (int anchorViewId : anchorViewIds) {
                anchorIds.add(anchorViewId);
            }

            builder.e = anchorIds;
            builder.g = true;
            builder.a(activity);
        } else {
            mediaPicker.dismiss();
        }

    }
}
