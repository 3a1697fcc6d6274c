/*
 * Base activity that builds its screen from the ViewBinding class named as its generic argument
 * and then runs the subclass hooks. onCreate inflates the binding by reflection and sets it as
 * content. It registers the activity with ActivityManagers and lets ARouter inject its fields. It
 * subscribes to EventBus only when the class carries BindEventBus, then calls initVM, initView,
 * initData and initListener in that order. One loading dialog is tracked in mLoading, and
 * onDestroy undoes the registrations and cancels the MainScope coroutines.
 */
package com.wellebex.lib_base_mvvm.activity

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.wellebex.lib_base_mvvm.R
import com.wellebex.lib_base_tools.ActivityManagers
import com.wellebex.lib_base_tools.AllSchoolSetUtils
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

/**
 * Subclasses must extend this directly with a concrete binding type, for example class X :
 * BaseActivity<ActivityXBinding>(), because onCreate reads that type argument by reflection.
 */
open class BaseActivity<VB : ViewBinding> : AppCompatActivity(), CoroutineScope by MainScope() {
    lateinit var v: VB
        protected set
    lateinit var activity: Activity
        protected set
    protected var isActive = false
    private var activityWR: WeakReference<*>? = null
    protected val mTAG = javaClass.simpleName
    private var mLoading: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A superclass without type arguments makes this cast throw ClassCastException, since the
        // nullable target type only admits null.
        val type = javaClass.genericSuperclass as ParameterizedType?
        val `object` =
            Objects.requireNonNull(type)!!.actualTypeArguments[0]
        val method = (`object` as Class<*>).getMethod("inflate", LayoutInflater::class.java)
        // The generated binding inflate(LayoutInflater) is static, so it is invoked with a null
        // receiver.
        v = method.invoke(null, layoutInflater) as VB
        setContentView(v.root)

        activity = this

        activityWR = WeakReference<Any?>(activity)
        ActivityManagers.get().addActivity(activity)
        ARouter.getInstance().inject(this)
        // Registration depends on the BindEventBus annotation, and onDestroy checks the same
        // annotation, so register and unregister stay paired.
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusUtils.register(this)
        }

        // The hooks run after v and activity are assigned, so each hook can use both.
        initVM()
        initView()
        initData()
        initListener()

        if (AllSchoolSetUtils.getPingYaoXianDaiFun()) {
            resetViewColor(v.root as ViewGroup)
        }
    }

    /**
     * Walks the tree depth first and paints every Toolbar theme green. A Toolbar's own children
     * are not visited, and the root itself is never checked, only its descendants.
     */
    private fun resetViewColor(rootView: ViewGroup?) {
        if (rootView != null) {
            val count = rootView.childCount
            if (count > 0) {
                for (i in 0 until count) {
                    val v = rootView.getChildAt(i)
                    Log.i("BaseActivity-vvv", v.javaClass.name)
                    if (v is Toolbar) {
                        v.setBackgroundColor(resources.getColor(R.color.color_theme_green))

                    } else if (v is ViewGroup) {
                        resetViewColor(v)
                    }
                }
            }
        }
    }

    protected open fun initVM() {}
    protected open fun initView() {}
    protected open fun initData() {}
    protected open fun initListener() {}

    @JvmOverloads
    fun showWaitingDialog() {
        // Any dialog already shown is dismissed first, so at most one loading dialog is tracked.
        // The activity field must already be set, so this only works after onCreate.
        hideWaitingDialog()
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
        // Events arrive on the main thread; null events are dropped and non-null ones go to
        // receiveEvent.
        event?.let { receiveEvent(it) }
    }

    /**
     * 粘性事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStickyEventBusCome(event: Event<*>?) {
        // Only non-null sticky events reach receiveStickyEvent, even though it accepts null.
        event?.let { receiveStickyEvent(it) }
    }

    protected open fun receiveStickyEvent(event: Event<*>?) {}

    protected open fun receiveEvent(event: Event<*>) {}

    @CallSuper
    override fun onDestroy() {
        // Dismisses the loading dialog before the activity is torn down, so no dialog stays
        // attached to it.
        hideWaitingDialog()
        super.onDestroy()

        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusUtils.unregister(this)
        }
        ActivityManagers.get().removeActivity(this)
        // Cancels the MainScope this class delegates to, which stops coroutines launched through
        // this activity.
        cancel()
    }
}
