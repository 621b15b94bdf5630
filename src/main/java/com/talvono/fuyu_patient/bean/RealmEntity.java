/*
 * Stores a chat image or video path in Realm, together with an integer id and a type that stays 1
 * unless the two-argument constructor or setType changes it.
 */
package com.talvono.fuyu_patient.bean;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * chats 图片 视频路径存储
 */
public class RealmEntity extends RealmObject implements Serializable {

    /**
     * No primary key is declared here, so Realm does not enforce unique ids; several rows may
     * share the default id 0.
     */
    private int id;

    private String imgPath;

    private int type = 1;

    public RealmEntity() {
    }

    public RealmEntity(String imgPath) {
        this.imgPath = imgPath;
    }

    public RealmEntity(String imgPath, int type) {
        this.imgPath = imgPath;
        this.type = type;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
