package com.nn.common.itemdecoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A divider line (the theme's listDivider) under each row of a vertical list. */
class DividerVerticalItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
