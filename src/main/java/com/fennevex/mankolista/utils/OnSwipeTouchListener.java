package com.fennevex.mankolista.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns the touches on a view into swipes and taps: a fling mostly along one axis, past a small
 * distance and speed, calls the matching swipe method, and a single tap calls onTapOverImage.
 * Subclasses override what they handle; here every method answers false.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {
	
	/**
	 * Both limits are in pixels and pixels per second. A fling must pass each one strictly, along
	 * its main axis only.
	 */
	private static final int SWIPE_THRESHOLD = 100;
	private static final int SWIPE_VELOCITY_THRESHOLD = 100;
	
	private GestureDetector gestureDetector;
	
	public boolean onTouch(View v, MotionEvent event) {
		// Built on the first touch, when the view's context is at hand.
		if (gestureDetector == null) {
			gestureDetector = new GestureDetector(v.getContext(), new GestureListener());
		}
		return gestureDetector.onTouchEvent(event);
	}
	
	private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
		
		@Override
		public boolean onDown(MotionEvent e) {
			// true, or the view gets none of the events that follow the down
			return true;
		}
		
		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return onTapOverImage();
		}
		
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// The detector can report a fling without its down event. With no start point there is
			// no distance, so no swipe fires.
			if (e1 == null) {
				return false;
			}
			float diffX = e2.getX() - e1.getX();
			float diffY = e2.getY() - e1.getY();
			// A tie between the axes counts as vertical.
			if (Math.abs(diffX) > Math.abs(diffY)) {
				if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
					// X grows to the right and Y grows downward, so a drag from x 400 to x 100 is
					// a left swipe.
					return (diffX > 0) ? onSwipeRight() : onSwipeLeft();
				}
			} else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
				return (diffY > 0) ? onSwipeBottom() : onSwipeTop();
			}
			return false;
		}
	}
	
	public boolean onSwipeRight() {
		return false;
	}
	
	public boolean onSwipeLeft() {
		return false;
	}
	
	public boolean onSwipeTop() {
		return false;
	}
	
	public boolean onSwipeBottom() {
		return false;
	}
	
	public boolean onTapOverImage() {
		return false;
	}
}
