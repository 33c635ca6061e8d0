/*
 * Tells DiffUtil how two suggestion lists relate: item identity uses full data-class equality over
 * title, subtitle and onClick, while unchanged contents are judged by title alone.
 */
package storelist

import androidx.recyclerview.widget.DiffUtil

internal class SuggestDiffCallback(
    private val oldList: List<SuggestHolderItem>,
    private val newList: List<SuggestHolderItem>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean = oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean = oldList[oldItemPosition].title == newList[newItemPosition].title
}
