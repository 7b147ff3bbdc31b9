/*
 * Memoizing supplier: the first zza() call runs the wrapped zzdj once under a lock, caches its
 * result in zzc and drops the supplier. Later calls return the cached value without locking.
 */
package com.google.android.gms.internal.auth;

import androidx.concurrent.futures.e_2;

final class zzdl implements zzdj {
    volatile zzdj zza;
    volatile boolean zzb;
    Object zzc;

    public zzdl(zzdj supplier) {
        supplier.getClass();
        this.zza = supplier;
    }

    @Override
    public final Object zza() {
        // Double-checked: the unlocked read of volatile zzb skips the lock once a value exists,
        // and the second check inside the lock stops two racing threads from both calling the
        // supplier.
        if (!this.zzb) {
            synchronized (this) {
                if (!this.zzb) {
                    zzdj supplier = this.zza;
                    supplier.getClass();
                    Object obj = supplier.zza();
                    this.zzc = obj;
                    // zzc is written before the volatile zzb, so a thread that sees zzb true also
                    // sees the cached value; clearing zza afterwards lets toString show the result
                    // instead of the supplier.
                    this.zzb = true;
                    this.zza = null;
                    return obj;
                }
            }
        }
        return this.zzc;
    }

    @Override
    public final String toString() {
        Object obj = this.zza;
        if (obj == null) {
            obj = e_2.b(new StringBuilder("<supplier that returned "), this.zzc, ">");
        }
        return e_2.b(new StringBuilder("Suppliers.memoize("), obj, ")");
    }
}
