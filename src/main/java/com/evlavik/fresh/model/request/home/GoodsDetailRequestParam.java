/*
 * Serializable holder of two string ids, both null until set. OrderPtListRequestObject also uses
 * it as its param.
 */
package com.evlavik.fresh.model.request.home;

import java.io.Serializable;

public class GoodsDetailRequestParam implements Serializable {

    private String id; // 商品id
    private String teamgoodsid; // 拼团商品表id

    public String getTeamgoodsid() {
        return teamgoodsid;
    }

    public void setTeamgoodsid(String teamgoodsid) {
        this.teamgoodsid = teamgoodsid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
