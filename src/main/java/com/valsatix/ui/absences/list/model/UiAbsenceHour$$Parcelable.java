/*
 * Lets UiAbsenceHour travel through an Android Parcel by wrapping it and writing its five strings.
 * Both writing and reading track instances in an IdentityCollection. The first time an instance
 * appears, its id is written followed by its fields; a repeat writes only the id. read consumes
 * the same sequence and either rebuilds the object or returns the one already read.
 */
package com.valsatix.ui.absences.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UiAbsenceHour$$Parcelable implements Parcelable, ParcelWrapper<UiAbsenceHour> {
    private UiAbsenceHour hour;

    /**
     * Android locates this static CREATOR field to rebuild the wrapper from a parcel.
     */
    public static final HourParcelCreator CREATOR = new HourParcelCreator();

    public UiAbsenceHour$$Parcelable(UiAbsenceHour hour) {
        this.hour = hour;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a fresh collection, so repeats are only recognized within
        // this one parcel write.
        write(hour, parcel, flags, new IdentityCollection());
    }

    public static void write(UiAbsenceHour hour, Parcel parcel, int i, IdentityCollection identityCollection) {
        // A key of -1 means this instance has not yet been written with this collection.
        int identity = identityCollection.getKey(hour);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(hour));
            // The order of these writes must match the readString order in read(). Swapping two
            // lines would hand the strings to the wrong fields.
            parcel.writeString(hour.getClassHour());
            parcel.writeString(hour.getClassName());
            parcel.writeString(hour.getAbsenceState());
            parcel.writeString(hour.getTimeFrom());
            parcel.writeString(hour.getTimeTo());
        }
    }

    @Override
    public UiAbsenceHour getParcel() {
        return hour;
    }

    public static UiAbsenceHour read(Parcel parcel, IdentityCollection identityCollection) {
        int i = parcel.readInt();
        // A known id refers back to an object already read from this parcel, which is returned
        // instead of being read again.
        if (identityCollection.containsKey(i)) {
            // A reserved id belongs to an object whose fields are still being read, so returning
            // it would hand out an unfinished instance.
            if (identityCollection.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UiAbsenceHour) identityCollection.get(i);
        } else {
            // The id is reserved before the fields are read, so a nested reference to this object
            // is caught by the check above. put then replaces the reservation with the finished
            // object.
            int id = identityCollection.reserve();
            String classHour = parcel.readString();
            String className = parcel.readString();
            String absenceState = parcel.readString();
            String timeFrom = parcel.readString();
            String timeTo = parcel.readString();
            UiAbsenceHour entry = new UiAbsenceHour(classHour, className, absenceState, timeFrom, timeTo);
            identityCollection.put(id, entry);
            return entry;
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public static final class HourParcelCreator implements Parcelable.Creator {
        @Override
        public Object[] newArray(int size) {
            return new UiAbsenceHour$$Parcelable[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            // Each top-level read starts with an empty collection, matching the fresh one used in
            // writeToParcel.
            return new UiAbsenceHour$$Parcelable(UiAbsenceHour$$Parcelable.read(parcel, new IdentityCollection()));
        }
    }
}
