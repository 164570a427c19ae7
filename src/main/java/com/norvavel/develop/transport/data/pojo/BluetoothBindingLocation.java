/*
 * Gson fills every field from the JSON key of the same name. Only getters are offered, so an
 * instance is read-only after parsing; missing numbers read as 0 and missing strings as null.
 */
package com.norvavel.develop.transport.data.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A bound device with its location (records of getBindDevicePage). Serializable so it can travel
 * as an Intent extra.
 */
public class BluetoothBindingLocation implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private int type;

    @SerializedName("typeName")
    private String typeName;

    /**
     * electric is kept as the raw int the server sends; no range or unit is applied here.
     */
    @SerializedName("electric")
    private int electric;

    @SerializedName("deviceName")
    private String deviceName;

    @SerializedName("address")
    private String address;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getElectric() {
        return electric;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getAddress() {
        return address;
    }
}
