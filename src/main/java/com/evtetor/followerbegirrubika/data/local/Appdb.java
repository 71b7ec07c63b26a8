package com.evtetor.followerbegirrubika.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.dao.LocalDao;
import app.data.RequestData;

/**
 * The app's Room database, "followerBegirRubika"; Room generates Appdb_Impl, which
 * SingletonComponentImpl finds by name.
 */
@Database(entities = {RequestData.class}, version = 1, exportSchema = false)
public abstract class Appdb extends RoomDatabase {
    public abstract LocalDao bookmarkDao();
}
