package com.galrelin.divecomputertraining;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.galrelin.common.serialize.Holder;
import com.galrelin.common.serialize.InputArchive;
import com.galrelin.common.serialize.Serializable;

public class DctClass extends Serializable
{
	/** The title of the class  */
	public String title = "";

	/** The manufacturer  */
	public String manufacturer = "";
	
	/** The identifier of the class  */
	public String classId;
	
	/** The identifier of the folder  */
	public String folder;
	
	/** The cost of the class  */
	public float cost=(float) 0.99;
	
	/** the class image **/
	public String classImage=null;
	
	/** DctClass index **/
	public int index=0;
	
	/** Class icon image bitmap **/
	public Bitmap image=null;
	
	/** The current module id **/
	public int currentModuleId;
	
	/** The current section id **/
	public int currentSectionId;
	
	/** Whether the package is a tutorial or a full package **/
	public boolean tutorial;
	
	/** Whether user is enrolled for the class **/
	public boolean enrolled;
	
	/** If not enrolled this number will hold the number of students that are enrolled in the class **/
	public int studentsEnrolled;
	
	/** Completion percentage **/
	public int progress;

	/** Creates instances from a Parcel */
	public static final Parcelable.Creator CREATOR =
			new DctClassCreator();

	public DctClass()
	{
	}
	
	/**
	 * Builds a class from a parcel
	 * @param src - A parcel from which to build the class
	 */
	public DctClass(Parcel src)
	{
		// Reads must follow the exact order of writeToParcel. image, classImage and
		// studentsEnrolled are not parcelled, so after a round trip they are null, null and 0.
		title = src.readString();
		
		classId = src.readString();
		
		folder = src.readString();
		
		manufacturer = src.readString();
		
		cost = src.readFloat();
		
		index = src.readInt();
		
		currentModuleId=src.readInt();
		
		currentSectionId=src.readInt();

		progress=src.readInt();
		
		//Read the booleans
		boolean[] b=new boolean[2];
		src.readBooleanArray(b);
		tutorial=b[0];
		enrolled=b[1];
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(title);
		dest.writeString(classId);
		dest.writeString(folder);
		dest.writeString(manufacturer);
		dest.writeFloat(cost);
		dest.writeInt(index);
		dest.writeInt(currentModuleId);
		dest.writeInt(currentSectionId);
		dest.writeInt(progress);
		boolean[] b={this.tutorial,this.enrolled};
		dest.writeBooleanArray(b);
	}
	
	@Override
	public final boolean deserialize(InputArchive ia)
	{
		// Missing optional keys get defaults: module and section 1, progress 0, enrolled true,
		// tutorial false, students -1, and cost -1 in place of the 0.99 field default. Progress
		// drops its last character, so "75%" gives 75. students_enrolled keeps the first
		// space-separated word, so "12 students" gives 12.
		Holder<String> stringHolder=new Holder<String>();
		Holder<Integer> intHolder=new Holder<Integer>();
		Holder<Float> floatHolder=new Holder<Float>();
		
		//Get the class id
		ia.readString("class_id", stringHolder);
		this.classId=stringHolder.value;
		
		//Get the title
		ia.readString("class_title", stringHolder);
		this.title=stringHolder.value;
		
		//Get the manufacturer
		ia.readString("class_manufacturer", stringHolder);
		this.manufacturer=stringHolder.value;
		
		//Get the class image
		ia.readString("class_image", stringHolder);
		this.classImage=stringHolder.value;
		
		//Get the folder
		ia.readString("folder", stringHolder);
		// folder is stored lowercased, so compare against it in lowercase.
		this.folder=stringHolder.value.toLowerCase();
		
		//Get the current module
		if(ia.readInt("current_module_id", intHolder))
			this.currentModuleId=intHolder.value;
		else
			this.currentModuleId=1;
		
		//Get the current section
		if(ia.readInt("current_section_id", intHolder))
			this.currentSectionId=intHolder.value;
		else
			this.currentSectionId=1;
		
		//Get the progress, dropping its last character
		if(ia.readString("class_progress", stringHolder))
			this.progress=Integer.parseInt(stringHolder.value.substring(0, stringHolder.value.length()-1));
		else
			this.progress=0;
		
		//Get the enrollment
		if(ia.readInt("user_enrolled", intHolder))
			this.enrolled=intHolder.value==0?false:true;
		else
			this.enrolled=true;
		
		//Get the tutorial flag
		if(ia.readInt("is_tutorial", intHolder))
			this.tutorial=intHolder.value==0?false:true;
		else
			this.tutorial=false;
		
		//Get the number of enrolled students from the first word
		if(ia.readString("students_enrolled", stringHolder))
			this.studentsEnrolled=Integer.parseInt(stringHolder.value.split(" ")[0]);
		else
			this.studentsEnrolled=-1;
		
		//Get the cost
		if(ia.readFloat("class_cost", floatHolder))
			this.cost=floatHolder.value;
		else
			this.cost=-1;
		
		// The result is always true. A non-numeric progress or student count throws
		// NumberFormatException from parseInt instead.
		return true;
	}
}
