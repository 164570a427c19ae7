/*
 * Response wrapper that extends HasPage and receives the JSON "records" array as a list of
 * BluetoothBindingLocation items when Gson parses the response.
 */
package com.norvavel.develop.transport.data.pojo.http.result;

import com.google.gson.annotations.SerializedName;
import com.norvavel.develop.transport.data.pojo.BluetoothBindingLocation;
import com.norvavel.develop.transport.data.pojo.http.pojo.HasPage;

import java.util.List;

public class DeviceBindLocationResult extends HasPage {
    /**
     * Same "records" key as BindingLocationResult, with a different element type; stays null when
     * the key is absent.
     */
    @SerializedName("records")
    private List<BluetoothBindingLocation> dataList;

    public List<BluetoothBindingLocation> getDataList() {
        return dataList;
    }

    public void setDataList(List<BluetoothBindingLocation> dataList) {
        this.dataList = dataList;
    }
}
