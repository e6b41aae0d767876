/*
 * Room data access for the wallpaper table: insert with replace, lookup by URL, full listing and
 * batch deletion.
 */
package com.brarefen.basics.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brarefen.basics.bean.WallpaperInfo;

import java.util.List;

@Dao
public interface WallpaperDao {
    /**
     * A row that clashes on a key or unique constraint replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)//信息重复时替换
    void insertWallpaper(WallpaperInfo wallpaperInfo);

    @Query("SELECT * FROM wallpaper where url == :url")
    List<WallpaperInfo> findWallpaperByUrl(String url);

    @Query("SELECT * FROM wallpaper")
    List<WallpaperInfo> getAllWallpapers();

    /**
     * Room matches each given object to a stored row by its primary key.
     */
    @Delete
    void deleteWallpapers(List<WallpaperInfo> wallpaperInfos);

}
