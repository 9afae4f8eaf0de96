/*
 * Writes a UiAbsenceData into an Android Parcel and rebuilds it, one field at a time in a fixed
 * order that write and read must both follow exactly. Nested hours and attachments go through
 * their own Parcelable helpers and share the same IdentityCollection. An object met twice within
 * one parcel is therefore written once and afterwards referred to by its key. ParcelCreator is how
 * Android recreates the wrapper, and getParcel hands back the rebuilt data.
 */
package com.valsatix.ui.absence.base.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valsatix.ui.absences.list.model.UiAbsenceHour;
import com.valsatix.ui.absences.list.model.UiAbsenceHour$$Parcelable;
import com.valsatix.ui.absences.list.model.UiAttachment;
import com.valsatix.ui.absences.list.model.UiAttachment$$Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class UiAbsenceData$$Parcelable implements Parcelable, ParcelWrapper<UiAbsenceData> {
  /**
   * Under the Parcelable contract this must be a public static final field named CREATOR, which
   * Android looks up to recreate the wrapper.
   */
  public static final ParcelCreator CREATOR = new ParcelCreator();

  private UiAbsenceData uiAbsenceData;

  public UiAbsenceData$$Parcelable(UiAbsenceData uiAbsenceData$$2) {
    uiAbsenceData = uiAbsenceData$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts a new IdentityCollection, so shared objects are tracked only
    // within this one parcel.
    UiAbsenceData$$Parcelable.write(uiAbsenceData, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(UiAbsenceData uiAbsenceData$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$1) {
    // The code treats -1 as not written yet; any other key means the object is already in the
    // parcel, so only its key is written and the reader looks it up.
    int identity$$1 = identityMap$$1.getKey(uiAbsenceData$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
      return;
    }
    // put assigns and returns the object's key; writing it before the fields lets read reserve the
    // matching slot first.
    parcel$$1.writeInt(identityMap$$1.put(uiAbsenceData$$1));
    parcel$$1.writeLong(uiAbsenceData$$1.getId());
    parcel$$1.writeString(uiAbsenceData$$1.getTitle());
    parcel$$1.writeString(uiAbsenceData$$1.getDescription());
    parcel$$1.writeString(uiAbsenceData$$1.getMonthName());
    parcel$$1.writeString(uiAbsenceData$$1.getDayOfMonth());
    parcel$$1.writeInt(uiAbsenceData$$1.getAbsenceState());
    // A null list is written as the count -1 so read can tell it apart from an empty list, which
    // is written as 0. Example: two hours write 2, then each hour in list order.
    if (uiAbsenceData$$1.getAbsenceHours() == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(uiAbsenceData$$1.getAbsenceHours().size());
      for (UiAbsenceHour uiAbsenceHour$$1 : uiAbsenceData$$1.getAbsenceHours()) {
        UiAbsenceHour$$Parcelable.write(uiAbsenceHour$$1, parcel$$1, flags, identityMap$$1);
      }
    }
    parcel$$1.writeString(uiAbsenceData$$1.getExcuseDescription());
    if (uiAbsenceData$$1.getAttachments() == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(uiAbsenceData$$1.getAttachments().size());
      for (UiAttachment uiAttachment$$1 : uiAbsenceData$$1.getAttachments()) {
        UiAttachment$$Parcelable.write(uiAttachment$$1, parcel$$1, flags, identityMap$$1);
      }
    }
    // Booleans are written as 1 or 0 to match the comparison with 1 in read; isFirst and isLast
    // are not written at all.
    parcel$$1.writeInt(uiAbsenceData$$1.isSeen() ? 1 : 0);
    parcel$$1.writeInt(uiAbsenceData$$1.isClickable() ? 1 : 0);
  }

  @Override
  public UiAbsenceData getParcel() {
    return uiAbsenceData;
  }

  public static final class ParcelCreator implements Parcelable.Creator {
    /**
     * Each restore starts a new IdentityCollection, matching the new one used for each write.
     */
    @Override
    public final Object createFromParcel(Parcel parcel$$2) {
      return new UiAbsenceData$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
      return new UiAbsenceData$$Parcelable[size];
    }
  }

  public static UiAbsenceData read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$3.readInt();
    if (identityMap$$2.containsKey(identity$$2)) {
      // A reserved key has a slot but no object yet, so the object refers back to itself while it
      // is still being built; this cannot be resolved because the constructor needs every field
      // first.
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (UiAbsenceData) identityMap$$2.get(identity$$2);
    }
    // The slot is reserved before nested objects are read, so a nested reference back to this key
    // is caught as a loop above.
    int key$$0 = identityMap$$2.reserve();
    long id$$2 = parcel$$3.readLong();
    String title$$2 = parcel$$3.readString();
    String description$$2 = parcel$$3.readString();
    String monthName$$2 = parcel$$3.readString();
    String dayOfMonth$$2 = parcel$$3.readString();
    int absenceState$$2 = parcel$$3.readInt();
    ArrayList<UiAbsenceHour> arrayList$$2;
    int int$$0 = parcel$$3.readInt();
    // A negative count restores null, and 0 restores an empty list.
    if (int$$0 < 0) {
      arrayList$$2 = null;
    } else {
      arrayList$$2 = new ArrayList<UiAbsenceHour>(int$$0);
      for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
        UiAbsenceHour uiAbsenceHour$$2 = UiAbsenceHour$$Parcelable.read(parcel$$3, identityMap$$2);
        arrayList$$2.add(uiAbsenceHour$$2);
      }
    }
    String excuseDescription$$2 = parcel$$3.readString();
    ArrayList<UiAttachment> arrayList$$3;
    int int$$1 = parcel$$3.readInt();
    if (int$$1 < 0) {
      arrayList$$3 = null;
    } else {
      arrayList$$3 = new ArrayList<UiAttachment>(int$$1);
      for (int i$$1 = 0; i$$1 < int$$1; i$$1++) {
        UiAttachment uiAttachment$$2 = UiAttachment$$Parcelable.read(parcel$$3, identityMap$$2);
        arrayList$$3.add(uiAttachment$$2);
      }
    }
    boolean seen$$2 = parcel$$3.readInt() == 1;
    boolean isClickable$$2 = parcel$$3.readInt() == 1;
    // isFirst and isLast are not in the parcel, so the rebuilt object has both set to false until
    // the setters run.
    UiAbsenceData uiAbsenceData$$6 = new UiAbsenceData(id$$2, title$$2, description$$2, monthName$$2, dayOfMonth$$2, absenceState$$2, arrayList$$2, excuseDescription$$2, arrayList$$3, seen$$2, isClickable$$2);
    identityMap$$2.put(key$$0, uiAbsenceData$$6);
    return uiAbsenceData$$6;
  }
}
