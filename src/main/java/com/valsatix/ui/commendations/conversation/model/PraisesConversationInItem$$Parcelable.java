/*
 * Turns a PraisesConversationInItem into parcel data and back. write and read mirror each other
 * field by field and share an IdentityCollection, which maps each instance to an int key, so an
 * object written twice in one pass is read back as one object. Each top-level write, and each
 * parcel creation, starts a fresh collection.
 */
package com.valsatix.ui.commendations.conversation.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.threeten.bp.ZonedDateTime;

/**
 * Parcel wrapper for PraisesConversationInItem. Each item is written with an identity key, so
 * repeated references to the same instance are written once.
 */
public class PraisesConversationInItem$$Parcelable implements Parcelable, ParcelWrapper<PraisesConversationInItem> {

    /**
     * Android's hook for rebuilding the wrapper when the parcel is unmarshalled.
     */
    public static final Parcelable.Creator<PraisesConversationInItem$$Parcelable> CREATOR = new Parcelable.Creator<PraisesConversationInItem$$Parcelable>() {
        @Override
        public PraisesConversationInItem$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a new IdentityCollection, so identity keys never carry
            // across separate parcels.
            return new PraisesConversationInItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PraisesConversationInItem$$Parcelable[] newArray(int size) {
            // Returns an array of nulls for the system to fill.
            return new PraisesConversationInItem$$Parcelable[size];
        }
    };
    /**
     * The single wrapped item; getParcel hands it back unchanged.
     */
    private PraisesConversationInItem praisesConversationInItem;

    public PraisesConversationInItem$$Parcelable(PraisesConversationInItem praisesConversationInItem) {
        this.praisesConversationInItem = praisesConversationInItem;
    }

    @Override
    public int describeContents() {
        // The item holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection per call, so keys from an earlier parcel never leak into this one.
        write(praisesConversationInItem, parcel, flags, new IdentityCollection());
    }

    /**
     * Public and static, so a caller can write this item with a collection it shares across
     * several writes. Example: with one shared collection, the first write of an item emits key k
     * and then its six fields, and a second write of the same item emits only k.
     */
    public static void write(PraisesConversationInItem praisesConversationInItem, Parcel parcel, int flags, IdentityCollection identityRecorder) {
        // getKey gives -1 for an instance not yet written. For an instance already seen, only its
        // key is written, and the reader returns the earlier object.
        int identity = identityRecorder.getKey(praisesConversationInItem);
        if(identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put stores the instance and returns its new key, which is written before the fields
            // so that read meets it first.
            parcel.writeInt(identityRecorder.put(praisesConversationInItem));
            // Field order here must match read(): dateTime, category, sender, subject, body,
            // commendationType. dateTime goes through writeSerializable, so its type must be
            // Serializable.
            parcel.writeSerializable(praisesConversationInItem.getDateTime());
            parcel.writeString(praisesConversationInItem.getCategory());
            parcel.writeString(praisesConversationInItem.getSender());
            parcel.writeString(praisesConversationInItem.getSubject());
            parcel.writeString(praisesConversationInItem.getBody());
            // A null commendation type is written as a null string and read back as null.
            parcel.writeString(praisesConversationInItem.getCommendationType() == null ? null : praisesConversationInItem.getCommendationType());
        }
    }

    @Override
    public PraisesConversationInItem getParcel() {
        // Returns the wrapped item, either the one given to the constructor or the one read back
        // from the parcel.
        return praisesConversationInItem;
    }

    /**
     * Mirror of write: reads the key, then either returns the earlier object or reads six fields
     * in the order write emitted them.
     */
    public static PraisesConversationInItem read(Parcel parcel, IdentityCollection identityRecorder) {
        int identity = parcel.readInt();
        if (identityRecorder.containsKey(identity)) {
            if (identityRecorder.isReserved(identity)) {
                // A key that is still reserved means this item's own fields led back to it while
                // it was being built.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PraisesConversationInItem) identityRecorder.get(identity);
        } else {
            // Reserves a key before reading fields, so a nested reference to this item hits the
            // reservation instead of recursing.
            int wrapperIdentity = identityRecorder.reserve();
            // The cast holds because write stored a ZonedDateTime here; a null date was written as
            // null and comes back as null.
            ZonedDateTime dateTime = (ZonedDateTime) parcel.readSerializable();
            String category = parcel.readString();
            String sender = parcel.readString();
            String subject = parcel.readString();
            String body = parcel.readString();
            // Named commendationCategory here, but it is the sixth value write stored,
            // getCommendationType(), and it fills that constructor slot.
            String commendationCategory = parcel.readString();
            PraisesConversationInItem praisesConversationInItem = new PraisesConversationInItem(dateTime, category, sender, subject, body, commendationCategory);
            // Replaces the reservation with the finished item, so later references to this key
            // return it.
            identityRecorder.put(wrapperIdentity, praisesConversationInItem);
            // Continuing the example, a second read of key k finds it in the collection, no longer
            // reserved, and returns this same object.
            return praisesConversationInItem;
        }
    }
}
