// Stand-in for Groupie's com.xwray.groupie.viewbinding.GroupieViewHolder (Groupie is not served by
// any registry here): a view holder that keeps the ViewBinding of its row.
package com.xwray.groupie.viewbinding

import androidx.viewbinding.ViewBinding

class GroupieViewHolder<T : ViewBinding>(val binding: T) :
    com.xwray.groupie.GroupieViewHolder(binding.root)
