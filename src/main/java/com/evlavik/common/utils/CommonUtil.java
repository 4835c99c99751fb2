/*
 * Two unrelated static helpers: great-circle distance between two coordinate pairs given as
 * decimal strings, and clipping a bitmap to rounded corners. The clipping draws a mask shape onto
 * a new ARGB bitmap, then paints the source through it with SRC_IN, so only pixels inside the mask
 * survive.
 */
package com.evlavik.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

/**
 * 通用工具: 两点距离, 圆角图片
 */
public class CommonUtil {

    /**
     * 圆角的位置: 只圆左半/右半/上半/下半, 或四角都圆
     */
    public enum HalfType {
        LEFT, RIGHT, TOP, BOTTOM, ALL
    }

    private static final double EARTH_RADIUS = 6378137; // 地球半径, 米

    /**
     * 两个经纬度之间的距离 (半正矢公式), 单位米, 取整
     */
    public static double getDistance(String lon1, String lat1, String lon2, String lat2) {
        // Argument order is longitude then latitude for each point. Each string goes through
        // Double.parseDouble, so null throws NullPointerException and bad text throws
        // NumberFormatException.
        double radLat1 = Math.toRadians(Double.parseDouble(lat1));
        double radLat2 = Math.toRadians(Double.parseDouble(lat2));
        double a = radLat1 - radLat2;
        double b = Math.toRadians(Double.parseDouble(lon1)) - Math.toRadians(Double.parseDouble(lon2));
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // Math.round returns a long that widens to double, so the result is in whole metres. For
        // example, two points one degree of latitude apart give 111319.
        return Math.round(s * EARTH_RADIUS);
    }

    /**
     * 把图片裁成圆角, half 指定哪一半的角是圆的
     */
    public static Bitmap getRoundCornerImage(Bitmap bitmap, int radius, HalfType half) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The rounded rectangle covers the whole bitmap. For ALL nothing more is drawn, so all
        // four corners stay round.
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // 另一半补成直角
        if (half == HalfType.LEFT) {
            canvas.drawRect(w / 2f, 0, w, h, paint);
        } else if (half == HalfType.RIGHT) {
            canvas.drawRect(0, 0, w / 2f, h, paint);
        } else if (half == HalfType.TOP) {
            canvas.drawRect(0, h / 2f, w, h, paint);
        } else if (half == HalfType.BOTTOM) {
            canvas.drawRect(0, 0, w, h / 2f, paint);
        }
        // SRC_IN keeps source pixels only where the mask already drew, which is why the mask is
        // painted first.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return out;
    }
}
