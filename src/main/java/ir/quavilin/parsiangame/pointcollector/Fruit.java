/*
 * Tracks one fruit's position, velocity and animation state for a seed, and picks which of the
 * seed's frames to show. init places the fruit at a start point and clears the splat flag.
 * throwFruit sets velocities scaled by how far the fruit has already risen from startY. getBounds
 * gives a hit box around the current position, sized by the seed's radii. burst switches the
 * displayed frame to the seed's last frame.
 */
package ir.quavilin.parsiangame.pointcollector;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class Fruit {
	/**
	 * Number of full passes per second through the throw frames.
	 */
	final int fps = 4;
	int startX = 0;
	int startY = 0;
	int startZ = 0;
	float posX = 0f;
	float posY = 0f;
	float posZ = 0f;
	float velocityX = 0f;
	float velocityY = 0f;
	float accelerationY = 0f;
	long throwTime = 0;//in nanoseconds
	Seed seed = null;
	Rect bounds = new Rect();
	boolean splatted = false;
	
	public Fruit(){
		
	}

	/**
	 * Resets splatted so one Fruit object can be reused for a new throw.
	 */
	public void init(Seed seed, int startX, int startY, int startZ, int velocityX){
		this.startX = startX;
		this.startY = startY;
		this.startZ = startZ;
		this.velocityX = velocityX;
		this.posX = this.startX;
		this.posY = this.startY;
		this.posZ = this.startZ;
		this.seed = seed;
		this.splatted = false;
	}

    public boolean hasCollision(float x, float y) {
        return getBounds().contains((int) x, (int) y);
    }

	/**
	 * Reuses a single Rect, so the returned object changes on the next call. The radii are the
	 * image size divided by 1.9, so a 95-pixel-wide image gives a box 100 pixels wide, slightly
	 * larger than the image.
	 */
	public Rect getBounds(){
		this.bounds.set(
				(int)(this.posX - this.seed.radiusX), 
				(int)(this.posY - this.seed.radiusY), 
				(int)(this.posX + this.seed.radiusX), 
				(int)(this.posY + this.seed.radiusY));
		return this.bounds;
	}

	public void throwFruit(float velocityX, float velocityY){
		this.throwTime = System.nanoTime();
    	
    	this.velocityX = velocityX;
    	// At the start point posY equals startY, so velocityY becomes 0 and accelerationY becomes
    	// -velocityY/2. With startY 1000, posY 600 and velocityY -800, this gives velocityY -320
    	// and accelerationY 240.
    	this.velocityY = (1 - ( this.posY / this.startY ) ) * velocityY; //fake smooth velocity. from velocity power at the beginning to 0 at the end
    	this.accelerationY = (( this.posY / this.startY ) * -velocityY) / 2; //fake gravity...
    	
	}

	public void burst(){
		this.splatted = true;
	}

	public Bitmap getBitmap(){
		return (this.splatted)? this.getSplatBitmap() : this.seed.frames[0];
	}

	public Bitmap getBitmap(long nanosecondsNow){
    	// The last frame is excluded from the throw cycle because it is the splat frame. With 5
    	// frames, throwFps is 16, each frame lasts 62,500,000 ns, and the index cycles through 0
    	// to 3.
    	int throwFps = this.fps * (this.seed.frames.length - 1);
    	int throwFrame = (int)((nanosecondsNow - this.throwTime) / (1000000000 / throwFps)) % (this.seed.frames.length - 1);
    	return this.seed.frames[throwFrame];
	}

	public Bitmap getSplatBitmap(){
		return this.seed.frames[this.seed.frames.length - 1];
	}
	
	public Sound getSplatSound(){
		return this.seed.splatSound;
	}
}
