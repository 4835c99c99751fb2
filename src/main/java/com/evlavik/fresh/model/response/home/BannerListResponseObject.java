/*
 * Response holding AdDO entries in imgArr; the plain get and set share the list reference with
 * callers rather than copying it.
 */
package com.evlavik.fresh.model.response.home;

import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.domain.AdDO;

import java.util.List;

public class BannerListResponseObject extends BaseResponseObject {
    private List<AdDO> imgArr;

    public List<AdDO> getImgArr() {
        return imgArr;
    }

    public void setImgArr(List<AdDO> imgArr) {
        this.imgArr = imgArr;
    }
}
