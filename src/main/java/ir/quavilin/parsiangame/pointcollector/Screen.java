/*
 * Contract for one game screen: update its state for a view, draw onto a canvas, and handle a
 * touch event.
 */
package ir.quavilin.parsiangame.pointcollector;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

public abstract class Screen {
	public abstract void update(View view);
	public abstract void draw(Canvas canvas, View view);
	public abstract boolean onTouch (MotionEvent event);
}
