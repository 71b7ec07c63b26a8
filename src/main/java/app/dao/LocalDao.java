package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.data.RequestData;

import kotlinx.coroutines.flow.Flow;

/**
 * The stored user: insert replaces the row with the same id, clear signs the user out, and getAll
 * (read) emits the stored row, or null, on every change.
 */
@Dao
public interface LocalDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RequestData requestData);

    @Query("DELETE FROM RequestData")
    void clear();

    @Query("SELECT * FROM RequestData")
    Flow<RequestData> getAll();

    default Flow<RequestData> read() {
        return getAll();
    }
}
