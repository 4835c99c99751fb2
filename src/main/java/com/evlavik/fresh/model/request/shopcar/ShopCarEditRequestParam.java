/*
 * Serializable cart-edit parameters for two operations. A quantity change fills id and num, and a
 * batch delete fills cartIds; the fields left unset stay null or 0.
 */
package com.evlavik.fresh.model.request.shopcar;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车修改数量（id, num）或批量删除（cartIds）
 */
public class ShopCarEditRequestParam implements Serializable {

    private String id;
    private int num;
    private List<String> cartIds;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<String> getCartIds() {
        return cartIds;
    }

    public void setCartIds(List<String> cartIds) {
        this.cartIds = cartIds;
    }
}
