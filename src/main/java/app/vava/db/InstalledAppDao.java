/*
 * Room DAO for InstalledApp rows: getAll reads every row, and saveAll inserts a list, replacing
 * any row whose key already exists.
 */
package app.vava.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.vava.model.InstalledApp;

import java.util.List;

@Dao
public interface InstalledAppDao {

    @Query("SELECT * FROM InstalledApp")
    List<InstalledApp> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAll(List<InstalledApp> apps);
}
