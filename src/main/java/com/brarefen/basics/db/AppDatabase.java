/*
 * Opens the Room database file fashion.db over the clothing and wallpaper tables and keeps a
 * single shared instance; Room implements the two DAO accessors.
 */
package com.brarefen.basics.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.brarefen.basics.bean.ClothingInfo;
import com.brarefen.basics.bean.WallpaperInfo;

@Database(entities = {ClothingInfo.class, WallpaperInfo.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    // synchronized so that concurrent first calls build only one instance; the application context
    // outlives any screen.
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "fashion.db")
                    .allowMainThreadQueries().build();
        }
        return instance;
    }

    public abstract ClothingDao clothingDao();

    public abstract WallpaperDao wallpaperDao();
}
