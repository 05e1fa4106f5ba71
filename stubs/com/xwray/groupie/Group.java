// Stand-in for Groupie (com.xwray.groupie): a group of list items; a single Item is a group of one.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface Group {

    int getItemCount();

    @NonNull
    Item getItem(int position);
}
