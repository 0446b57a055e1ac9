/*
 * Enumerates the phases a game session can be in, from start to game over.
 */
package ir.quavilin.parsiangame.pointcollector;

public enum GameState {
	RUNNING,
	STARTROUND,
	ROUNDSUMMARY,
	STARTGAME,
	PLAYERDIED,
	GAMEOVER;
}
