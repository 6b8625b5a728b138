/*
 * Shows a paged FAQ list that mixes section headers and questions, with a separate row layout for
 * each kind and other view types passed to PagingAdapter. A section click hands its FaqSection to
 * onSectionClick, and a question click opens FaqAnswerActivity with the question's id. Both look
 * up the item in currentList when the click happens, using the holder's position. Each row's look
 * depends on the row after it: a section gets bottom padding when another section follows, and a
 * question shows its divider unless it is last or a section follows.
 */
package faq.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obromex.drivewise.screens.faq.answer.FaqAnswerActivity
import com.obromex.pembridge.uat.R
import app.common.PagingAdapter
import common.dpToPx
import common.setEndDrawable
import app.databinding.ItemFaqQuestionBinding
import app.databinding.ItemFaqSectionBinding
import faq.FaqItem
import faq.FaqQuestion
import faq.FaqSection

class FaqAdapter(
    private val onSectionClick: (FaqSection) -> Unit
) : PagingAdapter<FaqItem>(FaqDiffCallback()) {

    companion object {
        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_QUESTION = 1
    }

    class SectionViewHolder(
        private val binding: ItemFaqSectionBinding,
        onClick: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.title.setOnClickListener {
                // adapterPosition is read at click time, so the callback gets the row's current
                // position even if the list has changed since this holder was bound.
                onClick(adapterPosition)
            }
        }

        fun bind(data: FaqSection, addBottomPadding: Boolean) {
            binding.title.text = data.name.localizedValue
            // The 4 dp gap is added only when the next row is also a section, which happens when
            // this section shows no questions beneath it.
            binding.root.setPaddingRelative(0, 0, 0, if (addBottomPadding) dpToPx(4) else 0)

            // The arrow points up while the section's questions are shown and down while they are
            // hidden.
            if (data.isExpanded) {
                binding.title.setEndDrawable(R.drawable.ic_arrow_up_medium)
            } else {
                binding.title.setEndDrawable(R.drawable.ic_arrow_down_medium)
            }
        }
    }

    class QuestionViewHolder(
        private val binding: ItemFaqQuestionBinding,
        onClick: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.title.setOnClickListener {
                onClick(adapterPosition)
            }
        }

        fun bind(data: FaqQuestion, showDivider: Boolean) {
            binding.title.text = data.text.localizedValue
            binding.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only non-negative base types are replaced by this adapter's own types. Negative ones are
        // returned unchanged and never look into currentList.
        val adapterViewType = super.getItemViewType(position)
        return if (adapterViewType >= 0) {
            val item = currentList[position]

            when (item) {
                is FaqSection -> VIEW_TYPE_SECTION
                is FaqQuestion -> VIEW_TYPE_QUESTION
                else -> super.getItemViewType(position)
            }
        } else {
            adapterViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the two FAQ view types are bound here; rows of any other type get nothing from this
        // method.
        when (getItemViewType(position)) {
            VIEW_TYPE_SECTION -> {

                val sectionHolder = holder as SectionViewHolder
                val currentItem = currentList[position] as FaqSection
                // For rows [S1, S2, Q1], S1 gets padding because S2 follows, while S2 gets none
                // because Q1 follows.
                sectionHolder.bind(currentItem, getItemViewType(position + 1) == VIEW_TYPE_SECTION)
            }

            VIEW_TYPE_QUESTION -> {
                val questionHolder = holder as QuestionViewHolder
                val lastVisibleItemPosition = currentList.size - 1
                val currentItem = currentList[position] as FaqQuestion

                // For rows [S1, Q1, Q2, S2], Q1 shows its divider, and Q2 hides it because S2
                // follows. A question in the last row also hides it.
                questionHolder.bind(
                    currentItem,
                    position != lastVisibleItemPosition && getItemViewType(position + 1) != VIEW_TYPE_SECTION
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            VIEW_TYPE_SECTION -> {
                val binding = ItemFaqSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                // The clicked row is cast to FaqSection because only section rows are built with
                // this holder.
                SectionViewHolder(
                    binding,
                    onClick = { position -> onSectionClick(currentList[position] as FaqSection) }
                )
            }

            VIEW_TYPE_QUESTION -> {
                val binding = ItemFaqQuestionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                // The answer screen is started from the parent's context with the id of the
                // question in the clicked row.
                QuestionViewHolder(
                    binding,
                    onClick = { position ->
                        FaqAnswerActivity.companion.launch(
                            parent.context,
                            (currentList[position] as FaqQuestion).id
                        )
                    }
                )
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Rows match only when they are the same kind with the same id.
     */
    private class FaqDiffCallback : DiffUtil.ItemCallback<FaqItem>() {

        override fun areItemsTheSame(oldItem: FaqItem, newItem: FaqItem): Boolean {
            return when {
                // A section and a question that share an id are still treated as different items.
                oldItem is FaqSection && newItem is FaqSection -> oldItem.id == newItem.id
                oldItem is FaqQuestion && newItem is FaqQuestion -> oldItem.id == newItem.id
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: FaqItem, newItem: FaqItem): Boolean {
            // Contents are compared with equals, so a section copied with a flipped isExpanded
            // counts as changed and is rebound with the other arrow.
            return oldItem == newItem
        }
    }
}
