/*
 * Adapter that holds one object and implements several unrelated callback interfaces. Each
 * callback casts that object to the type its interface needs and forwards it to a static helper,
 * so an instance works only through the interface whose target it holds. The activity-result
 * callback alone has its own logic. It applies the returned aspect ratio to the sketch screen's
 * action view and processes the returned sketch file; on a cancelled result it finishes the
 * activity.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.applovin.exoplayer2.l.p_2;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.example.photoapp.ui.main.home.sketch_to_image.SketchToImageActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.jalvenor.libraries.nwbilling.NWBilling;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

public final class d0_2
    implements
        p_2.a_2,
        ActivityResultCallback,
        SynchronizationGuard.CriticalSection,
        Deferred.DeferredHandler,
        Continuation,
        OnSuccessListener,
        PurchasesUpdatedListener
{
    /**
     * Shared target of every callback; its runtime type decides which interface methods can run
     * without a ClassCastException.
     */
    public final Object a;

    public d0_2(Object obj) {
        this.a = obj;
    }

    @Override
    public final Object execute() {
        // Runs as a SynchronizationGuard critical section and returns whatever Uploader.i yields
        // for the held Uploader.
        return Uploader.i((Uploader) this.a);
    }

    @Override
    public final void handle(Provider provider) {
        AnalyticsDeferredProxy.a((AnalyticsDeferredProxy) this.a, provider);
    }

    @Override
    public final void invoke(Object obj) {
        // Both the held object and the argument are cast before forwarding, so either one being of
        // another type throws.
        a_2.c0((b.a_2) this.a, (b) obj);
    }

    @Override
    public final void onActivityResult(Object obj) {
        SketchToImageActivity sketchToImageActivity = (SketchToImageActivity) this.a;
        int defaultIndex = SketchToImageActivity.DEFAULT_INDEX;
        // A null result returns before hideLoading, so the loading indicator is left as it is.
        if (obj == null) {
            return;
        }
        Logger.log("Result Code : " + ((ActivityResult) obj).getResultCode());
        sketchToImageActivity.hideLoading();
        // Result code 1 carries the sketch path in "fileSketch" and the ratio in "ratio"; a
        // missing Intent makes both null.
        if (((ActivityResult) obj).getResultCode() == 1) {
            Intent data = ((ActivityResult) obj).getData();
            String fileSketch = data != null ? data.getStringExtra("fileSketch") : null;
            Intent ratioData = ((ActivityResult) obj).getData();
            String ratio = ratioData != null ? ratioData.getStringExtra("ratio") : null;
            // The footer is shown and the title hidden for every code-1 result, even when neither
            // extra is present.
            sketchToImageActivity.getBinding().footerView.setVisibility(View.VISIBLE);
            sketchToImageActivity.getBinding().titleText.setVisibility(View.INVISIBLE);
            if (ratio != null) {
                // Any ratio string is stored, but only "1:1", "2:3" and "3:2" change the layout;
                // others fall to default untouched.
                sketchToImageActivity.setAspectRatio(ratio);
                // The switch compares hash codes first and equals then rules out collisions, e.g.
                // "1:1" hashes to 49·961 + 58·31 + 49 = 48936.
                switch (ratio.hashCode()) {
                    case 48936:
                        if (ratio.equals("1:1")) {
                            ViewGroup.LayoutParams squareLayoutParams = sketchToImageActivity.getBinding().actionView.getLayoutParams();
                            // Throws with this message if the action view has no layout params;
                            // the cast then needs ConstraintLayout.LayoutParams.
                            Intrinsics.checkNotNull(squareLayoutParams, "null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams");
                            ConstraintLayout.LayoutParams squareParams = (ConstraintLayout.LayoutParams) squareLayoutParams;
                            // Square output takes 95% of the parent's width, and its height
                            // follows from the 1:1 ratio.
                            squareParams.matchConstraintPercentWidth = 0.95f;
                            squareParams.dimensionRatio = "1:1";
                            sketchToImageActivity.getBinding().actionView.setLayoutParams(squareParams);
                            break;
                        }
                        break;
                    case 49899:
                        if (ratio.equals("2:3")) {
                            ViewGroup.LayoutParams portraitLayoutParams = sketchToImageActivity.getBinding().actionView.getLayoutParams();
                            Intrinsics.checkNotNull(portraitLayoutParams, "null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams");
                            ConstraintLayout.LayoutParams portraitParams = (ConstraintLayout.LayoutParams) portraitLayoutParams;
                            // Portrait output is sized by height instead, taking 98% of it, with
                            // the width following from 2:3.
                            portraitParams.matchConstraintPercentHeight = 0.98f;
                            portraitParams.dimensionRatio = "2:3";
                            sketchToImageActivity.getBinding().actionView.setLayoutParams(portraitParams);
                            break;
                        }
                        break;
                    case 50859:
                        if (ratio.equals("3:2")) {
                            ViewGroup.LayoutParams landscapeLayoutParams = sketchToImageActivity.getBinding().actionView.getLayoutParams();
                            Intrinsics.checkNotNull(landscapeLayoutParams, "null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams");
                            ConstraintLayout.LayoutParams landscapeParams = (ConstraintLayout.LayoutParams) landscapeLayoutParams;
                            // Landscape output takes 98% of the width, with the height following
                            // from 3:2.
                            landscapeParams.matchConstraintPercentWidth = 0.98f;
                            landscapeParams.dimensionRatio = "3:2";
                            sketchToImageActivity.getBinding().actionView.setLayoutParams(landscapeParams);
                            break;
                        }
                        break;
                    default:
                        break;
                }
            }
            // processSketch runs only when a sketch path came back; both branches end the
            // callback.
            if (fileSketch != null) {
                sketchToImageActivity.processSketch(fileSketch);
                return;
            }
            return;
        }
        if (((ActivityResult) obj).getResultCode() == 0) {
            Intent closeData = ((ActivityResult) obj).getData();
            // Code 0 is Activity.RESULT_CANCELED. The activity finishes with a slide-right
            // animation unless "fromScreen" is exactly "sketch"; a missing Intent or extra
            // compares as null and also finishes.
            if (!Intrinsics.areEqual(closeData != null ? closeData.getStringExtra("fromScreen") : null, "sketch")) {
                sketchToImageActivity.finish();
                Animatoo.animateSlideRight(sketchToImageActivity);
            }
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        // Billing updates go straight to NWBilling.b along with the held billing instance.
        NWBilling.b((NWBilling) this.a, billingResult, list);
    }

    @Override
    public final void onSuccess(Object obj) {
        // A fetched token result is handed to the held completion listener through
        // AndroidAuthTokenProvider.b.
        AndroidAuthTokenProvider.b((TokenProvider.GetTokenCompletionListener) this.a, (GetTokenResult) obj);
    }

    @Override
    public final Object then(Task task) {
        // Returns Utils.b's result for the held TaskCompletionSource and the finished task.
        return Utils.b((TaskCompletionSource) this.a, task);
    }
}
