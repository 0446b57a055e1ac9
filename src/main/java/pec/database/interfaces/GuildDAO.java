/*
 * Declares one lookup returning a String for an int operatorId.
 */
package pec.database.interfaces;

public interface GuildDAO {
    String get(int operatorId);
}
