/*
 * Presents a bottom sheet where the user searches for people and picks one to start a chat. A
 * submitted query shows the progress bar and goes to the search callback. The caller later passes
 * the results to showUsers, which hides the progress bar and shows either the list or the subtitle
 * text. A tapped row reaches the onclick callback through the adapter. resetAndShow clears the
 * query, the progress bar and the list, then shows the sheet fully expanded, so each opening
 * starts empty.
 */
package com.jalnelor.nativeandroidchat.presentation.main

import android.content.Context
import android.view.View
import android.widget.SearchView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showView
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.databinding.DialogNewChatBinding
import com.jalnelor.nativeandroidchat.domain.model.users.User
import com.jalnelor.nativeandroidchat.presentation.main.adapter.UsersAdapter

class NewChatDialog(context: Context, search: (query: String) -> Unit, onclick: (User) -> Unit) :
    BottomSheetDialog(context, R.style.b) {

    private val usersAdapter: UsersAdapter by lazy {
        UsersAdapter(onItemClick = {
            onclick(it)
        })
    }
    private val binding: DialogNewChatBinding =
        DialogNewChatBinding.inflate(layoutInflater)
    /**
     * The parent view exists only after setContentView has placed the root in the sheet container,
     * so this must not be read before that call in init.
     */
    private val sheetBehavior: BottomSheetBehavior<View> by lazy {
        BottomSheetBehavior.from(
            binding.root.parent as View
        )
    }

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        binding.apply {
            actionText.setOnSingleClickListener {
                dismiss()
            }

            recyclerView.setLinearLayout()
            recyclerView.adapter = usersAdapter
        }

        sheetBehavior.apply {
            setSkipCollapsed(true)
            setFitToContents(true)
        }


        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(p0: String?): Boolean {
                p0?.let {
                    binding.progressBar.showView()
                    search(it)
                }
                return true
            }

            // Returning false leaves text changes to the search view's default handling, so
            // searches run only on submit.
            override fun onQueryTextChange(p0: String?): Boolean {
                return false
            }
        })
    }

    fun showUsers(users: List<User>?) {
        binding.progressBar.setViewGone()
        if (users != null) {
            binding.subtitleText.setViewGone()
            usersAdapter.setUsers(users)
            binding.recyclerView.showView()
        } else {
            binding.subtitleText.showView()
            // Invisible, unlike gone, keeps the list's layout space.
            binding.recyclerView.setViewInvisible()
        }
    }

    fun resetAndShow() {
        binding.searchView.setQuery("", false)
        binding.progressBar.setViewInvisible()
        usersAdapter.clearUsers()
        show()
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

}
