/*
 * Shows either a paged, searchable grid of attendees or, when built with any instance number other
 * than 1, a list of connection requests that the user can chat with, open, accept or reject.
 * onCreateView resets paging and calls AttendList, which sends form parts through
 * AttedeePresenter; the presenter answers through the AttendeeView callbacks, which fill the
 * adapters or show the no-data layout. In attendee mode a bottom sheet built from server-sent
 * filter definitions writes pending choices into arrSelectValueoffline, keyed by row index.
 * AttendList joins those choices with reqListname to form the filters JSON. Paging state (offset,
 * isLoading, mFilter, mSort) is shared by the scroll listener, the refresh paths and the response
 * handlers, and each of them must leave it consistent for the next request.
 */
package com.alnelor.ui.fragments

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alnelor.R
import com.alnelor.adapter.AttendeeAdapter
import com.alnelor.adapter.AttendeeConnectionAdapter
import com.alnelor.databinding.DialogFilterBinding
import com.alnelor.databinding.FragmentAttendeeChildListBinding
import com.alnelor.databinding.RowCheckboxBinding
import com.alnelor.databinding.RowCheckboxMainBinding
import com.alnelor.extra.Constants
import com.alnelor.extra.appUtils
import com.alnelor.model.AcceptRejectModel
import com.alnelor.model.AttendeeConnectionModel
import com.alnelor.model.AttendeeDetailModel
import com.alnelor.model.AttendeeListModel
import com.alnelor.model.FilterApiModel
import com.alnelor.model.GenricModel
import com.alnelor.model.JoinCallModel
import com.alnelor.model.MyMeetingModel
import com.alnelor.model.VCardRequestModel
import com.alnelor.model.hasGenricModel
import com.alnelor.presenter.AttedeePresenter
import com.alnelor.views.AttendeeView
import com.alnelor.views.ChildPageCallback
import com.alnelor.views.HomePageBottomCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ruhe.utils.NetworkAlertUtility

import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the presenter's view and as the item listener for both adapters, so every server
 * response and row click for both modes arrives here; fragCount picks the mode.
 */
class AttendeeFragment : BaseFragmentKotlin(), View.OnClickListener, AttendeeView,
    AttendeeAdapter.OnItemClickListener,
    AttendeeConnectionAdapter.OnItemClickListener {
    /**
     * Assigned in onCreateView, and read with !! everywhere, so no method here may run before the
     * view is inflated.
     */
    var binding: FragmentAttendeeChildListBinding? = null
    /**
     * The host activity, cast in onAttach; it receives title-bar, chat-bar and back-press calls.
     */
    var callback: HomePageBottomCallback? = null
    /**
     * Read from the arguments; 1 selects attendee mode (grid, filter icon, paged list call), any
     * other value selects connection mode.
     */
    var fragCount = 0
    /**
     * Gate for load-more: true while a page request is pending or once no further pages are
     * expected; the scroll listener fires only while it is false.
     */
    var isLoading = false
    /**
     * Page number sent as "page"; reset to 1 on refresh, search, sheet actions and recreation, and
     * raised by one after each non-empty page is shown.
     */
    var offset = 0
    /**
     * Index of the checked sort button in the sheet, together with pos below.
     */
    var checkedPosition = 0
    var pos = 0
    /**
     * Sent as "sort"; the sheet sets it to "ASC" or "DSC".
     */
    var mSort = "ASC"
    var presenter: AttedeePresenter? = null
    var mAttendeeAdapter: AttendeeAdapter? = null
    var mAttendeeConnectionAdapter: AttendeeConnectionAdapter? = null
    /**
     * Backing list of the attendee adapter; while a page is being fetched a trailing null stands
     * for the loading row.
     */
    var arrAttedeeList =
        ArrayList<AttendeeListModel.Attendees?>()
    /**
     * The currently built filter sheet; it is dismissed before a rebuild and whenever a list
     * response arrives.
     */
    private var dialogfilter: BottomSheetDialog? = null
    /**
     * Committed filter choices, copied from arrSelectValueoffline after a successful list response
     * and used to restore the sheet's checks when it is rebuilt.
     */
    var arrSelectValue =
        HashMap<String, String>()
    var arrSelectName = arrayListOf<String>()
    /**
     * JSON key of each filter row, in the order the rows are built; AttendList looks up the
     * pending value stored under the same index.
     */
    var reqListname: ArrayList<String>? = null
    /**
     * Per-row flag read by the checkbox click handler; the lists below are filled in the same row
     * order.
     */
    var reqList: ArrayList<String>? = null
    var reqListValidation: ArrayList<String>? = null
    var reqLisMutli: ArrayList<String>? = null
    var reqListURl: ArrayList<String>? = null
    var reqLisError: ArrayList<String>? = null
    /**
     * Error label of each row, parallel to edittextList, which holds each row's summary text
     * field.
     */
    var reqListTextView: ArrayList<TextView>? = null
    var edittextList: ArrayList<EditText>? = null
    /**
     * Pending filter choices, edited while the sheet is open and sent with every request. A
     * checkbox value is a JSON array such as ["Sales","IT"]. A radio value is the plain option
     * text, or "" when nothing is picked.
     */
    var arrSelectValueoffline = HashMap<String, String>()
    /**
     * Sent as "searchType": "all" for a plain listing, "filter" after a keyboard search or the
     * sheet's submit button.
     */
    var mFilter = "all"
    /**
     * Backing list of the connection adapter, replaced as a whole on each response.
     */
    var arrConnectionList =
        arrayListOf<AttendeeConnectionModel.Body>()
    /**
     * Filter definitions from the getFilters call; null until they arrive, and DialogFilter
     * requires them to be set.
     */
    var mFilterModel: FilterApiModel? = null
    /**
     * Tells FilterApi whether to open the sheet once definitions arrive: false for the silent
     * prefetch in onCreateView, true after a tap on the filter icon.
     */
    var mFiltershow = false
    private var listener: ChildPageCallback? = null
    /**
     * The request row acted on by accept or reject, with its adapter position below, kept so
     * GenRes can write the new status and refresh only that row.
     */
    var mItem: AttendeeConnectionModel.Body? = null
    var mItemIndex = 0

    /**
     * The host must implement HomePageBottomCallback; a host that doesn't fails here with a
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = context as HomePageBottomCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement HeadlineListener")
        }
    }

    /**
     * Fields outlive a view that is recreated from the back stack, so this method starts paging
     * over: it clears the list, sets page 1 and mode "all", then sends the first request.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        callback!!.onTitle(getString(R.string.lblAttendlist), true, true, true, ContextCompat.getColor(requireActivity(),R.color.colorbtn), true, false, false, true)
        callback!!.onChat(false, "", "", "", false, "")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendee_child_list, container, false)
        val args = arguments
        if (args != null) {
            // Same key that newInstance writes.
            fragCount = args.getInt("com.runner.argsInstance")
            if (fragCount == 1) {
                binding!!.ivFilter.visibility = View.VISIBLE //Visible
            }
        }
        appUtils.setupUI(binding!!.rlTopOuterLayout, requireActivity())
        presenter = AttedeePresenter()
        presenter!!.setView(this)
        arrAttedeeList.clear()
        isLoading = false
        offset = 1
        //Filter
        if (mFilterModel == null && fragCount == 1) {
            mFiltershow = false
            ApiFilter(false)
        }
        mFilter = "all"
        // The clear is posted, so it runs after onCreateView returns and the view is in place.
        binding!!.edSearch.post {
            binding!!.edSearch.text!!.clear()
        }
        binding!!.edSearch.visibility = View.GONE
        // No presenter progress is requested here, because the main progress bar is shown directly
        // on the next line.
        AttendList(false)
        binding!!.progressBarMain.visibility = View.VISIBLE
        binding!!.LayoutNoData.btnRefresh.setOnClickListener(this)
        binding!!.ivFilter.setOnClickListener(this)
        PullTOREFREFRESH()
        initScrollListener()
        return binding!!.root
    }

    /**
     * Infinite scroll: when the last fully visible position equals the last index, a null loading
     * row is appended and the next page is requested. Example: 20 items with item 19 fully visible
     * adds null at index 20, notifies that insert, and sends the current offset as "page".
     */
    private fun initScrollListener() {
        binding!!.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // GridLayoutManager extends LinearLayoutManager, so this cast works for both the
                // grid and the linear list.
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (!isLoading) {
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == arrAttedeeList.size - 1) {
                        // Set before the request so further scroll events can't start a duplicate
                        // page load.
                        isLoading = true //flag for pause load more
                        binding!!.progressBar.visibility = View.VISIBLE
                        arrAttedeeList.add(null) //for add progreesbar
                        if (fragCount == 1) {
                            mAttendeeAdapter!!.notifyItemInserted(arrAttedeeList.size - 1)
                        } else {
                            mAttendeeConnectionAdapter!!.notifyItemInserted(arrAttedeeList.size - 1)
                        }
                        AttendList(false)
                    }
                }
            }
        })
    }

    /**
     * Pull-to-refresh goes back to page 1 in mode "all"; the search text and pending filter
     * choices are kept and sent again.
     */
    private fun PullTOREFREFRESH() {
        binding!!.swipeRefresh.setOnRefreshListener {
            isLoading = false
            offset = 1
            mFilter = "all"
            AttendList(false)
        }
    }

    /**
     * Builds the text/plain form parts (keywords from the search box, page, type, sort, optional
     * filters, searchType), then calls the attendee list or, in connection mode, the connection
     * call, which sends no form parts.
     */
    private fun AttendList(progress: Boolean) {
        if (NetworkAlertUtility.isConnectingToInternet(activity)) {
            binding!!.LayoutNoData.rlNoData.visibility = View.GONE
            // The main bar shows only when progress is requested and the swipe spinner isn't
            // already showing.
            binding!!.progressBarMain.visibility = if (progress && !binding!!.swipeRefresh.isRefreshing) View.VISIBLE else View.GONE
            val map = HashMap<String, RequestBody>()
            map["keywords"] = RequestBody.create("text/plain".toMediaTypeOrNull(),
                    binding!!.edSearch.text.toString().trim())
            map["page"] = RequestBody.create("text/plain".toMediaTypeOrNull(), "$offset")
            map["type"] = RequestBody.create("text/plain".toMediaTypeOrNull(), "user")
            map["sort"] = RequestBody.create("text/plain".toMediaTypeOrNull(), mSort)
            //Filter
            if (arrSelectValueoffline.size > 0) {
                val paramObject = JSONObject()
                for (i in reqListname!!.indices) {
                    if (arrSelectValueoffline["" + i] != null) {
                        paramObject.put("" + reqListname!![i],
                                if (arrSelectValueoffline["" + i]!!.contains("[")) JSONArray(arrSelectValueoffline["" + i]) else arrSelectValueoffline["" + i])
                    }
                }
                map["filters"] = RequestBody.create("text/plain".toMediaTypeOrNull(), paramObject.toString())
            }
            map["searchType"] = RequestBody.create("text/plain".toMediaTypeOrNull(), mFilter)
            val headers = appUtils.Takeheader(requireActivity(), Constants.baseurl2 + "attendees/find", 1)
            if (fragCount == 1) {
                presenter!!.AttendeeList(requireActivity(), headers, map, progress)
            } else {
                presenter!!.getConnection(requireActivity(), headers, progress)
            }
        } else {
            // When offline during load-more, only the footer spinner is hidden and the list
            // already shown stays; otherwise the no-connection screen replaces everything.
            if (arrAttedeeList.size != 0 && isLoading) {
                binding!!.progressBar.visibility = View.GONE //Gone
            } else {
                binding!!.recycler.visibility = View.GONE //Hide
                binding!!.edSearch.visibility = View.GONE //Hide
                binding!!.ivFilter.visibility = View.GONE //Hide
                binding!!.LayoutNoData.rlNoData.visibility = View.VISIBLE //Visbile
                binding!!.LayoutNoData.ivNoConnection.visibility = View.VISIBLE
                binding!!.LayoutNoData.ivNodata.visibility = View.GONE
                binding!!.progressBarMain.visibility = View.GONE //Gone
                binding!!.LayoutNoData.lblTitle.text = getString(R.string.no_internet_avialable)
            }
        }
    }

    /**
     * Handles an attendee list response. Any open filter sheet is closed and all spinners are
     * stopped, then the result is routed: HTTP 200 without head code 204 shows the data, a 204
     * head shows its message, 403 or 440 ends the session, and any other code shows the head
     * message. Exceptions are caught and printed.
     */
    override fun AttendeeList(model: AttendeeListModel?, errCode: Int) {
        try {
            if (dialogfilter != null) {
                if (dialogfilter!!.isShowing) dialogfilter!!.dismiss()
            }
            binding!!.progressBar.visibility = View.GONE //Gone
            binding!!.swipeRefresh.isRefreshing = false
            binding!!.progressBarMain.visibility = View.GONE //Gone
            if (errCode == 200) {
                if (model!!.head!!.code == null || model.head!!.code != 204) {
                    //Filter
                    for (i in 0 until arrSelectValueoffline.size) {
                        arrSelectValue["" + i] = arrSelectValueoffline["" + i]!!
                    }
                    // FunctioNoData hides the list, but a non-empty page makes it visible again
                    // just below, so the no-data screen stays only for an empty result with no
                    // more pages.
                    if (!model.body!!.loadMoreActive!! && !isLoading) {
                        FunctioNoData(getString(R.string.norecordfound))
                    }
                    if (model.body!!.attendees!!.isNotEmpty()) {
                        binding!!.LayoutNoData.rlNoData.visibility = View.GONE
                        binding!!.edSearch.visibility = View.VISIBLE
                        if (fragCount == 1) {
                            binding!!.ivFilter.visibility = View.VISIBLE
                        }
                        binding!!.recycler.visibility = View.VISIBLE
                        Adapter(model.body!!.attendees!!, getString(R.string.norecordfound))
                    } else {
                        // An empty page blocks further load-more triggers.
                        isLoading = true
                    }
                } else {
                    FunctioNoData(model.head!!.message!!)
                }
            } else if (errCode == 403 || errCode == 440) {
                appUtils.SessionOut(errCode, requireActivity())
            } else {
                appUtils.show_lert(getString(R.string.alert), model!!.head!!.message, 1, activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * During load-more the null row is removed and the page is appended. Example: offset 2 and 20
     * items plus null: the null is removed (size 20), removal is notified at 20, 20 items are
     * added (size 40), and offset becomes 3. An empty page keeps isLoading true. Outside
     * load-more, adapterAll replaces the list.
     */
    private fun Adapter(data: List<AttendeeListModel.Attendees?>, msg: String) {
        if (isLoading) {
            if (data.isNotEmpty()) {
                arrAttedeeList.removeAt(arrAttedeeList.size - 1)
                val scrollPosition = arrAttedeeList.size
                if (fragCount == 1) {
                    mAttendeeAdapter!!.notifyItemRemoved(scrollPosition)
                    arrAttedeeList.addAll(data)
                    mAttendeeAdapter!!.notifyDataSetChanged()
                } else {
                    mAttendeeConnectionAdapter!!.notifyItemRemoved(scrollPosition)
                    arrAttedeeList.addAll(data)
                    mAttendeeConnectionAdapter!!.notifyDataSetChanged()
                }
                // With offset still at 1, adapterAll replaces the list with this page alone and
                // raises the offset itself.
                if (offset == 1) {
                    adapterAll(data, msg)
                } else {
                    binding!!.progressBar.visibility = View.GONE
                    offset++
                }
                isLoading = false
            } else {
                isLoading = true
            }
        } else {
            adapterAll(data, msg)
        }
    }

    /**
     * Replaces the connection list and builds a fresh LinearLayoutManager and adapter on each
     * response. isLoading is left true, so the scroll listener never pages this mode. Search in
     * this mode filters rows locally through the adapter instead of calling the server.
     */
    private fun AdapterConnection(data: List<AttendeeConnectionModel.Body>, msg: String) {
        arrConnectionList.clear()
        arrConnectionList.addAll(data)
        isLoading = true
        if (arrConnectionList.size > 0) {
            offset++
            binding!!.recycler.visibility = View.VISIBLE //Visible
            binding!!.LayoutNoData.rlNoData.visibility = View.GONE //Hide
            binding!!.recycler.layoutManager = LinearLayoutManager(requireActivity())
            mAttendeeConnectionAdapter = AttendeeConnectionAdapter(requireActivity(), this, arrConnectionList)
            binding!!.recycler.adapter = mAttendeeConnectionAdapter
            binding!!.edSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    // Locale.ROOT keeps lowercasing the same whatever the device language is.
                    val usertext = binding!!.edSearch.text.toString().trim().lowercase(Locale.ROOT)
                    mAttendeeConnectionAdapter!!.filter(usertext)
                }
            })
        } else {
            FunctioNoData(msg)
        }
    }

    /**
     * Handles a connection response with the same routing as AttendeeList; an empty body shows
     * no-data only when no page load is pending.
     */
    override fun AttendeeGetConnection(model: AttendeeConnectionModel?, errCode: Int) {
        try {
            binding!!.progressBar.visibility = View.GONE
            binding!!.swipeRefresh.isRefreshing = false
            binding!!.progressBarMain.visibility = View.GONE
            if (errCode == 200) {
                if (model!!.head!!.code == null || model.head!!.code != 204) {
                    if (model.body!!.isNotEmpty()) {
                        binding!!.LayoutNoData.rlNoData.visibility = View.GONE
                        binding!!.edSearch.visibility = View.VISIBLE
                        if (fragCount == 1) {
                            binding!!.ivFilter.visibility = View.VISIBLE
                        }
                        binding!!.recycler.visibility = View.VISIBLE
                        binding!!.swipeRefresh.isRefreshing = false
                        AdapterConnection(model.body!!, getString(R.string.norecordfound))
                    } else if (!isLoading) {
                        FunctioNoData(getString(R.string.norecordfound))
                    }
                } else {
                    FunctioNoData(model.head!!.message!!)
                }
            } else if (errCode == 403 || errCode == 440) {
                appUtils.SessionOut(errCode, requireActivity())
            } else {
                appUtils.show_lert(getString(R.string.alert), model!!.head!!.message, 1, activity)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces the attendee list with data, raises offset so the next scroll asks for page 2, and
     * picks three grid columns when the isTablet resource is true and two otherwise. It then
     * installs a new adapter and a keyboard search action.
     */
    private fun adapterAll(data: List<AttendeeListModel.Attendees?>, msg: String) {
        arrAttedeeList.clear()
        arrAttedeeList.addAll(data)
        if (arrAttedeeList.size > 0) {
            offset++
            binding!!.recycler.visibility = View.VISIBLE //Visible
            binding!!.LayoutNoData.rlNoData.visibility = View.GONE //Hide
            val isTablet = resources.getBoolean(R.bool.isTablet)
            if (isTablet) {
                //tablet
                binding!!.recycler.layoutManager = GridLayoutManager(requireActivity(), 3)
            } else {
                //mobile
                binding!!.recycler.layoutManager = GridLayoutManager(requireActivity(), 2)
            }
            mAttendeeAdapter = AttendeeAdapter(requireActivity(), this, arrAttedeeList)
            binding!!.recycler.adapter = mAttendeeAdapter
            binding!!.edSearch.setOnEditorActionListener(OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Pressing search on the keyboard restarts at page 1 in mode "filter", drops
                    // all filter choices, and reloads with progress.
                    offset = 1
                    isLoading = false
                    appUtils.hideSoftKeyboard(requireActivity())
                    mFilter = "filter"
                    arrSelectValue.clear()
                    arrSelectValueoffline.clear()
                    AttendList(true)
                    return@OnEditorActionListener true
                }
                false
            })
        } else {
            FunctioNoData(msg)
        }
    }

    /**
     * Swaps the list for the no-data image and message. It also hides the search box and filter
     * icon, which reappear only when a later response carries rows.
     */
    private fun FunctioNoData(msg: String) {
        binding!!.recycler.visibility = View.GONE
        binding!!.edSearch.visibility = View.GONE
        binding!!.ivFilter.visibility = View.GONE
        binding!!.LayoutNoData.rlNoData.visibility = View.VISIBLE //Visbile
        binding!!.LayoutNoData.ivNoConnection.visibility = View.GONE
        binding!!.LayoutNoData.ivNodata.visibility = View.VISIBLE
        binding!!.progressBarMain.visibility = View.GONE //Gone
        binding!!.progressBar.visibility = View.GONE
        binding!!.LayoutNoData.lblTitle.text = msg
    }

    /**
     * Clears the search text and mode before pushing the detail screen, passing the attendee id
     * and name.
     */
    override fun onItemClickListen(view: View?, index: Int, item: AttendeeListModel.Attendees?) {
        binding!!.edSearch.post { binding!!.edSearch.text!!.clear() }
        mFilter = "all"
        val bundle = Bundle()
        bundle.putString("attedy_id", item!!.id)
        bundle.putString("name", item.name)
        mFragmentNavigation.pushFragment(R.id.attendeedetail, bundle)
    }

    /**
     * Dispatches on the clicked child view. Chat passes the connection id as "user_id" and the
     * request id as "request_id"; accept and reject store the position first; the row itself opens
     * the detail screen with the request id.
     */
    override fun onItemClickListen(view: View?, index: Int, item: AttendeeConnectionModel.Body?) {
        when (view!!.id) {
            R.id.txtChat -> {
                val bundlev =Bundle()
                bundlev.putString("user_id", item!!.connection!!.id.toString())
                bundlev.putString("avatar",item.avatar)
                bundlev.putString("name",item.name)
                bundlev.putString("position",item.position)
                bundlev.putBoolean("online",false)
                bundlev.putString("short_name",item.short_name!!)
                bundlev.putString("request_id",item.id!!)
                mFragmentNavigation.pushFragment(R.id.attendychatChild, bundlev)
            }
            R.id.txtAccept -> {
                mItemIndex = index
                ApiAcceptReject("accept", item)
            }
            R.id.txtReject -> {
                mItemIndex = index
                ApiAcceptReject("reject", item)
            }
            R.id.rlmain -> {
                val bundle = Bundle()
                bundle.putString("attedy_id", item!!.id)
                bundle.putString("name", item.name)
                mFragmentNavigation.pushFragment(R.id.attendeedetail, bundle)
            }
        }
    }

    /**
     * mItem is stored before the request so GenRes can update it. The connection id is sent as
     * "id" and the request id as "sender_user_id", with type "accept" or "reject". When offline an
     * alert is shown and nothing is sent.
     */
    private fun ApiAcceptReject(type: String, item: AttendeeConnectionModel.Body?) {
        if (NetworkAlertUtility.isConnectingToInternet(activity)) {
            val headers = appUtils.Takeheader(requireActivity(), Constants.baseurl2 + "userContacts/takeActionOnRequest", 1)
            mItem = item
            val mparm: HashMap<String, RequestBody> = HashMap()
            mparm["id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), "" + item!!.connection!!.id)
            mparm["sender_user_id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), item.id!!)
            mparm["name"] = RequestBody.create("text/plain".toMediaTypeOrNull(), item.name!!)
            mparm["type"] = RequestBody.create("text/plain".toMediaTypeOrNull(), type)
            presenter!!.AcceptRejectApi(requireActivity(), headers, mparm, true)
        } else {
            appUtils.show_lert(getString(R.string.alert), getString(R.string.no_internet_avialable), 1, activity)
        }
    }

    /**
     * On success it writes the server's status onto the stored row's connection, refreshes that
     * one position and shows the body message; every other outcome shows the head message or ends
     * the session.
     */
    override fun GenRes(model: AcceptRejectModel?, errCode: Int) {
        try {
            if (errCode == 200) {
                if (model!!.head!!.code == null || model.head!!.code != 204) {
                    mItem!!.connection!!.status = model.body!!.status
                    mAttendeeConnectionAdapter!!.notifyItemChanged(mItemIndex)
                    appUtils.show_lert(getString(R.string.lblsuccess), model.body!!.message, 1, activity)
                } else {
                    appUtils.show_lert(getString(R.string.alert), model.head!!.message, 1, activity)
                }
            } else if (errCode == 403 || errCode == 440) {
                appUtils.SessionOut(errCode, requireActivity())
            } else {
                appUtils.show_lert(getString(R.string.alert), model!!.head!!.message, 1, activity)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The filter icon opens the sheet if definitions are loaded, or fetches them with mFiltershow
     * set so FilterApi opens the sheet once they arrive. Refresh clears all filters and reloads
     * page 1 with progress.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivFilter -> {
                if (mFilterModel == null) {
                    mFiltershow = true
                    ApiFilter(true)
                } else {
                    DialogFilter()
                }
            }
            R.id.btnRefresh -> {
                offset = 1
                isLoading = false
                mFilter = "all"
                arrSelectValueoffline.clear()
                arrSelectValue.clear()
                AttendList(true)
            }
        }
    }

    /**
     * Requests filter definitions of type "attendees". When offline, the alert appears only for a
     * user tap (progress true); the silent prefetch fails quietly and leaves mFilterModel null, so
     * the next tap tries again.
     */
    private fun ApiFilter(progress: Boolean) {
        if (NetworkAlertUtility.isConnectingToInternet(activity)) {
            val headers = appUtils.Takeheader(requireActivity(), Constants.baseurl2 + "attendees/getFilters", 1)
            val mparm: HashMap<String, RequestBody> = HashMap()
            mparm["type"] = RequestBody.create("text/plain".toMediaTypeOrNull(), "attendees")
            presenter!!.ApiFilter(requireActivity(), headers, mparm, progress)
        } else {
            if (progress) {
                appUtils.show_lert(getString(R.string.alert), getString(R.string.no_internet_avialable), 1, activity)
            }
        }
    }

    /**
     * Stores the definitions on HTTP 200 and opens the sheet only if the user asked for it.
     */
    override fun FilterApi(model: FilterApiModel?, errCode: Int) {
        try {
            if (errCode == 200) {
                mFilterModel = model
                if (mFiltershow) {
                    DialogFilter()
                }
            } else if (errCode == 403 || errCode == 440) {
                appUtils.SessionOut(errCode, requireActivity())
            } else {
                appUtils.show_lert(getString(R.string.alert), model!!.head!!.message, 1, activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Filter List
     */
    private fun DialogFilter() {
        // Any previous sheet is dismissed and a new one is built from scratch, so its rows always
        // reflect mFilterModel and the committed choices in arrSelectValue.
        if (dialogfilter != null) {
            if (dialogfilter!!.isShowing) dialogfilter!!.dismiss()
        }
        dialogfilter = if (context == null) null else BottomSheetDialog(requireContext())
        dialogfilter?.setCancelable(true)
        dialogfilter?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val bindingdialog = DataBindingUtil.inflate<DialogFilterBinding>(LayoutInflater.from(context), R.layout.dialog_filter, null, false)
        dialogfilter?.setContentView(bindingdialog.root)
        // Width is set to the full screen, and SOFT_INPUT_ADJUST_NOTHING stops the window from
        // resizing when the keyboard opens.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialogfilter!!.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogfilter?.window!!.attributes = layoutParams
        dialogfilter!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        bindingdialog.ivCancel.setOnClickListener { if (dialogfilter != null) dialogfilter?.dismiss() }
        bindingdialog.txtOnline.visibility = View.GONE
        // Old rows and per-row lists are discarded so the lists refill in step with the rows built
        // below.
        bindingdialog.llField.removeAllViews()
        reqListTextView = ArrayList<TextView>()
        edittextList = ArrayList<EditText>()
        reqList = ArrayList<String>()
        reqLisMutli = ArrayList<String>()
        reqLisError = ArrayList<String>()
        reqListURl = ArrayList<String>()
        reqListname = ArrayList<String>()
        reqListValidation = ArrayList<String>()
        // Each definition of type "checkbox" or "radio" becomes a row built with its body index;
        // other types get no row. With no definitions both filter maps are cleared, so no stale
        // filters are sent.
        if (mFilterModel!!.body != null && mFilterModel!!.body!!.isNotEmpty()) {
            for (i in mFilterModel!!.body!!.indices) {
                if (mFilterModel!!.body!![i]!!.type == "checkbox") {
                    AddCheckBoxFunction(i, mFilterModel!!.body!![i]!!, bindingdialog)
                } else if (mFilterModel!!.body!![i]!!.type == "radio") {
                    AddRadioFunction(i, mFilterModel!!.body!![i]!!, bindingdialog)
                }
            }
        } else {
            arrSelectValue.clear()
            arrSelectValueoffline.clear()
        }
        // "All" reloads page 1 in mode "all"; pending choices are not cleared and are still sent
        // when the map isn't empty.
        bindingdialog.txtAll.setOnClickListener {
            binding!!.edSearch.setText("")
            mFilter = "all"
            isLoading = false
            offset = 1
            AttendList(true)
        }
        // Submit reloads page 1 in mode "filter" with the pending choices; the sheet closes when
        // AttendeeList receives the response.
        bindingdialog.btnSubmit.setOnClickListener {
            binding!!.edSearch.setText("")
            isLoading = false
            offset = 1
            mFilter = "filter"
            AttendList(true)
        }
        // Syncs the radios with mSort; any value other than "ASC" is set to "DSC".
        if (mSort == "ASC") {
            bindingdialog.radioAZ.isChecked = true
        } else {
            mSort = "DSC"
            bindingdialog.radioZa.isChecked = true
        }
        // Child index 0 means ascending and 1 descending; the choice takes effect on the next
        // request sent from "All" or submit.
        bindingdialog.radioSort.setOnCheckedChangeListener { group, checkedId ->
            // The sort buttons live in the dialog, not in the activity layout
            val radioButton = bindingdialog.radioSort.findViewById<View>(checkedId)
            pos = bindingdialog.radioSort.indexOfChild(radioButton)
            checkedPosition = bindingdialog.radioSort.indexOfChild(bindingdialog.radioSort.findViewById<View>(bindingdialog.radioSort.checkedRadioButtonId))
            when (pos) {
                0 -> {
                    mSort = "ASC"
                }
                1 -> {
                    mSort = "DSC"
                }
            }
        }
        // Tapping the sort title shows or hides the sort group and swaps the arrow icon to match.
        bindingdialog.txtSort.setOnClickListener {
            if (bindingdialog.radioSort.visibility == View.VISIBLE) {
                bindingdialog.radioSort.visibility = View.GONE
                bindingdialog.txtSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireActivity(), R.drawable.ic_forward_list), null)
            } else {
                bindingdialog.txtSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireActivity(), R.drawable.ic_down_arrow), null)
                bindingdialog.radioSort.visibility = View.VISIBLE
            }
        }
        dialogfilter!!.show()
    }

    /**
     * Builds a multi-choice row for definition i. Its pending value is seeded from the committed
     * value, or "[]" when there is none. Options found in that value start checked, and each click
     * rewrites both the pending JSON and the summary text.
     */
    private fun AddCheckBoxFunction(i: Int, filter: FilterApiModel.Body, bindingdialog: DialogFilterBinding) {
        val layoutInflater = LayoutInflater.from(requireActivity())
        val binding = DataBindingUtil.inflate<RowCheckboxMainBinding>(layoutInflater, R.layout.row_checkbox_main, null, false)
        binding.lblText.text = filter.label
        edittextList!!.add(binding.edEmail)
        reqListTextView!!.add(binding.txtErrorEmail)
        reqList!!.add("1")
        reqLisMutli!!.add("0")
        reqListURl!!.add("0")
        reqLisError!!.add("")
        if (arrSelectValue["" + i] == null) {
            arrSelectValueoffline.put("" + i, "[]")
        } else {
            arrSelectValueoffline["" + i] = arrSelectValue["" + i]!!
        }
        reqListValidation!!.add(filter.type!!)
        reqListname!!.add(filter.name!!)
        //Set Custom Dynamice CheckBox
        val checkbox = ArrayList<CheckBox>()
        val arrchild = ArrayList<String>()
        for (j in filter.options!!.indices) {
            val bindingrow = DataBindingUtil.inflate<RowCheckboxBinding>(layoutInflater, R.layout.row_checkbox, null, false)
            bindingrow.chkBox.text = filter.options!![j]!!.value
            // Matching the quoted text avoids partial hits: for option Sales the search text is
            // "Sales" with its quotes, which does not occur in ["SalesOps"].
            if (arrSelectValueoffline["" + i]!!.contains(JSONObject.quote(filter.options!![j]!!.value.toString()))) {
                bindingrow.chkBox.isChecked = true
                arrchild.add(filter.options!![j]!!.value.toString())
            }
            checkbox.add(bindingrow.chkBox)
            binding.llLeft.addView(bindingrow.root)
            //only tab
            val isTablet = resources.getBoolean(R.bool.isTablet)
            // Zero width with weight 1 makes both columns split the row evenly; the same params
            // are reapplied for each option.
            val param = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            binding.llLeft.layoutParams = param
            binding.llRight.layoutParams = param
        }
        for (j in checkbox.indices) {
            checkbox[j].setOnClickListener { v ->
                if ((v as CheckBox).isChecked) {
                    if (reqList!![i] == "1") {
                        arrchild.add(checkbox[j].text.toString() + "")
                    } else {
                        arrchild.add(checkbox[j].text.toString() + "")
                    }
                } else {
                    // Unchecking removes the first equal entry; the index check covers text that
                    // was never added.
                    val index = arrchild.indexOf(checkbox[j].text.toString() + "")
                    if (index >= 0) {
                        arrchild.removeAt(index)
                    }
                }
                binding.txtErrorEmail.visibility = View.GONE
                // The stored value is the list as a JSON array, for example ["Sales","IT"]. The
                // text field shows the list without brackets, as "Sales, IT".
                arrSelectValueoffline.put("" + i, JSONArray(arrchild).toString())
                binding.edEmail.setText(arrchild.toString().replace("[", "").replace("]", ""))
            }
        }
        bindingdialog.llField.addView(binding.root)
    }

    /**
     * Builds a single-choice row for definition i, hiding the checkbox columns and showing the
     * radio group. The pending value is seeded from the committed value, or "" when there is none.
     * The group stacks vertically when there are more than two options.
     */
    private fun AddRadioFunction(i: Int, filter: FilterApiModel.Body, bindingdialog: DialogFilterBinding) {
        val layoutInflater = LayoutInflater.from(requireActivity())
        val binding = DataBindingUtil.inflate<RowCheckboxMainBinding>(layoutInflater, R.layout.row_checkbox_main, null, false)
        binding.lblText.text = filter.label.toString()
        binding.ivline.visibility = View.VISIBLE
        binding.llLeft.visibility = View.GONE
        binding.llRight.visibility = View.GONE
        binding.radioGroup.visibility = View.VISIBLE
        edittextList!!.add(binding.edEmail)
        reqListTextView!!.add(binding.txtErrorEmail)
        reqList!!.add("1")
        reqLisMutli!!.add("0")
        reqListURl!!.add("0")
        reqLisError!!.add("")
        if (arrSelectValue["" + i] == null) {
            arrSelectValueoffline.put("" + i, "")
        } else {
            arrSelectValueoffline["" + i] = arrSelectValue["" + i]!!
        }
        reqListValidation!!.add(filter.type.toString())
        reqListname!!.add(filter.name!!)
        //RadioButoon Setup
        binding.radioGroup.orientation = if (filter.options!!.size > 2) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        try {
            for (p in filter.options!!.indices) {
                val radioButton = RadioButton(requireActivity())
                // The id equals i + p*(size+1). Example: i=1 with 3 options gives ids 1, 5 and 9,
                // distinct within the group.
                radioButton.id = i + p + filter.options!!.size * p
                radioButton.text = filter.options!![p]!!.value.toString()
                // A button starts checked when the stored value equals the option text exactly.
                if (arrSelectValueoffline["" + i] == filter.options!![p]!!.value.toString()) {
                    radioButton.isChecked = true
                }
                // The text is parsed as HTML, using the flagged API from Android N and the
                // one-argument form below it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    radioButton.setText(Html.fromHtml(filter.options!![p]!!.value.toString(), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
                } else {
                    radioButton.setText(Html.fromHtml(filter.options!![p]!!.value.toString()), TextView.BufferType.SPANNABLE)
                }
                radioButton.textSize = 15f
                radioButton.buttonDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.selector_radiobutton)
                radioButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
                radioButton.typeface = Typeface.createFromAsset(requireActivity().assets, "font/avenirregular.ttf")
                radioButton.setPadding(15, 15, 15, 15)
                // A click copies the shown text, trimmed, into the summary field and from there
                // into the pending map.
                radioButton.setOnClickListener {
                    binding.edEmail.setText(radioButton.text.toString().trim())
                    arrSelectValueoffline.put("" + i, binding.edEmail.text.toString())
                }
                binding.radioGroup.addView(radioButton, p)
            }
        } catch (e: Exception) {
        }
        bindingdialog.llField.addView(binding.root)
    }

    companion object {
        /**
         * Packs the instance number under the key onCreateView reads; 1 selects attendee mode.
         */
        fun newInstance(instance: Int): AttendeeFragment {
            val args = Bundle()
            args.putInt("com.runner.argsInstance", instance)
            val fragment = AttendeeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * Handle back press
         */
        backpress(view)
    }

    /**
     * The root view is made focusable and given focus so key events reach it. Back is forwarded to
     * the host only on key release, so one press triggers one call, and the event is consumed.
     */
    private fun backpress(view: View) {
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener({ v: View?, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                callback!!.onBackPress()
                return@setOnKeyListener true
            }
            false
        })
    }

    override fun JoinCall(model: JoinCallModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    override fun MyMeeting(model: MyMeetingModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    override fun HasVcardRes(model: hasGenricModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    override fun AttendeeDetail(model: AttendeeDetailModel?, errCode: Int) {
    }

    override fun GenRes(model: GenricModel?, errCode: Int) {
    }

    override fun VCardResReq(model: VCardRequestModel?, errCode: Int) {
    }

    override fun HasGenRes(model: hasGenricModel?, errCode: Int) {
        TODO("Not yet implemented")
    }
}
