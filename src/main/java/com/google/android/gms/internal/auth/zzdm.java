/*
 * Serializable supplier that returns the value given at construction on every call. Two instances
 * are equal when their values are the same object or equal, so two null values match. hashCode is
 * 31 plus the value's hash, or 31 for null, as Arrays.hashCode gives for one element.
 */
package com.google.android.gms.internal.auth;

import androidx.concurrent.futures.e_2;

import java.io.Serializable;
import java.util.Arrays;

final class zzdm implements zzdj, Serializable {
    final Object zza;

    public zzdm(Object obj) {
        this.zza = obj;
    }

    @Override
    public final Object zza() {
        return this.zza;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof zzdm) {
            Object obj3 = this.zza;
            Object obj4 = ((zzdm) obj).zza;
            return obj3 == obj4 || obj3.equals(obj4);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.zza});
    }

    @Override
    public final String toString() {
        return e_2.b(new StringBuilder("Suppliers.ofInstance("), this.zza, ")");
    }
}
