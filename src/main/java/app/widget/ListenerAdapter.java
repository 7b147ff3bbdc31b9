/*
 * Bridges six callback interfaces to static methods on other classes. One instance wraps a single
 * target object, and each callback casts that target to the class its handler expects and forwards
 * the call's arguments to it. Only the callbacks matching the target's runtime type can be used on
 * a given instance; the rest fail with ClassCastException.
 */
package app.widget;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.search.SearchView;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalvenor.libraries.nwbilling.NWBilling;

public final class ListenerAdapter implements SegmentedButton.a_2, p_2.a_2, OnApplyWindowInsetsListener, OnFailureListener, Continuation, AcknowledgePurchaseResponseListener {
    public final Object target;

    /**
     * The target is stored untyped so one adapter class can serve every callback; its type is
     * checked only when a callback casts it.
     */
    public ListenerAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void invoke(Object value) {
        // Both the target and the incoming value are cast here, so the value must also be of the
        // expected type.
        com.applovin.exoplayer2.a.a_2.I((com.applovin.exoplayer2.a.b.a_2) this.target, (com.applovin.exoplayer2.a.b) value);
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        NWBilling.a((NWBilling) this.target, billingResult);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return SearchView.e((SearchView) this.target, view, insets);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        DefaultTokenRefresher.b((DefaultTokenRefresher) this.target, exception);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return FirebaseRemoteConfig.i((FirebaseRemoteConfig) this.target, task);
    }
}
