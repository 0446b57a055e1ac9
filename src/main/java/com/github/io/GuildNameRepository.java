/*
 * Answers GuildDAO name lookups by forwarding the id to the AppRepository singleton.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.GuildDAO;

public class GuildNameRepository implements GuildDAO {
    @Override
    public String get(int id) {
        return AppRepository.getInstance().getGuildName(id);
    }
}
