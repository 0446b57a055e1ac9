/*
 * Groups a list of seeds with a label and a point value, all set once by the constructor and
 * visible within the package.
 */
package ir.quavilin.parsiangame.pointcollector;

import java.util.List;

public class Combo {
    List<Seed> seeds;
    String label;
    int points;
    
    public Combo(List<Seed> seeds, String label, int points){
        this.seeds = seeds;
        this.label = label;
        this.points = points;
    }
}
