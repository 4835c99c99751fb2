/*
 * Lets a card container ask for the number of cards, a base elevation, and the card view at each
 * position.
 */
package com.evlavik.fresh.ui.fragment.pickgoods.card;

import android.support.v7.widget.CardView;

public interface CardAdapter {

    public static final int MAX_ELEVATION_FACTOR = 5;
    int getCount();//返回卡片数量
    float getBaseElevation();
    public  CardView getCardViewAt(int position);

}
