/*
 * Builds and opens the Room database for the quiz. createOpenHelper wraps a RoomOpenHelper around
 * the helper factory from the DatabaseConfiguration. Its delegate either creates every table from
 * CREATE_SQL on an empty file, or checks the columns, keys and indices of a file that has no
 * stored hash. Every open sets mDatabase, turns foreign keys on and connects the invalidation
 * tracker before the registered callbacks run. TABLES is shared by drop, clear and the tracker, so
 * a new entity table belongs in both arrays and in onValidateSchema.
 */
package dev.ayoub.nahoquiz.feature_game.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The class that Room.databaseBuilder loads by name for AppDataBase. It creates the tables that
 * the entities declare, checks a copied-in database (naho.db) against them on first open, turns
 * foreign keys on, and hands out AppDao_Impl. AppDao_Impl's SQL reads the view Questions, which
 * shows the question table under the names that the DAO reads (classRoom for classe).
 */
public final class AppDataBase_Impl extends AppDataBase {
    /**
     * RoomOpenHelper compares this with the value stored in room_master_table when the database
     * opens. It is passed as both the current and the legacy hash, and a stored value that matches
     * neither makes the open fail.
     */
    private static final String IDENTITY_HASH = "187949155de65af39bf67d012f1fcc36";

    /**
     * dropAllTables, clearAllTables and the invalidation tracker all walk this list in this order.
     * The view Questions is not listed, so dropAllTables removes it separately.
     */
    private static final String[] TABLES = {"schools", "subject", "classes", "books", "question", "book_class", "book_subject"};

    /**
     * createAllTables runs these in order, so each index comes after the question table it
     * indexes. room_master_table is created last, before the hash insert that follows the loop.
     */
    private static final String[] CREATE_SQL = {
            "CREATE TABLE IF NOT EXISTS `schools` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `subject` (`subject` TEXT NOT NULL, PRIMARY KEY(`subject`))",
            "CREATE TABLE IF NOT EXISTS `classes` (`classe` TEXT NOT NULL, PRIMARY KEY(`classe`))",
            "CREATE TABLE IF NOT EXISTS `books` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `question` (`id` INTEGER NOT NULL, `question` TEXT NOT NULL, `SugOne` TEXT, `SugTwo` TEXT, `SugThree` TEXT, `SugFour` TEXT, `classe` TEXT, `semester` TEXT, `learned` TEXT, `subject` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`subject`) REFERENCES `subject`(`subject`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_question_classe` ON `question` (`classe`)",
            "CREATE INDEX IF NOT EXISTS `index_question_subject` ON `question` (`subject`)",
            "CREATE TABLE IF NOT EXISTS `book_class` (`bookId` INTEGER NOT NULL, `classe` TEXT NOT NULL, PRIMARY KEY(`bookId`, `classe`))",
            "CREATE TABLE IF NOT EXISTS `book_subject` (`bookId` INTEGER NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`bookId`, `subject`))",
            "CREATE VIEW IF NOT EXISTS `Questions` AS SELECT id, question, SugOne AS sugOne, SugTwo AS sugTwo, SugThree AS sugThree, SugFour AS sugFour, classe AS classRoom, semester, learned, subject FROM question",
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
    };

    /**
     * Volatile, so the unlocked first check in appDao sees a DAO that another thread has fully
     * built.
     */
    private volatile AppDao _appDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1. RoomOpenHelper calls the delegate below to create, drop, open and
        // validate the database.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                for (String _sql : CREATE_SQL) {
                    db.execSQL(_sql);
                }
                // Storing the hash makes later opens compare hashes instead of running
                // onValidateSchema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // The view is not in TABLES, so it is dropped on its own, before the tables it
                // reads from.
                db.execSQL("DROP VIEW IF EXISTS `Questions`");
                for (String _table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
                }
                // Registered callbacks hear of the destructive migration only after every table is
                // gone.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Saved first, so the callbacks run at the end of onOpen already find the open
                // database.
                mDatabase = db;
                // The question table's foreign key to subject holds only with this on.
                db.execSQL("PRAGMA foreign_keys = ON");
                // Connects the invalidation tracker to this connection before any user callback
                // can write.
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            /**
             * Runs when a database comes without room_master_table, as the bundled naho.db does:
             * every entity table must have the columns, keys and indices that the entities declare.
             */
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each column gives its name, type, NOT NULL flag and place in the primary key: 0
                // outside the key, 1 for a single key, and 1 and 2 for the paired keys of
                // book_class and book_subject. The foreign key argument "CASCADE" is the delete
                // action and "NO ACTION" is the update action, matching the CREATE statement.
                List<TableInfo> _expected = Arrays.asList(
                        table("schools", columns(column("id", "INTEGER", true, 1))),
                        table("subject", columns(column("subject", "TEXT", true, 1))),
                        table("classes", columns(column("classe", "TEXT", true, 1))),
                        table("books", columns(column("id", "INTEGER", true, 1))),
                        new TableInfo("question",
                                columns(column("id", "INTEGER", true, 1), column("question", "TEXT", true, 0),
                                        column("SugOne", "TEXT", false, 0), column("SugTwo", "TEXT", false, 0),
                                        column("SugThree", "TEXT", false, 0), column("SugFour", "TEXT", false, 0),
                                        column("classe", "TEXT", false, 0), column("semester", "TEXT", false, 0),
                                        column("learned", "TEXT", false, 0), column("subject", "TEXT", true, 0)),
                                new HashSet<>(Collections.singletonList(new TableInfo.ForeignKey("subject", "CASCADE", "NO ACTION",
                                        Collections.singletonList("subject"), Collections.singletonList("subject")))),
                                new HashSet<>(Arrays.asList(
                                        new TableInfo.Index("index_question_classe", false, Collections.singletonList("classe"), Collections.singletonList("ASC")),
                                        new TableInfo.Index("index_question_subject", false, Collections.singletonList("subject"), Collections.singletonList("ASC"))))),
                        table("book_class", columns(column("bookId", "INTEGER", true, 1), column("classe", "TEXT", true, 2))),
                        table("book_subject", columns(column("bookId", "INTEGER", true, 1), column("subject", "TEXT", true, 2))));
                // Stops at the first table that differs and returns its name with the expected and
                // found descriptions. RoomOpenHelper then fails the open with that message.
                for (TableInfo _info : _expected) {
                    final TableInfo _existing = TableInfo.read(db, _info.name);
                    if (!_info.equals(_existing)) {
                        return new RoomOpenHelper.ValidationResult(false, _info.name + ".\n Expected:\n" + _info + "\n Found:\n" + _existing);
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // Opens the file named config.name through the builder's helper factory, with the callback
        // above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * No column is expected to have a default value.
     */
    private static TableInfo.Column column(String name, String type, boolean notNull, int primaryKeyPosition) {
        return new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY);
    }

    /**
     * Keyed by column name, as TableInfo keys the columns it reads, so the order of the arguments
     * does not matter. A repeated name keeps the last column.
     */
    private static Map<String, TableInfo.Column> columns(TableInfo.Column... columns) {
        final Map<String, TableInfo.Column> _columns = new HashMap<>();
        for (TableInfo.Column _column : columns) {
            _columns.put(_column.name, _column);
        }
        return _columns;
    }

    /**
     * Gives empty sets of foreign keys and indices, so these tables are expected to carry neither.
     */
    private static TableInfo table(String name, Map<String, TableInfo.Column> columns) {
        return new TableInfo(name, columns, new HashSet<>(), new HashSet<>());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observes exactly the tables named in TABLES.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), TABLES);
    }

    @Override
    public void clearAllTables() {
        // The blocking deletes and VACUUM must not run on the main thread. This throws there
        // unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Postpones foreign-key checks to commit, so the order of deletes, which follows
            // TABLES, cannot trip a check partway through.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (String _table : TABLES) {
                _db.execSQL("DELETE FROM `" + _table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // This runs even when a delete throws. The transaction ends, rolled back unless marked
            // successful, and the checkpoint still runs.
            super.endTransaction();
            // Copies the write-ahead log into the main file before VACUUM rebuilds it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Tells Room which type converters each DAO needs; AppDao needs none.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(AppDao.class, AppDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public AppDao appDao() {
        // The fast path skips the lock once the DAO exists. The second check, inside the lock,
        // stops two threads from each building their own DAO.
        if (_appDao != null) {
            return _appDao;
        }
        synchronized (this) {
            if (_appDao == null) {
                _appDao = new AppDao_Impl(this);
            }
            return _appDao;
        }
    }
}
