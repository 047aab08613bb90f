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

		// A touch going down starts a new glyph; every event adds its point to the last glyph.
		Signature signature = view.getSignature();
		if(signature == null)
		{
			signature = new Signature();
			view.setSignature(signature);
		}
		if(e.getActionMasked() == MotionEvent.ACTION_DOWN || signature.glyphCount() == 0)
		{
			signature.addGlyph();
		}
		signature.getGlyph(signature.glyphCount() - 1).add(point);
		view.invalidate();
	}
}
