/*
 * Looks up a guild name by integer id through DatabaseHelper.getInstance().
 */
package pec.database.spi.sqlite;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.GuildDAO;

public class DB_Guild implements GuildDAO {
    @Override
    public String get(int guildId) {
        return DatabaseHelper.getInstance().getGuildName(guildId);
    }
}
