/*
 * Draws the start screen, which is a background filling the whole view plus play and exit buttons,
 * and sends touches on those buttons to the game. The constructor loads the three bitmaps. The
 * first draw computes the button rectangles from the view size, and onTouch tests touches against
 * the rectangles that draw created.
 */
package ir.quavilin.parsiangame.pointcollector;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.bulsy.greenwall.R;

import java.io.InputStream;

public class EntryScreen extends Screen {
	
	Paint paint = new Paint();
    Rect bounds = new Rect();
    ParsianPointCollectorGame game;
    Bitmap background;
    Bitmap playButtonImage;
    Bitmap exitButtonImage;
    
	Rect playButtonRect = null;
	Rect exitButtonRect = null;
	
	public EntryScreen(ParsianPointCollectorGame game){
		this.game = game;
		
        // A failure while loading is logged and leaves the bitmaps not yet assigned as null. The
        // background is read straight from assets, while the buttons go through game.loadBitmap.
        try {
            InputStream iStream = game.getAssets().open(game.getString(R.string.entryscreen_image_name));
            this.background = BitmapFactory.decodeStream(iStream);
            iStream.close();
            
            this.playButtonImage = game.loadBitmap(game.getString(R.string.play_button_image_name));
            this.exitButtonImage = game.loadBitmap(game.getString(R.string.exit_button_image_name));
        } catch (Exception e){
            Log.d("Greenie", "onTouch", e);
        } 
	}
	
	@Override
	public void update(View view) {
		
	}
	
    /**
     * Multiplies and truncates, so the argument order does not matter; scale(1000, 0.30f) gives
     * 300.
     */
    private int scale(float d, float s){
        return (int)(d * s);
    }
	
	@Override
	public void draw(Canvas canvas, View view) {
		int width = view.getWidth();
        int height = view.getHeight();
		
        // The rectangles are built once, from the size at the first draw, and are not recomputed
        // if the view later changes size. For a 1000 by 1000 view both buttons span x 300 to 700,
        // play covers y 567 to 705 and exit covers y 722 to 860.
        if (playButtonRect == null){
        	playButtonRect = new Rect(
        			scale(width, 0.30f), scale(0.5676f, height),
        			scale(width, 0.70f), scale(0.705f, height));
        	
        	exitButtonRect = new Rect(
        			scale(width, 0.30f), scale(0.7227f, height),
        			scale(width, 0.70f), scale(0.860f, height));
        	
        	
        }

        bounds.set(0, 0, width, height);
        
        canvas.drawBitmap(background, null, bounds, paint);
        canvas.drawBitmap(playButtonImage, null, playButtonRect, paint);
        canvas.drawBitmap(exitButtonImage, null, exitButtonRect, paint);
        
	}

	@Override
	public boolean onTouch(MotionEvent event) {
		// Both tests run, but the rectangles above do not overlap, so a touch reaches at most one
		// action; the event is never reported as consumed.
		if (playButtonRect.contains((int)event.getX(), (int)event.getY())) {
			game.startGame();
		}
		
		if (exitButtonRect.contains((int)event.getX(), (int)event.getY())) {
			game.exit();
		}
		
		return false;
	}

}
