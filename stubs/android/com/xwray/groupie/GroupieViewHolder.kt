// Stand-in for Groupie's com.xwray.groupie.GroupieViewHolder (Groupie is not served by any registry
// here): the view holder a GroupAdapter creates for one Item.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView)
