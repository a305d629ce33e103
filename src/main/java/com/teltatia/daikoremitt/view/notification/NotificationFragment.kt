/*
 * Fragment for the notification layout that only binds its view from the layout; the UI-binding,
 * observer and cleanup hooks it overrides from BaseFragment do nothing.
 */
package com.teltatia.daikoremitt.view.notification

import android.view.View
import com.teltatia.daikoremitt.R
import com.teltatia.daikoremitt.databinding.FragmentNotificationBinding
import com.teltatia.daikoremitt.view.base.BaseFragment

class NotificationFragment : BaseFragment<FragmentNotificationBinding>(R.layout.fragment_notification) {
    override fun initializeBinding(view: View): FragmentNotificationBinding {
        return FragmentNotificationBinding.bind(view)
    }

    override fun bindUI() {
    }

    override fun subscribeObserversOnLoad() {
    }

    override fun clearView() {
    }
}
