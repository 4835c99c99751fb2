/*
 * Request body carrying one AddressRequestParam, exposed both as a public field and through its
 * getter and setter.
 */
package com.evlavik.fresh.model.request.address;

import com.evlavik.model.request.base.RequestBaseObject;

public class AddressRequestObject extends RequestBaseObject {

    public AddressRequestParam param;

    public AddressRequestParam getParam() {
        return param;
    }

    public void setParam(AddressRequestParam param) {
        this.param = param;
    }
}
