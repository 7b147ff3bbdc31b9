/*
 * Gives each model Parcelable support by writing the whole object as a Serializable, and builds
 * each subclass's CREATOR from its class.
 */
package com.example.photoapp.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * The models travel both as Serializable extras and as Parcelables; their parcel form is their
 * serialized form.
 */
public abstract class ParcelSerial implements Parcelable, Serializable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole object graph at once, nested lists included, so every object it
        // references must itself be Serializable.
        dest.writeSerializable(this);
    }

    static <T> Creator<T> creator(Class<T> type) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                // The cast throws ClassCastException if the parcel holds an object of another
                // class.
                return type.cast(source.readSerializable());
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                return (T[]) java.lang.reflect.Array.newInstance(type, size);
            }
        };
    }
}
