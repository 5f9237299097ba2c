/*
 * Lets the user pick service-area city groups for the state of the first location in a
 * registration model received under the "VENDOR_MODEL" extra. onCreate binds a presenter and asks
 * it to fetch city groups for that state. The presenter later calls onFetchedCityGroup, which
 * builds the city adapter and shows the city list and search bar. The adapter's check and uncheck
 * callbacks keep three collections in step: the names, the checkedCities used to redraw rows, and
 * aRegister.cityGroups. Apply needs at least one picked city and then passes the updated model on
 * to AddProfileActivity.
 */
package com.fenlenix.ui.registration.cityState

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.CityStateSelectionBinding
import com.fenlenix.network.model.RegistrationModel
import com.fenlenix.network.model.ResponseCityGroupModel
import com.fenlenix.network.model.ResponseUserDetailsModel
import com.fenlenix.ui.Profile.AddProfileActivity
import com.fenlenix.ui.Profile.EditCityState.EditCityAdapter
import com.fenlenix.ui.Profile.EditCityState.EditStateAdapter


/**
 * Listens to both adapters, but state events only change currentSelectedStates; the city list and
 * the apply button depend on the city events alone.
 */
class CityStateSelectionActivity : Activity(), StateCityConstruct.View,
        EditStateAdapter.OnItemCheckListener, EditCityAdapter.OnItemCheckListener {

    private var myLinearLayoutManager: LinearLayoutManager? = null
    private lateinit var binding: CityStateSelectionBinding
    lateinit var mCityAdapter: EditCityAdapter
    private var myProgressDialog: KProgressHUD? = null
    private var presenter: StateCityPresenter? = null
    val currentSelectedStates = arrayListOf<String>()
    /**
     * Holds names rather than ids, so removing a name removes only its first occurrence; its size
     * alone decides whether apply may proceed.
     */
    val currentSelectedCity = arrayListOf<String>()
    // The picked cities, from which the adapter sets each row's check box when rows are bound again.
    private val checkedCities = ArrayList<ResponseUserDetailsModel.CityGroup>()

    /**
     * Replaced in onCreate when extras exist; the default instance stays only if the activity
     * starts without extras.
     */
    var aRegister = RegistrationModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.city_state_selection)
        presenter = StateCityPresenter()
        presenter?.bind(this)
        intent.apply {
            extras?.let {
                // The extra must hold a RegistrationModel, because the non-null cast throws when
                // it is missing or of another type.
                aRegister = it["VENDOR_MODEL"] as RegistrationModel
            }
        }
        // The model must have at least one location; only the first location's state is fetched.
        val aLocation = aRegister.locations[0]
        val aState = aLocation.state
        // The fetch is asynchronous, so the listeners set up next may run before mCityAdapter
        // exists.
        presenter?.onCityGroupFetch(aState)
        setUpEvent()
        setHeader()
        binding.stepsLay.setStepCount(6)
        // Shows step 2 of a six-step registration flow.
        binding.stepsLay.setCurrentStep(2)
    }


    fun setHeader() {
        val txtTitle = findViewById<TextView>(R.id.titleTextView)
        val btnBack = findViewById<ImageView>(R.id.back_ImageView)

        txtTitle.text = getString(R.string.service_area_offered)


        btnBack.setOnClickListener {
            finish()
        }
    }

    private fun setUpEvent() {
        // The two flags are separate bits, so adding them gives the same value as a bitwise or.
        binding.citySearchTXT.inputType = InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_FLAG_CAP_WORDS

        binding.applyBtn.setOnClickListener {
           if (currentSelectedCity.size == 0) {
               val dialogBuilder = AlertDialog.Builder(this)
               dialogBuilder.setTitle("Alert")
               dialogBuilder.setMessage("Please select atleast one city")
               dialogBuilder.setPositiveButton("OK") { dialog, whichButton ->
                   dialog.dismiss()
               }
               dialogBuilder.show()
           } else {
               val intent = Intent(applicationContext, AddProfileActivity::class.java)
               // The model, a Serializable extra, now carries
               // the picked city groups.
               intent.putExtra("VENDOR_MODEL", aRegister)
               startActivity(intent)
           }
        }

        binding.citySearchTXT.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The filter runs in both onTextChanged and afterTextChanged with the same text;
                // the isInitialized check skips typing that happens before the fetch returns.
                if (::mCityAdapter.isInitialized) mCityAdapter.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
                if (::mCityAdapter.isInitialized) mCityAdapter.filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
        })
    }

    override fun onDestroy() {
        // Unbinding first makes later presenter callbacks find a null view and do nothing.
        presenter?.unbind()
        super.onDestroy()
    }

    override fun showErrorDialog(title: String) {
        val aDialogBuilder = AlertDialog.Builder(this)
        aDialogBuilder.setTitle(getString(R.string.label_alert))
        aDialogBuilder.setMessage(title)
        aDialogBuilder.setPositiveButton(getString(R.string.label_okay))
        { dialog, _ ->
            dialog.dismiss()
        }
        aDialogBuilder.show()
    }

    override fun showProgressBar(visible: Boolean) {
        // Each true call makes a new HUD, and false dismisses only the latest one; the presenter's
        // doOnSubscribe runs before doFinally, so the `!!` finds a HUD.
        if (visible) {
            myProgressDialog = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(getString(R.string.please_wait))
                    .setMaxProgress(100)
                    .setAutoDismiss(true)
                    .setCancellable(true)
                    .show()
        } else myProgressDialog!!.dismiss()
    }

    override fun onFetchedCityGroup(aModel: List<ResponseCityGroupModel>) {
        myLinearLayoutManager = LinearLayoutManager(this)
        binding.citiesRCV.layoutManager = myLinearLayoutManager
        // Passing checkedCities lets a rebuilt adapter restore the check boxes already picked.
        mCityAdapter = EditCityAdapter(this, aModel, this, checkedCities)
        // Caches as many views as there are groups, so rows scrolled off screen keep their state
        // instead of being rebound.
        binding.citiesRCV.setItemViewCacheSize(aModel.size)
        binding.citiesRCV.adapter = mCityAdapter
        binding.statesRCV.visibility = View.GONE
        binding.citiesRCV.visibility = View.VISIBLE
        binding.citySearchBarCV.visibility = View.VISIBLE
        binding.cityChipgroup.visibility = View.VISIBLE
        binding.applyBtn.text = getString(R.string.proceed)
    }

    override fun onItemCheck(item: String) {
        currentSelectedStates.add(item)
    }

    override fun onItemUncheck(item: String) {
        currentSelectedStates.remove(item)
    }

    /**
     * Removes the city from all three collections: the first matching name, every checkedCities
     * entry with the same id, and the first cityGroups entry with that id. For cityGroups ids [4,
     * 7, 9], unchecking 7 removes index 1 and returns at once, leaving [4, 9], before the shifted
     * indices are visited.
     */
    override fun onCityUncheck(item: ResponseCityGroupModel) {
        currentSelectedCity.remove(item.name)
        checkedCities.removeAll { it.id == item.id }
        for (i in 0 until aRegister.cityGroups.size) {
            val aCityGroup = aRegister.cityGroups[i]
            if (aCityGroup.id == item.id) {
                aRegister.cityGroups.removeAt(i)
                return
            }
        }
    }

    override fun onCityCheck(item: ResponseCityGroupModel) {
        currentSelectedCity.add(item.name)
        // Both models expose their group types as inner classes, so each new group is created
        // through a fresh outer instance.
        checkedCities.add(ResponseUserDetailsModel().CityGroup().apply { name = item.name; id = item.id })
        val aCityGroup = RegistrationModel().CityGroups()
        aCityGroup.city = item.name
        aCityGroup.id = item.id
        aRegister.cityGroups.add(aCityGroup)
    }
}
