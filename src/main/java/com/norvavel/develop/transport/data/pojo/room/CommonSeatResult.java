/*
 * Holds two separate ChooseSeat lists, one of start seats and one of end seats, behind plain
 * getters and setters with no JSON mapping annotations.
 */
package com.norvavel.develop.transport.data.pojo.room;

import java.util.List;

public class CommonSeatResult {

    /**
     * Each list is stored and returned as the same object, with no copying.
     */
    private List<ChooseSeat> startSeatList;
    private List<ChooseSeat> endSeatList;


    public List<ChooseSeat> getStartSeatList() {
        return startSeatList;
    }

    public void setStartSeatList(List<ChooseSeat> startSeatList) {
        this.startSeatList = startSeatList;
    }

    public List<ChooseSeat> getEndSeatList() {
        return endSeatList;
    }

    public void setEndSeatList(List<ChooseSeat> endSeatList) {
        this.endSeatList = endSeatList;
    }
}
