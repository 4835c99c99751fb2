/*
 * Serializable group member: an avatar URL and an int flag that is 1 for the leader, so a view
 * tests isLeader == 1 to mark the leader.
 */
package com.evlavik.fresh.model.response.shopcar;

import java.io.Serializable;

/**
 * 拼团成员
 */
public class OrderPersonPtResponseParam implements Serializable {

    private String leaderImg;
    private int isLeader;  // 1 团长

    public String getLeaderImg() {
        return leaderImg;
    }

    public void setLeaderImg(String leaderImg) {
        this.leaderImg = leaderImg;
    }

    public int getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }
}
