/*
 * Base for a schema migration: a subclass fixes the version pair it covers and applies its changes
 * to the given database in migrate.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class DatabaseMigration {
    public final int startVersion;
    public final int endVersion;

    public DatabaseMigration(final int startVersion, final int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(final SupportSQLiteDatabase db);

}
