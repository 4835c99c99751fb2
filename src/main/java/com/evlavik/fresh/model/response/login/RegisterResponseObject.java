/*
 * Adds no members, so it carries only what BaseResponseObject defines.
 */
package com.evlavik.fresh.model.response.login;

import com.evlavik.common.model.response.BaseResponseObject;

public class RegisterResponseObject extends BaseResponseObject {

}
