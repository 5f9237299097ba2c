/*
 * Shows the user's pinches as clustered markers on a Google Map and opens a details screen when a
 * marker's info window is tapped. onViewCreated requests the map asynchronously and binds a
 * MyPinchPresenter. onResume asks that presenter for pinches, and the presenter answers through
 * onFetchMyPinches. The map and the data can arrive in either order, so the fetched list is kept
 * in myPinchList and drawn either at once, if the cluster manager exists, or at the end of
 * onMapReady. Each marker's snippet packs address, image URL and pinch id, which the info window
 * adapter splits apart again.
 */
package com.fenlenix.ui.myPinch

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.FragmentMapviewBinding
import com.fenlenix.network.model.ResponseImageUpload
import com.fenlenix.network.model.ResponseMyPinchModel
import com.fenlenix.ui.home.MyItem
import com.fenlenix.ui.myPinch.pinchDetails.MyPinchDetailsActivity
import com.fenlenix.utils.PinchPrefs
import java.io.Serializable
import java.text.DecimalFormat

class MyPinchMapViewFragment : Fragment(), MyPinchConstruct.View, OnMapReadyCallback {


    private lateinit var binding: FragmentMapviewBinding
    /**
     * Offset in degrees used to nudge each marker away from its true position; 0.00043 degrees of
     * latitude is roughly 48 metres.
     */
    private val DEFAULT_RADIUS = 0.00043
    private var presenter: MyPinchPresenter? = null
    private lateinit var mMap: GoogleMap
    private var myProgressDialog: KProgressHUD? = null
    /**
     * Stays null until onMapReady runs, and onFetchMyPinches checks this to decide whether it can
     * draw markers yet.
     */
    private var mClusterManager: ClusterManager<MyItem>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mapview,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEvent()
    }

    /**
     * When the fragment becomes visible while already resumed, such as in a pager, this reruns
     * onResume so the list is fetched again.
     */
    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        if (visible && isResumed) {
            onResume();
        }
    }

    private fun setupEvent() {
        // Requires the layout to host a SupportMapFragment with id map; otherwise the cast throws.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        // The presenter is created here, so onResume, which runs after onViewCreated, finds it
        // non-null.
        presenter = MyPinchPresenter()
        presenter!!.bind(this)
    }


    /**
     * Holds the last non-empty fetched list, which the info window click handler searches by id.
     */
    private var myPinchList: List<ResponseMyPinchModel>? = null
    /**
     * Overwritten each time an info window is built, so a click acts on the pinch of the most
     * recently rendered window.
     */
    private var myPinchId: String? = null
    override fun onMapReady(googleMap: GoogleMap?) {
        if (googleMap != null) {
            mMap = googleMap
        }
        mClusterManager = ClusterManager(requireContext(), mMap)
        // Lets the cluster manager recompute clusters after every zoom or pan.
        mMap.setOnCameraIdleListener(mClusterManager)
        // getInfoWindow builds the whole window, so getInfoContents is never consulted.
        mClusterManager!!.markerCollection.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View? {
                val view = LayoutInflater.from(requireContext()).inflate(R.layout.custom_info_window, null)
                val tvTitle = view.findViewById<TextView>(R.id.textViewTitle)
                tvTitle.text = marker.title ?: "Cluster Item"

                val image = view.findViewById<ImageView>(R.id.image)
                val tvDesc = view.findViewById<TextView>(R.id.textViewDesc)
                val tvButton = view.findViewById<Button>(R.id.button)
                tvButton.setVisibility(View.GONE)
                // Example: a snippet of "Oak St, Springfield^BASEpic.jpg^17" gives address "Oak
                // St, Springfield", image URL "BASEpic.jpg" and pinch id "17".
                val snippet: String = marker.snippet
                // Snippet layout: address^imageUrl^pinchId
                val parts = snippet.split("^")
                val address = parts[0]
                val imageUrl = parts[1]
                myPinchId = parts[2]
                tvDesc.text = address
                // The info window is drawn as a snapshot of the returned view, so an image that
                // loads later does not show until the window is redrawn.
                Glide.with(this@MyPinchMapViewFragment)
                    .load(imageUrl)
                    .apply(
                        RequestOptions.centerCropTransform()
                            .placeholder(R.drawable.pinch_logo)
                    )
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning true stops Glide from applying its own failure handling to
                            // the target, so the placeholder stays visible.
                            return true
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable?>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            Log.d("## FIRST RESOURCE-", "-$isFirstResource")
                            Log.d("## FIRST DATA SOURCE-", "-" + dataSource?.name)
                            image.setImageDrawable(resource)
                            // On a disk cache hit the window is shown again, redrawing the
                            // snapshot with the loaded image; other sources do not trigger a
                            // redraw.
                            if (dataSource?.name.equals("DATA_DISK_CACHE"))
                                marker.showInfoWindow()
                            // Returning true keeps Glide from also setting the resource; the
                            // drawable was already set by hand above.
                            return true
                        }
                    })
                    .into(image)
                Log.e("IMAGE_TAG", marker.snippet)
                return view
            }

            override fun getInfoContents(marker: Marker): View? {
                return null
            }
        })
        mClusterManager!!.markerCollection.setOnInfoWindowClickListener(object :
            GoogleMap.OnInfoWindowClickListener {
            override fun onInfoWindowClick(marker: Marker) {
                // Every list entry whose id, as an integer string, equals myPinchId opens
                // MyPinchDetailsActivity with that model passed as a Serializable extra.
                for (i in myPinchList!!.indices) {
                    if (myPinchList!![i].id.toInt().toString() == myPinchId) {
                        val model = myPinchList!![i]
                        val intent = Intent(context, MyPinchDetailsActivity::class.java)
                        intent.putExtra("PINCH_DETAILS_MODEL", model as Serializable)
                        context?.startActivity(intent)
                    }
                }
            }
        })
        // Zooms to the bounds of all items in the tapped cluster with 300 px padding; returning
        // true consumes the click so the default handling is skipped.
        mClusterManager!!.setOnClusterClickListener(ClusterManager.OnClusterClickListener { cluster ->
            val builder = LatLngBounds.builder()
            for (item in cluster.items) {
                builder.include(item!!.getPosition())
            }
            // Get the LatLngBounds
            val bounds = builder.build()
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    300
                )
            )
            true
        })
        // The initial camera fits a fixed box from latitude 25.82 to 49.38 and longitude -124.39
        // to -66.94, padded by 25 px.
        val southwest = LatLng(25.82, -124.39)
        val northeast = LatLng(49.38, -66.94)
        val bounds = LatLngBounds(southwest, northeast)
        val paddingInPixels = 25
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, paddingInPixels)
        mMap.animateCamera(cu)
        // Draws a list that arrived before the map was ready.
        myPinchList?.let { onFetchMyPinches(it) }
    }

    override fun showErrorDialog(localizedMessage: String, status: Int) {
        Log.e("ERROR", localizedMessage)
    }

    override fun onResetNotification(aModel: ResponseImageUpload) {
    }

    override fun showProgressBar(isVisible: Boolean) {
        if (isVisible) {
            myProgressDialog = KProgressHUD.create(requireContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setMaxProgress(100)
                .setAutoDismiss(true)
                .setCancellable(true)
                .show()
        } else {
            // Hiding assumes an earlier call with true created the dialog.
            myProgressDialog!!.dismiss()
        }
    }

    override fun onFetchMyPinches(aModel: List<ResponseMyPinchModel>) {
        // Wrapped so that a dialog that was never shown, and is still null, is ignored.
        try {
            myProgressDialog!!.dismiss()
        } catch (e: Exception) {
        }
        // An empty result leaves the previous list and markers unchanged.
        if (aModel.size > 0) {
            myPinchList = aModel

            val offsetItems: MutableList<MyItem> = ArrayList()

            for (i in aModel.indices) {
                val latitude: Double
                val longitude: Double
                try {
                    // Items with missing or empty coordinates are skipped, and any exception, such
                    // as a null locationDTO or a non-numeric value, skips them too.
                    if (aModel[i].locationDTO!!.latitude == null || aModel[i].locationDTO!!.longitude == null)
                        continue
                    if (aModel[i].locationDTO!!.latitude == "" || aModel[i].locationDTO!!.longitude == "")
                        continue
                    // Spread markers slightly so items at the same spot stay separable
                    latitude = aModel[i].locationDTO!!.latitude!!.toDouble() + (DEFAULT_RADIUS * Math.cos(1 * (360 / (i + 1)) * 1.0))
                    // 360 / (i + 1) is integer division and its result is used as radians. For i =
                    // 1 it is 180, giving a latitude offset of 0.00043*cos(180) and a longitude
                    // offset of 0.00043*sin(360). For any i of 360 or more it is 0, so latitude
                    // gains 0.00043 and longitude is unchanged.
                    longitude = aModel[i].locationDTO!!.longitude!!.toDouble() + (DEFAULT_RADIUS * Math.sin(2 * (360 / (i + 1)) * 1.0))
                } catch (e: java.lang.Exception) {
                    continue
                }

                try {

                    // Cost is shown with two decimals: a supplier cost of "12.5" yields the title
                    // "$ 12.50 " followed by the service name.
                    val df = DecimalFormat("0.00")
                    val cost = df.format(aModel[i].supplierCost!!.toDouble())
                    val title = "$ $cost ${aModel[i].servicesDTO!!.serviceName}"
                    var snippet: String = ""
                    // Only non-empty address parts are joined, so line1, city, state and zip give
                    // "line1, city, state - zip".
                    if (!aModel[i].locationDTO!!.addressLine1.isNullOrEmpty())
                        snippet = "${aModel[i].locationDTO!!.addressLine1}, "
                    if (!aModel[i].locationDTO!!.city.isNullOrEmpty())
                        snippet += "${aModel[i].locationDTO!!.city}, "
                    if (!aModel[i].locationDTO!!.state.isNullOrEmpty())
                        snippet += "${aModel[i].locationDTO!!.state}"
                    if (!aModel[i].locationDTO!!.zip.isNullOrEmpty())
                        snippet += " - ${aModel[i].locationDTO!!.zip}"

                    // Appends the image URL and id after "^" separators, in the order the info
                    // window adapter splits them back out.
                    snippet += "^" + context!!.getString(R.string.image_base_url) + aModel[i].locationDTO!!.imageURL + "^" + aModel[i].id

                    offsetItems.add(MyItem(latitude, longitude, title, snippet))
                    Log.e("1-->LAT2", "" + latitude)
                    Log.e("1-->LNG2", "" + longitude)

                } catch (e: java.lang.Exception) {
                    continue
                }
            }
            // Before the map is ready the list is kept; onMapReady draws it.
            if (mClusterManager == null) return
            // Old markers are cleared before the new items are added. cluster() recomputes
            // clusters at once, so the markers appear without waiting for a camera move.
            mClusterManager!!.clearItems()
            mClusterManager!!.addItems(offsetItems)
            mClusterManager!!.cluster()

            mMap.setOnCameraIdleListener(mClusterManager)
        }
    }

    override fun onResume() {
        // The statuses are sent as one comma-separated string on every resume, and the result
        // comes back through onFetchMyPinches.
        presenter!!.onMyPinchListFetch("OPEN,IN PROGRESS,REQUEST_TO_PAY,DISPUTE", PinchPrefs.userID)
        super.onResume()
    }
}
