package Q1;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

/**
 * The app's scrambled name for androidx.room.RoomDatabase. Its generated database overrides the
 * scrambled members (l = createOpenDelegate, k = createInvalidationTracker, w =
 * getRequiredTypeConverterClasses, u = getRequiredAutoMigrationSpecClasses, i =
 * createAutoMigrations) and calls H = internalInitInvalidationTracker; each is joined to the real
 * member here.
 */
public abstract class o_2 extends RoomDatabase {
    protected abstract u_2 l();

    protected abstract InvalidationTracker k();

    protected abstract Map<KClass<?>, List<KClass<?>>> w();

    public abstract Set<KClass<? extends AutoMigrationSpec>> u();

    public abstract List<Migration> i(Map<KClass<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs);

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return l();
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return k();
    }

    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        return w();
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return u();
    }

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return i((Map<KClass<? extends AutoMigrationSpec>, AutoMigrationSpec>) autoMigrationSpecs);
    }

    /** r = getInvalidationTracker. */
    public final InvalidationTracker r() {
        return getInvalidationTracker();
    }

    protected final void H(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    /** Deletes the rows of every table the invalidation tracker knows. */
    @Override
    public void clearAllTables() {
        performClear(true, getInvalidationTracker().getTableNames$room_runtime_release());
    }
}
