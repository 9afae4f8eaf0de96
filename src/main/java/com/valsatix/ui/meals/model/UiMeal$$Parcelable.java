/*
 * Wraps a UiMeal so it can be written to and rebuilt from an Android Parcel, with the fields in
 * one fixed order. write and read share an IdentityCollection: the first time an instance appears,
 * its full state follows a new key, and later appearances write only that key, so a shared
 * reference comes back as one object. Nested UiMenu entries go through UiMenu$$Parcelable with the
 * same collection. read must consume the fields in exactly the order write emits them.
 */
package com.valsatix.ui.meals.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public class UiMeal$$Parcelable implements Parcelable, ParcelWrapper<UiMeal> {
    private UiMeal meal;

    public static final Creator CREATOR = new Creator();

    public UiMeal$$Parcelable(UiMeal meal) {
        this.meal = meal;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(meal, parcel, flags, new IdentityCollection());
    }

    public static void write(UiMeal meal, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(meal);
        // A key of -1 means this meal has not been written yet in this pass, so its full state
        // follows.
        if (identity == -1) {
            parcel. writeInt(identityMap.put(meal));
            parcel. writeLong(meal.getId());
            parcel. writeString(meal.getTitle());
            parcel. writeString(meal.getType());
            if (meal.getMenus() == null) {
                // A size of -1 stands for a null menu list, which keeps it apart from an empty
                // list, which writes 0.
                parcel. writeInt(-1);
            } else {
                parcel. writeInt(meal.getMenus().size());
                for (UiMenu uiMenu : meal.getMenus()) {
                    UiMenu$$Parcelable.write(uiMenu, parcel, flags, identityMap);
                }
            }
            // Both dates are written as Serializable objects, and read casts them back to
            // LocalDate and LocalDateTime, so the types must match.
            parcel. writeSerializable(meal.getDate());
            parcel. writeSerializable(meal.getChangeUntil());
            parcel. writeLong(meal.getMenuId());
            // Each boolean is written as 1 or 0, and read treats only 1 as true.
            parcel. writeInt(meal.isOrdered() ? 1 : 0);
            parcel. writeInt(meal.isEditable() ? 1 : 0);
            parcel. writeInt(meal.isFirst() ? 1 : 0);
            parcel. writeInt(meal.isLast() ? 1 : 0);
        } else {
            // This meal was already written, so only its key is emitted and read hands back the
            // earlier instance.
            parcel. writeInt(identity);
        }
    }

    @Override
    public UiMeal getParcel() {
        return meal;
    }

    public static UiMeal read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel. readInt();
        // A known key belongs either to a finished instance or to one still being built further up
        // the read.
        if (identityMap.containsKey(identity)) {
            // A reserved key means this meal refers back to itself while it is still being
            // constructed. This reader builds the meal through its constructor, so it cannot
            // resolve that reference.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UiMeal) identityMap.get(identity);
        }
        // The slot is reserved before the nested menus are read, so a back-reference to this meal
        // from inside them hits the reserved check above.
        identity = identityMap.reserve();
        long id = parcel. readLong();
        String title = parcel. readString();
        String type = parcel. readString();
        int size = parcel. readInt();
        // A negative size restores null, and the loop below then runs zero times. For example, -1
        // gives list = null, while 0 gives an empty ArrayList.
        ArrayList<UiMenu> list = size < 0 ? null : new ArrayList<UiMenu>(size);
        for (int i = 0; i < size; i++) {
            list.add(UiMenu$$Parcelable.read(parcel, identityMap));
        }
        LocalDate date = (LocalDate) parcel. readSerializable();
        LocalDateTime changeUntil = (LocalDateTime) parcel. readSerializable();
        long menuId = parcel. readLong();
        boolean ordered = parcel. readInt() == 1;
        boolean editable = parcel. readInt() == 1;
        boolean first = parcel. readInt() == 1;
        boolean last = parcel. readInt() == 1;
        UiMeal uiMeal = new UiMeal(id, title, type, list, date,
                changeUntil, menuId, ordered, editable, first, last);
        // Replaces the reservation with the built meal, so later keys that point at it resolve to
        // this same object.
        identityMap.put(identity, uiMeal);
        return uiMeal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<UiMeal$$Parcelable> {
        @Override
        public UiMeal$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level parcel starts with an empty identity collection, so keys never carry
            // over between parcels.
            return new UiMeal$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public UiMeal$$Parcelable[] newArray(int size) {
            return new UiMeal$$Parcelable[size];
        }
    }
}
