/*
 * Moves a Comment tree through an Android Parcel with Parceler. write emits an identity key, the
 * subcomment count, each subcomment recursively, then created, author, id and content; read
 * consumes that exact sequence, so both must change together. One IdentityCollection per top-level
 * call maps objects to keys, so a repeated object travels as its key alone and comes back as the
 * same instance.
 */
package com.valsatix.data.api.model.response.article.detail;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.threeten.bp.ZonedDateTime;

public class Comment$$Parcelable
		implements Parcelable, ParcelWrapper<Comment> {
	public static final Creator CREATOR = new Creator();
	private Comment comment$$0;
	
	public Comment$$Parcelable(Comment comment) {
		comment$$0 = comment;
	}
	
	public final void writeToParcel(Parcel parcel, int i) {
		write(comment$$0, parcel, i, new IdentityCollection());
	}
	
	public static void write(Comment comment, Parcel parcel, int i, IdentityCollection parentRepo) {
		int id = parentRepo.getKey(comment);
		// Already written in this parcel: only its key goes out, which also keeps a reference
		// cycle from recursing forever.
		if (id != -1) {
			parcel.writeInt(id);
			return;
		}
		parcel.writeInt(parentRepo.put(comment));
		// -1 marks a null array, distinct from 0 for an empty one; a comment with two replies
		// writes 2, then each reply's record.
		if (comment.subcomments == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(comment.subcomments.length);
			for (Comment sub: comment.subcomments) {
				write(sub, parcel, i, parentRepo);
			}
		}
		parcel.writeSerializable(comment.created);
		parcel.writeString(comment.author);
		parcel.writeLong(comment.id);
		parcel.writeString(comment.content);
	}
	
	public final int describeContents() {
		return 0;
	}
	
	public final Comment getParcel() {
		return comment$$0;
	}
	
	public static Comment read(Parcel parcel, IdentityCollection parentRepo) {
		int identity = parcel.readInt();
		// A known key means the object was already read and no fields follow for it, so the stored
		// instance is returned.
		if (parentRepo.containsKey(identity)) {
			if (parentRepo.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Comment) parentRepo.get(identity);
		} else {
			int ownId = parentRepo.reserve();
			Comment cm = new Comment();
			// Registered before the children are read, so a reply pointing back here resolves to
			// this partly filled instance.
			parentRepo.put(ownId, cm);
			Comment[] subcomments;
			int subcommentsLen = parcel.readInt();
			// Any negative count, such as the -1 written for null, restores a null array.
			if (subcommentsLen < 0) {
				subcomments = null;
			} else {
				subcomments = new Comment[subcommentsLen];
				for (int i = 0; i < subcommentsLen; i++) {
					subcomments[i] = read(parcel, parentRepo);
				}
			}
			cm.subcomments = subcomments;
			cm.created = (ZonedDateTime) parcel.readSerializable();
			cm.author = parcel.readString();
			cm.id = parcel.readLong();
			cm.content = parcel.readString();
			return cm;
		}
	}
	
	public static final class Creator
			implements Parcelable.Creator<Comment$$Parcelable> {
		public final Comment$$Parcelable[] newArray(int size) {
			return new Comment$$Parcelable[size];
		}
		
		public final Comment$$Parcelable createFromParcel(Parcel parcel) {
			return new Comment$$Parcelable(Comment$$Parcelable
					.read(parcel, new IdentityCollection()));
		}
	}
}
