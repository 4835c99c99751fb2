/*
 * Adds nothing to the common BaseRequestObject and only gives this request a distinct type.
 */
package com.evlavik.fresh.model.request;

import com.evlavik.common.model.request.BaseRequestObject;

public class SensitiveRequestObject extends BaseRequestObject {

}
