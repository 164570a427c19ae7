/*
 * Response wrapper that extends HasPage and receives the JSON "records" array as a list of
 * BindingLocation items when Gson parses the response.
 */
package com.norvavel.develop.transport.data.pojo.http.result;

import com.google.gson.annotations.SerializedName;
import com.norvavel.develop.transport.data.pojo.BindingLocation;
import com.norvavel.develop.transport.data.pojo.http.pojo.HasPage;

import java.util.List;

public class BindingLocationResult extends HasPage {

    /**
     * Stays null if the response has no "records" key; the getter hands back this same list
     * object.
     */
    @SerializedName("records")
    private List<BindingLocation> mLocationList;

    public List<BindingLocation> getLocationList() {
        return mLocationList;
    }

    public void setLocationList(List<BindingLocation> locationList) {
        mLocationList = locationList;
    }

}
