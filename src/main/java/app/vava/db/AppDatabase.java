package app.vava.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.vava.model.InstalledApp;

/** The app's Room database: the split tunneling ticks (InstalledApp rows). */
@Database(entities = {InstalledApp.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract InstalledAppDao installedAppDao();

    /** Opens the database; the caller closes it. */
    public static AppDatabase open(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "vava.db")
                .allowMainThreadQueries()
                .build();
    }
}
