/*
 * Room data access for clothing rows: inserts that replace clashing rows, and lookups by type.
 */
package com.brarefen.basics.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brarefen.basics.bean.ClothingInfo;

import java.util.List;

@Dao
public interface ClothingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)//信息重复时替换
    void insertClothing(ClothingInfo clothingInfo);

    /**
     * Matches type exactly and returns an empty list when no row has it.
     */
    @Query("SELECT * FROM clothingInfo where type == :type")
    List<ClothingInfo> findClothingByType(String type);

}
