/*
 * Holds one module entry (name, image path, identifier, type and sort order) and lets it pass
 * between Android components as a Parcelable. CREATOR rebuilds an instance through the Parcel
 * constructor, which reads the fields back in the same order that writeToParcel writes them.
 */
package com.dev.smart_craft.app;

import android.os.Parcel;
import android.os.Parcelable;

public class ModuleDetails implements Parcelable {

	String module_name, module_image, moduel_identifier, module_type;

	int sort_order;

	public ModuleDetails() {
		super();
	}

	/**
	 * Called by CREATOR and expects the parcel to be positioned at a record written by
	 * writeToParcel.
	 */
	public ModuleDetails(Parcel in) {
		readFromParcel(in);
	}

	public String getModule_name() {
		return module_name;
	}

	public void setModule_name(String module_name) {
		this.module_name = module_name;
	}

	public String getModule_image() {
		return module_image;
	}

	public void setModule_image(String module_image) {
		this.module_image = module_image;
	}

	public String getModuel_identifier() {
		return moduel_identifier;
	}

	public void setModuel_identifier(String moduel_identifier) {
		this.moduel_identifier = moduel_identifier;
	}

	public String getModule_type() {
		return module_type;
	}

	public void setModule_type(String module_type) {
		this.module_type = module_type;
	}

	public int getSort_order() {
		return sort_order;
	}

	public void setSort_order(int sort_order) {
		this.sort_order = sort_order;
	}

	/* Parcel - Start */
	public static final Parcelable.Creator<ModuleDetails> CREATOR = new Parcelable.Creator<ModuleDetails>() {
		public ModuleDetails createFromParcel(Parcel in) {
			return new ModuleDetails(in);
		}

		public ModuleDetails[] newArray(int size) {
			return new ModuleDetails[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is the parcel format: four strings, then the int sort order. Null
		// strings are written as null and read back as null.
		dest.writeString(module_name);
		dest.writeString(module_image);
		dest.writeString(moduel_identifier);
		dest.writeString(module_type);
		dest.writeInt(sort_order);

	}

	/**
	 * Must read in exactly the order written above. A new field must go at the same position in
	 * both methods, or every later field would be read from the wrong slot.
	 */
	private void readFromParcel(Parcel in) {
		module_name = in.readString();
		module_image = in.readString();
		moduel_identifier = in.readString();
		module_type = in.readString();
		sort_order = in.readInt();
	}

}
