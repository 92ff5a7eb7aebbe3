/*
 * Hour window whose getters widen the stored bounds by one hour each, clamped to 0 and 24.
 */
package com.zenvanex.meembar.ui.fly.model;

public class FilterTime {
    private int leaveTime;
    private int arriveTime;

    public FilterTime(int leaveTime, int arriveTime) {
        this.leaveTime = leaveTime;
        this.arriveTime = arriveTime;
    }

    /**
     * A stored 5 gives 4; a stored 1, 0 or any negative value gives 0.
     */
    public int getLeaveTime() {
        if(leaveTime<=1){
            return 0;
        }
        return leaveTime-1 ;
    }

    public void setLeaveTime(int leaveTime) {
        this.leaveTime = leaveTime;
    }

    /**
     * A stored 10 gives 11; a stored 23 or higher gives 24.
     */
    public int getArriveTime() {
        if(arriveTime>=23){
            return 24;
        }
        return arriveTime+1 ;
    }

    public void setArriveTime(int arriveTime) {
        this.arriveTime = arriveTime;
    }
}
