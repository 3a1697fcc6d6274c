/*
 * Base fragment for screens with a ViewModel; it resolves both generic type arguments by
 * reflection. It gets VM from a ViewModelProvider scoped to this fragment and inflates VB through
 * its static inflate method. The root view is built once and reused, and onCreateView injects
 * ARouter fields the first time. onActivityCreated registers with EventBus when BindEventBus is
 * present, then runs initView, initData, initListener and finally initVM, so subclass setup
 * happens before the status observer is attached. initVM turns each CoroutineState from the
 * ViewModel into logging, toasts, showing or hiding the shared loading dialog, and a hideWaiting
 * hook; onDestroyView undoes the dialog, the EventBus registration and the parent attachment.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.wellebex.lib_base_mvvm.CoroutineState
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.dialog.DialogUtils
import com.wellebex.lib_base_tools.eventbus.BindEventBus
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.ParameterizedType

open class BaseMVVMFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    private var loadErrorView: View? = null

    private var mHasLoadedData: Boolean = false

    private var isViewCreate: Boolean = false

    private val isFirst: Boolean = true

    private var isViewVisible: Boolean = false

    protected var loading: ProgressBar? = null

    protected val mTAG: String = this.javaClass.simpleName

    private var mView: View? = null

    lateinit var activity: Activity


    lateinit var vm: VM

    lateinit var v: VB
    /**
     * JvmName gives these Java-facing getters distinct JVM names, so they don't clash with the
     * getters Kotlin already generates for vm and v.
     */
    @JvmName("vmOf") fun getVm(): VM = vm
    @JvmName("vOf") fun getV(): VB = v

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = this.requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 泛型参数：第一个为ViewModel，第二个为ViewBinding
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        // Order matters: index 0 must be the ViewModel class and index 1 the binding class. For
        // example, a subclass of BaseMVVMFragment<HomeViewModel, HomeBinding> yields those two
        // classes in that order.
        val tClass: Class<VM> = type[0] as Class<VM>
        // Scoped to this fragment's ViewModelStore, so the same VM instance is returned for as
        // long as that store lives.
        vm = ViewModelProvider(this)[tClass]
        v = ((type[1] as Class<*>).getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as VB)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mView == null) {
            mView = v.root
            // 注入ARouter参数
             ARouter.getInstance().inject(this)
        }
        return mView
    }

    fun initVM() {
        // Observed with viewLifecycleOwner, so the observer goes away with the view; initVM must
        // run after the view exists, as onActivityCreated ensures.
        vm.statusLiveData.observe(viewLifecycleOwner, Observer {
            it?.let { state ->
                when (state.state) {
                    CoroutineState.START -> {
                        LogUtil.e("coroutine开始")
                    }
                    CoroutineState.REFRESH -> {
                        LogUtil.e("coroutine刷新")
                        // REFRESH is the only state that opens the loading dialog; START only
                        // logs.
                        showWaitingDialog()
                    }
                    CoroutineState.FINISH -> {
                        LogUtil.e("coroutine结束")
                       hideWaitingDialog()
                    }
                    CoroutineState.ERROR -> {
                        LogUtil.e("coroutine异常")
                        Utils.getUtils().showToast(state.message)
                       hideWaitingDialog()
                    hideWaiting()
                    }
                    // MORE_ERROR logs the message without showing a toast.
                    CoroutineState.MORE_ERROR -> {
                        LogUtil.e("coroutine异常" + state.message)
                       hideWaitingDialog()
                        hideWaiting()
                    }
                    CoroutineState.SERVER_ERROR -> {
                        Utils.getUtils().showToast(state.message)
                       hideWaitingDialog()
                        hideWaiting()

                    }
                    CoroutineState.TOKEN_ERROR -> {
                        LogUtil.e("token失效")
                        Utils.getUtils().showToast(state.message)
                       hideWaitingDialog()
                        hideWaiting()
                        // A token failure also hands the host activity to Utils.exitShowDialog
                        // after the loading state is cleared.
                        Utils.exitShowDialog(super.getActivity())
                    }
                    else -> {
                    }

                }
            }
        })
    }

    /**
     * Override point called on every error state to clear subclass loading UI; it is empty by
     * default.
     */
    protected open fun hideWaiting() {

    }

    private var mLoading: Dialog? = null

    fun showWaitingDialog() {
        // Dismissing first means repeated REFRESH states replace the dialog rather than stacking
        // new ones.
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

    protected open fun initListener() {}

    protected fun firstLoad() {}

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
        initVM()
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
        // Detaching the reused root lets the next onCreateView return it without hitting the
        // "child already has a parent" error.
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
