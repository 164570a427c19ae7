/*
 * Gson entity for one statistics block: a title and a list of StatisticsItem entries read from the
 * JSON key "dataMap", which holds a list even though its key says map.
 */
package com.norvavel.develop.transport.data.pojo.task;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <p>
 * 数据统计实体类
 * </p>
 */

public class Statistics {

    @SerializedName("dataMap")
    private List<StatisticsItem> dataMap;

    @SerializedName("title")
    private String title;

    public void setDataMap(List<StatisticsItem> dataMap) {
        this.dataMap = dataMap;
    }

    public List<StatisticsItem> getDataMap() {
        return dataMap;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Embeds the list's own toString, so the output depends on StatisticsItem's formatting; a null
     * list prints as null.
     */
    @Override
    public String toString() {
        return "Statistics{" +
                "dataMap = '" + dataMap + '\'' +
                ",title = '" + title + '\'' +
                "}";
    }
}
