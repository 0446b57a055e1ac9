/*
 * Names the sound effects the game can play.
 */
package ir.quavilin.parsiangame.pointcollector;

public enum Sound {
	COMBO,
	THROW,
	SPLAT,
	WETSPLAT,
	KSPLAT,
	PASSLEVEL,  
	DEATH;
}
