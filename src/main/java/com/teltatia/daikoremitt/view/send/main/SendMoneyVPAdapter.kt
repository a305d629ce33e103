package com.teltatia.daikoremitt.view.send.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the send money flow, one fragment per step, in the order of fragmentList.
 */
class SendMoneyVPAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    val fragmentList: ArrayList<Fragment> = arrayListOf()

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
