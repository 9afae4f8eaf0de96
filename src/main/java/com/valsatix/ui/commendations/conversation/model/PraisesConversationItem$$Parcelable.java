/*
 * Writes a PraisesConversationItem to an Android Parcel and rebuilds it from one. Items are
 * tracked in an IdentityCollection, so an item met again in the same pass is stored as a key
 * rather than as its fields. read must take the fields in the same order write puts them:
 * date/time, category, body, commendation type.
 */
package com.valsatix.ui.commendations.conversation.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.threeten.bp.ZonedDateTime;

public class PraisesConversationItem$$Parcelable implements Parcelable, ParcelWrapper<PraisesConversationItem> {

    public static final Parcelable.Creator<PraisesConversationItem$$Parcelable> CREATOR = new Parcelable.Creator<PraisesConversationItem$$Parcelable>() {
        @Override
        public PraisesConversationItem$$Parcelable createFromParcel(Parcel parcel) {
            // Each createFromParcel starts its own identity collection, so shared references are
            // matched only within one parcel.
            return new PraisesConversationItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PraisesConversationItem$$Parcelable[] newArray(int size) {
            return new PraisesConversationItem$$Parcelable[size];
        }
    };
    private PraisesConversationItem praisesConversationItem;

    public PraisesConversationItem$$Parcelable(PraisesConversationItem praisesConversationItem) {
        this.praisesConversationItem = praisesConversationItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(praisesConversationItem, parcel, flags, new IdentityCollection());
    }

    public static void write(PraisesConversationItem praisesConversationItem, Parcel parcel, int flags, IdentityCollection identityRecorder) {
        // getKey returns -1 when this item has not yet been written in this pass.
        int identity = identityRecorder.getKey(praisesConversationItem);
        if(identity != -1) {
            // A repeat writes only the key. For example, the same item written twice gives its key
            // plus four fields the first time, then the key alone.
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityRecorder.put(praisesConversationItem));
            // ZonedDateTime is written as a Serializable, so read casts it back from
            // readSerializable.
            parcel.writeSerializable(praisesConversationItem.getDateTime());
            parcel.writeString(praisesConversationItem.getCategory());
            parcel.writeString(praisesConversationItem.getBody());
            parcel.writeString(praisesConversationItem.getCommendationType() == null ? null : praisesConversationItem.getCommendationType());
        }
    }

    @Override
    public PraisesConversationItem getParcel() {
        return praisesConversationItem;
    }

    public static PraisesConversationItem read(Parcel parcel, IdentityCollection identityRecorder) {
        int identity = parcel.readInt();
        if (identityRecorder.containsKey(identity)) {
            // A key that is reserved but not yet filled means the item refers back to itself while
            // still being read, which cannot be resolved.
            if (identityRecorder.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PraisesConversationItem) identityRecorder.get(identity);
        } else {
            // Reserves a key before reading the fields, so any reference to this item met during
            // those reads is caught as a loop above.
            int wrapperIdentity = identityRecorder.reserve();
            ZonedDateTime dateTime = (ZonedDateTime) parcel.readSerializable();
            String category = parcel.readString();
            String body = parcel.readString();
            String commendationCategory = parcel.readString();
            PraisesConversationItem praisesConversationItem = new PraisesConversationItem(dateTime, category, body, commendationCategory);
            identityRecorder.put(wrapperIdentity, praisesConversationItem);
            return praisesConversationItem;
        }
    }
}
