package com.galrelin.common.widgets;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * A touch point of a signature, scaled by the view's signature size baseline,
 * together with its pressure.
 */
public final class SignaturePoint 
{
	public PointF point;
	public float pressure;
	
	public SignaturePoint() 
	{
		point = new PointF();
	}
	
	/**
	 * Only the first pointer is used. With no pointers the point stays at (0, 0) and pressure
	 * stays 0.
	 */
	public SignaturePoint(MotionEvent event, SignatureView view) 
	{
		this();
		
		MotionEvent.PointerCoords coors = new MotionEvent.PointerCoords();
		
		if(event.getPointerCount() > 0)
		{
			event.getPointerCoords(0, coors);
			// Coordinates are divided by the baseline, so x 300 with baseline 150 is stored as
			// 1.5.
			this.point.x = coors.x/view.getSignatureSizeBaseline();
			this.point.y = coors.y/view.getSignatureSizeBaseline();
			this.pressure = coors.pressure;
		}
	}
}
