package com.talvono.fuyu_patient.common.config;

/**
 * 本地存储配置
 */
public class Configs {
    /**
     * Realm数据库文件名
     */
    public static final String realm_Name = "patient.realm";
    /**
     * Realm数据库版本，表结构改变时加一（旧库会被删除重建）
     */
    public static final long realm_Version = 1;
}
