/*
 * Shows advertisements in a pager row with tab indicators and auto-advance. Each bind attaches the
 * caller's adapter, links a TabLayoutMediator and registers a page callback. Both are kept in the
 * views' tags, so a later bind can remove them. Selecting a page schedules a move to the next one
 * on the shared handler after 3000 ms, and dragging cancels that move.
 */
package com.teltatia.daikoremitt.view.home.items

import android.os.Handler
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.ItemHomeViewPagerBinding
import com.teltatia.daikoremitt.domain.model.Advertisement
import com.teltatia.daikoremitt.utlity.GenericAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.xwray.groupie.viewbinding.BindableItem

class ItemViewPager(
    val handler: Handler,
    private val advertisementAdapter: GenericAdapter<Advertisement>
) :
    BindableItem<ItemHomeViewPagerBinding>() {
    override fun bind(viewBinding: ItemHomeViewPagerBinding, position: Int) {
        viewBinding.apply {
            vpHome.adapter = advertisementAdapter
            // Creates one tab per page, so the tabs act as page indicators. The mediator and the
            // page callback of an earlier bind of this view go first, so they do not pile up.
            (tabs.tag as? TabLayoutMediator)?.detach()
            TabLayoutMediator(tabs, vpHome) { tab, _ ->
                vpHome.setCurrentItem(tab.position, true)
            }.also { tabs.tag = it }.attach()

            (vpHome.tag as? ViewPager2.OnPageChangeCallback)?.let { vpHome.unregisterOnPageChangeCallback(it) }
            vpHome.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Drops the pending advance from the previous page. Runnables posted on a
                    // Handler carry what 0, so removeMessages(0) removes them.
                    handler.removeMessages(0)
                    val count = vpHome.adapter?.itemCount ?: 0
                    // Auto-advance to the next page, wrapping to the first after the last
                    val runnable = Runnable {
                        when {
                            // With 3 pages, selecting page 2 schedules a jump back to page 0,
                            // while selecting page 0 or 1 moves one page forward.
                            position == count - 1 -> {
                                vpHome.setCurrentItem(0)
                            }

                            else -> {
                                vpHome.setCurrentItem(vpHome.currentItem + 1)
                                vpHome.setCurrentItem(vpHome.currentItem)
                            }
                        }
                    }

                    when {
                        // This is false when the adapter is empty, since count is then 0, so
                        // nothing is scheduled.
                        position < count -> {
                            handler.postDelayed(runnable, 3000)
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    when (state) {
                        // A user drag cancels the timer, and the next onPageSelected starts it
                        // again.
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            handler.removeMessages(0)
                        }
                    }
                }
            }.also { vpHome.tag = it })
        }
    }

    override fun getLayout(): Int = R.layout.item_home_view_pager

    override fun initializeViewBinding(view: View): ItemHomeViewPagerBinding =
        ItemHomeViewPagerBinding.bind(view)
}
