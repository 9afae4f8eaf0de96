/*
 * Writes a UiApiFile into an Android Parcel and reads it back. An identity map ensures a file
 * referenced twice in one parcel is written once and restored as one shared instance.
 */
package com.valsatix.ui.messages.conversation.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class UiApiFile$$Parcelable implements Parcelable, ParcelWrapper<UiApiFile> {
    public static final UiApiFileCreator CREATOR = new UiApiFileCreator();
    private UiApiFile uiApiFile;

    public UiApiFile$$Parcelable(UiApiFile uiApiFile) {
        this.uiApiFile = uiApiFile;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(uiApiFile, parcel, flags, new IdentityCollection());
    }

    /**
     * Key -1 means the object is new in this parcel, so a fresh key is written followed by name,
     * MIME type, file and creator. A known object writes only its key.
     */
    public static void write(UiApiFile object, Parcel parcel, int flags, IdentityCollection identitymap) {
        int identity = identitymap.getKey(object);
        if (identity == -1) {
            parcel.writeInt(identitymap.put(object));
            // This order must match the constructor argument order used in read.
            parcel.writeString(object.getName());
            parcel.writeString(object.getMimeType());
            parcel.writeString(object.getFile());
            parcel.writeString(object.getCreator());
        } else {
            parcel.writeInt(identity);
        }
    }

    public int describeContents() {
        return 0;
    }

    public UiApiFile getParcel() {
        return uiApiFile;
    }

    public static UiApiFile read(Parcel parcel, IdentityCollection identitymap) {
        UiApiFile uiApiFile;
        int identity = parcel.readInt();
        // A known key returns the instance already built. A key that is still reserved means that
        // object is under construction, which is treated as a loop.
        if (identitymap.containsKey(identity)) {
            if (identitymap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            uiApiFile = (UiApiFile) identitymap.get(identity);
        } else {
            // Reserving the key before reading the strings marks the object as under construction
            // until put stores it.
            identity = identitymap.reserve();
            uiApiFile = new UiApiFile(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            identitymap.put(identity, uiApiFile);
        }
        return uiApiFile;
    }

    public static final class UiApiFileCreator implements Parcelable.Creator<UiApiFile$$Parcelable> {
        @Override
        public final UiApiFile$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level parcel starts with an empty identity map, so instances are shared
            // only within one parcel.
            return new UiApiFile$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public final UiApiFile$$Parcelable[] newArray(int size) {
            return new UiApiFile$$Parcelable[size];
        }
    }
}
