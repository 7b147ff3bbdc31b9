/*
 * Present-value optional: zzb() always reports true and zza() returns the held value. Equality and
 * hash both delegate to the held value, so with a null value they throw NullPointerException.
 */
package com.google.android.gms.internal.auth;

import androidx.concurrent.futures.e_2;

final class zzdi extends zzdh {
    private final Object zza;

    public zzdi(Object obj) {
        this.zza = obj;
    }

    @Override
    public final Object zza() {
        return this.zza;
    }

    @Override
    public final boolean zzb() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof zzdi) {
            return this.zza.equals(((zzdi) obj).zza);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.zza.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return e_2.b(new StringBuilder("Optional.of("), this.zza, ")");
    }
}
