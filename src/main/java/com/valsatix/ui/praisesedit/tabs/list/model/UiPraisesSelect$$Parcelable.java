/*
 * Parceler wrapper that flattens a UiPraisesSelect into an Android Parcel and rebuilds it. write
 * and read each carry an IdentityCollection, so an instance met twice is stored once and written
 * the second time as just its key. CREATOR starts every unparcelling with a new collection. The
 * field order in write and read must match exactly: key, categoryId, name, iconUrl, selected,
 * improvment.
 */
package com.valsatix.ui.praisesedit.tabs.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UiPraisesSelect$$Parcelable implements Parcelable, ParcelWrapper<UiPraisesSelect> {
  private UiPraisesSelect uiPraisesSelect;

  public UiPraisesSelect$$Parcelable(UiPraisesSelect uiPraisesSelect) {
    this.uiPraisesSelect = uiPraisesSelect;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    UiPraisesSelect$$Parcelable.write(uiPraisesSelect, parcel, flags, new IdentityCollection());
  }

  public static void write(UiPraisesSelect uiPraisesSelect, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // getKey gives -1 for an instance not yet written. That instance gets a new key and all five
    // fields; a repeat writes only its earlier key.
    int identity = identityCollection.getKey(uiPraisesSelect);
    if (identity == -1) {
      parcel.writeInt(identityCollection.put(uiPraisesSelect));
      parcel.writeLong(uiPraisesSelect.getCategoryId());
      parcel.writeString(uiPraisesSelect.getName());
      parcel.writeString(uiPraisesSelect.getIconUrl());
      // Booleans are written as ints: true as 1, false as 0.
      parcel.writeInt(uiPraisesSelect.isSelected() ? 1 : 0);
      parcel.writeInt(uiPraisesSelect.isImprovment() ? 1 : 0);
    } else {
      parcel.writeInt(identity);
    }
  }

  @Override
  public UiPraisesSelect getParcel() {
    return uiPraisesSelect;
  }

  public static final ParcelableCreator CREATOR = new ParcelableCreator();

  public static UiPraisesSelect read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A known key returns the instance already built, so two references to one object are still
    // one object after reading.
    if (identityCollection.containsKey(identity)) {
      // A key that is reserved but not yet filled means reading this instance led back to itself
      // before it was constructed.
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (UiPraisesSelect) identityCollection.get(identity);
    }
    // reserves a slot for the instance while it is being built
    int key = identityCollection.reserve();
    long categoryId = parcel.readLong();
    String name = parcel.readString();
    String iconUrl = parcel.readString();
    // Only exactly 1 reads as true; any other int, such as 0, gives false.
    boolean selected = parcel.readInt() == 1;
    boolean improvment = parcel.readInt() == 1;
    // Arguments follow the five-argument constructor's order, with selected before improvment.
    UiPraisesSelect uiPraisesSelect = new UiPraisesSelect(categoryId, name, iconUrl, selected, improvment);
    identityCollection.put(key, uiPraisesSelect);
    return uiPraisesSelect;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final class ParcelableCreator implements Creator<UiPraisesSelect$$Parcelable> {
    @Override
    public UiPraisesSelect$$Parcelable createFromParcel(Parcel parcel) {
      return new UiPraisesSelect$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public UiPraisesSelect$$Parcelable[] newArray(int size) {
      return new UiPraisesSelect$$Parcelable[size];
    }
  }
}
