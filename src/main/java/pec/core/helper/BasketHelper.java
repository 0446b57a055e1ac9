/*
 * Stores the current basket id and item count in the app's private SharedPreferences file so they
 * survive restarts. Writes use apply, which saves asynchronously, and reads return 0 when a key
 * was never written.
 */
package pec.core.helper;

import pec.App;

public class BasketHelper {
	
	public static void saveBasketId(long basketId){
		App.getContext().getSharedPreferences("ir.quavilin.cynevik.project", android.content.Context.MODE_PRIVATE).edit().putLong("basketId", basketId).apply();
	}
	
	public static long getBasketId(){
		return App.getContext().getSharedPreferences("ir.quavilin.cynevik.project", android.content.Context.MODE_PRIVATE).getLong("basketId", 0);	
	}
	
	public static void setBasketCount(int count){
		App.getContext().getSharedPreferences("ir.quavilin.cynevik.project", android.content.Context.MODE_PRIVATE).edit().putInt("basketCount",count).apply();
	}
	
	public static int getBasketCount(){
		return App.getContext().getSharedPreferences("ir.quavilin.cynevik.project", android.content.Context.MODE_PRIVATE).getInt("basketCount",0);	
	}
	
	
}
