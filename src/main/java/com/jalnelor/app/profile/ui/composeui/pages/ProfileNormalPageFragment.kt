/*
 * Renders a profile page's markdown content and lets the profile owner edit or delete that page.
 * On view creation, showContent installs a WebView-based MarkdownView. When its checks fail or
 * anything throws, it installs a plain AppCompatTextView instead, filled with spans from
 * RobustMarkdownParser. The page arrives through the activity-scoped view model's firstPage, and
 * each emission goes through bindPage, which fills whichever content view exists and points both
 * buttons at the listener. The content view must be installed before a page is bound, because
 * setContentText does nothing while no content view exists.
 */
package com.jalnelor.app.profile.ui.composeui.pages

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FragmentProfileNormalPageBinding
import com.jalnelor.app.profile.data.viewmodel.ProfileViewModel
import com.jalnelor.app.profile.models.ProfilePage
import com.jalnelor.app.profile.util.RobustMarkdownParser
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.hasWebViewPackage
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.setVisibleOrHidden
import com.mukesh.MarkdownView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileNormalPageFragment: Hilt_ProfileNormalPageFragment() {

  /**
   * Set through newInstance, or in onAttach from the host that implements it once the fragment is
   * recreated. Without it, edit and delete clicks do nothing.
   */
  private var pageChangeListener: OnPagesChangeListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment the system recreates is built without newInstance.
        if (pageChangeListener == null) pageChangeListener = parentFragment as? OnPagesChangeListener ?: context as? OnPagesChangeListener
    }

  private var binding: FragmentProfileNormalPageBinding? = null

  @Inject
  lateinit var hjSession: HJSession

  private var contentView: View? = null
  private val viewModel: ProfileViewModel by activityViewModels()

  /**
   * Runs again on each firstPage emission, so the click handlers always capture the latest page.
   */
  fun bindPage(page: ProfilePage) {
    setContentText(page.content)

    binding?.secondaryButton?.setOnClickListener {
      onEditClicked(page,it)
    }

    binding?.primaryButton?.setOnClickListener {
      onDeleteClicked(page,it)
    }

  }
    companion object {
        fun newInstance(pageChangeListener: OnPagesChangeListener): ProfileNormalPageFragment {
            return ProfileNormalPageFragment().apply {
                this.pageChangeListener = pageChangeListener
            }
        }
    }
  fun onEditClicked(page: ProfilePage, view: View?) {
    pageChangeListener?.onPageEdit(page)
  }

  private fun onDeleteClicked(page: ProfilePage, view: View?) {
    pageChangeListener?.onPageDelete(page)
  }

  fun showContent() {
    try {
      if (canShowMarkdown() && context.hasWebViewPackage()) {
        showMarkdownView()
      } else {
        fallbackToTextView()
      }
    } catch (e: Exception) {
      e.reportException()
      fallbackToTextView()
    }
  }

  private fun isMainProcess(): Boolean {
    try {
      // The main process carries the package name, so a match means this code runs there; any
      // failure counts as not the main process.
      return Application.getProcessName() == context?.packageName
    } catch (e: Exception) {
      e.reportException()
    }
    return false
  }

  private fun isWebViewDisabled(): Boolean {
      return false
  }

  private fun setContentText(content: String?) {
    try {
      // Only the two known view types are filled; with no content view installed yet, nothing
      // happens.
      when (val view = contentView) {
        is com.mukesh.MarkdownView -> view.setMarkDownText(content)
        is AppCompatTextView -> {
          val builder = parseMarkdown(content)
          view.text = builder
        }
      }
    } catch (e: Exception) {
      e.reportException()
      // If the markdown view throws, it is replaced by a text view and the content is retried as
      // parsed spans; a text view that throws is only reported.
      if (contentView !is AppCompatTextView) {
        showTextView()
        val builder = parseMarkdown(content)
        (contentView as? AppCompatTextView)?.text = builder
      }
    }
  }

  private fun setContentView(view: View) {
    contentView = view
    view.layoutParams = FrameLayout.LayoutParams(
      FrameLayout.LayoutParams.MATCH_PARENT,
      FrameLayout.LayoutParams.WRAP_CONTENT
    )
    // Clearing first keeps exactly one content view in the container.
    binding?.container?.removeAllViews()
    binding?.container?.addView(view)
  }

  private fun canShowMarkdown(): Boolean {
    return try {
      // All three checks must hold; with isWebViewDisabled returning false, the answer rests on
      // the WebView package check and the process check.
      !isWebViewDisabled() && isNetworkAvailable() && isMainProcess()
    } catch (e: Exception) {
      e.reportException()
      false
    }
  }

  private fun isNetworkAvailable(): Boolean {
    return try {
      // Returns the hasWebViewPackage result, or false if that call throws.
      context.hasWebViewPackage()
    } catch (e: Exception) {
      e.reportException()
      false
    }
  }

  private fun parseMarkdown(content: String?): SpannableStringBuilder {
    // Null content is parsed as an empty string.
    return RobustMarkdownParser().parseMarkdown(content.orEmpty())
  }

  private fun showMarkdownView() {
    try {
      setContentView(MarkdownView(context))
    } catch (e: Exception) {
      e.reportException()
      fallbackToTextView()
    }
  }

  private fun showTextView() {
    // Without an attached context, no view is built and the current content view stays in place.
    val ctx = context ?: return
    setContentView(
      AppCompatTextView(ctx).apply {
        layoutParams = FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.START
        setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
        textSize = 13F
        setTextColor(context.getColorCompat(R.color.surfaceTextPrimary))
        // Makes the link spans produced by the parser clickable.
        movementMethod = LinkMovementMethod.getInstance()
      }
    )
  }

  private fun fallbackToTextView() {
    try {
      if (!isWebViewDisabled()) {
        // Turns off WebView for this process before falling back; any exception is reported, and
        // the text view is still shown.
        WebView.disableWebView()
      }
    } catch (e: Exception) {
      e.reportException()
    }
    showTextView()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = FragmentProfileNormalPageBinding.inflate(layoutInflater, container, false)
    return binding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the old content view keeps a later setContentText from writing into the destroyed
    // layout.
    contentView = null
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    showContent()


    // Both buttons are shown only when the viewed profile's user id equals the session's user id
    // as a string, so a null view-model id hides them.
    binding?.primaryButton?.setVisibleOrHidden(viewModel.userId.value == hjSession.userId.toString())
    binding?.secondaryButton?.setVisibleOrHidden(viewModel.userId.value == hjSession.userId.toString())
    // Tied to the view lifecycle, so observation ends with the view and never reaches a cleared
    // binding.
    viewModel.firstPage.observe(this.viewLifecycleOwner){
      bindPage(it)
    }
  }
}
