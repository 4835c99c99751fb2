/*
 * Implementers supply a suspension tag and whether it is shown.
 */
package com.evlavik.common.view.indexlib.suspension;

public interface ISuspensionInterface {
    String getSuspensionTag();

    boolean isShowSuspension();

}
