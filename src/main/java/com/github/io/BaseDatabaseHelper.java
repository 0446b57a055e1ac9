package com.github.io;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Base of AppRepository: knows the database file by name and opens it with the key it is given.
 * On first use the file is copied from the app's assets (databases/NAME), as the shipped database.
 */
public class BaseDatabaseHelper {

    private final Context context;
    private final String name;

    public BaseDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        this.context = context;
        this.name = name;
    }

    // Opens the database file with the key, copying the shipped one first when it is not there yet.
    protected SQLiteDatabase wrapDatabase(String key) throws IOException {
        File file = context.getDatabasePath(name);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open("databases/" + name);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return SQLiteDatabase.openOrCreateDatabase(file, key, null, null);
    }
}
