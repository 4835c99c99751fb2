/*
 * Response that adds one CabinetDO, held in data, to whatever BaseResponseObject already carries.
 */
package com.evlavik.fresh.model.response.area;

import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.domain.CabinetDO;

public class ShopInfotResponseObject extends BaseResponseObject {
    private CabinetDO data;

    public CabinetDO getData() {
        return data;
    }

    public void setData(CabinetDO data) {
        this.data = data;
    }
}
