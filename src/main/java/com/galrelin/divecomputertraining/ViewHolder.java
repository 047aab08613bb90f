/*
 * Caches one row's six child views; DctClassAdapter stores it as the row's tag so reused rows skip
 * the findViewById lookups.
 */
package com.galrelin.divecomputertraining;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder
{
	ImageView classIcon;
	ImageView expandIcon;
	TextView className;
	TextView manufacturer;
	TextView enrollment;
	TextView progress;
}
