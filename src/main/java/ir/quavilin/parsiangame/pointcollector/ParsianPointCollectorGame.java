package ir.quavilin.parsiangame.pointcollector;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Host activity of the game: a full-screen view that updates and draws the current screen each
 * frame and passes touches to it. The game opens on the entry screen.
 */
public class ParsianPointCollectorGame extends Activity {
	Screen screen;
	GameState state;
	View gameView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gameView = new GameView(this);
		setContentView(gameView);
		screen = new EntryScreen(this);
	}

	public Bitmap loadBitmap(String fileName) throws IOException {
		InputStream iStream = getAssets().open(fileName);
		Bitmap bitmap = BitmapFactory.decodeStream(iStream);
		iStream.close();
		return bitmap;
	}

	public void startGame() {
		state = GameState.STARTGAME;
	}

	public void exit() {
		finish();
	}

	class GameView extends View {
		GameView(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			screen.update(this);
			screen.draw(canvas, this);
			invalidate();
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			return screen.onTouch(event);
		}
	}
}
