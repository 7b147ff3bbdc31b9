/*
 * Reads bytes from a window onto the given array, starting at the stored offset and bounded by the
 * stored length. zza(int) checks the index and zzb(int) does not.
 */
package com.google.android.gms.internal.auth;

import android.support.v4.media.a_2;
import android.support.v4.media.session.b;

final class zzdy extends zzeb {
    private final int zzc;
    private final int zzd;

    public zzdy(byte[] bytes, int offset, int length) {
        super(bytes);
        // Checks the range from offset to offset + length against the array's size; zzc
        // returns the offset.
        zzee.zzi(offset, offset + length, bytes.length);
        this.zzd = offset;
        this.zzc = length;
    }

    @Override
    public final byte zzb(int i) {
        // No bounds check; callers must pass an index from 0 to below the length.
        return this.zza[this.zzd + i];
    }

    @Override
    public final byte zza(int i) {
        int i2 = this.zzc;
        // One test covers both ends: the OR is negative if i is negative or i is at least the
        // length. With length 4, i = 4 gives -1 and i = -1 sets the sign bit, so both fall through
        // to the throws.
        if (((i2 - (i + 1)) | i) >= 0) {
            return this.zza[this.zzd + i];
        }
        if (i < 0) {
            throw new ArrayIndexOutOfBoundsException(a_2.a("Index < 0: ", i));
        }
        throw new ArrayIndexOutOfBoundsException(b.a("Index > length: ", i, ", ", i2));
    }

    @Override
    public final int zzc() {
        return this.zzd;
    }

    @Override
    public final int zzd() {
        return this.zzc;
    }
}
