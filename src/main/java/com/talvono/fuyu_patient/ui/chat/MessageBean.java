/*
 * Holds one chat message as mutable fields: an int label, an image Uri, text, a recording path and
 * the recording length in seconds. The five-argument constructor sets every field. The no-argument
 * constructor leaves the ints at 0 and the references null, for filling through the setters.
 * Nothing here checks which fields go together or what label values mean.
 */
package com.talvono.fuyu_patient.ui.chat;

import android.net.Uri;

public class MessageBean {
    private int label;//标签
    private Uri imgPath;//图像路径
    private String msgText;//消息文本
    private String recordPath;//录音
    /**
     * Set to 0 by the no-argument constructor unless setSeconds is called.
     */
    private int seconds;//录音时长
    public MessageBean(int label, Uri imgPath, String msgText, String recordPath,int seconds) {
        this.label = label;
        this.imgPath = imgPath;
        this.msgText = msgText;
        this.recordPath = recordPath;
        this.seconds = seconds;
    }

    public MessageBean() {
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public Uri getImgPath() {
        return imgPath;
    }

    public void setImgPath(Uri imgPath) {
        this.imgPath = imgPath;
    }

    public String getMsgText() {
        return msgText;
    }

    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }

    public String getRecordPath() {
        return recordPath;
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }
}
