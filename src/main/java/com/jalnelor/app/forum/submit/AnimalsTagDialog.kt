/*
 * Loads the bundled animals.json asset, takes its first top-level entry as the root tag, shows
 * that entry's label as the title and lists its children in the main list. Picking a main item
 * collapses that list into the tvMain header. If the item has children, they appear in the second
 * list. OK is shown once a choice with no further level is made. Tapping a header reopens its list
 * and clears the choice at that level. OK wraps the root, both flags and both picks in a
 * SelectedTags, writes it to selectedTags, and dismisses the dialog.
 */
package com.jalnelor.app.forum.submit

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView
import com.jalnelor.app.R
import com.jalnelor.app.backend.HJTag
import com.jalnelor.app.util.LanguageConfig
import java.io.IOException
import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONException

class AnimalsTagDialog(context: Context) : AppCompatDialog(context) {
    private val TAG = AnimalsTagDialog::class.java.simpleName
    private val tvTitle : AppCompatTextView
    private val tvMain : AppCompatTextView
    private val tvSub : AppCompatTextView
    private val rvMain : RecyclerView
    private val rvSub : RecyclerView
    private val btnCancel : AppCompatButton
    private val btnOk : AppCompatButton
    /**
     * Current picks at each level, set and cleared by the view holders' click listeners and read
     * only when OK is pressed.
     */
    private var selectedMain :HJTag? = null
    private var selectedSub :HJTag? = null
    /**
     * Recomputed on every main pick; when false, OK is shown at once instead of waiting for a sub
     * pick.
     */
    private var isMainHasChildren :Boolean = false
    /**
     * Set once at load; true when the root has at least one child.
     */
    private var isTagHasChildren :Boolean = false

    /**
     * Keeps its default HJTag if loading fails, and OK still publishes it.
     */
    private var tag : HJTag = HJTag()
    private lateinit var children : ArrayList<HJTag>
    /**
     * Starts null and is written only by OK, so dismissing by Cancel, back or an outside touch
     * leaves it unchanged.
     */
    var selectedTags : MutableLiveData<SelectedTags?> = MutableLiveData(null)
    private var isArabic = false

    /**
     * setContentView must run before the findViewById calls, and loading runs last because it
     * writes to tvTitle and rvMain.
     */
    init {
        isArabic = LanguageConfig.isArabic(context)
        this.setContentView(R.layout.dialog_animals_tags)
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
        this.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tvTitle = findViewById(R.id.tvTitle)!!
        tvMain = findViewById(R.id.tvMainSelection)!!
        tvSub = findViewById(R.id.tvSubSelection)!!
        rvMain = findViewById(R.id.rvMain)!!
        rvSub = findViewById(R.id.rvSub)!!
        btnCancel = findViewById(R.id.btnCancel)!!
        btnOk = findViewById(R.id.btnOk)!!
        btnCancel.setOnClickListener {
            dismiss()
        }
        btnOk.setOnClickListener {
            // Snapshots the fields as they stand at the moment of the click.
            selectedTags .setValue( SelectedTags(tag, isTagHasChildren, isMainHasChildren, selectedMain, selectedSub) )
            dismiss()
        }
        loadAnimalsFromJson()
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. An
     * IOException or JSONException is printed, leaving the title and main list unset.
     */
    private fun loadAnimalsFromJson() {
        try {
            val inputStream = context.assets.open("animals.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            val json = String(buffer, Charset.forName("UTF-8"))
            children = ArrayList()
            children.clear()

            val root = JSONArray(json)
            // Only the first element of the top-level array is used; any later elements are
            // ignored.
            tag = jsonToList(root)[0]

            tvTitle.text = if (isArabic) tag.labelAR else tag.labelEN

            // Children are kept as raw JSONArray on each tag and parsed only when needed; a
            // missing array gives an empty list.
            children = jsonToList(tag.children ?: JSONArray())
            isTagHasChildren = children.isNotEmpty()
            rvMain.layoutManager = LinearLayoutManager(rvMain.context, RecyclerView.VERTICAL, false)
            rvMain.adapter = MainAdapter(children)
            Log.e(TAG, "tag > $tag")
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Each object must have "name"; "id", "model_flag", "locale" and "children" are optional. On a
     * JSONException the loop stops and the tags built so far are returned, e.g.
     * [{"name":"x"},{"id":"2"}] yields one tag.
     */
    private fun jsonToList(jsonArray: JSONArray): ArrayList<HJTag> {
        val tags = ArrayList<HJTag>()
        try {
            for (i in 0 until jsonArray.length()) {
                val item = jsonArray.getJSONObject(i)
                var name = item.getString("name")
                // Both labels fall back to the plain name unless a locale object overrides them.
                var nameAR = "$name"
                var nameEN = "$name"
                val tag = HJTag()
                tag.name = name
                tag.type = "choice"
                if (item.has("id")) {
                    tag.id = item.getString("id")
                }
                // The mere presence of the key sets isModel; its value is not read.
                if (item.has("model_flag")){
                    tag.isModel = true
                }

                if (item.has("locale")){
                    // When present, locale must hold both "ar" and "en", or the whole parse stops
                    // here.
                    val locale = item.getJSONObject("locale")
                    nameAR = locale.getString("ar")
                    nameEN = locale.getString("en")
                }

                tag.labelEN = nameEN
                tag.labelAR = nameAR

                if (item.has("children")) {
                    tag.children = item.getJSONArray("children")
                }
                tags.add(tag)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return tags
    }

    /**
     * Lists the root's children; a click here drives the dialog's switch from the main level to
     * the sub level.
     */
    inner class MainAdapter(private val tags: ArrayList<HJTag>) : RecyclerView.Adapter<MainAdapter.MainViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
            val inflater = layoutInflater
            val view: View = inflater.inflate(R.layout.item_textview, parent, false)
            return MainViewHolder(view)
        }

        override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
            val tag = tags[position]
            holder.bindView(tag)
        }

        override fun getItemCount(): Int {
            return tags.size
        }

        inner class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
            fun bindView(tag: HJTag) {
                tvTitle.text = if (isArabic) tag.labelAR else tag.labelEN
                // Rebound on every bind, but each binding does the same thing: it resets both
                // levels and returns to the main list.
                tvMain.setOnClickListener {
                    selectedMain = null
                    selectedSub = null
                    rvMain.showView()
                    btnOk.setViewGone()
                    tvMain.setViewGone()
                    tvSub.setViewGone()
                    rvSub.adapter = null
                    rvSub.setViewGone()
                }
                itemView.setOnClickListener {
                    selectedMain = tag
                    tvMain.text = if (isArabic) tag.labelAR else tag.labelEN
                    tvMain.showView()
                    tvMain.setBackgroundColor(itemView.context.getColorCompat(R.color.hj_color_ads_list_separator))
                    rvMain.setViewGone()
                    // A tag with an empty children array sets isMainHasChildren to false but
                    // leaves rvSub as it was.
                    if (tag.children != null) {
                        tag.children?.let {
                            val subTags = jsonToList(it)
                            // Decides below whether OK appears now or only after a sub pick.
                            isMainHasChildren = subTags.isNotEmpty()
                            if (subTags.isNotEmpty()) {
                                rvSub.layoutManager = LinearLayoutManager(rvSub.context, RecyclerView.VERTICAL, false)
                                rvSub.adapter = SubAdapter(subTags)
                                rvSub.showView()
                            }
                        }
                    } else {
                        rvSub.setViewGone()
                        isMainHasChildren = false
                    }
                    Log.e(TAG, tag.toString())
                    // Rebinds every visible row.
                    notifyDataSetChanged()
                    if (!isMainHasChildren) {
                        btnOk.showView()
                    }
                }
            }
        }
    }

    /**
     * Lists the picked main tag's children; picking one completes the choice.
     */
    inner class SubAdapter(private val tags: ArrayList<HJTag>) : RecyclerView.Adapter<SubAdapter.SubViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubViewHolder {
            val inflater = layoutInflater
            val view: View = inflater.inflate(R.layout.item_textview, parent, false)
            return SubViewHolder(view)
        }

        override fun onBindViewHolder(holder: SubViewHolder, position: Int) {
            val tag = tags[position]
            holder.bindView(tag)
        }

        override fun getItemCount(): Int {
            return tags.size
        }

        inner class SubViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
            fun bindView(tag: HJTag) {
                tvTitle.text = if (isArabic) tag.labelAR else tag.labelEN
                // Picking a sub tag collapses the sub list into the tvSub header and enables OK.
                itemView.setOnClickListener {
                    tvSub.text = if (isArabic) tag.labelAR else tag.labelEN
                    tvSub.showView()
                    tvSub.setBackgroundColor(itemView.context.getColorCompat(R.color.hj_color_ads_list_separator))
                    btnOk.showView()
                    rvSub.setViewGone()
                    selectedSub = tag
                }
                // Clears only the sub level; the main pick stays.
                tvSub.setOnClickListener {
                    selectedSub = null
                    rvSub.showView()
                    tvSub.setViewGone()
                    btnOk.setViewGone()
                }
            }
        }
    }
}
