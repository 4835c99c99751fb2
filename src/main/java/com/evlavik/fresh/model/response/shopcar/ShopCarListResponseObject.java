/*
 * Reply wrapper for the shopping cart: the goods list lives in shopcargoods, one
 * ShopCarInfoResponseParam per entry, and is null when never set.
 */
package com.evlavik.fresh.model.response.shopcar;

import com.evlavik.common.model.response.BaseResponseObject;

import java.util.List;

public class ShopCarListResponseObject extends BaseResponseObject {

    private List<ShopCarInfoResponseParam> shopcargoods;

    public List<ShopCarInfoResponseParam> getShopcargoods() {
        return shopcargoods;
    }

    public void setShopcargoods(List<ShopCarInfoResponseParam> shopcargoods) {
        this.shopcargoods = shopcargoods;
    }
}
