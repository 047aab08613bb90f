/*
 * Fills list rows from an array of DctClass records. getView inflates the row layout only when the
 * list offers no view to reuse. It looks up the six child views once through DctResourceIds and
 * stores them in a ViewHolder set as the view's tag. On every call it refills those views from the
 * record at the given position. The text is built by passing StringIds format strings to
 * String.format with the record's fields. The context must be an Activity, because inflation casts
 * it to one.
 */
package com.galrelin.divecomputertraining;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class DctClassAdapter extends ArrayAdapter 
{
	private int layoutId;
	private Context context;
	private DctClass[] classes = null;
	
	public DctClassAdapter(Context context, int layoutId, DctClass[] classes)
	{
		// ArrayAdapter wraps this same array and bases getCount on its length, so the list asks
		// for exactly classes.length rows, and getView indexes the array kept below by the same
		// positions.
		super(context, layoutId, classes);
		this.layoutId = layoutId;
		this.context = context;
		this.classes = classes;
	}
	
	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) 
	{
	    View view = convertView;
	    ViewHolder holder;

	    if (view == null) 
	    {
	        // Throws ClassCastException if the adapter was built with a context that is not an
	        // Activity, such as the application context.
	        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
	        // Passing the parent with attachToRoot false lets the row's layout params be resolved
	        // against the list without adding the row to it; the list attaches the row itself.
	        view = inflater.inflate(layoutId, parent, false);

	        holder = new ViewHolder();
	        holder.classIcon = (ImageView) view.findViewById(DctResourceIds.img_classicon);
	        holder.expandIcon = (ImageView) view.findViewById(DctResourceIds.img_icon_expand);
	        holder.className = (TextView) view.findViewById(DctResourceIds.lbl_classname);
	        holder.manufacturer = (TextView) view.findViewById(DctResourceIds.lbl_manufacturer);
	        holder.enrollment = (TextView) view.findViewById(DctResourceIds.lbl_enrollment);
	        holder.progress = (TextView) view.findViewById(DctResourceIds.lbl_progress);
	        
	        // The tag is what lets the else branch skip the findViewById calls; a reused view
	        // without this holder as its tag would fail the cast or leave holder null.
	        view.setTag(holder);
	    }
	    else
	    {
	    	holder = (ViewHolder) view.getTag();
	    }

	    // The position must fall within the array, and the entry must not be null, or the next
	    // line throws.
	    final DctClass course = this.classes[position];
	    // A loaded bitmap takes priority; without one, the record's index field is passed as a
	    // drawable resource id.
	    if(course.image  != null)
	    	holder.classIcon.setImageBitmap(course.image);
	    else
	    	holder.classIcon.setImageResource(course.index);
	    
	    holder.expandIcon.setImageResource(DrawableIds.ic_button_right_pointer);
	    holder.className.setText(course.title);
	    holder.manufacturer.setText(course.manufacturer);
	    // A negative count hides the label: -1 gives GONE, while 0 still shows the formatted text
	    // with a count of zero.
	    if(course.studentsEnrolled >= 0)
	    {
	    	// a recycled row may have hidden the label before
	    	holder.enrollment.setVisibility(View.VISIBLE);
	    	// String.format throws IllegalFormatConversionException if the specifier in
	    	// class_format_enroll_count does not suit the type of studentsEnrolled.
	    	holder.enrollment.setText(String.format(getContext().getString(StringIds.class_format_enroll_count), course.studentsEnrolled));
	    }
	    else 
	    	holder.enrollment.setVisibility(View.GONE);
	    
	    // The same progress label shows the cost for records not yet enrolled and the progress for
	    // enrolled ones, and it is overwritten on every bind, so a reused row keeps none of its
	    // old text.
	    if(!course.enrolled)
	    	holder.progress.setText(String.format(getContext().getString(StringIds.class_format_enroll_now), course.cost));
	    else
	    	holder.progress.setText(String.format(getContext().getString(StringIds.class_format_progress), course.progress));
	    
	    return view;
	}
}
