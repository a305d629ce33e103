/*
 * Base for fragments whose view binding exists only between onViewCreated and onDestroyView. On
 * view creation, the subclass first builds the binding, then subscribes observers, then binds the
 * UI; on teardown, clearView runs while the binding is still set, and the binding is dropped
 * afterwards.
 */
package com.teltatia.daikoremitt.view.base

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.teltatia.daikoremitt.view.main.MainActivity
import com.teltatia.daikoremitt.view.main.MainInteraction

abstract class BaseFragment<VB : ViewBinding>(@LayoutRes val layout: Int) : Fragment(layout) {

    private var _binding: VB? = null

    /**
     * Throws if read before onViewCreated or after onDestroyView, when the backing field is null.
     */
    open val binding: VB get() = _binding!!
    var interaction: MainInteraction? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = initializeBinding(view)
        subscribeObserversOnLoad()
        bindUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearView()
        _binding = null
    }

    abstract fun initializeBinding(view: View): VB

    abstract fun subscribeObserversOnLoad()

    abstract fun bindUI()
    abstract fun clearView()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host is not a MainActivity, the cast fails, the stack trace is printed and
            // interaction stays null.
            interaction = context as MainActivity
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }
}
