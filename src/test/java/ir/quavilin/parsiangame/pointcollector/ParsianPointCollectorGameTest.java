/*
 * Renders one frame of the game view at a fixed 400 by 1000 size into a bitmap and samples three
 * pixels for the background, play and exit colours. It then taps the same two button points: the
 * play tap must move the activity's state to STARTGAME, and the exit tap must finish it. Native
 * graphics mode makes the drawing produce real pixels.
 */
package ir.quavilin.parsiangame.pointcollector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The game's entry screen draws one frame; a tap on play starts the game, a tap on exit closes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParsianPointCollectorGameTest {

    @Test
    public void entryScreenFrameAndButtons() {
        ParsianPointCollectorGame game = Robolectric.buildActivity(ParsianPointCollectorGame.class).setup().get();
        View view = game.gameView;
        // Measuring and laying out by hand gives the view a known size, so the sampled coordinates
        // map to fixed places in the layout.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 1000);
        Bitmap frame = Bitmap.createBitmap(400, 1000, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(frame));
        assertEquals(0xff2e7d32, frame.getPixel(20, 20));   // background
        assertEquals(0xfffbc02d, frame.getPixel(200, 640)); // play button
        assertEquals(0xffc62828, frame.getPixel(200, 800)); // exit button

        // The taps reuse the pixel coordinates checked above, so moving a button breaks both the
        // colour check and the tap check.
        tap(view, 200, 640);
        assertEquals(GameState.STARTGAME, game.state);
        tap(view, 200, 800);
        assertTrue(game.isFinishing());
    }

    /**
     * Only an ACTION_DOWN event is sent, with no matching up event, so these taps count only if
     * the view acts on the press alone.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }
}
