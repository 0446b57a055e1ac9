package common;

import java.io.File;

/**
 * Where the Raad core library keeps its files; set by ir.norrivio.raadcore.Raad.init.
 */
public class Storage {
    public static Paths paths;

    public static class Paths {
        public final String currentAuthPath;

        public Paths(File dir) {
            currentAuthPath = new File(dir, "auth").getPath();
        }
    }
}
