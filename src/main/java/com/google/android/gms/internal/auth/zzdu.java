/*
 * Growable list of primitive booleans backed by an array zzb whose first zzc slots are live,
 * boxing to Boolean only at the List boundary. Each mutator calls the inherited zza() before
 * changing anything. Inserts, removals and bulk adds bump modCount while set does not.
 * Out-of-range messages are built by zzf. A single empty instance is kept in a static field, and
 * zzd gives a copy with a chosen capacity.
 */
package com.google.android.gms.internal.auth;

import android.support.v4.media.session.b;

import androidx.datastore.preferences.protobuf.a_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class zzdu extends zzdq implements RandomAccess, zzgd {
    private static final zzdu zza = new zzdu(new boolean[0], 0);
    private boolean[] zzb;
    private int zzc;

    /**
     * Starts with room for ten values and none in use.
     */
    public zzdu() {
        this(new boolean[10], 0);
    }

    private zzdu(boolean[] elements, int size) {
        this.zzb = elements;
        this.zzc = size;
    }

    private final String zzf(int i) {
        return b.a("Index:", i, ", Size:", this.zzc);
    }

    /**
     * Valid indexes for get, set and remove run from 0 to size minus 1.
     */
    private final void zzg(int i) {
        if (i < 0 || i >= this.zzc) {
            throw new IndexOutOfBoundsException(zzf(i));
        }
    }

    @Override
    public final void add(int i, Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        zza();
        int i2;
        // An index equal to the size is allowed here and appends.
        if (i < 0 || i > (i2 = this.zzc)) {
            throw new IndexOutOfBoundsException(zzf(i));
        }
        boolean[] array = this.zzb;
        // With spare room, elements from i onward shift one slot right in place; otherwise they
        // are copied into a larger array around a gap at i. With size 3 in a full array and i = 1,
        // slot 0 stays at 0 and slots 1 to 2 land at 2 to 3, leaving slot 1 for the new value.
        if (i2 < array.length) {
            System.arraycopy(array, i, array, i + 1, i2 - i);
        } else {
            boolean[] grown = new boolean[a_2.a(i2, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(this.zzb, i, grown, i + 1, this.zzc - i);
            this.zzb = grown;
        }
        this.zzb[i] = booleanValue;
        this.zzc++;
        modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        zze(((Boolean) obj).booleanValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        zza();
        zzez.zze(collection);
        // Only another zzdu gets the bulk array copy; other collections go to the inherited
        // addAll.
        if (!(collection instanceof zzdu)) {
            return super.addAll(collection);
        }
        zzdu booleanArrayList = (zzdu) collection;
        int i = booleanArrayList.zzc;
        if (i == 0) {
            return false;
        }
        int i2 = this.zzc;
        // Guards the new size against int overflow: with this size at Integer.MAX_VALUE - 1 and 2
        // incoming, the room is 1, so OutOfMemoryError is thrown instead of the size wrapping
        // negative.
        if (Integer.MAX_VALUE - i2 >= i) {
            int i3 = i2 + i;
            boolean[] array = this.zzb;
            if (i3 > array.length) {
                // Grows to exactly the combined size, leaving no spare capacity.
                this.zzb = Arrays.copyOf(array, i3);
            }
            System.arraycopy(booleanArrayList.zzb, 0, this.zzb, this.zzc, booleanArrayList.zzc);
            this.zzc = i3;
            modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Against another zzdu, sizes and live slots are compared directly and capacity is
        // ignored; other objects go to the inherited equals.
        if (this != obj) {
            if (!(obj instanceof zzdu)) {
                return super.equals(obj);
            }
            zzdu booleanArrayList = (zzdu) obj;
            if (this.zzc != booleanArrayList.zzc) {
                return false;
            }
            boolean[] otherElements = booleanArrayList.zzb;
            for (int i = 0; i < this.zzc; i++) {
                if (this.zzb[i] != otherElements[i]) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        zzg(i);
        return Boolean.valueOf(this.zzb[i]);
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.zzc; i2++) {
            // A 31-multiplier fold starting at 1, the same shape List.hashCode uses, with zzez.zza
            // turning each boolean into an int.
            i = (i * 31) + zzez.zza(this.zzb[i2]);
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Non-Boolean arguments, including null, are never found.
        if (!(obj instanceof Boolean)) {
            return -1;
        }
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = this.zzc;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.zzb[i2] == booleanValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        zza();
        zzg(i);
        boolean[] array = this.zzb;
        boolean previous = array[i];
        int i2 = this.zzc;
        // Removing the last element needs no shift; only the count drops.
        if (i < i2 - 1) {
            System.arraycopy(array, i + 1, array, i, (i2 - i) - 1);
        }
        this.zzc--;
        modCount++;
        return Boolean.valueOf(previous);
    }

    @Override
    public final void removeRange(int i, int i2) {
        zza();
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        boolean[] array = this.zzb;
        // Moves the tail beginning at i2 down to i: with size 5 and range [1, 3), slots 3 and 4
        // move to 1 and 2 and the size becomes 3.
        System.arraycopy(array, i2, array, i, this.zzc - i2);
        this.zzc -= i2 - i;
        modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        zza();
        zzg(i);
        boolean[] array = this.zzb;
        boolean previous = array[i];
        // Replacing a value is not a structural change, so modCount stays the same.
        array[i] = booleanValue;
        return Boolean.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.zzc;
    }

    @Override
    public final zzey zzd(int i) {
        // The requested capacity must be at least the current size or IllegalArgumentException is
        // thrown; the copy keeps the same size and is padded with false or cut back to i slots,
        // never below the live values.
        if (i >= this.zzc) {
            return new zzdu(Arrays.copyOf(this.zzb, i), this.zzc);
        }
        throw new IllegalArgumentException();
    }

    public final void zze(boolean value) {
        zza();
        int i = this.zzc;
        boolean[] array = this.zzb;
        // Grows only when every slot is used, copying the live values into the larger array before
        // appending.
        if (i == array.length) {
            boolean[] grown = new boolean[a_2.a(i, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, i);
            this.zzb = grown;
        }
        boolean[] target = this.zzb;
        int i2 = this.zzc;
        this.zzc = i2 + 1;
        target[i2] = value;
    }

    static {
        zza.zzb();
    }
}
