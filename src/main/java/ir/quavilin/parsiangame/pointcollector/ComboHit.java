/*
 * Mutable record of a hit's position, time and count, each starting at zero.
 */
package ir.quavilin.parsiangame.pointcollector;

public class ComboHit {
    float hitX = 0;
    float hitY = 0;
    long hitTime = 0;
    int hitCount = 0;
}
