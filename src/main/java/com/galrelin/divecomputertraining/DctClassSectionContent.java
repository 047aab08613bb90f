package com.galrelin.divecomputertraining;

import android.os.Parcel;
import android.os.Parcelable;

import com.galrelin.common.serialize.Holder;
import com.galrelin.common.serialize.InputArchive;
import com.galrelin.common.serialize.Serializable;

public class DctClassSectionContent extends Serializable implements Parcelable
{
	/** the current module title **/
	public String moduleTitle;
	
	/** the current section title **/
	public String sectionTitle;

	/** next module id **/
	public int nextModule;
	
	/** next section id **/
	public int nextSection;
	
	/** previous module id **/
	public int prevModule;
	
	/** previous section id **/
	public int prevSection;

	/** type of section in current location **/
	public DctSectionType sectionType;
	
	/** user enrollment in class **/
	public DctRequestType enrollment;

	/** holds the banner image **/
	public String banner;
	
	/** saved current position if applies **/
	public float position;
	
	/**
	 * Parcels store both enums by ordinal, so reordering the DctRequestType or DctSectionType
	 * constants changes what parcelled values mean. An ordinal out of range throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final Parcelable.Creator CREATOR =
			new DctClassSectionContentCreator();

	/**
	 * sectionType and enrollment stay null here, and writeToParcel calls ordinal() on both, so
	 * they must be set before writing. deserialize always sets them.
	 */
	public DctClassSectionContent()
	{
		
	}
	
	/****************************************************************/
	/**
	 * 
	 * @param src A Parcel that is used to construct the object.
	 */
	/****************************************************************/
	public DctClassSectionContent(Parcel src)
	{
		//Get next module
		this.nextModule=src.readInt();
		
		//Get next section
		this.nextSection=src.readInt();

		//Get prev module
		this.prevModule=src.readInt();
		
		//Get prev section
		this.prevSection=src.readInt();

		//Get position
		this.position=src.readFloat();
		
		//Get the enrollment type
		this.enrollment=DctRequestType.values()[src.readInt()];
		
		//Get the section type
		this.sectionType=DctSectionType.values()[src.readInt()];

		//Get the module title
		this.moduleTitle=src.readString();
		
		//Get the section title
		this.sectionTitle=src.readString();
		
		// banner is read last because writeToParcel writes it last; every read here mirrors that
		// method's order.
		this.banner=src.readString();
	}
	
	/**
	 * Get the full title of the active section
	 */
	public final String getFullTitle()
	{
		// A module "Basics" and section "Intro" give "Basics - Intro". A null title appears as the
		// text "null".
		return String.format("%s - %s", moduleTitle, sectionTitle);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}
	
	/****************************************************************/
	/**
	 * Method writeToParcel (Parcel dest, int flags) writes itself to 
	 * the received Parcel
	 * @param dest - Parcel to write to 
	 * @param flags - Additional flags about how the object should be written,
	 * may be 0 or PARCELABLE_WRITE_RETURN_VALUE 
	 */
	/****************************************************************/
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		//Write the next module
		dest.writeInt(nextModule);
		
		//Write the next section
		dest.writeInt(nextSection);

		//Write the previous module
		dest.writeInt(prevModule);
		
		//Write the previous section
		dest.writeInt(prevSection);

		//Write the position
		dest.writeFloat(position);
		
		//Write the enrollment
		dest.writeInt(enrollment.ordinal());

		//Write the section type
		dest.writeInt(sectionType.ordinal());
		
		//write the module title
		dest.writeString(moduleTitle);
		
		//Write the section title
		dest.writeString(sectionTitle);

		//write the banner
		dest.writeString(banner);
	}
	
	@Override
	public final boolean deserialize(InputArchive ia)
	{
		// DctClass reads user_enrolled as an int, but here it is a string naming a DctRequestType
		// constant. Names must match a constant exactly, or valueOf throws
		// IllegalArgumentException. A missing key gives UNKNOWN.
		Holder<String> stringHolder=new Holder<String>();
		Holder<Integer> intHolder=new Holder<Integer>();
		Holder<Float> floatHolder=new Holder<Float>();
		
		//Get the module title
		ia.readString("module_title", stringHolder);
		this.moduleTitle=stringHolder.value;

		//Get the section title
		ia.readString("section_title", stringHolder);
		this.sectionTitle=stringHolder.value;
		
		//Get next module
		ia.readInt("next_module", intHolder);
		this.nextModule=intHolder.value;
		
		//Get next section
		ia.readInt("next_section", intHolder);
		this.nextSection=intHolder.value;
		
		//Get previous module
		ia.readInt("prev_module", intHolder);
		this.prevModule=intHolder.value;
		
		//Get previous section
		ia.readInt("prev_section", intHolder);
		this.prevSection=intHolder.value;
		
		//Get the position
		ia.readFloat("current_position", floatHolder);
		this.position=floatHolder.value;

		//Get the section type
		if(ia.readString("section_type", stringHolder))
			this.sectionType=DctSectionType.valueOf(stringHolder.value);
		else
			this.sectionType=DctSectionType.UNKNOWN;
		
		//Get the enrollment
		if(ia.readString("user_enrolled", stringHolder))
			this.enrollment=DctRequestType.valueOf(stringHolder.value);
		else
			this.enrollment=DctRequestType.UNKNOWN;
		
		//Get the banner image
		ia.readString("banner", stringHolder);
		this.banner=stringHolder.value;
		
		// The result is always true, even when keys without a fallback are absent.
		return true;
	}
}
