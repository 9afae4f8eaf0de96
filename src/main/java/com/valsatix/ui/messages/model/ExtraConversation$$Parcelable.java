/*
 * Parceler wrapper that writes an ExtraConversation into an Android Parcel and rebuilds it.
 * Instances are tracked in an IdentityCollection, so an object written twice is stored once and
 * read back as the same object. Fields go out in the order conversation id, recipient id, title,
 * seen, and read must consume them in exactly that order for the constructor call. CREATOR drives
 * the read side with a fresh identity collection for each parcel.
 */
package com.valsatix.ui.messages.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ExtraConversation$$Parcelable implements Parcelable, ParcelWrapper<ExtraConversation> {
    private ExtraConversation extraConversation;
    public static final Parcelable.Creator<ExtraConversation$$Parcelable> CREATOR = new Parcelable.Creator<ExtraConversation$$Parcelable>() {
        public ExtraConversation$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per parcel means identities only have meaning within a
            // single parcel.
            return new ExtraConversation$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ExtraConversation$$Parcelable[] newArray(int size) {
            return new ExtraConversation$$Parcelable[size];
        }
    };

    public ExtraConversation$$Parcelable(ExtraConversation extraConversation) {
        this.extraConversation = extraConversation;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.extraConversation, parcel, flags, new IdentityCollection());
    }

    public static void write(ExtraConversation extraConversation, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(extraConversation);
        // A key of -1 means the instance is not yet written. It gets a new identity, which is
        // written first, followed by its four fields, with seen stored as 1 or 0.
        if (identity == -1) {
            parcel.writeInt(identityCollection.put(extraConversation));
            parcel.writeLong(extraConversation.getConversationId());
            parcel.writeLong(extraConversation.getRecipientId());
            parcel.writeString(extraConversation.getTitle());
            parcel.writeInt(extraConversation.isSeen() ? 1 : 0);
        } else {
            // an instance already written is referenced by its identity only
            parcel.writeInt(identity);
        }
    }

    public ExtraConversation getParcel() {
        return this.extraConversation;
    }

    public static ExtraConversation read(Parcel parcel, IdentityCollection identityCollection) {
        // The leading int is always an identity, matching what write puts first.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved identity is still being built, so meeting it again means an instance loop
            // that cannot be resolved.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ExtraConversation) identityCollection.get(identity);
        }
        // reserve a slot before the fields are read
        int reservation = identityCollection.reserve();
        // Java evaluates arguments left to right, so the two readLong calls fill conversation id
        // and then recipient id, as they were written. Seen is true only for the value 1.
        ExtraConversation extraConversation = new ExtraConversation(parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readInt() == 1);
        // Storing the object under the reserved key lets later references to this identity return
        // this same object.
        identityCollection.put(reservation, extraConversation);
        return extraConversation;
    }

    public int describeContents() {
        return 0;
    }
}
