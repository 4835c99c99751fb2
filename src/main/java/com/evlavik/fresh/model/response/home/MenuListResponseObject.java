/*
 * Response that adds a list of MenuDO entries under data, returned by reference from getData.
 */
package com.evlavik.fresh.model.response.home;

import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.domain.MenuDO;

import java.util.List;

public class MenuListResponseObject extends BaseResponseObject {
    private List<MenuDO> data;

    public List<MenuDO> getData() {
        return data;
    }

    public void setData(List<MenuDO> data) {
        this.data = data;
    }
}
