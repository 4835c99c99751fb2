/*
 * Response envelope for a user's saved addresses, mapped from JSON through fastjson field
 * annotations on top of the shared BaseResponseObject. Each entry carries the receiver, a contact
 * mobile, the street text, province, city and area ids and names, the owner id, a creation time
 * and a default flag.
 */
package com.evlavik.fresh.model.response.address;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.common.model.response.BaseResponseObject;

import java.io.Serializable;
import java.util.List;

public class AddressResponseObject extends BaseResponseObject implements Serializable {

    /**
     * Read from the JSON key "addressList"; it stays null when that key is missing from the reply.
     */
    @JSONField(name = "addressList")
    public List<AddressListBean> addressList;
    public static class AddressListBean implements Serializable{
        /**
         * addr : 地址2
         * areaid : 行政区id
         * areaname : 行政区名字
         * cityid : 城市id
         * cityname : 城市名字
         * createdate : 创建时间
         * id : 6
         * isdefault : 1
         * provinceid : 省ID
         * provincename : 省名字
         * receiver : 姓名2
         * receiverMobile : 2
         * userid : 4
         */
        @JSONField(name = "addr")
        public String addr;
        @JSONField(name = "areaid")
        public String areaid;
        @JSONField(name = "areaname")
        public String areaname;
        @JSONField(name = "cityid")
        public String cityid;
        @JSONField(name = "cityname")
        public String cityname;
        @JSONField(name = "createdate")
        public String createdate;
        @JSONField(name = "id")
        public String id;
        /**
         * isdefault is the only primitive field, so an absent key leaves it at 0 rather than null;
         * every other field here is a String.
         */
        @JSONField(name = "isdefault")
        public int isdefault;
        @JSONField(name = "provinceid")
        public String provinceid;
        @JSONField(name = "provincename")
        public String provincename;
        @JSONField(name = "receiver")
        public String receiver;
        @JSONField(name = "receiverMobile")
        public String receiverMobile;
        @JSONField(name = "userid")
        public String userid;
    }
}
