/*
 * Builds the rows of a vertical news menu: each Sections entry gets a title and a one-row
 * horizontal grid. The section's loosely typed list is turned into typed items through a Gson
 * round trip. The listType then chooses the inner adapter: NewsAdapter for news or magazine
 * content, or CategoryAdapter for category content. The click and focus callbacks given to this
 * adapter are passed on to it. The shared focused flag is rewritten on each bind and handed to the
 * inner adapter, and every row frame gets a FocusRequestListener built from its holder.
 */
package app.news.list

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.leanback.widget.HorizontalGridView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FrameGridBinding
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.components.view.CustomTextViewRegular
import com.fennolin.torletra.data.model.others.news.CategoryContent
import com.fennolin.torletra.data.model.others.news.MagNewsContent
import com.fennolin.torletra.data.model.remote.response.Sections
import com.fennolin.torletra.tv.nl.R
import com.google.gson.Gson
import app.news.category.listeners.CategoryClickCallback
import app.news.category.listeners.MagNewsClickCallback
import app.news.category.listeners.TextCallback

/**
 * One row per Sections entry. Each row holds a single-line horizontal grid, and its inner adapter is
 * chosen by the section's listType.
 */
class NewsMenuAdapter(
    private val data: List<Sections>,

    private val focusListener: TextCallback,
    private val itemClickListener: MagNewsClickCallback,
    private val categoryClickListener: CategoryClickCallback
) :
    RecyclerView.Adapter<NewsMenuAdapter.MenuViewHolder>() {
    /**
     * Holds one inflated item_news_menu view. Its binding is resolved once, when the holder is
     * created.
     */
    class MenuViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        // Binds the item views, failing when one of them is missing
        @JvmField val binding: FrameGridBinding = run {
            // Throws ClassCastException if the inflated root is not a FrameLayout.
            val layout = itemView as FrameLayout
            // Starts at the grid's id and moves to the title's id only after the grid is found, so
            // the thrown message names the first view that is missing.
            var missingId = R.id.rvNewsMenuAdapter
            val gridView: HorizontalGridView? = itemView.findViewById(R.id.rvNewsMenuAdapter)
            if (gridView != null) {
                missingId = R.id.txtNewsMenuAdapterTitle
                val labelText: CustomTextViewRegular? =
                    itemView.findViewById(R.id.txtNewsMenuAdapterTitle)
                if (labelText != null) {
                    return@run FrameGridBinding(layout, layout, gridView, labelText)
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
            )
        }
    }

    /**
     * Written only when a row has a listType, just before an inner adapter may receive it, so it
     * describes the row being bound, not the whole menu.
     */
    private var focused = true

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) =
        MenuViewHolder(
            ViewUtils.inflate(
                parent,
                R.layout.item_news_menu,
                false
            )
        )

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val item = data[position]
        holder.binding.labelText.text = item.name
        // A recycled holder may still carry the previous section's adapter. Clearing it first
        // keeps old items from showing when this section gets no adapter.
        holder.binding.gridView.adapter = null

        item.listType?.apply type@{
            // True only for the first row: position 0 gives true and position 3 gives false.
            focused = position == 0
            // For any other listType, or a null list, the grid is left with no adapter.
            when {
                "news-content".equals(this, true) ||
                        "magazine-content".equals(this, true) ->
                    item.list?.apply {
                        // Serializing the list back to JSON and parsing it with the type from
                        // MagNewsListToken turns its generic elements into MagNewsContent objects.
                        // Gson builds a List target as an ArrayList, which the cast below relies
                        // on.
                        val newsList = Gson().let {
                            it.fromJson<List<MagNewsContent>>(
                                it.toJson(this),
                                MagNewsListToken().type
                            )
                        }

                        with(holder.binding.gridView) {
                            setRowHeight(WRAP_CONTENT)
                            setNumRows(1)

                            // item.id!! throws if the section has no id. The listType string is
                            // passed on as the last argument through this@type.
                            adapter = NewsAdapter(
                                item.id!!,
                                item.name,
                                newsList as ArrayList<MagNewsContent>,
                                itemClickListener,
                                focusListener,
                                focused,
                                true,
                                this@type
                            )
                        }
                    }

                "category-content".equals(this, true) ->
                    item.list?.apply {
                        // This is the same round trip as for news, but it yields CategoryContent
                        // items through CategoryListToken.
                        val categoryList = Gson().let {
                            it.fromJson<List<CategoryContent>>(
                                it.toJson(this),
                                CategoryListToken().type
                            )
                        }

                        with(holder.binding.gridView) {
                            setRowHeight(WRAP_CONTENT)
                            setNumRows(1)

                            // Unlike NewsAdapter, this adapter gets neither the focus callback nor
                            // the listType.
                            adapter = CategoryAdapter(
                                item.id!!,
                                item.name,
                                categoryList as ArrayList<CategoryContent>,
                                categoryClickListener,
                                focused,
                                true
                            )
                        }
                    }

            }

        }
        // A new listener is set on every bind and replaces the one from the holder's earlier use.
        holder.binding.frameLayout.onFocusChangeListener =
            FocusRequestListener(holder)
    }

    override fun getItemCount() = data.size
}
