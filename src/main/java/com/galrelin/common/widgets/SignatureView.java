/*
 * Custom View that draws a Signature and passes touches to a Validatable listener. onLayout sets
 * sizeBaseline to the shorter measured side. onDraw multiplies each point's x and y by it, and
 * each pressure by strokeBaseline to get a radius, so stored coordinates are fractions of that
 * side. Every point becomes a filled circle, and consecutive points in a glyph are joined by a
 * quadrilateral whose ends match the two circles' radii.
 */
package com.galrelin.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SignatureView extends View
{
	private Paint paint;
	private Signature signature;
	/**
	 * Multiplier from point pressure to drawn radius; 1 until setSignatureStrokeBaseline changes
	 * it.
	 */
	private float strokeBaseline;
	/**
	 * 0 until the first layout, so drawing before then puts every point at the origin.
	 */
	private float sizeBaseline;
	private Validatable listener;

	private SignaturePoint dot = null; 
	private boolean dotMode = false;

	private PointF scalePoint(PointF point)
	{
		return new PointF(point.x * sizeBaseline, point.y * sizeBaseline);
	}

	private void initPaint()
	{
		strokeBaseline = 1.f;
		// Paint's default fill style makes the circles and joining paths solid.
		paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(1.f);
	}
	public SignatureView(Context context) 
	{
		super(context);

		initPaint();
	}

	public SignatureView(Context context, AttributeSet attrs) 
	{
		super(context, attrs);

		initPaint();
	}

	public SignatureView(Context context, AttributeSet attrs,int defStyle)
	{
		super(context, attrs, defStyle);

		initPaint();
	}

	public Signature getSignature()
	{
		return signature;
	}

	public float getSignatureSizeBaseline()
	{
		return sizeBaseline;
	}
	public float getSignatureStrokeBaseline()
	{
		return strokeBaseline;
	}

	@Override
	public void onDraw(Canvas canvas) 
	{
		super.onDraw(canvas);

		if(dotMode)
		{
			dotMode = false;
			PointF point = scalePoint(dot.point);
			float radius = dot.pressure * strokeBaseline;

			canvas.drawCircle(point.x, point.y, radius, paint);
		}
		else if(signature != null)
		{
			for(int g=0; g < signature.glyphCount(); g++)
			{
				SignatureList glyph = signature.getGlyph(g);

				SignaturePoint previous = null;
				for(SignaturePoint point : glyph)
				{
					PointF register = scalePoint(point.point);
					float registerRadius = point.pressure * strokeBaseline;
					if(previous == null)
					{
						canvas.drawCircle(register.x, register.y, registerRadius, paint);
					}
					else
					{
						// Scale the previous point
						PointF location = scalePoint(previous.point);
						float radius = previous.pressure * strokeBaseline;

						// Draw a trapezoid for all but initial contact points
						PointF difference = new PointF(location.x - register.x, location.y - register.y); 

						// Normalize difference vector
						float length = (float)Math.sqrt(difference.x * difference.x + difference.y * difference.y);
						difference.x /= length;
						difference.y /= length;

						// Size trapezoidal end sizes
						float end1 = radius;
						float end2 = registerRadius;

						// Draw join with previous location
						Path path = new Path();
						// Example: sizeBaseline 100, previous (0.1, 0.1) with radius 2 and current
						// (0.2, 0.1) with radius 3 give location (10,10), register (20,10) and
						// unit difference (-1,0). The corners are (10,12), (20,13), (20,7) and
						// (10,8), a band that widens from 4 to 6.
						path.moveTo(location.x + end1 * difference.y, location.y - end1 * difference.x);
						path.lineTo(register.x + end2 * difference.y, register.y - end2 * difference.x);
						path.lineTo(register.x - end2 * difference.y, register.y + end2 * difference.x);
						path.lineTo(location.x - end1 * difference.y, location.y + end1 * difference.x);
						path.close();

						canvas.drawPath(path, paint);

						// And a variable size circle for the actual contact point
						canvas.drawCircle(register.x, register.y, registerRadius, paint);
					}
					previous = point;
				}
			}
		}
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right,
			int bottom) 
	{
		super.onLayout(changed, left, top, right, bottom);
		// Example: a 400 by 300 view gives 300, so the point (0.5, 0.5) draws at (150, 150).
		sizeBaseline = Math.min(this.getMeasuredHeight(), this.getMeasuredWidth());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) 
	{
		boolean handled;
		// Without a listener it returns false, so Android delivers no further events of that
		// gesture to this view.
		if(listener != null)
		{		
			new SignatureEvent(this, event, this);
			// The SignatureEvent is built before isValid is asked and is not stored here;
			// isValid's answer decides whether the gesture is consumed.
			handled = listener.isValid();
		}
		else
		{
			handled = false;
		}

		return(handled);
	}

	public void setOnSignatureListener(Validatable listener)
	{
		this.listener = listener;
	}

	/**
	 * Keeps the given object itself, drops any pending dot and schedules a redraw.
	 */
	public void setSignature(Signature signature)
	{
		this.signature = signature;
		this.dotMode = false;
		this.dot = null;

		invalidate();
	}

	public void setSignatureStrokeBaseline(float baseline)
	{
		// Redraws only on an actual change, so setting the same value again does nothing.
		if (strokeBaseline != baseline)
		{
			strokeBaseline = baseline;
			invalidate();
		}

	}
}
