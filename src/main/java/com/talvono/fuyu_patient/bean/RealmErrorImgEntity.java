/*
 * Stores the path of an error image in Realm, keyed by a unique integer id.
 */
package com.talvono.fuyu_patient.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * error 图片 图片路径存储
 */
public class RealmErrorImgEntity extends RealmObject implements Serializable {

    /**
     * Realm rejects a second insert with an id already stored, and the constructors leave id at 0,
     * so callers must set a distinct id before each new insert.
     */
    @PrimaryKey
    private int id;

    private String imgPath;

    public RealmErrorImgEntity() {
    }

    public RealmErrorImgEntity(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
