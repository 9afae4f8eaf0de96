/*
 * Turns a UiMenu into Android Parcel data and back, so the menu can travel in a Bundle or Intent.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection and hand off to the static
 * write and read. Other wrappers can call write and read with a shared collection, so a menu
 * referenced twice is written once and read back as one instance. Each record is an int key,
 * followed only on first appearance by id, title and description, in that order.
 */
package com.valsatix.ui.meals.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for UiMenu; read must consume values in exactly the order write produces
 * them.
 */
public class UiMenu$$Parcelable implements Parcelable, ParcelWrapper<UiMenu> {
    /**
     * The wrapped menu; getParcel returns it unchanged.
     */
    private UiMenu menu;

    /**
     * Android looks up this field by name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator CREATOR = new Creator();

    public UiMenu$$Parcelable(UiMenu menu) {
        this.menu = menu;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(menu, parcel, flags, new IdentityCollection());
    }

    /**
     * Each menu is written in full only once per IdentityCollection; later references write just
     * its identity key.
     */
    public static void write(UiMenu menu, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key of -1 means this collection has not seen the menu yet; a second write of the same
        // menu in one collection outputs only the key that the first put returned.
        int identity = identityMap.getKey(menu);
        if (identity == -1) {
            parcel.writeInt(identityMap.put(menu));
            parcel.writeLong(menu.getId());
            parcel.writeString(menu.getTitle());
            parcel.writeString(menu.getDescription());
        } else {
            parcel.writeInt(identity);
        }
    }

    @Override
    public UiMenu getParcel() {
        return menu;
    }

    public static UiMenu read(Parcel parcel, IdentityCollection identityMap) {
        // The leading int is always the key, whether or not the fields follow it.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UiMenu) identityMap.get(identity);
        }
        // The slot is reserved before the fields are read, so a nested read of the same key hits
        // isReserved and throws instead of recursing.
        identity = identityMap.reserve();
        long id = parcel.readLong();
        String title = parcel.readString();
        String description = parcel.readString();
        // The three-argument constructor takes the fields in the order write puts them in.
        UiMenu uiMenu = new UiMenu(id, title, description);
        identityMap.put(identity, uiMenu);
        return uiMenu;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<UiMenu$$Parcelable> {
        @Override
        public UiMenu$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets its own collection, matching the fresh one that
            // writeToParcel starts with.
            return new UiMenu$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public UiMenu$$Parcelable[] newArray(int size) {
            return new UiMenu$$Parcelable[size];
        }
    }
}
