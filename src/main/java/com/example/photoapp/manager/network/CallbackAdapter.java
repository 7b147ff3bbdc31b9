/*
 * Adapts one delegate object to six callback interfaces from Play Services tasks, Firebase
 * Crashlytics, App Check, Remote Config, Retrofit and AndroidX accessibility. Each callback is
 * forwarded to a static method on the delegate's class, with the delegate cast to the type that
 * method expects. The kind field matters only in then(Object); every other callback ignores it. A
 * caller must pair each instance with the delegate type of the interface it is used through,
 * because a mismatched delegate fails with a ClassCastException on the first callback.
 */
package com.example.photoapp.manager.network;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class CallbackAdapter implements Continuation, BreadcrumbSource, SuccessContinuation, Deferred.DeferredHandler, Converter, AccessibilityViewCommand {
    // selects the target of then(Object)
    public final int kind;
    // object the callbacks are forwarded to
    public final Object delegate;

    /**
     * The kind value is not checked here; any int is accepted and only 2 is singled out later.
     */
    public CallbackAdapter(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        // The delegate must be an AnalyticsDeferredProxy, which receives the handler that will
        // take breadcrumb events.
        AnalyticsDeferredProxy.c((AnalyticsDeferredProxy) delegate, handler);
    }


    @Override
    public final Task then(Object result) {
        int kind = this.kind;
        Object delegate = this.delegate;
        // Example: new CallbackAdapter(appCheck, 2).then(token) reaches DefaultFirebaseAppCheck.d,
        // while kinds such as 0 or 5 both fall to the Remote Config branch below.
        switch (kind) {
            case 2:
                return DefaultFirebaseAppCheck.d((DefaultFirebaseAppCheck) delegate, (AppCheckToken) result);
            default:
                // In this branch the delegate must be a ConfigFetchHandler.FetchResponse and the
                // result a ConfigContainer, otherwise the casts throw.
                return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) delegate, (ConfigContainer) result);
        }
    }


    @Override
    public final void handle(Provider provider) {
        // The delegate must be a CrashlyticsNativeComponentDeferredProxy, which receives the
        // provider once the deferred component becomes available.
        CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) delegate, provider);
    }


    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // The boolean result is returned unchanged, so it tells the accessibility framework
        // whether the drag handle handled the command.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) delegate, view, arguments);
    }


    @Override
    public final Object then(Task task) {
        // A completed task, successful or failed, is handed whole to the coordinator, which
        // decides what the continuation returns.
        return SessionReportingCoordinator.a((SessionReportingCoordinator) delegate, task);
    }


    @Override
    public final Object convert(Object value) throws IOException {
        // A value that is not a ResponseBody fails the cast before the wrapped converter is
        // reached.
        return NullOnEmptyConverterFactory.convertOrNull((Converter) delegate, (ResponseBody) value);
    }

}
