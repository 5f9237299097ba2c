/*
 * Shows the pinches for the user id stored in PinchPrefs. It asks a presenter for orders with the
 * statuses OPEN, IN PROGRESS, REQUEST_TO_PAY and DISPUTE on every resume and on every swipe. Each
 * result rebuilds the adapter. Two seconds later it asks the presenter to reset notification
 * flags, and the reply hides the pinch badge in the host activity. Errors show an alert, and
 * status 408 signs the user out.
 */
package com.fenlenix.ui.myPinch

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.kaopiz.kprogresshud.KProgressHUD
import com.google.firebase.auth.FirebaseAuth
import com.fenlenix.R
import com.fenlenix.databinding.FragmentListviewBinding
import com.fenlenix.network.model.ResponseImageUpload
import com.fenlenix.network.model.ResponseMyPinchModel
import com.fenlenix.ui.Login.LoginActivity
import com.fenlenix.utils.PinchPrefs

class MyPinchListViewFragment : Fragment(), MyPinchConstruct.View,
    MyPinchListViewAdapter.OnPinchItClickListener {
    private lateinit var binding: FragmentListviewBinding
    lateinit var mAdapter: MyPinchListViewAdapter
    private var myLinearLayoutManager: LinearLayoutManager? = null
    private var myProgressDialog: KProgressHUD? = null
    /**
     * The presenter is created in onViewCreated and is used with !!, so any fetch before the view
     * exists throws.
     */
    private var presenter: MyPinchPresenter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_listview, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens before setupEvent, so the swipe listener always has a bound presenter.
        presenter = MyPinchPresenter()
        presenter!!.bind(this)
        setupEvent()
    }

    /**
     * When a pager makes this page visible while the fragment is already resumed, calling onResume
     * forces a fresh fetch.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser && isResumed) {
            onResume();
        }
    }

    private fun setupEvent() {
        // The count is compared as a string, so any value other than "0" shows the badge. A zero
        // count leaves the badge's current visibility unchanged.
        if (PinchPrefs.perfSupplierUnReadCount.toString() != "0") {
            requireActivity().findViewById<TextView>(R.id.badgeChatTextView).visibility =
                View.VISIBLE
            requireActivity().findViewById<TextView>(R.id.badgeChatTextView).text =
                "${PinchPrefs.perfSupplierUnReadCount}"
        }
        binding.swipe.setOnRefreshListener {
            binding.swipe.isRefreshing = true
            presenter!!.onMyPinchListFetch(
                "OPEN,IN PROGRESS,REQUEST_TO_PAY,DISPUTE",
                PinchPrefs.userID
            )
            // The spinner is cleared by a fixed two-second timer, whether or not the fetch has
            // answered.
            Handler().postDelayed({
                binding.swipe.isRefreshing = false
            }, 2000)
        }
    }

    override fun onResume() {
        // Fetching here means every return to the screen reloads the list.
        presenter!!.onMyPinchListFetch(
            "OPEN,IN PROGRESS,REQUEST_TO_PAY,DISPUTE",
            PinchPrefs.userID
        )
        super.onResume()
    }

    override fun showErrorDialog(localizedMessage: String, status: Int) {
        // Status 408 is treated as an expired session. The dialog cannot be cancelled, and OK
        // resets prefs, signs out of Firebase and starts login with CLEAR_TASK and NEW_TASK so the
        // old back stack is dropped.
        if (status == 408) {
            val alertDialog = AlertDialog.Builder(requireContext())
            alertDialog.setTitle(getString(R.string.label_alert))
            alertDialog.setMessage(getString(R.string.session_expired))
            alertDialog.setCancelable(false)
            alertDialog.setPositiveButton(getString(R.string.label_okay)) { dialog, _ ->
                dialog.dismiss()
                PinchPrefs.initialize()
                FirebaseAuth.getInstance().signOut()
                val intent = Intent(requireContext(), LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            alertDialog.show()
        } else {
            // Any other status shows the given message in a cancellable dialog.
            val alertDialog = AlertDialog.Builder(requireContext())
            alertDialog.setTitle(getString(R.string.label_alert))
            alertDialog.setMessage(localizedMessage)
            alertDialog.setPositiveButton(getString(R.string.label_okay)) { dialog, _ ->
                dialog.dismiss()
            }
            alertDialog.show()
        }
    }

    /**
     * Each true call creates a new HUD and keeps only the latest reference. A false call dismisses
     * that one and needs an earlier true call, or the !! throws.
     */
    override fun showProgressBar(visible: Boolean) {
        if (visible) {
            myProgressDialog = KProgressHUD.create(requireContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setMaxProgress(100)
                .setAutoDismiss(true)
                .setCancellable(true)
                .show()
        } else {
            myProgressDialog!!.dismiss()
        }
    }

    override fun onFetchMyPinches(aModel: List<ResponseMyPinchModel>) {
        try {
            // If no HUD was ever created, the !! throws here and the empty catch ignores it.
            myProgressDialog!!.dismiss()
        } catch (e: Exception) {
        }
        // A non-empty result shows the list with a new layout manager and adapter each time. An
        // empty result shows the empty-state views instead.
        if (aModel.size > 0) {
            binding.animationView.visibility = View.GONE
            binding.noPinchTxt.visibility = View.GONE
            binding.newpinchesRCV.visibility = View.VISIBLE
            val context = requireContext()
            myLinearLayoutManager = LinearLayoutManager(context)
            binding.newpinchesRCV.layoutManager = myLinearLayoutManager
            mAdapter = MyPinchListViewAdapter(aModel, context, this)
            binding.newpinchesRCV.adapter = mAdapter
        } else {
            binding.animationView.visibility = View.VISIBLE
            binding.noPinchTxt.visibility = View.VISIBLE
            binding.newpinchesRCV.visibility = View.GONE
        }

        // The reset runs two seconds after every result, including an empty list.
        Handler().postDelayed({
            presenter!!.onResetNotifications("false", "false", PinchPrefs.userID)
        }, 2000)
    }

    override fun onPinchIt(item: ResponseMyPinchModel) {

    }

    /**
     * The reply body is not read. Lookup failures, such as a detached fragment or a missing view,
     * are only printed.
     */
    override fun onResetNotification(aModel: ResponseImageUpload) {
        try {
            requireActivity().findViewById<TextView>(R.id.badgePinchTextView).visibility =
                View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
