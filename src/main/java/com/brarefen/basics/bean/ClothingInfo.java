/*
 * Room row in table clothingInfo holding a type; an id of 0 lets Room generate one.
 */
package com.brarefen.basics.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "clothingInfo")
public class ClothingInfo {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String type;
}
