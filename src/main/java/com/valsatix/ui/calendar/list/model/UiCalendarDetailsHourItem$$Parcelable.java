/*
 * Parceler wrapper that writes a UiCalendarDetailsHourItem to an Android Parcel and reads it back.
 * write and read share an IdentityCollection, so an instance seen again is stored only as its
 * identity int. Private fields are read by name through reflection, and the constructor rebuilds
 * the object in the same field order.
 */
package com.valsatix.ui.calendar.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.threeten.bp.LocalDate;

public class UiCalendarDetailsHourItem$$Parcelable implements Parcelable, ParcelWrapper<UiCalendarDetailsHourItem> {
    private UiCalendarDetailsHourItem wrappedItem;
    /**
     * Android finds a Parcelable's creator through this static CREATOR field when unparceling.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Creator {
        @Override
        public final Object[] newArray(int size) {
            return new UiCalendarDetailsHourItem$$Parcelable[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh IdentityCollection, so identities are resolved
            // within one parcel only.
            return new UiCalendarDetailsHourItem$$Parcelable(UiCalendarDetailsHourItem$$Parcelable.read(parcel, new IdentityCollection()));
        }
    }

    /**
     * The wrapped item is what getParcel returns and what writeToParcel serializes.
     */
    public UiCalendarDetailsHourItem$$Parcelable(UiCalendarDetailsHourItem calendarDetailsHourItem) {
        this.wrappedItem = calendarDetailsHourItem;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(this.wrappedItem, parcel, i, new IdentityCollection());
    }

    /**
     * An int identity always comes first. If getKey does not return -1, only that int is written and
     * the fields are skipped. Otherwise the nine fields follow in a fixed order. read() must
     * consume them in exactly the same order, because a Parcel is read sequentially.
     */
    public static void write(UiCalendarDetailsHourItem item, Parcel parcel, int i, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(item);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // Registers the item before writing its fields, so later references to the same object are
        // written as just this identity.
        parcel.writeInt(identityCollection.put(item));
        Class cls = Long.TYPE;
        // InjectionUtil reads the private fields by name, so renaming a field in
        // UiCalendarDetailsHourItem requires changing these strings.
        parcel.writeLong(InjectionUtil.getField(Long.class, UiCalendarDetailsHourItem.class, item, "id").longValue());
        // LocalDate is written as a Serializable, so read must cast readSerializable back to
        // LocalDate.
        parcel.writeSerializable((Serializable) InjectionUtil.getField(LocalDate.class, UiCalendarDetailsHourItem.class, item, "date"));
        parcel.writeString(InjectionUtil.getField(String.class, UiCalendarDetailsHourItem.class, item, "hourSpan"));
        parcel.writeString(InjectionUtil.getField(String.class, UiCalendarDetailsHourItem.class, item, "shortTitle"));
        parcel.writeString(InjectionUtil.getField(String.class, UiCalendarDetailsHourItem.class, item, "title"));
        parcel.writeString(InjectionUtil.getField(String.class, UiCalendarDetailsHourItem.class, item, "teachers"));
        parcel.writeString(InjectionUtil.getField(String.class, UiCalendarDetailsHourItem.class, item, "classroom"));
        parcel.writeString(InjectionUtil.getField(String.class, UiCalendarDetailsHourItem.class, item, "subjectDetails"));
        cls = Integer.TYPE;
        // The int is unboxed with intValue, which would fail on a null boxed value.
        parcel.writeInt(InjectionUtil.getField(Integer.class, UiCalendarDetailsHourItem.class, item, "cornerColor").intValue());
    }

    @Override
    public UiCalendarDetailsHourItem getParcel() {
        return this.wrappedItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors write: it reads the identity first and then, only for a new instance, the nine
     * fields in the same order.
     */
    public static UiCalendarDetailsHourItem read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // An identity already known means the object was read earlier in this parcel, so the
        // stored instance is returned instead of new fields being read.
        if (identityCollection.containsKey(identity)) {
            // A reserved identity means that instance is still being built, which would form a
            // cycle through the constructor.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UiCalendarDetailsHourItem) identityCollection.get(identity);
        }
        // reserve an identity for the instance being read
        int reservation = identityCollection.reserve();
        long _id = parcel.readLong();
        LocalDate _date = (LocalDate) parcel.readSerializable();
        String _hourSpan = parcel.readString();
        String _shortTitle = parcel.readString();
        String _title = parcel.readString();
        String _teachers = parcel.readString();
        String _classroom = parcel.readString();
        String _subjectDetails = parcel.readString();
        int _cornerColor = parcel.readInt();
        UiCalendarDetailsHourItem uiCalendarDetailsHourItem = new UiCalendarDetailsHourItem(_id, _date, _hourSpan, _shortTitle, _title, _teachers, _classroom, _subjectDetails, _cornerColor);
        // Replaces the reservation with the finished object so later identity hits return it.
        identityCollection.put(reservation, uiCalendarDetailsHourItem);
        return uiCalendarDetailsHourItem;
    }
}
