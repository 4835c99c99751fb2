/*
 * Goods list response for the category and search screens: a public list of GoodsListBean rows,
 * each holding id, name, image, current and original price, unit and label as Strings.
 */
package com.evlavik.fresh.model.response.sort;

import com.evlavik.common.model.response.BaseResponseObject;

import java.io.Serializable;
import java.util.List;

/**
 * 分类 / 搜索的商品列表（公有字段，也可用 getter）
 */
public class GoodsListResponseObject extends BaseResponseObject {

    public List<GoodsListBean> goodsList;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Static nested and Serializable, so a single row can be put into a Bundle without its
     * enclosing response.
     */
    public static class GoodsListBean implements Serializable {

        public String id;
        public String name;
        public String imgurl;
        /**
         * Both prices are Strings here, unlike the double prices in the other models, so
         * arithmetic needs parsing first.
         */
        public String price;      // 现价
        public String costprice;  // 原价
        public String mainunit;
        public String labelName;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getPrice() {
            return price;
        }

        public String getCostprice() {
            return costprice;
        }

        public String getMainunit() {
            return mainunit;
        }

        public String getLabelName() {
            return labelName;
        }
    }
}
