/*
 * Converts a UiPraisesStudent to Android Parcel data and back. writeToParcel and ParcelableCreator
 * begin with a fresh IdentityCollection and hand off to the static write and read. An outer
 * wrapper may call those with a shared collection, so a student referenced twice is written once
 * and read back as one instance. Each record is an int key, followed only on first appearance by
 * the id as a long and then the name.
 */
package com.valsatix.ui.praisesedit.tabs.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UiPraisesStudent$$Parcelable implements Parcelable, ParcelWrapper<UiPraisesStudent> {
  /**
   * The wrapped student; getParcel returns it unchanged.
   */
  private UiPraisesStudent uiPraisesStudent;

  public UiPraisesStudent$$Parcelable(UiPraisesStudent uiPraisesStudent) {
    this.uiPraisesStudent = uiPraisesStudent;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    UiPraisesStudent$$Parcelable.write(uiPraisesStudent, parcel, flags, new IdentityCollection());
  }

  /**
   * The fields are written in full once per identity collection, and later references to the same
   * instance write only its key. The field order here must match read().
   */
  public static void write(UiPraisesStudent uiPraisesStudent, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // A key of -1 means this collection has not seen the student yet.
    int identity = identityCollection.getKey(uiPraisesStudent);
    if (identity == -1) {
      parcel.writeInt(identityCollection.put(uiPraisesStudent));
      parcel.writeLong(uiPraisesStudent.getId());
      parcel.writeString(uiPraisesStudent.getName());
    } else {
      parcel.writeInt(identity);
    }
  }

  @Override
  public UiPraisesStudent getParcel() {
    return uiPraisesStudent;
  }

  /**
   * Android finds this public static CREATOR by name when unparcelling.
   */
  public static final ParcelableCreator CREATOR = new ParcelableCreator();

  /**
   * A key already in the collection returns the earlier instance. A reserved key means the object
   * refers back to itself while it is still being built.
   */
  public static UiPraisesStudent read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (UiPraisesStudent) identityCollection.get(identity);
    }
    // reserves a slot for the instance while it is being built
    int key = identityCollection.reserve();
    // Reading id before name mirrors write; changing the order on one side alone would misread the
    // parcel.
    long id = parcel.readLong();
    String name = parcel.readString();
    // Both fields go through the constructor because UiPraisesStudent has no setters.
    UiPraisesStudent uiPraisesStudent = new UiPraisesStudent(id, name);
    // Storing the student under the reserved key lets later references in the same parcel resolve
    // to this instance.
    identityCollection.put(key, uiPraisesStudent);
    return uiPraisesStudent;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final class ParcelableCreator implements Creator<UiPraisesStudent$$Parcelable> {
    @Override
    public UiPraisesStudent$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh collection for each top-level read matches the one writeToParcel starts with.
      return new UiPraisesStudent$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public UiPraisesStudent$$Parcelable[] newArray(int size) {
      return new UiPraisesStudent$$Parcelable[size];
    }
  }
}
