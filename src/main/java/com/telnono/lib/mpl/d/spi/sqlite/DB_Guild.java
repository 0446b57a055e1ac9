package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.GuildDAO;

/**
 * Read-only DAO returning the string that AppDatabase.getGuild yields for guildCode.
 */
public class DB_Guild implements GuildDAO {
    @Override
    public String get(int guildCode) {
        return AppRepository.getInstance().getGuildName(guildCode);
    }
}
