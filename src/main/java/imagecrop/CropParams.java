package imagecrop;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Holds an optional name and the two floats ratioX and ratioY. Instances cross component
 * boundaries as a Parcelable.
 */
public final class CropParams implements Parcelable {
    @Nullable
    public final String name;
    public final float ratioX;
    public final float ratioY;

    public CropParams(@Nullable String name, float ratioX, float ratioY) {
        this.name = name;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }

    /**
     * Reads must follow writeToParcel exactly: name, then ratioX, then ratioY. Reordering either
     * side swaps or corrupts the values.
     */
    public CropParams(Parcel parcel) {
        // readString returns null when null was written, matching the nullable name.
        this.name = parcel.readString();
        this.ratioX = parcel.readFloat();
        this.ratioY = parcel.readFloat();
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshaled by this Parcelable
     * object instance.
     */
    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor; any field added here must be read there in
        // the same position.
        dest.writeString(this.name);
        dest.writeFloat(this.ratioX);
        dest.writeFloat(this.ratioY);
    }

    /**
     * Parcelable looks the Creator up by the static field name CREATOR, so that name must stay.
     */
    public static final Parcelable.Creator<CropParams> CREATOR = new Parcelable.Creator<CropParams>() {
      /**
       * Create a new instance of the Parcelable class, instantiating it
       * from the given Parcel whose data had previously been written by
       * {@link Parcelable#writeToParcel Parcelable.writeToParcel()}.
       *
       * @param source The Parcel to read the object's data from.
       * @return Returns a new instance of the Parcelable class.
       */
      @Override
      public CropParams createFromParcel(Parcel source) {
        return new CropParams(source);
      }

      /**
       * Create a new array of the Parcelable class.
       *
       * @param size Size of the array.
       * @return Returns an array of the Parcelable class, with every entry
       * initialized to null.
       */
      @Override
      public CropParams[] newArray(int size) {
        return new CropParams[size];
      }
    };
}
