// Stand-in for Groupie's com.xwray.groupie.GroupieAdapter (Groupie is not served by any registry
// here): a GroupAdapter with the plain GroupieViewHolder.
package com.xwray.groupie

open class GroupieAdapter : GroupAdapter<GroupieViewHolder>()
