/*
 * Looks up a guild name for an order id through the AppRepository singleton and returns it as a
 * string.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.GuildDAO;

public class DB_Guild implements GuildDAO {
    @Override
    public String get(int orderId) {
        return AppRepository.getInstance().getGuildName(orderId);
    }
}
