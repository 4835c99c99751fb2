/*
 * Response that adds a list of GroupDO entries under data; the accessors store and return that
 * list reference unchanged.
 */
package com.evlavik.fresh.model.response.home;

import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.domain.GroupDO;

import java.util.List;

public class GoodsZqListResponseObject extends BaseResponseObject {
    private List<GroupDO> data;

    public List<GroupDO> getData() {
        return data;
    }

    public void setData(List<GroupDO> data) {
        this.data = data;
    }
}
