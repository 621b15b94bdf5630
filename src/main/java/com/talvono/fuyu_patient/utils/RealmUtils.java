/*
 * Stores two kinds of rows in the default Realm: uploaded pictures and failed-upload paths. Each
 * method opens its own Realm, runs one write transaction or one query, and closes it in a finally
 * block. Reads hand back detached copies, and deletions match rows by path. Failed-upload rows get
 * their id here rather than from the caller.
 */
package com.talvono.fuyu_patient.utils;

import com.talvono.fuyu_patient.bean.RealmEntity;
import com.talvono.fuyu_patient.bean.RealmErrorImgEntity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地数据库：RealmEntity holds the case-book pictures uploaded from this phone, RealmErrorImgEntity
 * the paths whose upload failed. Each call opens the default Realm and closes it again, so it can
 * be used from any thread; the lists returned are plain copies, not live Realm objects.
 */
public class RealmUtils {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built object.
     */
    private static volatile RealmUtils instance;

    private RealmUtils() {
    }

    public static RealmUtils getInstance() {
        if (instance == null) {
            synchronized (RealmUtils.class) {
                if (instance == null) {
                    instance = new RealmUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 保存一张已上传的图片
     */
    public void add(RealmEntity entity) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // copyToRealm writes a managed copy; the caller's entity itself stays unmanaged.
            realm.copyToRealm(entity);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * 删除路径相同的已上传图片
     */
    public void del(RealmEntity entity) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // Removes every row whose imgPath equals the entity's path, so all duplicates of one
            // path go; a path with no row deletes nothing.
            realm.where(RealmEntity.class)
                    .equalTo("imgPath", entity.getImgPath()).findAll().deleteAllFromRealm();
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * 全部已上传图片
     */
    public List<RealmEntity> findAll() {
        Realm realm = Realm.getDefaultInstance();
        try {
            List<RealmEntity> list = new ArrayList<>();
            // Each row is rebuilt as a plain object because managed Realm objects become unusable
            // once the Realm is closed in finally.
            for (RealmEntity row : realm.where(RealmEntity.class).findAll()) {
                RealmEntity copy = new RealmEntity(row.getImgPath(), row.getType());
                copy.setId(row.getId());
                list.add(copy);
            }
            return list;
        } finally {
            realm.close();
        }
    }

    /**
     * 清空已上传图片
     */
    public void delAll() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.where(RealmEntity.class).findAll().deleteAllFromRealm();
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * 记录一张上传失败的图片。The id (primary key) is set to one more than the largest stored.
     */
    public void addErrorImg(RealmErrorImgEntity entity) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // The maximum is read inside the write transaction, so no other write can come between
            // reading it and storing the new row. An empty table gives id 1; stored ids 1, 2 and 5
            // give 6.
            int maxId = 0;
            for (RealmErrorImgEntity row : realm.where(RealmErrorImgEntity.class).findAll()) {
                maxId = Math.max(maxId, row.getId());
            }
            // The caller's entity is changed too: after the call its id is the stored one.
            entity.setId(maxId + 1);
            realm.copyToRealmOrUpdate(entity);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * 删除路径相同的失败记录
     */
    public void delErrorImg(RealmErrorImgEntity entity) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.where(RealmErrorImgEntity.class)
                    .equalTo("imgPath", entity.getImgPath()).findAll().deleteAllFromRealm();
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * 全部上传失败的图片
     */
    public List<RealmErrorImgEntity> findAllErrorImg() {
        Realm realm = Realm.getDefaultInstance();
        try {
            List<RealmErrorImgEntity> list = new ArrayList<>();
            // Copied as in findAll, keeping only id and path.
            for (RealmErrorImgEntity row : realm.where(RealmErrorImgEntity.class).findAll()) {
                RealmErrorImgEntity copy = new RealmErrorImgEntity(row.getImgPath());
                copy.setId(row.getId());
                list.add(copy);
            }
            return list;
        } finally {
            realm.close();
        }
    }

    /**
     * 清空失败记录
     */
    public void delAllErrorImg() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.where(RealmErrorImgEntity.class).findAll().deleteAllFromRealm();
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }
}
