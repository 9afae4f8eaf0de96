/*
 * Converts a UiPraisesComment to Android Parcel data and back. writeToParcel and ParcelableCreator
 * start a fresh IdentityCollection and hand off to the static write and read, which outer wrappers
 * may call with a shared collection. Each record is an int key, followed only on first appearance
 * by the line flag as an int and then the comment string.
 */
package com.valsatix.ui.praisesedit.tabs.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UiPraisesComment$$Parcelable implements Parcelable, ParcelWrapper<UiPraisesComment> {
  /**
   * The wrapped comment; getParcel returns it unchanged.
   */
  private UiPraisesComment uiPraisesComment;

  public UiPraisesComment$$Parcelable(UiPraisesComment uiPraisesComment) {
    this.uiPraisesComment = uiPraisesComment;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    UiPraisesComment$$Parcelable.write(uiPraisesComment, parcel, flags, new IdentityCollection());
  }

  /**
   * The fields are written in full once per identity collection, and later references to the same
   * instance write only its key. The field order here must match read().
   */
  public static void write(UiPraisesComment uiPraisesComment, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // A key of -1 means this collection has not seen the instance yet.
    int identity = identityCollection.getKey(uiPraisesComment);
    if (identity == -1) {
      parcel.writeInt(identityCollection.put(uiPraisesComment));
      // The flag is written as an int: 1 for true, 0 for false.
      parcel.writeInt(uiPraisesComment.isLine() ? 1 : 0);
      parcel.writeString(uiPraisesComment.getComment());
    } else {
      // When the same instance is written a second time, only this key goes out, and read returns
      // the object it built from the first record.
      parcel.writeInt(identity);
    }
  }

  @Override
  public UiPraisesComment getParcel() {
    return uiPraisesComment;
  }

  /**
   * Android finds this public static CREATOR by name when unparcelling.
   */
  public static final ParcelableCreator CREATOR = new ParcelableCreator();

  /**
   * A key already in the collection returns the earlier instance. A reserved key means the object
   * refers back to itself while it is still being built.
   */
  public static UiPraisesComment read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (UiPraisesComment) identityCollection.get(identity);
    }
    // reserves a slot for the instance while it is being built
    int key = identityCollection.reserve();
    // Any value other than 1 reads as false, so only the 1 written for true restores true.
    boolean line = parcel.readInt() == 1;
    String comment = parcel.readString();
    UiPraisesComment uiPraisesComment = new UiPraisesComment(line);
    // The comment is set after construction because the constructor takes only line; Parcel
    // strings round-trip null as null.
    uiPraisesComment.setComment(comment);
    // Filling the reserved key lets later references in the same parcel resolve to this object.
    identityCollection.put(key, uiPraisesComment);
    return uiPraisesComment;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final class ParcelableCreator implements Creator<UiPraisesComment$$Parcelable> {
    @Override
    public UiPraisesComment$$Parcelable createFromParcel(Parcel parcel) {
      return new UiPraisesComment$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public UiPraisesComment$$Parcelable[] newArray(int size) {
      return new UiPraisesComment$$Parcelable[size];
    }
  }
}
