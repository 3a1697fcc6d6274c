// Stand-in for the Kotlin Android Extensions properties of layout activity_check_list (the plugin was
// removed in Kotlin 1.8): each view of the layout by its id, found in the activity's window.
package kotlinx.android.synthetic.main.activity_check_list

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.calvovan.yunpingtai.R

val Activity.check_list: Toolbar get() = findViewById<Toolbar>(R.id.check_list)!!
val Activity.check_list_all: CheckBox get() = findViewById<CheckBox>(R.id.check_list_all)!!
val Activity.check_list_button: TextView get() = findViewById<TextView>(R.id.check_list_button)!!
val Activity.check_list_recycler: RecyclerView get() = findViewById<RecyclerView>(R.id.check_list_recycler)!!
val Activity.check_list_search: EditText get() = findViewById<EditText>(R.id.check_list_search)!!
val Activity.toolbar_title: TextView get() = findViewById<TextView>(R.id.toolbar_title)!!
