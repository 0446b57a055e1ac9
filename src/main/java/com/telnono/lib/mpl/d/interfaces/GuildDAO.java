/*
 * Declares one lookup that returns a String for an int StoreRef.
 */
package com.telnono.lib.mpl.d.interfaces;

public interface GuildDAO {

    String get(int StoreRef);

}
