/*
 * Wallpaper record that Room stores in the wallpaper table and that screens pass as a Serializable
 * intent extra. The url is the primary key, so two records with the same url count as one row.
 */
package com.brarefen.basics.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "wallpaper")
public class WallpaperInfo implements Serializable {
    private String kind;
    @PrimaryKey
    @NonNull
    private String url = "";
    private String name;
    private String classes;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }
}
