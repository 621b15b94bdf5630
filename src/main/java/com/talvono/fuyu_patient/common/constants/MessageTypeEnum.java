/*
 * Enumerates six message kinds, each with a code string, a Chinese display name and a type string
 * ("a", "b" or "html"); getErrorCode maps a code back to its constant.
 */
package com.talvono.fuyu_patient.common.constants;

public enum MessageTypeEnum {
    CERTIFICATION("certification","实名认证","a"),
    RECORDS_UPLOAD("records_upload","上传病历","b"),
    DOCTOR_SELECT("doctor_select","选择医生","html"),
    PRESCRIPTION("prescription","领取电子处方","html"),
    DOCTOR_SCHEDULE("doctor_schedule","医生排班表","html"),
    DOCTOR_COMMENT("doctor_comment", "问诊评价", "html")
    ;
    private String code;
    private String name;
    private String type;


    MessageTypeEnum(String code, String name, String type) {
        this.code = code;
        this.name = name;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code equals the
     * argument, so "prescription" yields PRESCRIPTION; a null or unknown code returns null, and
     * callers must check.
     */
    public static MessageTypeEnum getErrorCode(String code){
        for(MessageTypeEnum mte : MessageTypeEnum.values()){
            if(mte.getCode().equals(code)){
                return mte;
            }
        }
        return null;
    }
}
