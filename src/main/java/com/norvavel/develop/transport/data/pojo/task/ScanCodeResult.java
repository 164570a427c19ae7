/*
 * Scanned code and quantity, plus a status int that callers set; Gson reads and writes all three
 * under the same names.
 */
package com.norvavel.develop.transport.data.pojo.task;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A scanned goods code with its quantity. Equality uses code and num only, since status is toggled
 * while the item sits in lists and sets.
 */
public class ScanCodeResult {

    @SerializedName("code")
    private String code;

    @SerializedName("num")
    private String num;

    @SerializedName("status")
    private int status;

    public ScanCodeResult() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ScanCodeResult that = (ScanCodeResult) o;
        // num is compared as a string, so code A with num "2" and code A with num "02" are
        // different items; hashCode hashes the same two fields, so HashSet and HashMap lookups
        // agree with this.
        return Objects.equals(code, that.code) && Objects.equals(num, that.num);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, num);
    }
}
