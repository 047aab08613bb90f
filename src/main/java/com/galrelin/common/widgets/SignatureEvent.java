package com.galrelin.common.widgets;

import android.view.MotionEvent;

public final class SignatureEvent 
{
	
	final  SignatureView view;
	
	// touch event and data
	private MotionEvent event;
	private SignaturePoint point;
	
	public SignatureEvent(SignatureView v, MotionEvent e, SignatureView view)
	{
		this.view = v;
		this.event = e;
		// The point is computed once here, so later baseline changes do not affect it.
		this.point = new SignaturePoint(e, view);
	}
}
