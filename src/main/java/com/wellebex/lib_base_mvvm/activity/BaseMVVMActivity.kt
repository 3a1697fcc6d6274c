/*
 * Base activity that pairs a ViewBinding screen with a ViewModel and turns the ViewModel's
 * coroutine status into dialogs and toasts. Its first generic argument is the ViewModel class,
 * which ViewModelProvider resolves. The second is the binding class, inflated by reflection and
 * set as content. Registration with ActivityManagers, ARouter and EventBus then follows. initView,
 * initData and initListener run next, and initVM runs last to observe statusLiveData. onDestroy
 * dismisses the dialog, unregisters and cancels the MainScope, and a default sticky-event handler
 * reacts to one event type.
 */
package com.wellebex.lib_base_mvvm.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.wellebex.lib_base_mvvm.CoroutineState
import com.wellebex.lib_base_mvvm.R
import com.wellebex.lib_base_mvvm.State
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.ActivityManagers
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.dialog.DialogUtils
import com.wellebex.lib_base_tools.eventbus.BindEventBus
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException

@SuppressLint("Registered")
open class BaseMVVMActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity(),
    CoroutineScope by MainScope() {
    /**
     * Obtained from ViewModelProvider with this activity as owner, so the same instance is
     * returned while the activity's ViewModelStore lives.
     */
    lateinit var vm: VM
    lateinit var v: VB
        protected set
    lateinit var activity: Activity
        protected set
    protected var isActive = false
    private var activityWR: WeakReference<*>? = null
    protected val mTAG = javaClass.simpleName
    private var mLoading: Dialog? = null
    /**
     * Java callers see these getters as vmOf, vOf and activityOf.
     */
    @JvmName("vmOf") fun getVm(): VM = vm
    @JvmName("vOf") fun getV(): VB = v
    @JvmName("activityOf") fun getActivity(): Activity = activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Type arguments are read in declaration order: for class X : BaseMVVMActivity<XViewModel,
        // ActivityXBinding>(), index 0 is XViewModel and index 1 is ActivityXBinding. A superclass
        // without type arguments makes this cast throw.
        val type = javaClass.genericSuperclass as ParameterizedType
        vm = ViewModelProvider(this).get(type.actualTypeArguments[0] as Class<VM>)
        val `object` =
            Objects.requireNonNull(type)!!.actualTypeArguments[1]
        val method = (`object` as Class<*>).getMethod("inflate", LayoutInflater::class.java)
        v = method.invoke(null, layoutInflater) as VB
        setContentView(v.root)
        activity = this

        activityWR = WeakReference<Any?>(activity)
        ActivityManagers.get().addActivity(activity)
        ARouter.getInstance().inject(this)

        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusUtils.register(this)
        }

        // Unlike BaseActivity, initVM runs after the other hooks here. It is not open, so
        // subclasses cannot replace the status handling.
        initView()
        initData()
        initListener()
        initVM()
        if (AllSchoolSetUtils.getPingYaoXianDaiFun()) {
            resetViewColor(v.root as ViewGroup)
        }
    }

    @Throws(JSONException::class)
    protected open fun initView() {}
    protected open fun initData() {}
    protected open fun initListener() {}

    /**
     * 结束等待对话框
     */
    protected open fun hideWaiting() {

    }


    /**
     * Observes with the activity as lifecycle owner, so updates arrive only while it is active and
     * stop on destroy; null states are ignored. START only logs, REFRESH shows the loading dialog
     * and FINISH hides it. Every error state hides the dialog and then calls the hideWaiting hook,
     * which does nothing by default.
     */
    fun initVM() {
        vm.apply {
            statusLiveData.observe(this@BaseMVVMActivity, {
                it?.let {
                    when (it.state) {
                        CoroutineState.START -> {
                            LogUtil.e("coroutine开始")
                        }
                        CoroutineState.REFRESH -> {
                            LogUtil.e("coroutine刷新")
                            // showWaitingDialog replaces any open dialog, so repeated REFRESH
                            // states still leave a single dialog.
                            showWaitingDialog()
                        }
                        CoroutineState.FINISH -> {
                            LogUtil.e("coroutine结束")
                            hideWaitingDialog()
                        }
                        // ERROR and SERVER_ERROR show the message as a toast; MORE_ERROR only logs
                        // it.
                        CoroutineState.ERROR -> {
                            LogUtil.e("coroutine异常" + it.message)
                            Utils.getUtils().showToast(it.message)
                            hideWaitingDialog()
                            hideWaiting()
                        }
                        CoroutineState.MORE_ERROR -> {
                            LogUtil.e("coroutine异常" + it.message)
                            hideWaitingDialog()
                            hideWaiting()
                        }
                        CoroutineState.SERVER_ERROR -> {
                            Utils.getUtils().showToast(it.message)
                            hideWaitingDialog()
                            hideWaiting()
                        }
                        CoroutineState.TOKEN_ERROR -> {
                            LogUtil.e("token失效")
                            Utils.getUtils().showToast(it.message)
                            hideWaitingDialog()
                            hideWaiting()
                            // Beyond the common error handling, a token failure also calls
                            // Utils.exitShowDialog on this activity.
                            Utils.exitShowDialog(this@BaseMVVMActivity)
                        }
                    }
                }
            })
        }
    }

    /**
     * Like BaseActivity's walk, but a Button whose background is a GradientDrawable also gets a
     * new theme-green drawable from MyDrawableUtils. Buttons with other backgrounds are left as
     * they are. Toolbar is matched before ViewGroup, so a Toolbar's children are not visited.
     */
    private fun resetViewColor(rootView: ViewGroup?) {
        if (rootView != null) {
            val count = rootView.childCount
            if (count > 0) {
                for (i in 0 until count) {
                    val v = rootView.getChildAt(i)
                    Log.i("BaseMVVMActivity-vvv", v.javaClass.name)
                    when {
                        v is Toolbar -> {
                            v.setBackgroundColor(resources.getColor(R.color.color_theme_green))

                        }
                        v is Button -> {
                            if (v.background is GradientDrawable) {
                                v.background = MyDrawableUtils.setDrawable(
                                    activity,
                                    ContextCompat.getColor(activity, R.color.color_theme_green), 24f,
                                    false, 0f, 0
                                )

                            }
                        }
                        v is ViewGroup -> {
                            resetViewColor(v)
                        }
                    }
                }

            }
        }

    }

    @JvmOverloads
    fun showWaitingDialog() {
        hideWaitingDialog()
        // Needs the activity field, which is set in onCreate.
        mLoading = DialogUtils.initLoadingDialog(activity)
        mLoading?.show()
    }

    fun hideWaitingDialog() {
        mLoading?.let {
            it.dismiss()
            mLoading = null
        }
    }

    /**
     * 事件中心
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: Event<*>?) {
        event?.let { receiveEvent(it) }
    }

    /**
     * 粘性事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStickyEventBusCome(event: Event<*>?) {
        event?.let { receiveStickyEvent(it) }
    }

    protected open fun receiveEvent(event: Event<*>) {

    }

    protected open fun receiveStickyEvent(event: Event<*>?) {
        // Handles only the "home_message_num_refresh" type, whose data must be an Int or the cast
        // throws. With data 3 and isAffirm true the poll dialog is shown; data 0 or isAffirm false
        // shows nothing.
        if (event?.type == "home_message_num_refresh") {
            val position = event.data as Int
            //相应事件
            if (position > 0 && event.isAffirm) {
                Utils.pollShowDialog(this)
            }

            // Whether or not the dialog appeared, the event is removed from the sticky store so it
            // is not delivered again to later subscribers.
            EventBusUtils.removeStickyEvent(event)
        }
    }

    @CallSuper
    override fun onDestroy() {
        // The dialog is dismissed before the activity is torn down, and the teardown mirrors the
        // registrations in onCreate.
        hideWaitingDialog()
        super.onDestroy()
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusUtils.unregister(this)
        }
        ActivityManagers.get().removeActivity(this)
        // Stops coroutines launched through this activity's MainScope.
        cancel()
    }

}
