// Stand-in for the Kotlin Android Extensions properties of layout activity_teacher_audit (the plugin was
// removed in Kotlin 1.8): each view of the layout by its id, found in the activity's window.
package kotlinx.android.synthetic.main.activity_teacher_audit

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.calvovan.yunpingtai.R

val Activity.teacher_audit: Toolbar get() = findViewById<Toolbar>(R.id.teacher_audit)!!
val Activity.teacher_audit_viewPager: ViewPager get() = findViewById<ViewPager>(R.id.teacher_audit_viewPager)!!
val Activity.teacher_audit_tab_layout: SlidingTabLayout get() = findViewById<SlidingTabLayout>(R.id.teacher_audit_tab_layout)!!
val Activity.toolbar_title: TextView get() = findViewById<TextView>(R.id.toolbar_title)!!
