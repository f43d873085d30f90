/*
 * Shows the saved bookmarks as a list, with a placeholder shown when there are none, and removes a
 * bookmark when its icon is tapped. The view model's allBookMarks LiveData feeds the adapter, and
 * the adapter reports taps back through the ArticleClick callbacks implemented here. Article and
 * tag taps go to the host MainActivity, held only between onAttach and onDetach. Removals are
 * relayed to the FragmentCommunicator given through setCallbackListener. The binding exists only
 * from onCreateView to onDestroyView.
 */
package com.app.turunsanomat.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.turunsanomat.R
import com.app.turunsanomat.common.communicator.AdapterSource
import com.app.turunsanomat.common.communicator.ArticleClick
import com.app.turunsanomat.common.communicator.FragmentCommunicator
import com.app.turunsanomat.common.util.Analytics
import com.app.turunsanomat.databinding.FragmentBookmarkBinding
import com.app.turunsanomat.domain.entities.main.ArticleContent
import com.app.turunsanomat.ui.activities.MainActivity
import com.app.turunsanomat.ui.adapters.BookMarkAdapter
import com.app.turunsanomat.ui.viewModel.BookMarkVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookMarkFragment : Hilt_BookMarkFragment(R.layout.fragment_bookmark), ArticleClick,
    View.OnClickListener, FragmentCommunicator {

    private var _binding : FragmentBookmarkBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val fragmentBookmarkBinding get() = _binding!!
    private val bookMarkVm: BookMarkVm by viewModels()
    /**
     * Created once per fragment instance, so it outlives each view and must be detached in
     * onDestroyView.
     */
    private val bookMarkAdapter: BookMarkAdapter = BookMarkAdapter()
    private var mActivity: MainActivity? = null
    private var fragmentCommunicator: FragmentCommunicator? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBookmarkBinding.inflate(inflater,container,false)
        fragmentBookmarkBinding.bookmarkAppBar.appbarTv.text = resources.getString(R.string.text_bookmark)
        fragmentBookmarkBinding.bookmarkAppBar.btnBack.setOnClickListener {
            mActivity?.onBackPressed()
        }
        initRecyclerView()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed and the
        // binding is null. A null list is ignored. An empty one shows the placeholder, so deleting
        // the last bookmark makes the placeholder visible.
        bookMarkVm.allBookMarks.observe(viewLifecycleOwner, Observer { list->
            list?.let {
                bookMarkAdapter.setBookMarks(it)
                if(it.isNotEmpty()){
                    fragmentBookmarkBinding.bookmarkPlaceHolder.visibility = View.GONE
                }else{
                    fragmentBookmarkBinding.bookmarkPlaceHolder.visibility = View.VISIBLE
                }
            }
        })
        // Logged each time the view is created, including on return from the back stack.
        Analytics.logEvent(Analytics.Event.EVENT_BOOKMARK)
        return fragmentBookmarkBinding.root
    }

    private fun initRecyclerView() {
        fragmentBookmarkBinding.bookMarkList.layoutManager = LinearLayoutManager(mActivity)
        bookMarkAdapter.setonComponentClickListener(this)
        fragmentBookmarkBinding.bookMarkList.adapter = bookMarkAdapter
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the RecyclerView release the longer-lived adapter before the
        // binding is dropped.
        fragmentBookmarkBinding.bookMarkList.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onClick(p0: View?) {
       //Not used in this cases
    }

    override fun onArticleClickListener(articleContent: ArticleContent?) {
        articleContent?.let {
            // This fragment is passed along as a FragmentCommunicator, so changes made on the
            // article screen come back through refreshYourAdapter.
            mActivity?.showArticle(it, this,"fromBookMark")
        }
    }

    override fun onRightNowClickListener(articleContent: ArticleContent?) {
        TODO("Not used in this cases")
    }

    /**
     * An article with a null articleId deletes nothing. The communicator is still told, with
     * false, that the article is no longer bookmarked.
     */
    override fun onBookMarkClickListener(articleContent: ArticleContent?, adapterSource: AdapterSource?) {
        articleContent?.let {
            it.articleId?.let { articleId->
                bookMarkVm.delete(articleId.toLong())
            }
            fragmentCommunicator?.refreshYourAdapter(articleContent,false)
        }
    }

    override fun onArticleClickListener(articleUrl: String?, post: Int?, isSubType: Boolean) {

    }

    override fun onOpenComicsClickListener(comicsUrl: String?) { // do nothing

    }

    override fun onLoadMoreClickListener(loadMoreUrl: String?, post: Int?) {
        TODO("Not used in this case")
    }

    override fun onTagClickListener(tagKey: String) {
        mActivity?.showTagSearchWebView(tagKey, true)
    }

    /**
     * Deletes the article's bookmark whatever isBookMarked says. It then relays the call, with the
     * flag unchanged, to the communicator set by setCallbackListener, if any.
     */
    override fun refreshYourAdapter(articleContent: ArticleContent?, isBookMarked: Boolean) {
        articleContent?.let {
            it.articleId?.let { articleId->
                bookMarkVm.delete(articleId.toLong())
            }
        }
        fragmentCommunicator?.refreshYourAdapter(articleContent,isBookMarked)
    }

    override fun onAttach(context: Context) {
        // Only a MainActivity host is kept. With any other host, mActivity stays null and the
        // back, article and tag actions do nothing.
        if(context is MainActivity){
            mActivity = context
        }
        super.onAttach(context)
    }

    override fun onDetach() {
        mActivity = null
        super.onDetach()
    }

    /**
     * Without this call, bookmark removals are not relayed anywhere.
     */
    fun setCallbackListener(fragmentCommunicator: FragmentCommunicator) {
        this.fragmentCommunicator = fragmentCommunicator
    }
}
