/* STAND-IN for SQLCipher's native library (libsqlcipher.so), which cannot be had on the host. It holds no code:
 * it only lets AppRepository.init's System.loadLibrary("sqlcipher") load. The SQLCipher classes in
 * stubs/net/zetetic/database/sqlcipher hand every call on to android.database.sqlite (no encryption). */
