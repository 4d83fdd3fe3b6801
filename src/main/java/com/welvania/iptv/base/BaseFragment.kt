package com.welvania.iptv.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.core.keyevent.KeyPressEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of the app's screens: inflates [layoutId] through data binding into [binding], offers a
 * main-thread coroutine scope that ends with the fragment, and hands the remote's key presses
 * (posted by MainActivity on the EventBus) to onEvent, onMenuEvent and onNavigationEvent while the
 * fragment is started.
 */
abstract class BaseFragment<T : ViewDataBinding>(private val layoutId: Int) : Fragment() {

    lateinit var binding: T

    @JvmField
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val uiScope: CoroutineScope
        get() = coroutineScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        coroutineScope.cancel()
        super.onDestroy()
    }

    /** MainActivity posts both the press and the release of a key: a screen acts on the press. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKeyPressEvent(event: KeyPressEvent) {
        if (event.event?.action == KeyEvent.ACTION_UP) {
            return
        }
        onEvent(event)
        onMenuEvent(event)
        onNavigationEvent(event)
    }

    open fun onEvent(event: KeyPressEvent) {}

    open fun onMenuEvent(event: KeyPressEvent) {}

    open fun onNavigationEvent(event: KeyPressEvent) {}
}
