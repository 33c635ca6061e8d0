/*
 * Binds a fixed set of five FAQ item views as an accordion in which at most one section is open.
 * setFaqSections stores the sections and fills each item with its title and description, its link
 * spans, and the icon and visibility for its expand state. Annotation spans in the descriptions
 * become clickable, underlined, coloured ranges that call the FaqLinkListener. Expansion state is
 * kept only in the isExpanded flags of the FaqSection objects, so toggling a section changes the
 * caller's list. Links read the listener when tapped, so it can be set before or after the
 * sections.
 */
package com.draledor.acuvue.consumer.ui.views

import com.draledor.acuvue.consumer.R
import app.ui.binding.ButtonGroupBinding
import app.ui.binding.ItemHeaderBinding
import app.faq.FaqViewModel
import app.ui.widgets.FaqLinkListener

import android.content.Context
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

/**
 * View containing a list of expandable FAQ sections.
 */
class FaqExpandableSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Fixed order: an index here is the same index in faqSections and the position given to
     * toggleSection and onSectionExpanded.
     */
    private val sectionViews: List<ItemHeaderBinding>
    /**
     * Stays empty until setFaqSections is called. Its isExpanded flags are the only expansion
     * state and are changed in place.
     */
    private var faqSections: List<FaqViewModel.FaqSection> = emptyList()
    private var linkListener: FaqLinkListener? = null

    init {
        // Inflated without a parent, so the root's layout_ attributes are dropped: addView gives
        // it the view's full width.
        val binding = ButtonGroupBinding.inflate(LayoutInflater.from(context))
        sectionViews = listOf(
            binding.leftButton,
            binding.centerButton,
            binding.rightButton,
            binding.topButton,
            binding.bottomButton
        )
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * The list needs at least five entries, because bindSections reads faqSections[index] for
     * indices 0 to 4. Entries after the fifth are not shown.
     */
    fun setFaqSections(faqSections: List<FaqViewModel.FaqSection>) {
        this.faqSections = faqSections
        bindSections()
    }

    fun setFaqExpandableSectionLinkListener(faqExpandableSectionLinkListener: FaqLinkListener) {
        this.linkListener = faqExpandableSectionLinkListener
    }

    /**
     * Each pass sets the click handler, the title and the description, turns the description's
     * annotations into links, and then applies the expand state.
     */
    private fun bindSections() = sectionViews.forEachIndexed { index, section ->
        section.root.setOnClickListener(::onSectionClicked)
        section.value.text = faqSections[index].title
        section.label.text = faqSections[index].description

        // Handle links
        val description = section.label.text as SpannedString
        section.label.text = linkifyText(description)
        // A ClickableSpan receives taps only when the TextView has a link movement method.
        section.label.movementMethod = LinkMovementMethod.getInstance()

        updateSectionIcons(index, section)
    }

    /**
     * Copies the text into a SpannableString with the same characters, then makes one pass per
     * known annotation value. In each pass, return@let leaves the let at the first match, so only
     * the first annotation with that value becomes a link. Text without a known annotation comes
     * back as a plain copy.
     */
    private fun linkifyText(text: SpannedString): SpannableString {
        val builder = SpannableString(text)
        val annotations = text.getSpans(0, text.length, Annotation::class.java)
        annotations?.let {
            it.forEach { annotation ->
                if (annotation.value == "my_acuvue_life_link") {
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            linkListener?.onMyAcuvueLifeLinkClicked()
                        }

                        override fun updateDrawState(tp: TextPaint) {
                            // Only this link type turns underline on in its own draw state, and
                            // applyLinkSpan also lays an UnderlineSpan over every link.
                            tp.isUnderlineText = true
                        }
                    }

                    applyLinkSpan(builder, text, clickableSpan, annotation)
                    return@let
                }
            }
        }
        annotations?.let {
            it.forEach { annotation ->
                if (annotation.value == "my_acuvue_link") {
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            linkListener?.onMyAcuvueLinkClicked()
                        }

                        override fun updateDrawState(tp: TextPaint) {
                            tp.isUnderlineText = false
                        }
                    }

                    applyLinkSpan(builder, text, clickableSpan, annotation)
                    return@let
                }
            }
        }
        annotations?.let {
            it.forEach { annotation ->
                if (annotation.value == "purchase_link") {
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            linkListener?.onPurchaseLinkClicked()
                        }

                        override fun updateDrawState(tp: TextPaint) {
                            tp.isUnderlineText = false
                        }
                    }

                    applyLinkSpan(builder, text, clickableSpan, annotation)
                    return@let
                }
            }
        }
        annotations?.let {
            it.forEach { annotation ->
                if (annotation.value == "points_for_pack_link") {
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            linkListener?.onPointsForPackLinkClicked()
                        }

                        override fun updateDrawState(tp: TextPaint) {
                            tp.isUnderlineText = false
                        }
                    }

                    applyLinkSpan(builder, text, clickableSpan, annotation)
                    return@let
                }
            }
        }
        annotations?.let {
            it.forEach { annotation ->
                if (annotation.value == "find_link") {
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            linkListener?.onFindLinkClicked()
                        }

                        override fun updateDrawState(tp: TextPaint) {
                            tp.isUnderlineText = false
                        }
                    }

                    applyLinkSpan(builder, text, clickableSpan, annotation)
                    return@let
                }
            }
        }
        annotations?.let {
            it.forEach { annotation ->
                if (annotation.value == "find_link_1") {
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            linkListener?.onFindLinkClicked()
                        }

                        override fun updateDrawState(tp: TextPaint) {
                            tp.isUnderlineText = false
                        }
                    }

                    applyLinkSpan(builder, text, clickableSpan, annotation)
                    return@let
                }
            }
        }
        annotations?.let {
            it.forEach { annotation ->
                if (annotation.value == "watch_video_link") {
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            linkListener?.onWatchVideoLinkClicked()
                        }

                        override fun updateDrawState(tp: TextPaint) {
                            tp.isUnderlineText = false
                        }
                    }

                    applyLinkSpan(builder, text, clickableSpan, annotation)
                    return@let
                }
            }
        }
        annotations?.let {
            it.forEach { annotation ->
                if (annotation.value == "my_lenses_link_1") {
                    // my_lenses_link_1 and my_lenses_link_2 both call onMyLensesLinkClicked, which
                    // lets two ranges in one description each open it.
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            linkListener?.onMyLensesLinkClicked()
                        }

                        override fun updateDrawState(tp: TextPaint) {
                            tp.isUnderlineText = false
                        }
                    }

                    applyLinkSpan(builder, text, clickableSpan, annotation)
                    return@let
                }
            }
        }
        annotations?.let {
            it.forEach { annotation ->
                if (annotation.value == "my_lenses_link_2") {
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            linkListener?.onMyLensesLinkClicked()
                        }

                        override fun updateDrawState(tp: TextPaint) {
                            tp.isUnderlineText = false
                        }
                    }

                    applyLinkSpan(builder, text, clickableSpan, annotation)
                    return@let
                }
            }
        }
        return builder
    }

    /**
     * The range is read from the original text but applied to the copy, which works because the
     * copy has the same characters. The clickable, underline and colour spans all cover the same
     * range.
     */
    private fun applyLinkSpan(
        builder: SpannableString,
        text: SpannedString,
        clickableSpan: ClickableSpan,
        annotation: Annotation,
    ) {
        builder.setSpan(
            clickableSpan,
            text.getSpanStart(annotation),
            text.getSpanEnd(annotation),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            UnderlineSpan(),
            text.getSpanStart(annotation),
            text.getSpanEnd(annotation),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.purple,
                )
            ),
            text.getSpanStart(annotation),
            text.getSpanEnd(annotation),
            0
        )
    }

    /**
     * Expanded shows the minus icon, the description and the divider. Collapsed shows the plus
     * icon and the spacer instead. The parameters match forEachIndexed, so toggleSection can pass
     * this function by reference.
     */
    private fun updateSectionIcons(index: Int, section: ItemHeaderBinding) {
        section.image.setImageResource(
            if (faqSections[index].isExpanded) R.drawable.ic_minus_purple else R.drawable.ic_plus_purple
        )
        section.label.visibility = if (faqSections[index].isExpanded) View.VISIBLE else View.GONE
        section.divider.visibility = if (faqSections[index].isExpanded) View.VISIBLE else View.GONE
        section.spacer.visibility = if (!faqSections[index].isExpanded) View.VISIBLE else View.GONE
    }

    /**
     * Finds the position by comparing the clicked view's id with each root id in order. An id that
     * matches none of them does nothing.
     */
    private fun onSectionClicked(view: View) {
        when (view.id) {
            sectionViews[0].root.id -> toggleSection(0)
            sectionViews[1].root.id -> toggleSection(1)
            sectionViews[2].root.id -> toggleSection(2)
            sectionViews[3].root.id -> toggleSection(3)
            sectionViews[4].root.id -> toggleSection(4)
        }
    }

    /**
     * Example: section 1 is open and section 3 is tapped. previous is false, all sections close,
     * section 3 opens, onSectionExpanded(3) fires, and all five items refresh. Tapping 3 again
     * gives previous true, so every section is closed and no event fires.
     */
    private fun toggleSection(position: Int) {
        // Read before the next line clears every flag, which would otherwise lose it.
        val previous = faqSections[position].isExpanded

        faqSections.forEach { it.isExpanded = false }

        faqSections[position].isExpanded = !previous

        // Trigger event
        if (!previous) {
            linkListener?.onSectionExpanded(position)
        }

        // Every item is refreshed because the collapse step may have closed any of them.
        sectionViews.forEachIndexed(::updateSectionIcons)
    }
}
