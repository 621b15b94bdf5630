package com.talvono.fuyu_patient.utils.LiveDataBus;

import java.util.List;

/**
 * Message sent through LiveDataBus: type says what it is (1 = an upload is ready), msg and sum
 * carry a path or text and a count, list the parts, result a single object.
 */
public class BusEntity<T> {

    private int type;
    private int sum;
    private String msg;
    private List<T> list;
    private Object result;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
