/*
 * Draws a row of num outlined dots near the bottom of the view, plus one filled marker in the main
 * colour that slides across them. move() stores the page count and the marker's pixel offset, then
 * calls invalidate() so onDraw repaints. Dots are 4 radii apart, and the row is centred
 * horizontally.
 */
package com.synetec.keepcarhelp.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.synetec.keepcarhelp_professiona.R;

public class PagerIndicator extends View {

	private Paint mPaint1;
	private Paint mPaint2;
	private Paint mPaint3;
	private float offset;
	
	private float radius = 6 ;
	public PagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}
	private int num;
	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		radius = LayoutParamentUtils.dip2px(getContext(), 3);
		
		// The first dot's centre is chosen so the row is centred: with num=3 and radius=6px, sx =
		// width/2 - 24, so the dots sit at width/2-24, width/2 and width/2+24.
		int sx = (int) (getWidth() / 2 - (num - 1) * 2 * radius);
		int sy = (int) (getHeight()  -3 * radius);
		
		
		for (int i = 0; i < num; i++) {
			canvas.drawCircle(sx + (i * 4) * radius, sy, radius, mPaint1);
			canvas.drawCircle(sx + (i * 4) * radius, sy, radius-LayoutParamentUtils.dip2px(getContext(), 1), mPaint2);
		}
		canvas.drawCircle(sx + offset, sy, radius-LayoutParamentUtils.dip2px(getContext(), 0.5f), mPaint3);
	}
	/**
	 * 通过滚动百分比（positionOffset）来表现
	 */
	public void move(int position, float percent, int num) {
		this.num = num;

		// The offset is measured from the first dot, one dot spacing per page. Example: position
		// 1, percent 0.5, radius 6 gives 24 + 12 = 36, halfway between the second and third dots.
		// num must not be zero, or position % num throws ArithmeticException.
		offset =  (position % num) * 4 * radius + percent * 4 * radius;

		float limit = ((num - 1) * 4 ) * radius ;
		
		// The marker is clamped to the last dot; for num=3, radius 6, the limit is 48.
		if (offset > limit) {
			
			offset = limit;
			
		}
		
		invalidate();
	}
	
	private void initPaint() {
		
		mPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint1.setColor(Color.parseColor("#000000"));
		mPaint1.setStyle(Paint.Style.STROKE);
		mPaint1.setStrokeWidth(2);
		
		mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint2.setColor(Color.parseColor("#E6E6E6"));

		mPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint3.setColor(getResources().getColor(R.color.color_main));
	}
}
