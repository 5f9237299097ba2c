/*
 * Lets the user pick which city groups their profile covers and sends the changed profile back.
 * onCreate reads the user details from the launching intent, binds a presenter and asks it for the
 * groups of the first location's state. The presenter answers through onFetchedCityGroup, which
 * builds the city list and shows the search bar. Each city check or uncheck edits
 * currentSelectedCity and aUpdateProfile.cityGroups in place, so Apply sends the same profile
 * object the callbacks have changed. The presenter then reports success or an error through a
 * dialog.
 */
package com.fenlenix.ui.Profile.EditCityState

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.EditCityStateSelectionBinding
import com.fenlenix.network.model.ResponseCityGroupModel
import com.fenlenix.network.model.ResponseRegistrationModel
import com.fenlenix.network.model.ResponseUserDetailsModel

/**
 * Acts as the presenter's view and as listener for both adapters; the state callbacks only fill
 * currentSelectedStates, while the city callbacks also edit the profile.
 */
class EditCityStateActivity : Activity(), EditStateCityConstruct.View, EditStateAdapter.OnItemCheckListener,
    EditCityAdapter.OnItemCheckListener {
    private lateinit var binding: EditCityStateSelectionBinding
    private var presenter: EditStateCityPresenter? = null
    private var myProgressDialog: KProgressHUD? = null
    lateinit var mAdapter: EditStateAdapter
    lateinit var mCityAdapter: EditCityAdapter
    private var myLinearLayoutManager: LinearLayoutManager? = null
    val currentSelectedStates = ArrayList<String>()
    val currentSelectedCity = ArrayList<String>()
    /**
     * Replaced in onCreate by the intent's USER_DETAILS value; its cityGroups list is changed in
     * place by the city callbacks, and this whole object is what Apply sends.
     */
    var aUpdateProfile : ResponseUserDetailsModel = ResponseUserDetailsModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.setContentView(this, R.layout.edit_city_state_selection)
        presenter = EditStateCityPresenter()
        presenter!!.bind(this)
        // Needs the launching intent to carry USER_DETAILS as a ResponseUserDetailsModel: missing
        // extras throw on !!, and a value of another type fails the cast.
        aUpdateProfile = this.intent.extras!!.get("USER_DETAILS") as ResponseUserDetailsModel

        Log.e("FIRST_SIZE",aUpdateProfile.cityGroups.size.toString())

        // Needs at least one location with a non-null state; only the first location's state is
        // used to fetch the city groups.
        presenter!!.onCityGroupFetch(aUpdateProfile.locations[0].state!!)

        setUpEvent()

        setHeader()

    }

    // A save still running when the screen is gone no longer shows its dialogs on it.
    override fun onDestroy() {
        presenter!!.unbind()
        super.onDestroy()
    }
    fun setHeader() {

        val title = findViewById<TextView>(R.id.titleTextView)
        val backImageView = findViewById<ImageView>(R.id.back_ImageView)

        title.text = getString(R.string.service_offered_areas)
        backImageView.setOnClickListener {
            finish()
        }
    }
    private fun setUpEvent() {

        val mEditText = binding.citySearchTXT
        mEditText.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)

        binding.applyBtn.setOnClickListener {
                // currentSelectedCity holds the profile's groups (reported as their rows first
                // bind) and the cities checked here, less those unchecked; at least one is needed
                // before the update is sent.
                if(currentSelectedCity.size == 0){
                    val builder = AlertDialog.Builder(this)
                    with(builder)
                    {
                        setTitle("Alert")
                        setMessage("Please select atleast one city")
                        setPositiveButton("OK") { dialog, which ->
                            dialog.dismiss()
                        }
                        show()
                    }
                }else{
                    presenter!!.onUpdateRegister(aUpdateProfile)
                }
        }

        mEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Each edit filters the city list by the whole current text, not just the changed
                // characters.
                mCityAdapter.filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    override fun showErrorDialog(localizedMessage: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.label_alert))
        builder.setMessage(localizedMessage)
        builder.setPositiveButton(getString(R.string.label_okay)) { dialog, _ -> dialog.dismiss() }

        builder.show()
    }


    /**
     * The presenter calls this with true on subscribe and with false when the request finishes, so
     * each dismiss follows a show.
     */
    override fun showProgressBar(visible: Boolean) {
        if (visible) {
            // Each show builds a new HUD and overwrites the reference, so false dismisses only the
            // latest one.
            myProgressDialog = KProgressHUD.create(this@EditCityStateActivity)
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

    override fun updateRegisterResponse(aModel: ResponseRegistrationModel) {
        val builder = AlertDialog.Builder(this)
        with(builder)
        {
            setTitle("Alert")
            setMessage("Profile has been updatded successfully!")
            setPositiveButton("Okay") { dialog, which ->
                dialog.dismiss()
                // The screen closes only after the user taps OK, not as soon as the update
                // succeeds.
                finish()
            }
            show()
        }
    }

    override fun onFetchedCityGroup(aModel: List<ResponseCityGroupModel>) {

        // Runs for each fetch result; a fresh layout manager and adapter replace any earlier ones.
        myLinearLayoutManager = LinearLayoutManager(this@EditCityStateActivity)
        binding.citiesRCV.layoutManager = myLinearLayoutManager

        // The adapter gets both the fetched groups and the profile's current groups.
        mCityAdapter = EditCityAdapter(this, aModel, this, aUpdateProfile.cityGroups)
        // Sizing the view cache to the list length keeps scrolled-off rows cached rather than
        // rebinding them.
        binding.citiesRCV.setItemViewCacheSize(aModel.size)
        binding.citiesRCV.adapter = mCityAdapter

        // Once groups arrive, the city list and its search bar show; state list and chips are
        // hidden.
        binding.statesRCV.visibility = View.GONE
        binding.citiesRCV.visibility = View.VISIBLE
        binding.citySearchBarCV.visibility = View.VISIBLE
        binding.cityChipgroup.visibility = View.GONE
        // From here the button reads Proceed, but its click handler is unchanged.
        binding.applyBtn.text = getString(R.string.proceed)
    }

    /**
     * Null items are skipped; duplicates are kept, and an uncheck removes only the first match.
     */
    override fun onItemCheck(item: String?) {
        if (item != null) {
            currentSelectedStates.add(item)
        }
    }

    override fun onItemUncheck(item: String?) {
        currentSelectedStates.remove(item)
    }

    /**
     * Drops the name from the selection and removes the first profile group with the same name, so
     * the next update leaves it out. Example: cityGroups [A, B], uncheck B leaves [A].
     */
    override fun onCityUncheck(item: ResponseCityGroupModel) {

        currentSelectedCity.remove(item.name)
        Log.e("INITIAL_SIZE",aUpdateProfile.cityGroups.size.toString())

        for (i in 0 until aUpdateProfile.cityGroups.size){
            Log.e("TOTAL_ITEM",aUpdateProfile.cityGroups[i].name.toString())
            if(aUpdateProfile.cityGroups[i].name == item.name){
                Log.e("REMOVED_ITEM",aUpdateProfile.cityGroups[i].name.toString())
                aUpdateProfile.cityGroups.removeAt(i)
                // The range was fixed when the loop began, and removeAt shifts later items down;
                // stopping here avoids reading past the shortened list.
                break
            }
        }
        Log.e("TOTAL_SIZE",aUpdateProfile.cityGroups.size.toString())

    }

    /**
     * Moves the group to the end as a fresh entry with only name and id set. Example: cityGroups
     * [A, B], check A again gives [B, A].
     */
    override fun onCityCheck(item: ResponseCityGroupModel) {

        // drop any existing entry with the same name before re-adding it
        for (i in 0 until aUpdateProfile.cityGroups.size){
            if(aUpdateProfile.cityGroups[i].name == item.name){
                aUpdateProfile.cityGroups.removeAt(i)
                break
            }
        }
        // A row reports its city again each time it binds: the name is kept once.
        if (!currentSelectedCity.contains(item.name)) currentSelectedCity.add(item.name)

        // CityGroup is an inner class, so a throwaway outer ResponseUserDetailsModel is created
        // just to build it.
        val cityGroup = ResponseUserDetailsModel().CityGroup()
        cityGroup.name = item.name
        cityGroup.id = item.id

        aUpdateProfile.cityGroups.add(cityGroup)
    }

}
