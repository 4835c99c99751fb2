/*
 * One area row for cabinet picking: the area name and the CabinetDO cabinets inside it. It is
 * Serializable so a row can travel in a Bundle, and childList is null until set.
 */
package com.evlavik.fresh.model.response.area;

import com.evlavik.domain.CabinetDO;
import java.io.Serializable;
import java.util.List;

/**
 * 区域及其下的自提柜（列表元素）
 */
public class AreaListResponseObject implements Serializable {

    private String areaName;
    private List<CabinetDO> childList;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<CabinetDO> getChildList() {
        return childList;
    }

    public void setChildList(List<CabinetDO> childList) {
        this.childList = childList;
    }
}
