/*
 * Immutable value pairing a non-null Context with an optional zzdj, printed as FlagsContext.
 * Equality accepts any zzda, not just this class, and compares both parts through the zza() and
 * zzb() accessors, treating two null zzdj values as equal. hashCode mixes the same two parts, so
 * equal objects hash alike.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;

import androidx.core.database.a_2;

final class zzcd extends zzda {
    private final Context zza;
    private final zzdj zzb;

    public zzcd(Context context, zzdj hermeticFileOverrides) {
        if (context == null) {
            throw new NullPointerException("Null context");
        }
        this.zza = context;
        this.zzb = hermeticFileOverrides;
    }

    @Override
    public final Context zza() {
        return this.zza;
    }

    @Override
    public final zzdj zzb() {
        return this.zzb;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof zzda) {
            zzda flags = (zzda) obj;
            zzdj supplier = this.zzb;
            if (this.zza.equals(flags.zza()) && (supplier != null ? supplier.equals(flags.zzb()) : flags.zzb() == null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        zzdj supplier = this.zzb;
        // A null zzdj contributes 0, in step with equals treating two nulls as equal.
        return ((this.zza.hashCode() ^ 1000003) * 1000003) ^ (supplier == null ? 0 : supplier.hashCode());
    }

    @Override
    public final String toString() {
        return a_2.f("FlagsContext{context=", this.zza.toString(), ", hermeticFileOverrides=", String.valueOf(this.zzb), "}");
    }
}
