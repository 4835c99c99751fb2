/*
 * Keeps the cart count and the last device location in static fields, shared across the process
 * and readable without an App instance. Nothing here persists them, so they start at 0 and null in
 * each new process.
 */
package com.evlavik.fresh.base;

import com.evlavik.common.base.BaseApp;

/**
 * 应用: 购物车数量和当前定位
 */
public class App extends BaseApp {

    private static int shopNumber;
    private static MyLocation myLocation;

    public static int getShopNumber() {
        return shopNumber;
    }

    public static void setShopNumber(int shopNumber) {
        App.shopNumber = shopNumber;
    }

    public static MyLocation getMyLocation() {
        return myLocation;
    }

    public static void setMyLocation(MyLocation myLocation) {
        App.myLocation = myLocation;
    }

    /**
     * 设备的经纬度
     */
    public static class MyLocation implements java.io.Serializable {
        private double lon;
        private double lan;

        /**
         * Longitude comes first, then lan; swapping the arguments silently swaps the coordinates.
         */
        public MyLocation(double lon, double lan) {
            this.lon = lon;
            this.lan = lan;
        }

        public double getLon() {
            return lon;
        }

        public double getLan() {
            return lan;
        }
    }
}
