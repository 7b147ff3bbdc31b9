package com.google.android.gms.internal.auth;

import android.support.v4.media.a_2;
import android.support.v4.media.session.b;

final class zzdy extends zzeb {
    private final int zzc;

    public zzdy(byte[] bytes, int offset, int length) {
        super(bytes);
        // Checks the range from 0 to length against the array's size. The offset argument is
        // ignored, and zzc always returns 0.
        zzee.zzi(0, length, bytes.length);
        this.zzc = length;
    }

    @Override
    public final byte zzb(int i) {
        // Reads directly with no bounds check; zza below is the checked variant.
        return this.zza[i];
    }

    @Override
    public final byte zza(int i) {
        int i2 = this.zzc;
        // A single test covers both bounds: the OR is negative if i < 0 or i >= length. For length
        // 4, i = 4 gives -1, and i = -1 also goes negative.
        if (((i2 - (i + 1)) | i) >= 0) {
            return this.zza[i];
        }
        if (i < 0) {
            throw new ArrayIndexOutOfBoundsException(a_2.a("Index < 0: ", i));
        }
        throw new ArrayIndexOutOfBoundsException(b.a("Index > length: ", i, ", ", i2));
    }

    @Override
    public final int zzc() {
        return 0;
    }

    @Override
    public final int zzd() {
        return this.zzc;
    }
}
