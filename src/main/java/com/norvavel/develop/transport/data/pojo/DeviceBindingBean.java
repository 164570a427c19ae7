/*
 * The binding screen fills the form field by field through setters. When the form is sent on in an
 * Intent, only its string fields travel.
 */
package com.norvavel.develop.transport.data.pojo;

import java.io.Serializable;

/**
 * The form of the device binding screen: the chosen device, tag type and location. Serializable
 * for the Intent extra; the device itself is not carried over.
 */
public class DeviceBindingBean implements Serializable {

    /**
     * transient because TransportBluetoothDevice is not Serializable; without it, sending the bean
     * in an Intent would fail with NotSerializableException. After the bean is read back this
     * field is null, so a receiver cannot rely on getBluetoothDevice.
     */
    private transient TransportBluetoothDevice bluetoothDevice;
    private String mid;
    private String typeID;
    private String typeName;
    private String locationID;
    private String locationName;
    private String roomName;
    private String uuid;

    public TransportBluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(TransportBluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getTypeID() {
        return typeID;
    }

    public void setTypeID(String typeID) {
        this.typeID = typeID;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getLocationID() {
        return locationID;
    }

    public void setLocationID(String locationID) {
        this.locationID = locationID;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
