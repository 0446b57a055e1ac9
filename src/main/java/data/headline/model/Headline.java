/*
 * A headline model that holds only its title text.
 */
package data.headline.model;

public class Headline {
    public String title;
}
