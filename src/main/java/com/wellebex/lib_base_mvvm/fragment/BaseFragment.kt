/*
 * Base fragment that builds its view binding by reflection from the subclass's generic type
 * argument, then reuses that one root view across view recreations. In lifecycle order, onAttach
 * caches the activity and onCreate inflates the binding. onCreateView returns the cached root and
 * injects ARouter fields once. onActivityCreated registers with EventBus when the class carries
 * BindEventBus, then calls initView, initData and initListener. onDestroyView dismisses the
 * loading dialog, unregisters from EventBus and detaches the cached root from its parent; EventBus
 * events reach subclasses on the main thread through receiveEvent and receiveStickyEvent.
 */
package com.wellebex.lib_base_mvvm.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.wellebex.lib_base_tools.dialog.DialogUtils
import com.wellebex.lib_base_tools.eventbus.BindEventBus
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.ParameterizedType

open class BaseFragment<VB : ViewBinding> : Fragment() {
    private var loadErrorView: View? = null
    private var mHasLoadedData: Boolean = false
    private var isViewCreate: Boolean = false
    private val isFirst: Boolean = true
    private var isViewVisible: Boolean = false
    protected var loading: ProgressBar? = null

    protected val mTAG: String = this.javaClass.simpleName

    private var mView: View? = null

    lateinit var activity: Activity

    lateinit var v: VB

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = this.requireActivity()
    }

    /**
     * The subclass must directly extend BaseFragment with a concrete binding class, such as
     * BaseFragment<FooBinding>; otherwise the cast to ParameterizedType or Class fails here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 通过泛型参数反射调用ViewBinding的inflate方法
        v = ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>).getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as VB
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is created once per fragment instance and later calls return the same view,
        // which is why onDestroyView removes it from its old parent.
        if (mView == null) {
            mView = v.root
             ARouter.getInstance().inject(this)
        }
        return mView
    }
    private var mLoading: Dialog? = null

    fun showWaitingDialog() {
        // Dismissing any current dialog first keeps at most one loading dialog tracked in
        // mLoading.
        hideWaitingDialog()
        mLoading = DialogUtils.initLoadingDialog(activity)
        mLoading?.show()
    }

    fun hideWaitingDialog() {
        if (mLoading != null) {
            mLoading?.dismiss()
            mLoading = null
        }
    }

    protected open fun initView() {}

    protected open fun initData() {}
    protected fun firstLoad() {}

    protected open fun initListener() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isViewCreate = true
        // 注册eventbus
        if (this.javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusUtils.register(this)
        }
        initView()
        initData()
        initListener()
    }


    override fun onResume() {
        super.onResume()
        if (isViewVisible) {
            visibleToUser()
        }
    }

    private fun visibleToUser() {
        if (isFirst) {
            firstLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreate = false
        hideWaitingDialog()
        // 销毁eventBus
        if (this.javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusUtils.unregister(this)
        }
        if (mView?.parent != null) {
            val parent = mView?.parent
            (parent as ViewGroup).removeView(mView)
        }
    }

    // 接受Eventbus消息
    protected open fun receiveEvent(event: Event<*>?) {
    }

    protected open fun receiveStickyEvent(event: Event<*>) {
    }

    // 接受到事件

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: Event<*>?) {
        // Null events are dropped before they reach the subclass hooks.
        event ?: return
        receiveEvent(event)
    }
    // 接受到粘性事件

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStickyEventBusCome(event: Event<*>?) {
        event ?: return
        receiveStickyEvent(event)
    }
}
