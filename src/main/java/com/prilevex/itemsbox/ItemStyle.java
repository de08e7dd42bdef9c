package com.prilevex.itemsbox;

import android.graphics.Color;

/**
 * How ItemsBox cells look: the colour of the border drawn around each (0 draws none).
 */
public class ItemStyle {

	int borderColor = Color.LTGRAY;

	public void setBorderColor(int color) {
		borderColor = color;
	}
}
