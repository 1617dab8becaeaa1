/*
 * Shows section names as selectable rows. Tapping a row records it in the shared selectedIndex,
 * repaints every row and passes the section's name and list to onItemSelected. Each row shows
 * either the English or the Arabic name, depending on the code from LanguageConfig. Because
 * selectedIndex starts at 0, the first row is highlighted before any tap.
 */
package com.jalnelor.app.main.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.R
import com.jalnelor.app.databinding.MainSectionItemLayoutBinding
import com.jalnelor.app.main.models.MainSection
import com.jalnelor.app.main.models.SecionName
import com.jalnelor.app.main.models.Section
import com.jalnelor.app.util.LanguageConfig
import org.jetbrains.anko.sdk27.coroutines.onClick

class MainSectionAdapter : RecyclerView.Adapter<MainSectionAdapter.SectionViewHolder>() {
      /**
       * This is captured from the parent in onCreateViewHolder, and bind depends on it for
       * language lookup and colors.
       */
      private lateinit var context: Context
      private var selectedIndex = 0
      var itemList = mutableListOf<MainSection>()

      /**
       * The default does nothing, so taps only move the highlight until a handler is assigned.
       */
      var onItemSelected: (position: Int, name: SecionName, list: List<Section>) -> Unit = { _, _, _ -> }

      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            context = parent.context
            val binding = MainSectionItemLayoutBinding.inflate(layoutInflater, parent, false)
            return SectionViewHolder(binding)
      }

      override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
            holder.bind(itemList[position], position)
      }

      override fun getItemCount() = itemList.size

      /**
       * This appends to the existing items and sends no change notification, so rows already on
       * screen don't update until the adapter is notified.
       */
      fun setData(list: List<MainSection>) {
            itemList.addAll(list)
      }

      inner class SectionViewHolder(var binding: MainSectionItemLayoutBinding) :
              RecyclerView.ViewHolder(binding.root) {

            fun bind(item: MainSection, position: Int) {
                  val langugeCode =
                          LanguageConfig.getLanguageCode(context)

                  // Only the code "en" shows sectionEn, and every other code shows sectionAr.
                  if (langugeCode == "en")
                        binding.titleText.text = item.name.sectionEn
                  else
                        binding.titleText.text = item.name.sectionAr

                  binding.root.onClick {
                        // The position captured at bind time becomes the selection. For example,
                        // tapping row 2 sets selectedIndex to 2, and the full refresh below
                        // repaints row 2 as highlighted and the old row as plain.
                        selectedIndex = position
                        // A row with a null section still takes the highlight but does not call
                        // onItemSelected.
                        if (item.section != null) {
                              onItemSelected(position, item.name, item.section)
                        }

                        notifyDataSetChanged()

                  }
                  // Both branches set both colors because rows are recycled, so a recycled row
                  // would otherwise keep its old highlight.
                  if (selectedIndex == position) {
                        binding.root.setBackgroundColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.GRAY_E8E9EA
                                )
                        )
                        binding.titleText.setTextColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.hj_color_blue_text_172BD
                                )
                        )
                  } else {
                        binding.root.setBackgroundColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.SemiWhite
                                )
                        )
                        binding.titleText.setTextColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.abbey
                                )
                        )
                  }
            }
      }
}
