/*
 * Lets UiAttachment travel through an Android Parcel by wrapping it and writing its name. Both
 * writing and reading track instances in an IdentityCollection. The first occurrence writes an id
 * and the name; a repeat of the same instance writes only the id. read follows the same sequence
 * to rebuild or reuse the object.
 */
package com.valsatix.ui.absences.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UiAttachment$$Parcelable implements Parcelable, ParcelWrapper<UiAttachment> {
    private UiAttachment attachment;

    /**
     * Android locates this static CREATOR field to rebuild the wrapper from a parcel.
     */
    public static final AttachmentParcelCreator CREATOR = new AttachmentParcelCreator();

    public UiAttachment$$Parcelable(UiAttachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(attachment, parcel, flags, new IdentityCollection());
    }

    public static void write(UiAttachment instance, android.os.Parcel parcel, int i, IdentityCollection identityCollection) {
        // A key of -1 means the instance has not yet been written with this collection.
        int identity = identityCollection.getKey(instance);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(instance));
            // Only the name is written, matching the single readString in read().
            parcel.writeString(instance.getName());
        }
    }

    @Override
    public UiAttachment getParcel() {
        return attachment;
    }

    public static UiAttachment read(android.os.Parcel parcel, IdentityCollection identityCollection) {
        int i = parcel.readInt();
        // A known id returns the object already read from this parcel.
        if (identityCollection.containsKey(i)) {
            // A reserved id marks an object still under construction, so reading cannot continue.
            if (identityCollection.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UiAttachment) identityCollection.get(i);
        } else {
            // Reserving the id before reading marks the object as being built. put then stores the
            // finished instance under that id.
            int id = identityCollection.reserve();
            UiAttachment instance = new UiAttachment(parcel.readString());
            identityCollection.put(id, instance);
            return instance;
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public static final class AttachmentParcelCreator implements Parcelable.Creator {
        @Override
        public Object[] newArray(int size) {
            return new UiAttachment$$Parcelable[size];
        }

        @Override
        public Object createFromParcel(android.os.Parcel parcel) {
            // Starts a fresh collection for each top-level read, as writeToParcel does for each
            // write.
            return new UiAttachment$$Parcelable(UiAttachment$$Parcelable.read(parcel, new IdentityCollection()));
        }
    }
}
